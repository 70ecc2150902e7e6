package app.image;

public interface ImageSearchApi {
    @oa.k_2("User-Agent: Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Mobile Safari/537.36")
    @oa.f_2("search?tbm=isch&async=_fmt:pc&asearch=ichunk")
    k6.l_2<Result> searchImages(
        @oa.t_2("ijn") int page,
        @oa.t_2("q") String query,
        @oa.t_2("tbs") String filters,
        @oa.t_2("safe") String safeMode,
        @oa.t_2("hl") String language
    );
}
