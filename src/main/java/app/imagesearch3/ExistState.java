/*
 * Wraps a loaded ImageLoadResult as the search state. Equality and hashCode depend only on
 * imageLoadResult, so two instances holding equal results count as the same state.
 */
package app.imagesearch3;

import com.google.android.gms.internal.ads.kb1;

import app.imagesearch.ImageLoadResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExistState extends ImageSearchState {

    @NotNull
    public final ImageLoadResult imageLoadResult;
    /** imageLoadResult under the name the viewer's content function reads. */
    public final ImageLoadResult result;

    public ExistState(@NotNull ImageLoadResult imageLoadResult) {
        kb1.h("imageLoadResult", imageLoadResult);
        this.imageLoadResult = imageLoadResult;
        // result is the same reference as imageLoadResult, not a copy, so the two fields never
        // differ.
        this.result = imageLoadResult;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExistState)) {
            return false;
        }
        ExistState existState = (ExistState) other;
        return kb1.b(this.imageLoadResult, existState.imageLoadResult);
    }

    @Override
    public final int hashCode() {
        return this.imageLoadResult.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Exist(imageLoadResult=" + this.imageLoadResult + ")";
    }
}
