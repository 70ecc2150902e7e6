/*
 * Supplies Retrofit's response-body converter: kind picks a MultiHandler variant, and value is the
 * repository or client instance handed to it.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ResponseAdapterFactory extends Converter.Factory {
    /**
     * Kind 0 pairs with ImageSearchRepository, 1 with ReverseImageSearchRepository, and any other
     * number with SuggestionClient; a value of another class makes the cast below throw
     * ClassCastException.
     */
    public final int kind;
    public final Object value;


    public ResponseAdapterFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Never returns null, so this converter handles every response type of the API it is
     * registered on, whatever type or annotations arrive.
     */
    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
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
