/*
 * Retrofit converter factory that returns a ResponseBodyConverter of its own kind for every
 * requested type. It never returns null, so on its Retrofit instance it answers before any factory
 * added later, which is why LensApiClient builds one instance per kind.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ResponseConverterFactory extends Converter.Factory {

    public final int kind;

    public final LensApiClient owner;

    public ResponseConverterFactory(LensApiClient owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {

        int i = this.kind;
        LensApiClient client = this.owner;
        switch (i) {
            case 0:
                kb1.h("type", type);
                kb1.h("annotations", annotationArr);
                kb1.h("retrofit", retrofit);
                return new ResponseBodyConverter(client, 0);
            case 1:
                kb1.h("type", type);
                kb1.h("annotations", annotationArr);
                kb1.h("retrofit", retrofit);
                return new ResponseBodyConverter(client, 1);
            // Any kind other than 0 or 1, including LensApiClient's 2, maps to converter kind 2,
            // which parses with parseValue.
            default:
                kb1.h("type", type);
                kb1.h("annotations", annotationArr);
                kb1.h("retrofit", retrofit);
                return new ResponseBodyConverter(client, 2);

        }

    }

}
