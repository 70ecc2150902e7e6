/*
 * Turns any Throwable from a call's stream into an ApiFailure. The failure holds a UrlException
 * tagged with the request URL and a category number, and each call gets its own mapper holding
 * that call and its ApiCallAdapter.
 */
package app.image;

import com.google.android.gms.internal.ads.kb1;

import java.io.IOException;

import app.functional.Mapper;
import app.network.error.UrlException;
import retrofit2.Call;
import retrofit2.HttpException;

public final class ErrorMapper implements Mapper {

    public final Call call;

    public final ApiCallAdapter adapter;

    public ErrorMapper(Call call, ApiCallAdapter adapter) {
        this.call = call;
        this.adapter = adapter;

    }

    @Override
    public final Object apply(Object obj) {

        Throwable it = (Throwable) obj;
        Call call = this.call;
        ApiCallAdapter adapter = this.adapter;

        kb1.h("$call", call);
        kb1.h("this$0", adapter);
        kb1.h("it", it);
        String url = call.request().url().toString();

        UrlException exception;
        if (it instanceof HttpException) {
            HttpException httpException = (HttpException) it;
            int i = httpException.code();
            // Classifies by status class. 404 gives 4, so category 0 with the status kept; 503
            // gives 5, so category 3 with the status; any other status, such as 302, gets category
            // 4 without the status.
            int i2 = i / 100;
            exception = i2 != 4 ? i2 != 5 ? new UrlException(4, url, httpException) : new UrlException(url, httpException, i, 3) : new UrlException(url, httpException, i, 0);
        } else {
            // For non-HTTP errors, I/O problems get 1, ParseException from the body converters
            // gets 2, and anything else gets 4.
            exception = it instanceof IOException ? new UrlException(1, url, it)
                    : it instanceof ParseException ? new UrlException(2, url, it) : new UrlException(4, url, it);
        }
        return new ApiFailure(exception);

    }

}
