/*
 * A Retrofit GET with no fixed path: the url given to fetch replaces the base url.
 */
package app.image;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Url;

// Fetches the result page, which converter kind 0 reads into RelatedData.
public interface LensResultApi {
    @GET
    Single<Result> fetch(@Url String url);
}
