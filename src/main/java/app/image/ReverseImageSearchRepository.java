package app.image;

import app.imagesearch.RelatedData;
import app.search.AppConfig;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ks1;
import com.google.android.gms.internal.ads.ur0;

import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import t9.a_2;

public final class ReverseImageSearchRepository {
    public final RequestThrottler helper;
    public final ReverseImageSearchApi api;

    public ReverseImageSearchRepository(AppConfig appConfig, v9.i0_2 httpClient) {
        kb1.h("appConfig", appConfig);
        kb1.h("httpClient", httpClient);

        ks1 builder = new ks1();
        builder.b("https://www.google.com/");
        builder.d = httpClient;
        ResponseAdapterFactory
                responseAdapterFactory = new ResponseAdapterFactory(1, this);
        builder.a.add(responseAdapterFactory);
        builder.a(new CallAdapterFactory(0));
        Object create = builder.c().e(ReverseImageSearchApi.class);
        this.api = (ReverseImageSearchApi) create;
        this.helper = new RequestThrottler();
    }

    public static final RelatedData parseReverseResults(ReverseImageSearchRepository reverseImageSearchRepository, v9.s0_2 responseBody) throws SAXException {
        Reader reader = responseBody.a();
        RelatedData data;
        try {
                a_2 parser = new a_2();
                ReverseSearchHandler handler = new ReverseSearchHandler();
                parser.setContentHandler(handler);
                parser.parse(new InputSource(reader));
                switch (0) {
                    case 0:
                        data = (RelatedData) handler.result;
                        break;
                    default:
                        data = (RelatedData) handler.result;
                        break;
                }

        } catch (Throwable ex) {
            try {
                throw ex;
            } catch (Throwable rethrown) {
                ur0.e(reader, ex);
                throw rethrown;
            }
        }
        ur0.e(reader, null);
        return data;
    }
}
