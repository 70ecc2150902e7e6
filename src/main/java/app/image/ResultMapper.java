/*
 * Stateless mappers chosen by kind. WRAP_ITEM wraps any value in Success, and WRAP_LIST wraps it
 * in ApiSuccess. UNWRAP_RESULT turns an ApiResult back into its List data or throws the failure's
 * apiException.
 */
package app.image;

import androidx.fragment.app.o_2;

import com.google.android.gms.internal.ads.kb1;

import app.functional.Mapper;

import java.util.List;

public final class ResultMapper implements Mapper {
    public static final ResultMapper WRAP_ITEM = new ResultMapper(0);
    public static final ResultMapper WRAP_LIST = new ResultMapper(1);
    public static final ResultMapper UNWRAP_RESULT = new ResultMapper(2);
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    kb1.h("it", obj);
                    return new Success(obj);
                case 1:
                    kb1.h("it", obj);
                    return new ApiSuccess(obj);
                default:
                    kb1.h("it", (ApiResult) obj);
                    if (obj instanceof ApiSuccess) {
                        // The cast to List does not check element types.
                        return (List) ((ApiSuccess) obj).data;
                    }
                    if (obj instanceof ApiFailure) {
                        // The stored exception is thrown unchanged through rethrow$, even if
                        // checked. Any other ApiResult type reaches the throw below.
                        throw ((ApiFailure) obj).apiException;
                    }
                    throw new o_2(11, (Object) null);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
