/*
 * Most methods here cast the object passed as target to the one type they need and forward to it,
 * so each instance must only be used through the methods that match its target. That target may be
 * a menu host, list notifier, view model, analytics host, pool queue or font map. Font loading
 * picks the file closest to the requested weight and italic style with selectClosestMatch, copies
 * it to a temporary cache file, builds a Typeface and then deletes the file. The menu hover
 * methods share the host's Handler: they post delayed tasks keyed by the menu and cancel them on
 * exit.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import menu.ActionMenuView;
import menu.Toolbar;

import com.google.android.gms.internal.ads.cw0;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fx0;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.po;
import com.google.android.gms.internal.ads.ua;
import view.AppBarLayout;

import app.ui.OnCloseListener;
import app.ui.OnRefreshListener;
import app.ui.OnResetListener;

import menu.HoverTask;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuHost;
import menu.MenuOpener;
import menu.MenuPanel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import injection.FontRequestSpec;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import injection.OnMenuItemClickCallback;
import injection.ResultSink;
import injection.StreamSource;

import viewcompat.AdLoadTask;
import view.InsetsCompat;
import view.InsetsListener;
import viewcompat.LayoutCompat;
import viewcompat.ViewCompatHelper;

import loader.ParcelCodec;

import app.imagesearch.EmptySearch;
import app.imagesearch.EndItem;
import app.imagesearch.InitialItem;
import app.imagesearch.LoadingItem;
import app.imagesearch.SearchQuery;
import app.imagesearch.SettingsPage;

import recycler.ListChangeNotifier;
import recycler.ViewerState;

import api.ApiClient;
import api.ParcelablePayload;
import api.ServiceClient;

import app.flow2.HomeViewModel;
import app.flow2.MainScreenViewModel;
import app.main.NavigationHandler;

import kotlin.Unit;

import app.state.NavigationState;

import app.gallery.RelatedContentViewModel;

import app.relay.EventValue;

import app.image.MultiHandler;

import pool.PoolEntry;

import adsclient.AdsSettings;

import overlay.OverlayTracker;

import support.ApplicationProvider;
import support.AssetHelper;
import support.HelperFactory;
import support.TextBinder;

import adevents.AdEventListener;

import lifecycle.LifecycleBridge;

import typeface.StyleReader;
import typeface.TypefaceCompat;

import font.DependencyPair;
import font.FontFamily;
import font.FontFileEntry;

import fontprovider.FontFileInfo;

import ads.AdRequest;
import ads.BannerSize;

import app.work.ActionSource;

import signing.SignatureReader;

import base.ComponentSource;

import androidx.core.util.ObjectsCompat;
import compat.ValueHolder;

import component.Component;

import callback.MultiCallback;

import analytics.AnalyticsHost;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import tasks.ResultCallback;

import codec.Constants;

import strings.Chars;

import app.ui2.MultiAdapter;
import app.ui2.Registry;

public class FontAndUiBridge implements StreamSource, ResultSink, MenuCallback, OnMenuItemClickCallback, LifecycleBridge, AdEventListener, cw0, ParcelCodec, HelperFactory, InsetsListener, OnRefreshListener, OnCloseListener, OnResetListener, ViewerState {
   /**
    * Set by the constructors and never reassigned; its runtime type decides which methods can run
    * without a ClassCastException.
    */
   public Object target;

   public FontAndUiBridge(Object target) {
      this.target = target;
   }

   // Scores each candidate by weight distance and italic mismatch; the lowest score wins.
   public static Object selectClosestMatch(Object[] candidates, int style, StyleReader variation) {
      // Worked example: style 3 asks for weight 700 and italic. A 400 italic candidate scores
      // 600+0=600, while a 700 upright one scores 0+1=1 and wins. Weight is doubled, so any weight
      // gap outweighs italic, which only breaks weight ties.
      int weight;
      if ((style & 1) != 0) {
         weight = 700;
      } else {
         weight = 400;
      }

      boolean italic;
      if ((style & 2) != 0) {
         italic = true;
      } else {
         italic = false;
      }

      Object best = null;
      int bestScore = Integer.MAX_VALUE;
      for(Object candidate : candidates) {
         int distance = Math.abs(variation.getWeight(candidate) - weight) * 2;
         int mismatch;
         if (italic == variation.isItalic(candidate)) {
            mismatch = 0;
         } else {
            mismatch = 1;
         }

         int score = distance + mismatch;
         // The strict comparison keeps the earliest candidate on equal scores, and an empty array
         // returns null.
         if (best == null || bestScore > score) {
            best = candidate;
            bestScore = score;
         }
      }

      return best;
   }

   public static void loadBannerAd(Context context, AdRequest request, ActionSource callback) {
      BannerSize size = BannerSize.BANNER;
      ef.a(context);
      // Only when both config flags read true is loading handed to os.b as an AdLoadTask;
      // otherwise a po is built from the ad unit id and given the callback directly.
      if ((Boolean)dg.j.m() && (Boolean)AdsSettings.config.values.get(ef.x9)) {
         os.b.execute(new AdLoadTask(context, size, request, null, callback, 2));
      } else {
         po loader = new po(context, size, request.adUnitId, null, 0);
         loader.Q(callback);
      }

   }

   /**
    * Target must be a SignatureReader; all of the provider package's signatures become one
    * certificate set for the font request.
    */
   public FontRequestSpec loadFromFiles(ProviderInfo info, PackageManager manager) throws PackageManager.NameNotFoundException {
      String authority = info.authority;
      String packageName = info.packageName;
      Signature[] signatures = ((SignatureReader)this.target).readFrom(manager, packageName);
      ArrayList certificates = new ArrayList();

      for(Signature signature : signatures) {
         certificates.add(signature.toByteArray());
      }

      return new FontRequestSpec(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates));
   }

   /**
    * Synchronized because the ArrayDeque made by the int constructor is not thread-safe. Key and
    * value are cleared first so a pooled entry keeps nothing alive.
    */
   public synchronized void release(PoolEntry entry) {
      entry.key = null;
      entry.value = null;
      ((Queue)this.target).offer(entry);
   }

   public void onOverlayEvent(fx0 event) {
      OverlayTracker tracker = (OverlayTracker)this.target;
      tracker.getClass();
      String url = event.b;
      // The URL is kept only when non-empty and the H9 flag reads false.
      if (!TextUtils.isEmpty(url) && !(Boolean)AdsSettings.config.values.get(ef.H9)) {
         tracker.currentUrl = url;
      }

      int code = event.a;
      switch(code) {
         case 8152:
            tracker.report("onLMDOverlayOpened", new HashMap());
            break;
         case 8153:
            tracker.report("onLMDOverlayClicked", new HashMap());
            break;
         case 8155:
            tracker.report("onLMDOverlayClose", new HashMap());
            break;
         case 8157:
            // This code resets the tracker's URL, tag and active flag without reporting anything.
            tracker.currentUrl = null;
            tracker.currentTag = null;
            tracker.active = false;
            break;
         case 8160:
         case 8161:
         case 8162:
            HashMap details = new HashMap();
            // The failure code is passed as text, for example "8161".
            details.put("error", String.valueOf(code));
            tracker.report("onLMDOverlayFailedToOpen", details);
            break;
         default:
            break;
      }

   }

   @Override
   public Class getDataClass() {
      return InputStream.class;
   }

   @Override
   public Object getHelper() {
      Application application = (Application)((ApplicationProvider)this.target).getApplication();
      return new AssetHelper(application);
   }

   @Override
   public void onItemHoverExit(MenuEntry menu, MenuItem item) {
      ((MenuHost)this.target).helper.removeCallbacksAndMessages(menu);
   }

   @Override
   public void onChanged(int start, Object payload, int count) {
      ((ListChangeNotifier)this.target).adapter.notifyItemRangeChanged(start, payload, count);
   }

   @Override
   public void onInserted(int start, int count) {
      ((ListChangeNotifier)this.target).adapter.notifyItemRangeInserted(start, count);
   }

   @Override
   public void onRemoved(int start, int count) {
      ((ListChangeNotifier)this.target).adapter.notifyItemRangeRemoved(start, count);
   }

   @Override
   public void accept(ApiClient client, Object result) {
      try {
         // Writes the interface token, then a presence flag: 0 for a null payload, or 1 followed
         // by the payload. It sends transaction 1 with flag 1 (one-way, no reply parcel) and
         // always recycles the parcel.
         Parcelable payload = (ParcelablePayload)this.target;
         ServiceClient serviceClient = (TelemetryClient)client;
         ResultCallback callback = (ResultCallback)result;
         ua service = (TelemetryService)serviceClient.getService();
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(service.o);
         int value = Constants.VALUE;
         if (payload == null) {
            parcel.writeInt(0);
         } else {
            parcel.writeInt(1);
            payload.writeToParcel(parcel, 0);
         }

         try {
            service.n.transact(1, parcel, null, 1);
         } finally {
            parcel.recycle();
         }

         // Clearing the callback's result slot to null signals completion; any throwable is
         // rethrown as-is through rethrowUnchecked.
         callback.result.set(null);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public Object get() {
      DependencyPair pair = (DependencyPair)this.target;
      return new Component((ComponentSource)pair.first, (ValueHolder)pair.second);
   }

   @Override
   public void onMoved(int from, int to) {
      ((ListChangeNotifier)this.target).adapter.notifyItemMoved(from, to);
   }

   @Override
   public void onRefresh() {
      MainScreenViewModel screen = (MainScreenViewModel)this.target;
      screen.getClass();
      MultiAdapter registry = Registry.instance;
      Object[] args = new Object[0];
      registry.getClass();
      MultiAdapter.dispatchArgs(args);
      RelatedContentViewModel model = screen.service;
      Integer selected = model.selectedItem;
      // Search, image search, download and history go to openRequests, while setting and debug go
      // to retryRequests. Any other id throws before selectedItem is cleared.
      if (selected != null) {
         int id = selected;
         EventValue openRequests = model.openRequests;
         if (id == R.id.nav_search) {
            openRequests.set(new SearchQuery(InitialItem.INSTANCE));
         } else if (id == R.id.nav_search_by_image) {
            openRequests.set(EmptySearch.EMPTY);
         } else if (id == R.id.nav_download) {
            openRequests.set(LoadingItem.INSTANCE);
         } else if (id == R.id.nav_history) {
            openRequests.set(EndItem.INSTANCE);
         } else {
            EventValue retryRequests = model.retryRequests;
            if (id == R.id.nav_setting) {
               retryRequests.set(SettingsPage.Setting);
            } else {
               if (id != R.id.nav_debug) {
                  throw new IllegalStateException((model.selectedItem + " is invalid id.").toString());
               }

               retryRequests.set(SettingsPage.Debug);
            }
         }

         // Clearing the id makes a later refresh with no new selection a no-op.
         model.selectedItem = null;
      }

   }

   @Override
   public void onClose() {
      // As the main drawer's close listener, it drops the pending item like onReset.
      if (this.target instanceof HomeViewModel) {
         onReset();
         return;
      }
      // Otherwise the target must be a NavigationHandler; a Unit is emitted on its owner's
      // navigation events.
      NavigationHandler handler = (NavigationHandler)this.target;
      handler.getClass();
      MultiAdapter registry = Registry.instance;
      Object[] args = new Object[0];
      registry.getClass();
      MultiAdapter.dispatchArgs(args);
      NavigationState state = handler.owner.navigation;
      Unit event = Unit.INSTANCE;
      state.events.set(event);
   }

   // Schedules the hover on the next open submenu after 200 ms, keyed by the hovered menu.
   @Override
   public void onItemHoverEnter(MenuEntry menu, MenuOpener item) {
      Handler handler = ((MenuHost)this.target).helper;
      // Clears all pending hover tasks on the shared handler, not just this menu's.
      handler.removeCallbacksAndMessages(null);
      int size = ((MenuHost)this.target).panels.size();
      int index = 0;
      while (true) {
         // A menu not found among the panels leaves index -1, so nothing is scheduled.
         if (index >= size) {
            index = -1;
            break;
         }

         if (menu == ((MenuPanel)((MenuHost)this.target).panels.get(index)).token) {
            break;
         }

         index++;
      }

      if (index == -1) {
         return;
      }

      index++;
      // With panels [A, B], hovering A's menu targets B; hovering B's menu gives null because no
      // panel follows.
      MenuPanel next = index < ((MenuHost)this.target).panels.size() ? (MenuPanel)((MenuHost)this.target).panels.get(index) : null;
      HoverTask task = new HoverTask(this, next, item, menu, 0);
      long time = SystemClock.uptimeMillis() + 200L;
      ((MenuHost)this.target).helper.postAtTime(task, menu, time);
   }

   @Override
   public void onReset() {
      HomeViewModel model = (HomeViewModel)this.target;
      model.getClass();
      MultiAdapter registry = Registry.instance;
      Object[] args = new Object[0];
      registry.getClass();
      MultiAdapter.dispatchArgs(args);
      model.service.pendingNavigationId = null;
   }

   @Override
   public void reportTiming(int code, long startTime) {
      AnalyticsHost host = (AnalyticsHost)this.target;
      // Wall-clock elapsed time: started at 1000 and now 1250 reports 250 ms.
      long elapsed = System.currentTimeMillis() - startTime;
      host.tracker.timing(code, elapsed);
   }

   @Override
   public void dismiss(MenuEntry menu) {
      // Forwards only when H is set; otherwise the dismiss is dropped.
      MenuCallback callback = ((ActionMenuView)this.target).H;
      if (callback != null) {
         callback.dismiss(menu);
      }

   }

   @Override
   public Object convert(byte[] bytes) {
      return new ByteArrayInputStream(bytes);
   }

   @Override
   public boolean onMenuItemSelected(MenuEntry menu, MenuItem item) {
      // Returns true only when the toolbar reached through M has a listener U to take the item;
      // with no callback or no listener it returns false.
      OnMenuItemClickCallback callback = ((ActionMenuView)this.target).M;
      if (callback != null) {
         FontAndUiBridge bridge = (FontAndUiBridge)callback;
         Iterator iterator = ((CopyOnWriteArrayList)((Toolbar)bridge.target).S.o).iterator();
         if (iterator.hasNext()) {
            androidx.activity.b_2.y(iterator.next());
            throw null;
         }

         OnMenuItemClickListener listener = ((Toolbar)bridge.target).U;
         if (listener != null) {
            ((MultiHandler)listener).onMenuItemSelected(item);
            return true;
         }
      }

      return false;
   }

   public Typeface createFromFontFamily(Context context, FontFamily family, Resources resources, int style) {
      // The entry is chosen by weight and italic closeness; an empty or unmatched family yields
      // null before any loading.
      MultiAdapter variation = new MultiAdapter(4, this);
      FontFileEntry entry = (FontFileEntry)selectClosestMatch(family.entries, style, variation);
      if (entry == null) {
         return null;
      } else {
         int resourceId = entry.resourceId;
         String fileName = entry.fileName;
         Typeface typeface = TypefaceCompat.IMPL.load(context, resources, resourceId, fileName, style);
         if (typeface != null) {
            // The cache key passes 0 and the requested style, so each resource and style pair gets
            // its own entry.
            String key = TypefaceCompat.createCacheKey(resources, resourceId, fileName, 0, style);
            TypefaceCompat.CACHE.put(key, typeface);
         }

         long nativeInstance;
         label51: {
            if (typeface != null) {
               try {
                  // Reads Typeface's private native_instance field by reflection; if it is missing
                  // or inaccessible, the error is logged and the handle falls back to 0.
                  Field field = Typeface.class.getDeclaredField("native_instance");
                  field.setAccessible(true);
                  nativeInstance = ((Number)field.get(typeface)).longValue();
                  break label51;
               } catch (NoSuchFieldException e) {
                  Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", (Throwable)e);
               } catch (IllegalAccessException e) {
                  Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", (Throwable)e);
               }
            }

            nativeInstance = 0L;
         }

         // Only a nonzero handle is stored, mapping it to the family in the map made by the kind-7
         // constructor; the typeface is returned either way.
         if (nativeInstance != 0L) {
            ((ConcurrentHashMap)this.target).put(nativeInstance, family);
         }

         return typeface;
      }
   }

   public Typeface resolve(Context context, FontFileInfo[] fonts, int style) {
      InputStream stream = null;
      // An empty array yields null before any stream is opened.
      if (fonts.length < 1) {
         return null;
      } else {
         FontFileInfo font = this.findBestFile(style, fonts);

         try {
            stream = context.getContentResolver().openInputStream(font.uri);
            // An IOException from opening or loading yields null; the stream goes to closeQuietly
            // in every case.
            return this.load(context, stream);
         } catch (IOException e) {
            return null;
         } finally {
            TextBinder.closeQuietly(stream);
         }
      }
   }

   @Override
   public InsetsCompat invoke(View view, InsetsCompat insets) {
      AppBarLayout layout = (AppBarLayout)this.target;
      layout.getClass();
      WeakHashMap viewStates = ViewCompatHelper.viewStates;
      InsetsCompat applied;
      // Insets are kept only once the layout has been laid out; before that, null is stored.
      if (LayoutCompat.isLaidOut(layout)) {
         applied = insets;
      } else {
         applied = null;
      }

      // Work runs only when the stored value changes. Drawing is enabled only when G is set and
      // the top inset is positive, then layout is requested.
      if (!ObjectsCompat.equals(layout.s, applied)) {
         layout.s = applied;
         boolean willNotDraw;
         if (layout.G != null && layout.getTopInset() > 0) {
            willNotDraw = false;
         } else {
            willNotDraw = true;
         }

         layout.setWillNotDraw(willNotDraw);
         layout.requestLayout();
      }

      // The incoming insets are returned unchanged, not consumed.
      return insets;
   }

   public Typeface load(Context context, InputStream stream) {
      // The stream is copied to a temporary cache file because the Typeface is built from a path.
      // A failed copy or a RuntimeException yields null.
      File file = TextBinder.createCacheFile(context);
      if (file == null) {
         return null;
      } else {
         try {
            boolean written = TextBinder.writeStream(file, stream);
            if (!written) {
               return null;
            }

            Typeface typeface = Typeface.createFromFile(file.getPath());
            return typeface;
         } catch (RuntimeException e) {
            return null;
         } finally {
            // The temporary file is deleted on every path, including after success.
            file.delete();
         }
      }
   }

   /**
    * Same copy, build and delete sequence as the stream overload, with the bytes written from the
    * resource id.
    */
   public Typeface load(Context context, Resources resources, int resourceId, String fileName, int style) {
      File file = TextBinder.createCacheFile(context);
      if (file == null) {
         return null;
      } else {
         try {
            boolean written = TextBinder.writeResource(file, resources, resourceId);
            if (!written) {
               return null;
            }

            Typeface typeface = Typeface.createFromFile(file.getPath());
            return typeface;
         } catch (RuntimeException e) {
            return null;
         } finally {
            file.delete();
         }
      }
   }

   public FontFileInfo findBestFile(int style, FontFileInfo[] fonts) {
      // Uses the same scoring as createFromFontFamily, with a MultiCallback of kind 5 reading each
      // file's weight and italic flag.
      return (FontFileInfo)selectClosestMatch(fonts, style, new MultiCallback(5, this));
   }

   @Override
   public void reportEvent(int code, long startTime, String label) {
      AnalyticsHost host = (AnalyticsHost)this.target;
      // Elapsed time is measured like reportTiming, and the label is passed with two null fields.
      long elapsed = System.currentTimeMillis() - startTime;
      host.tracker.event(code, elapsed, null, null, label);
   }

   public FontAndUiBridge(int kind) {
      // Kind 7 gives the ConcurrentHashMap used by createFromFontFamily; kind 17 gives an
      // ArrayDeque with capacity 0; any other kind gives a default ArrayDeque for release.
      if (kind != 7) {
         if (kind != 17) {
            this.target = new ArrayDeque();
         } else {
            char[] chars = Chars.EMPTY_CHARS;
            this.target = new ArrayDeque(0);
         }
      } else {
         this.target = new ConcurrentHashMap();
      }
   }

   /**
    * Leaves target null, so only methods that never touch target can be used.
    */
   public FontAndUiBridge() {
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so any checked throwable escapes undeclared and unwrapped; the
      // declared return value is never produced.
      throw (T)thrown;
   }
}
