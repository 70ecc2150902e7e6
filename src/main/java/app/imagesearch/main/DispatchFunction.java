/*
 * A two-argument function whose behaviour is chosen by kind. Kind 0 maps a search destination and
 * a viewer-shown flag to a navigation menu item id. Kind 1 maps a cached search state and a page
 * target to the content for that page. Any other kind counts the context elements that match the
 * collector context captured at construction, and rejects an emission whose job is not the
 * collector's job. Only that last branch reads captured.
 */
package app.imagesearch.main;

import app.gallery.ExistImageItem;
import app.gallery.PlaceholderItem;
import app.gallery.PlaceholderPage;
import app.gallery.ExistPage;
import app.gallery.PageState;
import app.gallery.PageItem;
import app.destination.Destination;
import app.imagesearch.LoadingItem;
import app.imagesearch.EndItem;
import app.imagesearch.Image;
import app.imagesearch.ImageLoadResult;
import app.imagesearch.EmptySearch;
import app.imagesearch.SearchQuery;
import app.imagesearch3.ExistState;
import app.imagesearch3.EmptyState;
import app.imagesearch3.ImageSearchState;
import com.google.android.gms.internal.ads.kb1;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class DispatchFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Object captured;

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Object captured = this.captured;
      switch(kind) {
         case 0: {
            // navigation item to select; 0 while the viewer is shown
            app.imagesearch.SearchBase destination = (app.imagesearch.SearchBase) first;
            Boolean viewerShown = (Boolean) second;
            kb1.h("viewerShown", viewerShown);
            int itemId;
            // While the viewer is shown the id is 0 whatever the destination. Otherwise each of
            // the four known destination kinds maps to its own menu id, and any other value
            // throws.
            if (viewerShown) {
               itemId = 0;
            } else {
               kb1.e(destination);
               if (destination instanceof SearchQuery) {
                  itemId = R.id.nav_search;
               } else if (kb1.b(destination, EmptySearch.INSTANCE)) {
                  itemId = R.id.nav_search_by_image;
               } else if (kb1.b(destination, LoadingItem.INSTANCE)) {
                  itemId = R.id.nav_download;
               } else {
                  if (!kb1.b(destination, EndItem.INSTANCE)) {
                     throw new androidx.fragment.app.o_2(11, (Object) null);
                  }

                  itemId = R.id.nav_history;
               }
            }

            return itemId;
         }
         case 1: {
            ImageSearchState cache = (ImageSearchState) first;
            PageItem target = (PageItem) second;
            kb1.h("cache", cache);
            kb1.e(target);
            // Only a position target on a loaded cache yields an image; a position past the end,
            // an empty or loading cache, or no target gives PlaceholderItem, and other types throw.
            boolean isPosition = target instanceof ExistPage;
            PageState content = PlaceholderItem.INSTANCE;
            if (isPosition) {
               ExistPage positionTarget = (ExistPage) target;
               if (cache instanceof ExistState) {
                  ImageLoadResult result = ((ExistState) cache).result;
                  int size = result.items.size();
                  int position = positionTarget.position;
                  // With a loaded cache of 3 items, position 2 yields an ExistImageItem for item
                  // 2, while position 3 leaves PlaceholderItem.
                  if (position < size) {
                     content = new ExistImageItem((Image) result.items.get(position));
                  }
               } else if (!kb1.b(cache, EmptyState.EMPTY) && !kb1.b(cache, EmptyState.LOADING)) {
                  throw new androidx.fragment.app.o_2(11, (Object) null);
               }
            } else if (!kb1.b(target, PlaceholderPage.INSTANCE)) {
               throw new androidx.fragment.app.o_2(11, (Object) null);
            }

            return content;
         }
         default: {
            // counts the context elements shared with the collector's context
            int count = ((Number) first).intValue();
            r8.h_2 element = (r8.h_2) second;
            r8.i_2 key = element.getKey();
            r8.h_2 collectElement = ((k9.y_2) captured).q.M(key);
            // For the job key the loop walks up from the emitting job through parent handles. It
            // stops at the expected job or at the first job that is not an l9.t_2, and a missing
            // parent handle ends the walk with null.
            if (key == g9.t_2.n) {
               g9.u0_2 expectedJob = (g9.u0_2) collectElement;
               g9.u0_2 job = (g9.u0_2) element;
               g9.u0_2 emissionParent = null;
               while (job != null) {
                  if (job == expectedJob || !(job instanceof l9.t_2)) {
                     emissionParent = job;
                     break;
                  }

                  g9.d1_2 jobSupport = (g9.d1_2) job;
                  g9.j_2 parentHandle = (g9.j_2) g9.d1_2.n.get(jobSupport);
                  if (parentHandle != null) {
                     job = parentHandle.getParent();
                     continue;
                  }

                  job = null;
               }

               // If the walk ends anywhere other than the collector's job, the emission is treated
               // as coming from another coroutine and an IllegalStateException is thrown.
               if (emissionParent != expectedJob) {
                  throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionParent + ", expected child of " + expectedJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
               }

               // A matching job adds one to the count. When both the expected job and the element
               // are null, the count is returned unchanged.
               return expectedJob != null ? count + 1 : count;
            }

            // For any other key, only the very same element instance as the collector's adds one,
            // so a count of 2 becomes 3. A different element returns Integer.MIN_VALUE in place of
            // a count.
            return element != collectElement ? Integer.MIN_VALUE : count + 1;
         }
      }
   }

   /**
    * super(2) declares the arity of two, matching invoke's two arguments.
    */
   public DispatchFunction(int kind, Object captured) {
      super(2);
      this.kind = kind;
      this.captured = captured;
   }
}
