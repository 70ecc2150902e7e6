/*
 * Lists the readable and writable subfolders of one fixed path and publishes them as CacheSnapshot
 * values through RxJava subjects. The constructor always pushes a first snapshot. It comes from
 * the saved state bundle, else from the fallback bundle, else it is an Initial snapshot with no
 * lists. scanCache raises the loading flag, reads the disk into a Success or Failed, publishes the
 * snapshot or the error, then lowers the flag. createDirectory builds on the latest snapshot, so
 * it succeeds only once that snapshot has a child list, from a scan or a restore. The other public
 * fields are these same subjects under other names.
 */
package app.suggest.cache;

import android.os.Bundle;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import app.search.StoragePermissionChecker;
import app.history.BaseLayoutWrapper;
import app.network.error.FolderError;
import app.network.error.NameTakenError;
import app.network.error.PermissionError;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheDirectoryLoader {
    public final StoragePermissionChecker settings;
    public final String path;
    public final IsNotInitialPredicate pathFilter;
    /**
     * Holds the latest snapshot, and the constructor always emits one, so getValue in
     * createDirectory finds a value. The same subject is resultState and snapshots, and is passed
     * to the k6.e_2 in states.
     */
    public final BehaviorSubject resultSubject;
    /**
     * Starts FALSE and is TRUE only while a scanCache call runs; it is also loadingState and is
     * handed to loadingStore.
     */
    public final BehaviorSubject loadingSubject;
    /**
     * Receives scan failures unless scanCache was called with useMemoryOnly; resultStream and
     * outputs are this same subject.
     */
    public final PublishSubject errorSubject;
    /**
     * Receives createDirectory failures; errorStream and cacheReplay are this same subject.
     */
    public final PublishSubject errorEvents;
    public final BehaviorSubject resultState;
    public final BehaviorSubject loadingState;
    /**
     * Emits one Boolean per snapshot, computed by IsNotInitialPredicate; the same observable is
     * passed to the k6.e_2 in totalCount.
     */
    public final Observable cacheStatus;
    public final PublishSubject resultStream;
    public final PublishSubject errorStream;
    /** The same subjects under the shrunk store names the folder browser's model reads. */
    public final b7.b_2 loadingStore;
    public final k6.e_2 totalCount;
    public final PublishSubject<Object> outputs;
    public final PublishSubject<Object> cacheReplay;
    public final k6.e_2 states;
    public final BehaviorSubject snapshots;

    public CacheDirectoryLoader(StoragePermissionChecker settings, Bundle state, Bundle fallbackState, String path) {
        IsNotInitialPredicate filter = new IsNotInitialPredicate();
        kb1.h("path", path);
        this.settings = settings;
        this.path = path;
        this.pathFilter = filter;
        BehaviorSubject results = BehaviorSubject.create();
        this.resultSubject = results;
        BehaviorSubject loading = BehaviorSubject.createDefault(Boolean.FALSE);
        this.loadingSubject = loading;
        PublishSubject errors = PublishSubject.create();
        this.errorSubject = errors;
        PublishSubject events = PublishSubject.create();
        this.errorEvents = events;
        this.resultState = results;
        this.loadingState = loading;
        Observable map = results.map(IsNotInitialPredicate.INSTANCE);
        this.cacheStatus = map;
        this.resultStream = errors;
        this.errorStream = events;
        this.loadingStore = b7.b_2.wrap(loading);
        this.totalCount = new k6.e_2(map);
        this.outputs = errors;
        this.cacheReplay = events;
        this.states = new k6.e_2(results);
        this.snapshots = results;
        // The saved state wins over fallbackState. Either one is read under the key "state_cache"
        // and copied field by field, so status, parent path and child list come back as saved.
        if (state != null) {
            SerializableCacheSnapshot serializableCache = (SerializableCacheSnapshot)sr0.C(state, "state_cache");
            results.onNext(new CacheSnapshot(serializableCache.status, serializableCache.parentPath, serializableCache.childPaths));
        }
        else {
            if (fallbackState != null) {
                SerializableCacheSnapshot serializableCache2 = (SerializableCacheSnapshot)sr0.C(fallbackState, "state_cache");
                results.onNext(new CacheSnapshot(serializableCache2.status, serializableCache2.parentPath, serializableCache2.childPaths));
            }
            else {
                // Both lists are null here, so createDirectory reports FolderError until a scan
                // succeeds.
                results.onNext(new CacheSnapshot(Initial.INSTANCE, null, null));
            }
        }
    }

    public final void scanCache(boolean useMemoryOnly) {
        Boolean t = Boolean.TRUE;
        this.loadingSubject.onNext(t);
        BaseLayoutWrapper result;
        // Without storage permission nothing on disk is touched and the result is a FolderError.
        if (!settings.hasStoragePermission()) {
            result = new Failed(new FolderError());
        } else {
            String dirPath = path;
            kb1.h("path", dirPath);
            File dir = new File(dirPath);
            // mkdirs runs only when the path is not already a directory. If the path is a plain
            // file or cannot be created, the scan fails with PermissionError.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                result = new Failed(new PermissionError());
            } else {
                File parent = dir.getParentFile();
                String parentPath = null;
                if (parent != null) {
                    // only a readable and writable parent is reported
                    if (!parent.canRead() || !parent.canWrite()) {
                        parent = null;
                    }
                    if (parent != null) {
                        parentPath = parent.getPath();
                    }
                }
                // listFiles returns null when the folder cannot be listed, and that is also
                // reported as PermissionError.
                File[] directories = dir.listFiles();
                if (directories == null) {
                    result = new Failed(new PermissionError());
                } else {
                    ArrayList<File> list = new ArrayList<>();
                    for (File file : directories) {
                        // Plain files and folders lacking read or write access are dropped. For
                        // children a/, b.txt and a read-only c/, only the path of a remains, in
                        // the order listFiles gives.
                        if (file.isDirectory() && file.canRead() && file.canWrite()) {
                            list.add(file);
                        }
                    }
                    ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (File file : list) {
                        list2.add(file.getPath());
                    }
                    List fileList = CollectionsKt.toList(list2);
                    // The status is Loaded. parentPath stays null when there is no parent or the
                    // parent lacks access.
                    result = new Success(new CacheSnapshot(Loaded.INSTANCE, parentPath, fileList));
                }
            }
        }
        // Only a Success replaces the snapshot; after a failure the previous listing stays in
        // resultSubject.
        if ((result instanceof Success)) {
            CacheSnapshot cache = ((Success)result).cache;
            resultSubject.onNext(cache);
        }
        else if ((result instanceof Failed)) {
            Throwable throwable = ((Failed)result).throwable;
            // With useMemoryOnly the failure is dropped and no event is sent.
            if (!useMemoryOnly) {
                errorSubject.onNext(throwable);
            }
        }
        this.loadingSubject.onNext(Boolean.FALSE);
    }

    /**
     * Makes a folder of the given name in this one and adds it to the listing. A folder that is
     * not listed, a name in use or a folder that cannot be made is reported on errorEvents.
     */
    public final void createDirectory(String name) {
        CacheSnapshot snapshot = (CacheSnapshot) resultSubject.getValue();
        List childPaths = snapshot.childPaths;
        // The name is resolved against path itself, not against anything in the snapshot.
        File created = new File(path, name);
        if (childPaths == null) {
            errorEvents.onNext(new FolderError());
        } else if (created.exists()) {
            errorEvents.onNext(new NameTakenError());
        } else if (!created.mkdir()) {
            errorEvents.onNext(new PermissionError());
        } else {
            // The list is copied before appending, so the previous snapshot's list is left
            // unchanged. The new path goes at the end: children [x, y] become [x, y, new] with
            // AddDirectory(2).
            ArrayList paths = new ArrayList(childPaths);
            paths.add(created.getPath());
            resultSubject.onNext(new CacheSnapshot(new AddDirectory(paths.size() - 1), snapshot.parentPath, paths));
        }
    }
}
