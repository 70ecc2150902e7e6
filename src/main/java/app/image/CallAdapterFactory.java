package app.image;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ks1;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import http.AdapterFactory;
import http.ResultAdapter;
import reactivehttp.StreamAdapterFactory;
import reactivehttp.StreamCallAdapter;

/**
 * Wraps the adapter that StreamAdapterFactory builds for the return type in an ApiCallAdapter.
 * Kind 0 passes 0 and any other kind passes 1.
 */
public final class CallAdapterFactory extends AdapterFactory {

    public final int kind;

    public CallAdapterFactory(int i) {
        this.kind = i;
    }

    @Override
    public final ResultAdapter get(Type type, Annotation[] annotationArr, ks1 retrofit) {

        int i = this.kind;
        switch (i) {
            case 0:
                kb1.h("returnType", type);
                kb1.h("annotations", annotationArr);
                kb1.h("retrofit", retrofit);
                StreamAdapterFactory factory = new StreamAdapterFactory();
                ResultAdapter adapter = factory.get(type, annotationArr, retrofit);
                // If no adapter exists for the return type, this throws IllegalStateException
                // instead of returning null.
                if (adapter != null) {
                    // The cast expects StreamAdapterFactory to yield a StreamCallAdapter; any
                    // other adapter type fails with ClassCastException.
                    return new ApiCallAdapter((StreamCallAdapter) adapter, 0);
                }
                throw new IllegalStateException("Required value was null.".toString());
            default:
                kb1.h("returnType", type);
                kb1.h("annotations", annotationArr);
                kb1.h("retrofit", retrofit);
                factory = new StreamAdapterFactory();
                adapter = factory.get(type, annotationArr, retrofit);
                if (adapter != null) {
                    return new ApiCallAdapter((StreamCallAdapter) adapter, 1);
                }
                throw new IllegalStateException("Required value was null.".toString());

        }
    }

}
