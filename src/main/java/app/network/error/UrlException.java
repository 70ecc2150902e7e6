/*
 * NetworkException whose message records the URL and, in the four-argument form, also the status
 * code.
 */
package app.network.error;

import com.google.android.gms.internal.ads.kb1;

public final class UrlException extends NetworkException {

    public UrlException(String urlString, Throwable cause, int code, int kind) {
        // For example, url "a" with code 404 gives the message "url=a,statusCode=404". super must
        // run first, so the message is built before url and cause reach kb1.h.
        super("url=" + urlString + ",statusCode=" + code, cause);

        kb1.h("url", urlString);
        kb1.h("cause", cause);
    }

    public UrlException(int kind, String urlString, Throwable cause) {

        super("url=" + urlString, cause);
        kb1.h("url", urlString);
        kb1.h("cause", cause);
    }


}
