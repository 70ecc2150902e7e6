/*
 * Turns the viewer's reactive states into display values, with kind choosing the job. Kind 1
 * converts a search state into ViewerItems, and kind 2 turns a page state into its title. Kind 0
 * turns a page state into the bottom bar menu, and kind 3 or any other value turns it into the
 * toolbar menu. The page-state mappings accept only ExistImageItem or PlaceholderItem and throw on
 * anything else. The items mapping also consumes the view model's pending selectedPage.
 */
package app.gallery;

import com.google.android.gms.internal.ads.CollectionUtils;
import app.functional.Mapper;
import app.imagesearch.FileSource;
import app.imagesearch.Image;
import app.imagesearch.ImageSource;
import app.imagesearch.UriSource;
import app.imagesearch.UrlSource;
import app.imagesearch3.ImageSearchState;
import app.imagesearch3.EmptyState;
import app.imagesearch3.ExistState;

import com.google.android.gms.internal.ads.kb1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

public final class ViewerStateMapper implements Mapper {
    // Selects which mapping this instance performs.
    public final int kind;
    public final ViewerViewModel viewModel;

    public ViewerStateMapper(ViewerViewModel viewerViewModel, int i) {
        this.kind = i;
        this.viewModel = viewerViewModel;
    }

    // Bottom bar menu (kind 0) or toolbar menu (other kinds) for the page; 0 while no image is shown.
    public final Integer menuResource(PageState pageState) {
        Integer num = null;
        // apply sends kind 0 and the default case here, so this switch decides between bottom bar
        // and toolbar on its own kind.
        switch (this.kind) {
            case 0: {
                kb1.h("it", pageState);
                this.viewModel.getClass();
                if (pageState instanceof ExistImageItem) {
                    ImageSource imageSource = ((ExistImageItem) pageState).image.imageObject;
                    int i;
                    // URL sources get the network menu, URI and file sources share the local menu,
                    // and any other source type throws.
                    if (imageSource instanceof UrlSource) {
                        i = R.menu.bottom_bar_viewer_net;
                    } else {
                        if (!(imageSource instanceof UriSource) && !(imageSource instanceof FileSource)) {
                            throw new androidx.fragment.app.o_2(11, null);
                        }
                        i = R.menu.bottom_bar_viewer_local;
                    }
                    num = i;
                } else if (!kb1.b(pageState, PlaceholderItem.INSTANCE)) {
                    throw new androidx.fragment.app.o_2(11, null);
                }
                // num stays null only for the placeholder.
                return num != null ? num.intValue() : 0;
            }
            default: {
                kb1.h("it", pageState);
                this.viewModel.getClass();
                if (pageState instanceof ExistImageItem) {
                    ImageSource imageSource = ((ExistImageItem) pageState).image.imageObject;
                    int i;
                    if (imageSource instanceof UrlSource) {
                        i = R.menu.toolbar_viewer_net;
                    } else {
                        if (!(imageSource instanceof UriSource) && !(imageSource instanceof FileSource)) {
                            throw new androidx.fragment.app.o_2(11, null);
                        }
                        i = R.menu.toolbar_viewer_local;
                    }
                    num = i;
                } else if (!kb1.b(pageState, PlaceholderItem.INSTANCE)) {
                    throw new androidx.fragment.app.o_2(11, null);
                }
                return num != null ? num.intValue() : 0;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                return menuResource((PageState) obj);
            case 1:
                ImageSearchState cacheSource = (ImageSearchState) obj;
                kb1.h("it", cacheSource);
                this.viewModel.getClass();
                Integer num = null;
                List list = java.util.Collections.emptyList();
                if (cacheSource instanceof ExistState) {
                    // Reads and then clears selectedPage, so a restored position is attached only
                    // to the first ExistState; later ones get a null position. Example:
                    // selectedPage 4 gives ViewerItems(..., 4), and the next state gives
                    // ViewerItems(..., null).
                    Integer num2 = this.viewModel.selectedPage;
                    this.viewModel.selectedPage = null;
                    ExistState existState = (ExistState) cacheSource;
                    Iterable iterable = (Iterable) existState.imageLoadResult.images;
                    // Builds one ExistImageItem per image, in the order the result iterates them.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new ExistImageItem((Image) it.next()));
                    }
                    return new ViewerItems(arrayList, num2);
                }
                // Both empty states give an empty list with no position and leave selectedPage
                // untouched for a later ExistState.
                if (kb1.b(cacheSource, EmptyState.initial) || kb1.b(cacheSource, EmptyState.empty)) {
                    return new ViewerItems(list, num);
                }
                throw new androidx.fragment.app.o_2(11, null);
            case 2:
                PageState pageState = (PageState) obj;
                kb1.h("it", pageState);
                this.viewModel.getClass();
                if (pageState instanceof ExistImageItem) {
                    str = ((ExistImageItem) pageState).image.title;
                    // A missing title shows as an empty string rather than null.
                    if (str == null) {
                        str = "";
                    }
                } else if (!kb1.b(pageState, PlaceholderItem.INSTANCE)) {
                    throw new androidx.fragment.app.o_2(11, null);
                }
                // str is still null only for the placeholder, which also gets an empty title.
                return str != null ? str : "";
            default:
                // Kind 3 lands here, and menuResource's default picks the toolbar menu.
                return menuResource((PageState) obj);
        }
    }
}
