/*
 * Answers, for a ViewerViewModel and one viewer page, whether a page check passes. A false flag
 * gives false at once. With a true flag, it takes the image search state from the repository's
 * stateSubject: the initial and empty states give false, and so does the placeholder page. An
 * existing page gives true when its position is at least the loaded image count minus three.
 */
package app.gallery;

import app.imagesearch3.ImageSearchState;
import app.imagesearch3.EmptyState;
import app.imagesearch3.ExistState;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;
import kotlin.jvm.functions.Function2;

/**
 * Bound to a ViewerViewModel held as the receiver; invoke takes a Boolean flag and a PageItem in
 * that order.
 */
public final class CanSelectPageFunction extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PageItem pageItem = (PageItem) obj2;
        kb1.h("p1", pageItem);
        ViewerViewModel viewerViewModel = (ViewerViewModel) this.receiver;
        boolean z = false;
        if (!booleanValue) {
            viewerViewModel.getClass();
        } else {
            ImageSearchState cacheSource = (ImageSearchState) sr0.E(viewerViewModel.imageRepository.stateSubject);
            if (cacheSource instanceof ExistState) {
                int size = ((ExistState) cacheSource).imageLoadResult.images.size();
                if (pageItem instanceof ExistPage) {
                    // With 10 loaded images the threshold is 7, so pages 7, 8 and 9 give true and
                    // page 6 gives false; with three or fewer images every position from 0 up
                    // passes.
                    if (((ExistPage) pageItem).pagePosition >= size - 3) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                } else if (kb1.b(pageItem, PlaceholderPage.INSTANCE)) {
                    return Boolean.FALSE;
                } else {
                    throw new androidx.fragment.app.o_2(11, (Object) null);
                }
            } else {
                // The initial state skips both branches and reaches the false at the end, the same
                // result the empty state returns directly; any other non-Exist state ends in the
                // exception.
                if (!kb1.b(cacheSource, EmptyState.initial)) {
                    if (kb1.b(cacheSource, EmptyState.empty)) {
                        return Boolean.FALSE;
                    }
                    throw new androidx.fragment.app.o_2(11, (Object) null);
                }
            }
        }
        return Boolean.FALSE;
    }

    public CanSelectPageFunction(int i, Object obj, Class cls, String str, String str2) {
        super(i, obj, cls, str, str2, 0);
    }
}
