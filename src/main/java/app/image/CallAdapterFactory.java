/*
 * Retrofit call adapter factory that delegates to RxJava 3's adapter for the declared return type
 * and wraps the adapter it gets in an ApiCallAdapter. The kind chosen at construction is passed on
 * as the wrapper's kind: LensApiClient registers kind 0 and SuggestionClient registers kind 1.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class CallAdapterFactory extends CallAdapter.Factory {

    /**
     * Only 0 is tested, so any other value takes the default branch and yields an ApiCallAdapter
     * of kind 1.
     */
    public final int kind;

    public CallAdapterFactory(int i) {
        this.kind = i;
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotationArr, Retrofit retrofit) {

        int i = this.kind;
        switch (i) {
            case 0:
                kb1.h("returnType", type);
                kb1.h("annotations", annotationArr);
                kb1.h("retrofit", retrofit);
                RxJava3CallAdapterFactory factory = RxJava3CallAdapterFactory.create();
                CallAdapter adapter = factory.get(type, annotationArr, retrofit);
                if (adapter != null) {
                    // The RxJava adapter is wrapped so that its Single becomes a Result.
                    return new ApiCallAdapter(adapter, 0);
                }
                // The RxJava factory returns null for return types it does not handle, so an
                // unsupported service method fails when the service is created instead of falling
                // through to another adapter.
                throw new IllegalStateException("Required value was null.".toString());
            default:
                kb1.h("returnType", type);
                kb1.h("annotations", annotationArr);
                kb1.h("retrofit", retrofit);
                factory = RxJava3CallAdapterFactory.create();
                adapter = factory.get(type, annotationArr, retrofit);
                if (adapter != null) {
                    return new ApiCallAdapter(adapter, 1);
                }
                throw new IllegalStateException("Required value was null.".toString());

        }
    }

}
