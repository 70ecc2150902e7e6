/*
 * A Retrofit GET on a relative path with the client fixed, adding the query as q and the language
 * as hl.
 */
package app.image;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The search suggestion service: the answer is a JSON array whose second element lists the
 * suggested queries.
 */
public interface SuggestionApi {
    @GET("complete/search?client=firefox")
    Single<ApiResult> suggest(@Query("q") String query, @Query("hl") String language);
}
