package app.image;

public interface ReverseImageSearchApi {
    @oa.k_2("User-Agent: Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Mobile Safari/537.36")
    @oa.f_2("async/imgrc?async=cidx:1,saved:0,iu:0,lp:0,_fmt:prog")
    k6.l_2<Result> fetchImageDetails(
        @oa.t_2("imgdii") String id,
        @oa.t_2("docid") String docId,
        @oa.t_2("q") String query,
        @oa.t_2("hl") String language
    );

    @oa.k_2("User-Agent: Mozilla/5.0 (Linux; Android 10; Pixel 4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Mobile Safari/537.36")
    @oa.f_2("searchbyimage")
    k6.l_2<Result> searchByImage(
        @oa.t_2("image_url") String imageUrl,
        @oa.t_2("hl") String language
    );
}
