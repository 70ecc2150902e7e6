/*
 * Packs many unrelated roles into a kind code and two untyped slots, first and second, and each
 * method casts them to what its role needs. Kind 16 is a linked queue: first tracks the newest
 * node and second the consumed stub, and offer, poll, isEmpty and clear work on those two
 * references. Image-loading callbacks pair a LoadData with its SourceGenerator, or a stream with a
 * byte array pool. Kind 9 keeps registry keys in order with a list of entries per key, and the
 * default kinds publish operation states to a live value and a future. get builds view models from
 * inner providers, and toString formats bounds and kind 13 entry lists.
 */
package app.work;

import android.graphics.Bitmap;
import android.view.WindowInsetsAnimation;

import androidx.lifecycle.g0_2;

import app.di2.AppDependencies;
import app.flow2.MainScreenViewModel;
import app.flow2.ShareViewModel;
import app.gallery.RelatedContentViewModel;
import app.history.ImageLoadResultRepository;
import app.imagesearch.main.CropViewModel;
import app.imagesearch.main.SearchViewModel;
import app.settings.Dependencies;

import app.route.RouteRequest;
import javax.inject.Provider;
import app.state.ObservableString;
import app.di.AppRepository;
import preconditions.TextBinder;

import worker.FailureState;
import worker.Operation;
import worker.SuccessState;

import decode.BufferedImageStream;
import decode.DecodeCallbacks;

import callback.ResultCallback;
import compat.CompatInsets;
import engine.BuiltInCacheStrategy;
import engine.CacheStrategy;
import executor.MainThreadExecutor;
import future.ResultFuture;
import linkedqueue.LinkedQueueNode;
import load.DataOrigin;
import load.HeaderParser;
import load.OrientationReader;
import pool.BitmapPool;
import pool.ByteArrayPool;
import queue.SimpleQueue;
import registry.RegistryEntry;
import state.OperationState;
import stream.ExceptionCatchingStream;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.r6_2;
import com.google.android.gms.internal.ads.ts;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import database.Database;

import engine.SourceGenerator;

import modelload.LoadData;

public final class DetailModel implements Operation, OrientationReader, com.bumptech.glide.load.data.d_2, DecodeCallbacks, p6_2, SimpleQueue, Provider {
    public Object first;
    public int kind;
    public Object second;
    /** The route request of kind 22, as the suggestion rows read it. */
    public Object value;

    /**
     * Kind 9 gets an empty key list and a key-to-list map, kind 12 leaves both slots null, and
     * kind 16 gets an empty queue. Every other kind gets a live value and an unfinished future,
     * then publishes the initial state.
     */
    public DetailModel(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.first = new ArrayList();
                this.second = new HashMap();
                return;
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            default:
                this.first = new g0_2();
                this.second = new ResultFuture();
                setState(Operation.INITIAL_STATE);
                return;
            case 12:
                return;
            case 16:
                AtomicReference producer = new AtomicReference<>();
                this.first = producer;
                AtomicReference consumer = new AtomicReference<>();
                this.second = consumer;
                LinkedQueueNode node = new LinkedQueueNode();
                // Producer and consumer start on the same empty stub node, which is exactly the
                // condition isEmpty tests.
                consumer.lazySet(node);
                producer.getAndSet(node);
                return;
        }
    }

    /**
     * Kind 2: first and second hold the lower and upper insets that toString prints.
     */
    public DetailModel(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.first = CompatInsets.of(bounds.getLowerBound());
        this.second = CompatInsets.of(bounds.getUpperBound());
    }

    public DetailModel(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields as the previous constructor, but the arguments arrive in a different order.
     */
    public DetailModel(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Delegates to the two-argument constructor, which already sets kind 17. The repository sits
     * in first, and second points back to this instance.
     */
    public DetailModel(AppRepository appRepository) {
        this(appRepository, 0);
        this.kind = 17;
    }

    public DetailModel(AppRepository appRepository, int unused) {
        this.kind = 17;
        this.second = this;
        this.first = appRepository;
    }

    public final Object getTarget() {
        return first;
    }

    public final Object getExtra() {
        return second;
    }

    /**
     * Kind 13 collects "key=value" strings here for toString; a null value appears as "null".
     */
    public final void addEntry(String key, Object value) {
        ((List) this.first).add(key + "=" + value);
    }

    @Override
    public final void b(Exception exception) {
        // Ignores the failure when the generator now holds a different LoadData or none, so a late
        // callback from an earlier fetch reports nothing. Otherwise it forwards the exception with
        // the original key, the fetcher and the fetcher's data origin.
        SourceGenerator generator = (SourceGenerator) this.second;
        LoadData loadData = (LoadData) this.first;
        LoadData currentLoadData = generator.loadData;
        if (currentLoadData == null || currentLoadData != loadData) {
            return;
        }
        SourceGenerator currentGenerator = (SourceGenerator) this.second;
        LoadData requestData = (LoadData) this.first;
        currentGenerator.callback.onFetchFailed(currentGenerator.originalKey, exception, requestData.fetcher, requestData.fetcher.f());
    }

    @Override
    public final int decode(HeaderParser parser) throws IOException {
        // Lets the parser read the stream in first with the byte pool in second. The stream is
        // reset even when parsing throws, so later readers restart at its mark.
        InputStream inputStream = (InputStream) this.first;
        try {
            return parser.parse(inputStream, (ByteArrayPool) this.second);
        } finally {
            inputStream.reset();
        }
    }

    @Override
    public final void clear() {
        // Polls repeatedly and stops when a poll returns null or the queue has just become empty.
        do {
        } while (poll() != null && !isEmpty());
    }

    @Override
    public final boolean offer(Object value) {
        // Null is rejected because poll uses null to mean there is nothing to take.
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        LinkedQueueNode node = new LinkedQueueNode();
        node.value = value;
        ((LinkedQueueNode) ((AtomicReference) this.first).getAndSet(node)).lazySet(node);
        return true;
    }

    @Override
    public final void e(Object data) {
        // Uses the same stale-LoadData check as b, then decides whether the data goes to the disk
        // cache first. Example: strategy kind 2 with origin REMOTE stores the data in dataToCache
        // and reschedules; origin MEMORY_CACHE or null data goes straight to onFetchReady.
        SourceGenerator generator = (SourceGenerator) this.second;
        LoadData loadData = (LoadData) this.first;
        LoadData currentLoadData = generator.loadData;
        if (currentLoadData == null || currentLoadData != loadData) {
            return;
        }
        SourceGenerator currentGenerator = (SourceGenerator) this.second;
        LoadData requestData = (LoadData) this.first;
        CacheStrategy cacheStrategy = currentGenerator.helper.cacheStrategy;
        boolean shouldCache = false;
        if (data != null) {
            DataOrigin origin = requestData.fetcher.f();
            // Strategy kind 1 never caches, kind 2 caches anything not already from the data disk
            // cache or the memory cache, and any other kind caches only remote data.
            switch (((BuiltInCacheStrategy) cacheStrategy).kind) {
                case 1:
                    break;
                case 2:
                    if (origin != DataOrigin.DATA_DISK_CACHE && origin != DataOrigin.MEMORY_CACHE) {
                        shouldCache = true;
                        break;
                    }
                    break;
                default:
                    if (origin == DataOrigin.REMOTE) {
                        shouldCache = true;
                        break;
                    }
                    break;
            }
        }
        if (!shouldCache) {
            currentGenerator.callback.onFetchReady(requestData.sourceKey, data, requestData.fetcher, requestData.fetcher.f(), currentGenerator.originalKey);
            return;
        }
        currentGenerator.dataToCache = data;
        currentGenerator.callback.reschedule();
    }

    @Override
    public final void f(r6_2 error) {
        // Builds a message from the URL in first and the error text and passes it to ts.g, then
        // reports a null result to the callback in second.
        StringBuilder message = new StringBuilder("Failed to load URL: ");
        message.append((String) this.first);
        message.append("\n");
        message.append(error.toString());
        ts.g(message.toString());
        ((ResultCallback) this.second).onResult(null);
    }

    @Override
    public final void deliverBitmap(Bitmap bitmap, BitmapPool bitmapPool) {
        // If the wrapped stream recorded an IOException, the bitmap (when present) goes back to
        // the pool and the exception is rethrown unchecked; with no recorded exception nothing
        // happens.
        ExceptionCatchingStream source = (ExceptionCatchingStream) this.second;
        IOException iOException = source.exception;
        if (iOException != null) {
            if (bitmap != null) {
                bitmapPool.put(bitmap);
            }
            throwUnchecked(iOException);
        }
    }

    @Override
    public final Object get() {
        // Kind 18 builds Dependencies, kind 19 a ShareViewModel, and any other kind a
        // MainScreenViewModel. The inner provider in second is resolved again on each call.
        switch (this.kind) {
            case 18:
                AppDependencies appDependencies = (AppDependencies) this.first;
                ImageLoadResultRepository imageLoadResultRepository = (ImageLoadResultRepository) ((Provider) this.second).get();
                kb1.h("imageLoadResultDatabase", imageLoadResultRepository);
                return new Dependencies(appDependencies.coroutineScope, imageLoadResultRepository);
            case 19:
                androidx.activity.result.g_2 module = (androidx.activity.result.g_2) this.first;
                CropViewModel cropViewModel = (CropViewModel) ((Provider) this.second).get();
                return new ShareViewModel(cropViewModel);
            default:
                ActionSourceModule actionSourceModule = (ActionSourceModule) this.first;
                RelatedContentViewModel relatedContentViewModel = (RelatedContentViewModel) ((Provider) this.second).get();
                kb1.h("model", relatedContentViewModel);
                return new MainScreenViewModel(relatedContentViewModel);
        }
    }

    @Override
    public final Object poll() {
        // Consumer side: reads the node linked after the current stub. When there is one, it takes
        // that node's value, clears it so the node no longer holds it, and makes that node the new
        // stub.
        LinkedQueueNode consumerNode = (LinkedQueueNode) ((AtomicReference) this.second).get();
        LinkedQueueNode nextNode = (LinkedQueueNode) consumerNode.get();
        if (nextNode != null) {
            Object value = nextNode.value;
            nextNode.value = null;
            ((AtomicReference) this.second).lazySet(nextNode);
            return value;
        } else if (consumerNode == ((AtomicReference) this.first).get()) {
            return null;
        } else {
            // A producer has swapped the head but not linked its node yet; wait for the link.
            do {
                nextNode = (LinkedQueueNode) consumerNode.get();
            } while (nextNode == null);
            Object value = nextNode.value;
            nextNode.value = null;
            ((AtomicReference) this.second).lazySet(nextNode);
            return value;
        }
    }

    @Override
    public final boolean isEmpty() {
        // Compares the consumer stub with the producer's newest node. The result is false during
        // the short gap in offer before the link is set, while poll is still waiting on that link.
        return (LinkedQueueNode) ((AtomicReference) this.second).get() == (LinkedQueueNode) ((AtomicReference) this.first).get();
    }

    @Override
    public final void updateLength() {
        BufferedImageStream imageStream = (BufferedImageStream) this.first;
        synchronized (imageStream) {
            // Sets markLimit to the stream's current buffer length while holding the stream's own
            // lock.
            imageStream.markLimit = imageStream.buffer.length;
        }
    }

    /**
     * Appends the key to the ordered list only once, then returns the key's list from the map,
     * creating and storing an empty list on first use. Changes to the returned list are what
     * findMatching later reads.
     */
    public final synchronized List getOrCreateList(String key) {
        if (!((List) this.first).contains(key)) {
            ((List) this.first).add(key);
        }
        List list = (List) ((Map) this.second).get(key);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.second).put(key, list);
        }
        return list;
    }

    /**
     * Walks keys in insertion order and collects each entry's resourceClass when its dataClass is
     * dataType or a supertype of it, and resultType is the resourceClass or a supertype.
     * Duplicates are dropped in first-seen order. Example: an entry from Object to Bitmap matches
     * dataType InputStream with resultType Object.
     */
    public final synchronized ArrayList findMatching(Class dataType, Class resultType) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String key : (List<String>) this.first) {
            List<RegistryEntry> list = (List) ((Map) this.second).get(key);
            if (list != null) {
                for (RegistryEntry entry : list) {
                    if (entry.dataClass.isAssignableFrom(dataType) && resultType.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    public final void setState(OperationState state) {
        boolean postTask;
        g0_2 liveData = (g0_2) this.first;
        synchronized (liveData.a) {
            // A pending value equal to the sentinel k means no task is queued yet. A second call
            // before the posted task j runs only overwrites f and posts nothing.
            postTask = liveData.f == g0_2.k;
            liveData.f = state;
        }
        if (postTask) {
            MainThreadExecutor.getInstance().postToMainThread(liveData.j);
        }
        // Success completes the future with the state, and failure completes it with the state's
        // error; any other state leaves the future as it was.
        if (state instanceof SuccessState) {
            ((ResultFuture) this.second).set((SuccessState) state);
        } else if (state instanceof FailureState) {
            FailureState failureState = (FailureState) state;
            ((ResultFuture) this.second).setException(failureState.error);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder bounds = new StringBuilder("Bounds{lower=");
                bounds.append((CompatInsets) this.first);
                bounds.append(" upper=");
                bounds.append((CompatInsets) this.second);
                bounds.append("}");
                return bounds.toString();
            // Example: for an object of class Foo with entries added as ("id", 5) and ("x", null),
            // this prints "Foo{id=5, x=null}", with the separator after every entry except the
            // last.
            case 13:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.first).size();
                for (int index = 0; index < size; index++) {
                    sb.append((String) ((List) this.first).get(index));
                    if (index < size - 1) {
                        sb.append(", ");
                    }
                }
                return sb.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 10: f reads the URL and the callback from these two slots.
     */
    public DetailModel(String url, ResultCallback resultCallback) {
        this.kind = 10;
        this.first = url;
        this.second = resultCallback;
    }

    /**
     * Kind 13: the object goes in second, and its simple class name heads toString; first starts
     * as the empty entry list.
     */
    public DetailModel(Object obj) {
        this.kind = 13;
        TextBinder.checkNotNull(obj);
        this.second = obj;
        this.first = new ArrayList();
    }

    public DetailModel(SearchViewModel searchViewModel, String str) {
        this.kind = 21;
        kb1.h("directoryListModel", searchViewModel);
        kb1.h("path", str);
        this.first = searchViewModel;
        this.second = str;
    }

    public DetailModel(RouteRequest routeRequest) {
        this.kind = 22;
        this.first = routeRequest;
        this.value = routeRequest;
        // The ObservableString starts from the request's own value.
        this.second = new ObservableString(routeRequest.value);
    }

    public DetailModel(Database db) {
        this.kind = 0;
        this.first = db;
        // Kind 0: second is a WorkEntityAdapter built from this model, the database and 3.
        this.second = new WorkEntityAdapter(this, db, 3);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable error) throws T {
        // Because the cast to T is erased at run time, the original checked exception propagates
        // unchanged, and callers need no throws clause for it.
        throw (T) error;
    }
}
