/*
 * Subclass of sr0 that declares no members of its own.
 */
package app.carousel;

import com.google.android.gms.internal.ads.sr0;

public final class LayoutFailureReporter extends sr0 {
}
