/*
 * Filter for DownloadViewModel with two behaviours chosen by kind: kind 0 passes any query while
 * the owner's isLocked is false, and every other kind passes a Destination only when it differs
 * from what sr0.E reads from the owner's loadingSubject.
 */
package app.imagesearch.main;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.destination.Destination;
import app.functional.Filter;

public final class NotCurrentPredicate implements Filter {
	public final int kind;
	public final DownloadViewModel owner;

	public NotCurrentPredicate(DownloadViewModel owner, int kind) {
		this.kind = kind ;
		this.owner = owner ;
	}

	@Override
	public final boolean test(Object input) {
		final int kind = this.kind;
		final DownloadViewModel owner = this.owner;
		switch (kind) {
			case 0:
				kb1.h("it", (String) input);
				return (!(owner.isLocked)) ;
			default:
				return (!(kb1.b((Destination) input,
						sr0.E(owner.loadingSubject)))) ;
		}
	}
}
