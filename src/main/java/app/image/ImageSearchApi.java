/*
 * Declares the Retrofit endpoint for one page of image-search results, sending page index, query,
 * filter string, safe-search flag and language as query parameters.
 */
package app.image;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ImageSearchApi {
    /**
     * Every call sends this fixed mobile-browser User-Agent.
     */
    @Headers("User-Agent: Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Mobile Safari/537.36")
    @GET("search?tbm=isch&async=_fmt:pc&asearch=ichunk")
    Single<Result> searchImages(
        @Query("ijn") int page,
        @Query("q") String query,
        @Query("tbs") String filters,
        @Query("safe") String safeMode,
        @Query("hl") String language
    );
}
