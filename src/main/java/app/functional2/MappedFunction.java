/*
 * A single Mapper type that carries many unrelated mappings, chosen by kind, with payload holding
 * the object each mapping works on. apply sends kinds 0 to 2 to invokeWithArray, which unpacks an
 * argument array for a two-, three- or four-argument function. The other kinds cast to a class,
 * test a string, build list items from a search state, map crop flags to ShowEvent or AdShow
 * values, build an ImageList, test set membership, or format an image size. Both fields are final,
 * so an instance holds no changing state.
 */
package app.functional2;

import android.content.Context;

import androidx.fragment.app.o_2;

import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.sr0;

import sequences.SequenceFunctions;

import lists.NoItems;
import collections.ListUtils;
import app.destination.ImageList;
import app.functional.Combiner;
import app.functional.Mapper;
import app.gallery.AdShow;
import app.gallery.AdState;
import app.gallery.HiddenAd;
import app.gallery.RelatedContentViewModel;
import app.image.MultiHandler;
import app.imagesearch.Dimensions;
import app.imagesearch.Image;
import app.imagesearch.SearchQuery;
import app.imagesearch.main.DownloadViewModel;
import app.imagesearch.main.IdleState;
import app.imagesearch.main.ImageListState;
import app.imagesearch.main.MenuItemListener;
import app.imagesearch.main.ViewerState;
import app.imagesearch.main.SearchPresenter;
import app.imagesearch.main.ShowEvent;
import app.imagesearch2.GoogleImageQuery;
import app.imagesearch3.ImageSearchState;
import app.imagesearch3.EmptyState;
import app.imagesearch3.ExistState;
import app.search.AppConfig;
import consent.CropMode;
import app.options.CropFlags;
import injection.SearchComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import listitems.ImageListImageItem;
import listitems.ImageListProgressItem;

import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.functions.Function3;

public final class MappedFunction implements Mapper {
    // Selects which mapping this instance performs; payload is the captured receiver for it.
    public final  int kind;
    public final Object payload;

    public MappedFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        switch (kind) {
            // Kinds 0 to 2 share one path; invokeWithArray switches on kind again to pick the
            // expected array size and the function type.
            case 0:
                return invokeWithArray((Object[]) obj);
            case 1:
                return invokeWithArray((Object[]) obj);
            case 2:
                return invokeWithArray((Object[]) obj);
            case 3:
                // Class.cast throws ClassCastException when obj is not an instance of the payload
                // class; null passes through unchanged.
                return ((Class) payload).cast(obj);
            case 4:
                String str = (String) obj;
                // Returns true only when the presenter's enabled flag is set and the string is
                // empty; a disabled presenter gives false for any string.
                if(((SearchPresenter)payload).enabled) {
                        kb1.e(str);
                        if (str.length() == 0) {
                            return true;
                        }
                        return false;
                }
                return  false;
            case 5:
                // Turns a search state into list items: one image item per image, plus a progress
                // item when a next page key exists.
                ImageListState imageListState = (ImageListState) payload;
                ImageSearchState cacheSource = (ImageSearchState) obj;
                kb1.h("it", cacheSource);
                imageListState.getClass();
                // One ImageListImageItem per loaded image, in the source order.
                if(cacheSource instanceof ExistState) {
                    ExistState existState = (ExistState) cacheSource;
                    Iterable<Image> iterable = (Iterable) existState.imageLoadResult.images;
                    // The list's starting capacity comes from SequenceFunctions.sizeOrDefault
                    // applied to the images.
                    Collection arrayList = new ArrayList<>(SequenceFunctions.sizeOrDefault(iterable));
                    for (Image image : iterable) {
                        arrayList.add(new ImageListImageItem(imageListState.itemOptions,imageListState,imageListState.itemHandler,image));
                    }

                    // With no next page key there is nothing more to load, so no ImageListProgressItem is
                    // added.
                    if (existState.imageLoadResult.nextPageKey == null) {
                        return arrayList;
                    }
                    // With a next page key, the result is ListUtils.plus of the progress item and
                    // the image items.
                    return ListUtils.plus(new ImageListProgressItem(imageListState), arrayList);
                }
                // Only the two shared EmptyState instances map to an empty list; any other
                // ImageSearchState throws.
                if (!kb1.b(cacheSource, EmptyState.initial) && !kb1.b(cacheSource, EmptyState.empty)) {
                    throw new o_2(11, (Object) null);
                }
                return NoItems.INSTANCE;
            case 6:
                // Crop flags become an ad event for the main view.
                ViewerState mainViewModel = (ViewerState) payload;
                CropFlags cropFlags = (CropFlags) obj;
                kb1.h("it", cropFlags);
                SearchQuery defaultContentType = ViewerState.DEFAULT_QUERY;
                mainViewModel.getClass();
                // sr0.S yields a CropMode or null. Null and ordinal 2 keep IdleState, ordinal 0
                // gives ShowEvent(mainAdUnitId, true), ordinal 1 gives ShowEvent(mainAdUnitId,
                // false), and any other ordinal throws o_2.
                CropMode cropMode = (CropMode) sr0.S(cropFlags);
                MenuItemListener mainAdState = IdleState.INSTANCE;
                
                if (cropMode != null) {
                    int AdEvent_ordinal = cropMode.ordinal();
                    AppConfig appConfig = mainViewModel.appConfig;
                    if (AdEvent_ordinal != 0) {
                        if (AdEvent_ordinal != 1) {
                            if (AdEvent_ordinal != 2) {
                                throw new o_2(11, (Object) null);
                            }
                        } else {
                            mainAdState = new ShowEvent(appConfig.mainAdUnitId, false);
                        }
                    } else {
                        mainAdState = new ShowEvent(appConfig.mainAdUnitId, true);
                    }
                }
                return mainAdState;
            case 7:
                DownloadViewModel downloadViewModel = (DownloadViewModel) payload;
                String str2 = (String) obj;
                kb1.h("it", str2);
                downloadViewModel.getClass();
                // Each string yields a new GoogleImageQuery and ImageList, paired with the view
                // model's column count, max items and page size.
                GoogleImageQuery googleImageQuery = new GoogleImageQuery(str2);
                return new ImageList(
                        googleImageQuery, downloadViewModel.columnCount, downloadViewModel.maxItems,
                        downloadViewModel.pageSize);
            case 8:
                // Same ordinal mapping as kind 6, for the drawer. Null or ordinal 2 keeps
                // HiddenAd.INSTANCE, 0 gives AdShow(drawerAdUnitId, true), 1 gives
                // AdShow(drawerAdUnitId, false), and the unit id comes from the view model's
                // dataModel.
                RelatedContentViewModel relatedContentViewModel = (RelatedContentViewModel) payload;
                CropFlags cropFlags2 = (CropFlags) obj;
                kb1.h("it", cropFlags2);
                relatedContentViewModel.getClass();
                CropMode cropMode2 = (CropMode) sr0.S(cropFlags2);
                AdState drawerAdState = HiddenAd.INSTANCE;
                if (cropMode2 != null) {
                    int AdEvent_ordinal2 = cropMode2.ordinal();
                    AppConfig appConfig2 = relatedContentViewModel.dataModel;

                    if (AdEvent_ordinal2 != 0) {
                        if (AdEvent_ordinal2 != 1) {
                            if (AdEvent_ordinal2 != 2) {
                                throw new o_2(11, (Object) null);
                            }
                        } else {
                            drawerAdState = new AdShow(appConfig2.drawerAdUnitId, false);
                        }
                    } else {
                        drawerAdState = new AdShow(appConfig2.drawerAdUnitId, true);
                    }
                }
                return drawerAdState;
            case 9:
                SearchComponent searchComponent = (SearchComponent) payload;
                Set<String> set = (Set) obj;
                kb1.h("it", set);
                // True when the set holds the component's key, cast to String.
                return set.contains((String) searchComponent.key);
            // Any kind outside 0 to 9 lands here, including negatives.
            default:
                Context context = (Context) payload;
                Image image2 = (Image) obj;
                kb1.h("it", image2);
                Dimensions dimensions = image2.size;
                // Width and height fill the format_image_size string resource; an image with no
                // Dimensions yields "" instead.
                if (dimensions != null) {
                    return context.getString(R.string.format_image_size, Integer.valueOf(dimensions.width), Integer.valueOf(dimensions.height));
                }
                return "";
        }
    }

    /**
     * The array length is checked against the function's arity first, so a wrong-size array fails
     * with IllegalArgumentException before any function runs. For example, kind 1 with two
     * elements reports "Array of size 3 expected but got 2".
     */
    public final Object invokeWithArray(Object[] objArr) {
        switch (kind) {
            case 0:
                if (objArr.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + objArr.length);
                }
                // Kind 0's payload is the Combiner itself, while kinds 1 and up take their
                // function from a MultiHandler's target field.
                return ((Combiner) payload).apply(objArr[0], objArr[1]);
            case 1:
                if (objArr.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + objArr.length);
                }
                MultiHandler MultiHandler2 = (MultiHandler) payload;
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                Object obj3 = objArr[2];
                Function3 function3 = (Function3) MultiHandler2.target;
                kb1.h("$tmp0", function3);
                kb1.h("t1", obj);
                kb1.h("t2", obj2);
                kb1.h("t3", obj3);
                try {
                    return function3.apply(obj, obj2, obj3);
                } catch (Throwable e) {
                    // As RxJava's own array functions do: unchecked failures pass as they are.
                    throw ExceptionHelper.wrapOrThrow(e);
                }
            // Any kind other than 0 or 1 is treated as the four-argument case.
            default:
                if (objArr.length != 4) {
                    throw new IllegalArgumentException("Array of size 4 expected but got " + objArr.length);
                }
                MultiHandler MultiHandler3 = (MultiHandler) payload;
                Object obj4 = objArr[0];
                Object obj5 = objArr[1];
                Object obj6 = objArr[2];
                Object obj7 = objArr[3];
                Function4 function4 = (Function4) MultiHandler3.target;
                kb1.h("$tmp0", function4);
                kb1.h("t1", obj4);
                kb1.h("t2", obj5);
                kb1.h("t3", obj6);
                kb1.h("t4", obj7);
                try {
                    return function4.apply(obj4, obj5, obj6, obj7);
                } catch (Throwable e) {
                    // As RxJava's own array functions do: unchecked failures pass as they are.
                    throw ExceptionHelper.wrapOrThrow(e);
                }
        }
    }
}
