/*
 * A Retrofit multipart POST to the base url itself, carrying the image part and the language as
 * the hl query parameter.
 */
package app.image;

import io.reactivex.rxjava3.core.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

// Uploads the image part; the response page is read by ResponseConverterFactory kind 2.
public interface LensSearchApi {
    @Multipart
    @POST(".")
    Single<Result> search(@Part MultipartBody.Part image, @Query("hl") String language);
}
