/*
 * The success case of SearchResult: it holds a non-null ImageLoadResult and compares and hashes by
 * it. FilterTypeMapper and ResultMapper build it from Success data.
 */
package app.imagesearch2;

import com.google.android.gms.internal.ads.Checks;

import app.imagesearch.ImageLoadResult;

public final class SuccessResult extends SearchResult {
    public final ImageLoadResult imageLoadResult;

    public SuccessResult(ImageLoadResult imageLoadResult) {
        super();
        // This check is what lets hashCode dereference imageLoadResult without a guard.
        Checks.checkNotNull("imageLoadResult", imageLoadResult);
        this.imageLoadResult = imageLoadResult;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult successResult = (SuccessResult)object;
            // Equality is delegated to ImageLoadResult's own equals through areEqual.
            if (!Checks.areEqual(this.imageLoadResult, successResult.imageLoadResult)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.imageLoadResult.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(imageLoadResult=" + this.imageLoadResult + ")";
    }

}
