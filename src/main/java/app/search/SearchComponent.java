package app.search;

import app.image.FileUriProvider;

public final class SearchComponent {
    public final AppConfig config;
    public final g3.c_2 diskCache;
    public final FileUriProvider loader;
    public final g8.g_2 imageCache;
    public final i.a_2 lifecycle;
    public final AppRequestManager requestManager;
    /**
     * These two jobs start unset and are assigned after construction.
     */
    public na.f_2 primaryJob;
    public na.f_2 secondaryJob;


    public SearchComponent(
            AppConfig config,
            FileUriProvider loader,
            AppRequestManager requestManager,
            g8.g_2 imageCache,
            g3.c_2 diskCache,
            i.a_2 lifecycle
    ) {
        this.config = config;
        this.loader = loader;
        this.requestManager = requestManager;
        this.imageCache = imageCache;
        this.diskCache = diskCache;
        this.lifecycle = lifecycle;
    }
}
