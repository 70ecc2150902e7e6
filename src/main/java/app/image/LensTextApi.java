/*
 * The full url passed to fetch is requested as given, in place of the base url.
 */
package app.image;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Url;

// Fetches the page at the url that the search response named; read by converter kind 1.
public interface LensTextApi {
    @GET
    Single<Result> fetch(@Url String url);
}
