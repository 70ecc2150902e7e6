/*
 * Holds a repository and one cache id; run deletes that id's cache through the repository's DAO on
 * whatever thread runs the action.
 */
package tasks;

import io.reactivex.rxjava3.functions.Action;

import app.history.ImageLoadResultRepository;

/**
 * Deletes the cached result pages of one search.
 */
public final class ClearCacheAction implements Action {
    public final ImageLoadResultRepository repository;
    public final String cacheId;

    public ClearCacheAction(ImageLoadResultRepository repository, String cacheId) {
        this.repository = repository;
        this.cacheId = cacheId;
    }

    @Override
    public void run() {
        repository.getDao().deleteCache(cacheId);
    }
}
