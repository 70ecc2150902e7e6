/*
 * Presents a cache directory as a list of text and image items. The constructor wires fields to
 * the CacheDirectoryLoader's stores, sets the path on the PathSource, and subscribes two
 * SearchConsumers to the loader's state stream, and those consumers write queries. buildItems
 * turns a snapshot into items, dispatchEvent tells ActionEvents whether a change was initial or an
 * update, and saveState writes the current snapshot into a Bundle.
 */
package app.imagesearch.main;

import android.os.Bundle;

import app.events.ActionEvents;
import app.events.ImageCache;
import listitems.ImageItem;
import listitems.TextItem;
import app.shared.PathSource;
import app.suggest.cache.AddDirectory;
import app.suggest.cache.CacheDirectoryLoader;
import app.suggest.cache.CacheSnapshot;
import app.suggest.cache.CacheStatus;
import app.suggest.cache.Initial;
import app.suggest.cache.Loaded;
import app.suggest.cache.SerializableCacheSnapshot;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SearchViewModel {
   public final CacheDirectoryLoader state;
   public final ImageCache navigator;
   /** navigator under the name the parent row's click reads. */
   public final ImageCache cache;
   public final ActionEvents events;
   public final b7.b_2 queries;
   public final PublishSubject<Object> queryStream;
   public final b7.b_2 pending;
   public final b7.b_2 settings;
   public final k6.e_2 searchResults;
   public final k6.e_2 pagedResults;
   public final k6.e_2 totalCount;
   public final PublishSubject<Object> changes;
   public final PublishSubject<Object> outputs;
   public final PublishSubject<Object> cacheReplay;

   /**
    * Initial fires initialEvents, Loaded and AddDirectory fire updateEvents, and any other status
    * throws without firing anything.
    */
   public static final void dispatchEvent(SearchViewModel viewModel, CacheStatus status) {
      boolean isInitial = status instanceof Initial;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;

      ActionEvents events = viewModel.events;

      if (isInitial) {
         events.initialEvents.f(unit);
      } else {
         if (!(status instanceof Loaded) && !(status instanceof AddDirectory)) {
            throw new androidx.fragment.app.o_2(11, (Object) null);
         }
         events.updateEvents.f(unit);
      }

   }

   public SearchViewModel(CacheDirectoryLoader state, PathSource pathSource, ImageCache navigator, ActionEvents events, String path) {
      super();
      kb1.h("path", path);
      this.state = state;
      this.navigator = navigator;
      this.cache = navigator;
      this.events = events;

      // Both state observers are added to this container as they are subscribed.
      io.reactivex.rxjava3.disposables.a_2 disposables = new io.reactivex.rxjava3.disposables.a_2(0);
      b7.b_2 queryStore = b7.b_2.o();
      this.queries = queryStore;
      this.queryStream = PublishSubject.create();
      // pending is the same store as queries, so searchResults and pagedResults follow the item
      // list through the non-empty and empty predicates.
      this.pending = queryStore;
      this.settings = state.loadingStore;
      this.searchResults = new s6.p_2(this.pending, NonEmptyListPredicate.INSTANCE, 1);
      this.pagedResults = new s6.p_2(this.pending, EmptyListPredicate.INSTANCE, 1);
      this.totalCount = state.totalCount;
      this.changes = this.queryStream;
      this.outputs = state.outputs;
      this.cacheReplay = state.cacheReplay;
      pathSource.path.f(path);

      k6.e_2 states = state.states;
      // The first subscription builds the items of the first state; the second handles Loaded and
      // AddDirectory patches.
      k6.e_2 firstSource = states.l();
      SearchConsumer firstConsumer = new SearchConsumer(this, 0);
      o6.b_2 onError = o6.e_2.e;
      p6.f_2 firstObserver = new p6.f_2(firstConsumer, onError);
      firstSource.c(firstObserver);
      sr0.U(disposables, firstObserver);

      k6.e_2 secondSource = states.i();
      SearchConsumer secondConsumer = new SearchConsumer(this, 1);
      p6.f_2 secondObserver = new p6.f_2(secondConsumer, onError);
      secondSource.c(secondObserver);
      sr0.U(disposables, secondObserver);
   }

   /**
    * The parent becomes a leading TextItem when parentPath is non-null, followed by one ImageItem
    * per child path in order. A parent /a with children [x, y] gives [TextItem /a, ImageItem x,
    * ImageItem y], and a snapshot with both values null gives an empty list.
    */
   public final ArrayList buildItems(CacheSnapshot snapshot) {
      ArrayList items = new ArrayList<>();
      String parentPath = snapshot.parentPath;
      if (parentPath != null) {
         items.add(new TextItem(this, parentPath));
      }

      List childPaths = snapshot.childPaths;
      if (childPaths != null) {
         Iterable paths = (Iterable) childPaths;
         // The child list is presized from the path collection's size before filling.
         ArrayList childItems = new ArrayList<>(sequences.SizeUtils.collectionSize(paths));
         for (String childPath : (Iterable<String>) paths) {
            childItems.add(new ImageItem(this, childPath));
         }
         items.addAll(childItems);
      }

      return items;
   }

   /**
    * Reads the loader's current snapshot and stores status, parent path and child paths under
    * state_cache. The child paths are copied into a new ArrayList, which is Serializable, and a
    * null list stays null.
    */
   public final void saveState(Bundle bundle) {
      CacheDirectoryLoader state = this.state;
      CacheSnapshot snapshot = (CacheSnapshot) sr0.E(state.snapshots);
      List childPaths = snapshot.childPaths;
      ArrayList childPathsCopy;
      if (childPaths != null) {
         childPathsCopy = new ArrayList<>((Collection) childPaths);
      } else {
         childPathsCopy = null;
      }

      String parentPath = snapshot.parentPath;
      CacheStatus status = snapshot.status;
      bundle.putSerializable("state_cache", new SerializableCacheSnapshot(status, parentPath, childPathsCopy));
   }
}
