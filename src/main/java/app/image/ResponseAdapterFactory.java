package app.image;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ks1;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ResponseAdapterFactory extends ma.p_2 {
    public final int kind;
    public final Object value;


    public ResponseAdapterFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final ma.q_2 b(Type type, Annotation[] annotations, ks1 retrofit) {
        Object value = this.value;
        switch (kind) {
            case 0:
                kb1.h("type", type);
                kb1.h("annotations", annotations);
                kb1.h("retrofit", retrofit);
                return new MultiHandler(2, (ImageSearchRepository) value);

            case 1:
                kb1.h("type", type);
                kb1.h("annotations", annotations);
                kb1.h("retrofit", retrofit);
                return new MultiHandler(3, (ReverseImageSearchRepository) value);

            default:
                kb1.h("type", type);
                kb1.h("annotations", annotations);
                kb1.h("retrofit", retrofit);
                return new MultiHandler(4, (SuggestionClient) value);
        }
    }
}
