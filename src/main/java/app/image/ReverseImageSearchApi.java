/*
 * Declares two Retrofit endpoints on the same base URL: one fetches details of a single image by
 * image id, document id and query, and the other searches by a given image URL. Both send a fixed
 * mobile-browser User-Agent and a language parameter.
 */
package app.image;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ReverseImageSearchApi {
    @Headers("User-Agent: Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Mobile Safari/537.36")
    @GET("async/imgrc?async=cidx:1,saved:0,iu:0,lp:0,_fmt:prog")
    Single<Result> fetchImageDetails(
        @Query("imgdii") String id,
        @Query("docid") String docId,
        @Query("q") String query,
        @Query("hl") String language
    );

    @Headers("User-Agent: Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Mobile Safari/537.36")
    @GET("searchbyimage")
    Single<Result> searchByImage(
        @Query("image_url") String imageUrl,
        @Query("hl") String language
    );
}
