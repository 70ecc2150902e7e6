/*
 * Receives cache snapshots for a SearchViewModel and rewrites the owner's query item list. Branch
 * 0 rebuilds all items from each snapshot. Any other branch rebuilds on Initial or Loaded, but on
 * AddDirectory patches the current list and then pushes the added index to queryStream. Both
 * branches store the list before calling dispatchEvent, so a listener that reads queries on the
 * event sees the new items. accept routes every value to handleSnapshot, which picks its branch
 * from branchIndex.
 */
package app.imagesearch.main;

import listitems.ImageItem;
import listitems.TextItem;
import app.suggest.cache.AddDirectory;
import app.suggest.cache.CacheSnapshot;
import app.suggest.cache.CacheStatus;
import app.suggest.cache.Initial;
import app.suggest.cache.Loaded;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import java.util.ArrayList;
import java.util.List;

public final class SearchConsumer
implements io.reactivex.rxjava3.functions.Consumer<Object> {
   public final int branchIndex;
   public final SearchViewModel owner;

   public final void handleSnapshot(CacheSnapshot snapshot) {
      int branchIndex = this.branchIndex;
      SearchViewModel owner = this.owner;
      switch (branchIndex) {
         case 0: {
            kb1.h("it", snapshot);
            ArrayList items = owner.buildItems(snapshot);
            owner.queries.f(items);
            SearchViewModel.dispatchEvent(owner, snapshot.status);
            return;
         }

         default: {
            kb1.h("it", snapshot);
            CacheStatus status = snapshot.status;
            boolean isInitial = status instanceof Initial;
            b7.b_2 queries = owner.queries;
            ArrayList items;
            if (isInitial || status instanceof Loaded) {
               items = owner.buildItems(snapshot);
            } else {
               // A status other than Initial, Loaded or AddDirectory throws before queries is
               // written.
               if (!(status instanceof AddDirectory)) {
                  throw new androidx.fragment.app.o_2(11, (Object) null);
               }

               // addIndex indexes both childPaths and the current image sublist. For example,
               // images [a, b] with childPaths [a, x, b] and addIndex 1 give [a, x, b]. If the
               // index is past the end of the image list, ArrayList.add throws
               // IndexOutOfBoundsException.
               int addIndex = ((AddDirectory) status).addIndex;
               items = new ArrayList<>();
               // keep the existing text items, then the image items with the added one inserted
               items.addAll(o8.n_2.b2((Iterable) sr0.E(queries), TextItem.class));
               lists.IterableSequence currentItems = collections.ListUtils.asSequence((Iterable) sr0.E(queries));
               predicates.PredicateAdapter imageFilter = new predicates.PredicateAdapter(5, ImageItem.class);
               ArrayList imageItems = new ArrayList(sequences.SequenceUtils.toList(new sequences.FilteredSequence(currentItems, imageFilter)));
               List childPaths = snapshot.childPaths;
               // A null childPaths list, or a null path at addIndex, keeps the image items as they
               // were.
               if (childPaths != null) {
                  String addedPath = (String) childPaths.get(addIndex);
                  if (addedPath != null) {
                     imageItems.add(addIndex, new ImageItem(owner, addedPath));
                  }
               }

               items.addAll(imageItems);
            }

            queries.f(items);
            SearchViewModel.dispatchEvent(owner, status);
            if (!isInitial && !(status instanceof Loaded)) {
               if (!(status instanceof AddDirectory)) {
                  throw new androidx.fragment.app.o_2(11, (Object) null);
               }

               // notify the position of the added directory
               Integer addedPosition = ((AddDirectory) status).addIndex;
               owner.queryStream.onNext(addedPosition);
            }
            return;
         }
      }
   }

   @Override
   public final void accept(Object value) {
      switch (this.branchIndex) {
         case 0:
            this.handleSnapshot((CacheSnapshot)value);
            return;

         default:
            this.handleSnapshot((CacheSnapshot)value);
            return;
      }
   }

   public SearchConsumer(SearchViewModel owner, int branchIndex) {
      this.branchIndex = branchIndex;
      this.owner = owner;
   }
}
