/*
 * Retrofit body converter that turns an HTML response into a value through one of LensApiClient's
 * parsers, picked by kind. Kind 0 gives RelatedData, 1 gives the script URL string, and any other
 * kind gives a string from ReverseSearchHandler. A null result or a SAXException becomes
 * ParseException, which ErrorMapper later files as a parse failure.
 */
package app.image;

import java.io.IOException;
import com.google.android.gms.internal.ads.kb1;

import org.xml.sax.SAXException;

import app.imagesearch.RelatedData;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ResponseBodyConverter implements Converter {

    public final int kind;

    public final LensApiClient owner;

    public ResponseBodyConverter(LensApiClient owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object convert(Object obj) throws IOException {

        try {
            int i = this.kind;
            LensApiClient client = this.owner;
            switch (i) {
                case 0:
                    ResponseBody body = (ResponseBody) obj;
                    kb1.h("this$0", client);
                    try {
                        kb1.e(body);
                        RelatedData parsed = LensApiClient.parseResult(client, body);
                        // Null is never returned as data; it is reported as a parse error, so
                        // downstream code always gets a value.
                        if (parsed == null) {
                            throw new ParseException(null);
                        }
                        return parsed;
                    } catch (SAXException e) {
                        throw new ParseException(e);
                    }
                case 1:
                    body = (ResponseBody) obj;
                    kb1.h("this$0", client);

                    try {
                        kb1.e(body);
                        String parsed2 = LensApiClient.parseText(client, body);
                        if (parsed2 == null) {
                            throw new ParseException(null);
                        }
                        return parsed2;
                    } catch (SAXException e2) {
                        throw new ParseException(e2);
                    }
                default:
                    body = (ResponseBody) obj;
                    kb1.h("this$0", client);

                    try {
                        kb1.e(body);
                        String parsed3 = LensApiClient.parseValue(client, body);
                        if (parsed3 == null) {
                            throw new ParseException(null);
                        }
                        return parsed3;
                    } catch (SAXException e3) {
                        throw new ParseException(e3);
                    }
            }

        } catch (Throwable th) {
            // convert declares only IOException, so the checked ParseException is rethrown
            // unchanged through the generic helper below. IOExceptions and runtime errors pass
            // through the same way.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates with its
        // own type.
        throw (T) thrown;
    }
}
