/*
 * Turns an inflated layout's root view into the binding object for that layout. A static table
 * first maps each Android layout resource id to a small code from 1 to 30. getDataBinder then
 * switches on that code, checks that the root view's tag equals the string expected for that
 * layout, and builds the matching binding class around the view. Ids not in the table give null,
 * while a known id with a missing or wrong tag throws. The other overrides name the data binding
 * library's base adapters mapper as the one dependency and answer tag and variable-name queries
 * with fixed values.
 */
package jp.dalvolix.usagigoya.imagesearchviewer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityDrawerBinding;
import app.binding.ButtonBinding;
import app.binding.ContentFabBinding;
import app.binding.CropperViewBinding;
import app.binding.DownloadSettingsBinding;
import app.binding.FragmentLicenseBinding;
import app.binding.FragmentLogoBinding;
import app.binding.IconTextBinding;
import app.binding.ItemBinding;
import app.binding.ItemBinding2;
import app.binding.ItemFloatingInputHistoryBinding;
import app.binding.ListScreenBinding;
import app.binding.LoadingItemBinding;
import app.binding.MainBinding;
import app.binding.NavDrawerBinding;
import app.binding.NavigationMenuBinding;
import app.binding.PageRefreshBinding;
import app.binding.PhotoPagerItemBinding;
import app.binding.RatioItemBinding;
import app.binding.RecyclerRefreshBinding;
import app.binding.SearchBarBinding;
import app.binding.SearchScreenBinding;
import app.binding.ThumbnailBinding;
import app.binding.ThumbnailBinding2;
import app.binding.ToolbarContainerBinding;
import app.binding.ToolbarFabBinding;
import app.binding.ViewerItemBinding;
import app.binding.ViewerTitleBarBinding;
import app.binding.ViewerToolbarBinding;
import app.binding.BottomBarIconBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields: all lookup state is the static table, filled once when the class is
 * initialised, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes run from 1 to 30 with no gaps and none is 0. SparseIntArray.get returns 0 for an id it
   * does not hold, and getDataBinder treats 0 as "not one of these layouts". Each code must match
   * exactly one case label in the single-view getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDRAWER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGALERTEDITTEXT = 3;

  private static final int LAYOUT_FRAGMENTCROPPER = 4;

  private static final int LAYOUT_FRAGMENTDIRECTORYLIST = 5;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 6;

  private static final int LAYOUT_FRAGMENTDOWNLOADLOCATION = 7;

  private static final int LAYOUT_FRAGMENTFLOATINGINPUT = 8;

  private static final int LAYOUT_FRAGMENTHISTORY = 9;

  private static final int LAYOUT_FRAGMENTIMAGELIST = 10;

  private static final int LAYOUT_FRAGMENTLICENSE = 11;

  private static final int LAYOUT_FRAGMENTLOGO = 12;

  private static final int LAYOUT_FRAGMENTRELATED = 13;

  private static final int LAYOUT_FRAGMENTSEARCH = 14;

  private static final int LAYOUT_FRAGMENTSEARCHBYIMAGE = 15;

  private static final int LAYOUT_FRAGMENTVIEWER = 16;

  private static final int LAYOUT_FRAGMENTVIEWERENTER = 17;

  private static final int LAYOUT_FRAGMENTVIEWEREXIT = 18;

  private static final int LAYOUT_ITEMBOTTOMBAR = 19;

  private static final int LAYOUT_ITEMDIRECTORYLISTCHILD = 20;

  private static final int LAYOUT_ITEMDIRECTORYLISTPARENT = 21;

  private static final int LAYOUT_ITEMFLOATINGINPUTAPI = 22;

  private static final int LAYOUT_ITEMFLOATINGINPUTHISTORY = 23;

  private static final int LAYOUT_ITEMHISTORY = 24;

  private static final int LAYOUT_ITEMIMAGELISTIMAGE = 25;

  private static final int LAYOUT_ITEMIMAGELISTPROGRESS = 26;

  private static final int LAYOUT_ITEMVIEWER = 27;

  private static final int LAYOUT_VIEWFULLSCREENDIALOGTOOLBAR = 28;

  private static final int LAYOUT_VIEWNAVIGATION = 29;

  private static final int LAYOUT_VIEWNAVIGATIONITEM = 30;

  /**
   * The capacity of 30 equals the number of put calls in the static block, so the array is sized
   * once. Keys are R.layout ids and values are the codes above. The field is public, so code
   * outside this class can read or change the table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once at class initialisation, before any getDataBinder call. Adding a layout needs
    // three matching edits: a code constant, a put here, and a case in getDataBinder. A put with
    // no case makes the lookup succeed, but the switch then falls through to the final return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.dialog_alert_edit_text, LAYOUT_DIALOGALERTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_cropper, LAYOUT_FRAGMENTCROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_directory_list, LAYOUT_FRAGMENTDIRECTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_download_location, LAYOUT_FRAGMENTDOWNLOADLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_floating_input, LAYOUT_FRAGMENTFLOATINGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_image_list, LAYOUT_FRAGMENTIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_logo, LAYOUT_FRAGMENTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_related, LAYOUT_FRAGMENTRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_search_by_image, LAYOUT_FRAGMENTSEARCHBYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_viewer, LAYOUT_FRAGMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_viewer_enter, LAYOUT_FRAGMENTVIEWERENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.fragment_viewer_exit, LAYOUT_FRAGMENTVIEWEREXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_bottom_bar, LAYOUT_ITEMBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_directory_list_child, LAYOUT_ITEMDIRECTORYLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_directory_list_parent, LAYOUT_ITEMDIRECTORYLISTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_floating_input_api, LAYOUT_ITEMFLOATINGINPUTAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_floating_input_history, LAYOUT_ITEMFLOATINGINPUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_image_list_image, LAYOUT_ITEMIMAGELISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_image_list_progress, LAYOUT_ITEMIMAGELISTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.item_viewer, LAYOUT_ITEMVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.view_fullscreen_dialog_toolbar, LAYOUT_VIEWFULLSCREENDIALOGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.view_navigation, LAYOUT_VIEWNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.dalvolix.usagigoya.imagesearchviewer.R.layout.view_navigation_item, LAYOUT_VIEWNAVIGATIONITEM);
  }

  /**
   * Resolves one root view. For example, R.layout.fragment_history gives 9 from the table, and the
   * LAYOUT_FRAGMENTHISTORY case compares the tag with "layout/fragment_history_0". On a match it
   * wraps the view in a new ListScreenBinding. The component argument is never read, so every
   * binding is built from the view alone.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0, skips the whole block and reaches return null. Here null
    // means "not a layout this mapper knows", not an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of other layouts are never asked for
      // one. A null tag throws a plain RuntimeException before the switch, which is a different
      // exception type from the wrong-tag throws below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals. Any other value, even on
      // the right layout, throws IllegalArgumentException with the received tag in the message.
      // The class built need not share the layout's name: activity_main yields NavDrawerBinding
      // and fragment_viewer yields MainBinding. This switch is the one place that shows which
      // class a layout gets.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRAWER: {
          // Calling equals on the literal, not on tag, means a tag of another type, such as an
          // Integer, just fails the match and reaches the throw instead of being cast.
          if ("layout/activity_drawer_0".equals(tag)) {
            return new ActivityDrawerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new NavDrawerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTEDITTEXT: {
          if ("layout/dialog_alert_edit_text_0".equals(tag)) {
            return new SearchBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPPER: {
          if ("layout/fragment_cropper_0".equals(tag)) {
            return new CropperViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cropper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORYLIST: {
          if ("layout/fragment_directory_list_0".equals(tag)) {
            return new RecyclerRefreshBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new ToolbarContainerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADLOCATION: {
          if ("layout/fragment_download_location_0".equals(tag)) {
            return new DownloadSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOATINGINPUT: {
          if ("layout/fragment_floating_input_0".equals(tag)) {
            return new SearchScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_floating_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new ListScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGELIST: {
          if ("layout/fragment_image_list_0".equals(tag)) {
            return new PageRefreshBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSE: {
          if ("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGO: {
          if ("layout/fragment_logo_0".equals(tag)) {
            return new FragmentLogoBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATED: {
          if ("layout/fragment_related_0".equals(tag)) {
            return new ToolbarFabBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_related is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new ContentFabBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBYIMAGE: {
          if ("layout/fragment_search_by_image_0".equals(tag)) {
            return new ViewerToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_by_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWER: {
          if ("layout/fragment_viewer_0".equals(tag)) {
            return new MainBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWERENTER: {
          if ("layout/fragment_viewer_enter_0".equals(tag)) {
            return new ThumbnailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewer_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWEREXIT: {
          if ("layout/fragment_viewer_exit_0".equals(tag)) {
            return new ThumbnailBinding2(view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewer_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMBAR: {
          if ("layout/item_bottom_bar_0".equals(tag)) {
            return new BottomBarIconBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_bar is invalid. Received: " + tag);
        }
        // item_directory_list_child gets ItemBinding while item_floating_input_api gets
        // ItemBinding2, so the two numbered classes belong to different layouts and are not
        // interchangeable.
        case  LAYOUT_ITEMDIRECTORYLISTCHILD: {
          if ("layout/item_directory_list_child_0".equals(tag)) {
            return new ItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_directory_list_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTORYLISTPARENT: {
          if ("layout/item_directory_list_parent_0".equals(tag)) {
            return new ButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_directory_list_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOATINGINPUTAPI: {
          if ("layout/item_floating_input_api_0".equals(tag)) {
            return new ItemBinding2(view);
          }
          throw new IllegalArgumentException("The tag for item_floating_input_api is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOATINGINPUTHISTORY: {
          if ("layout/item_floating_input_history_0".equals(tag)) {
            return new ItemFloatingInputHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_floating_input_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ViewerItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELISTIMAGE: {
          if ("layout/item_image_list_image_0".equals(tag)) {
            return new RatioItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_image_list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELISTPROGRESS: {
          if ("layout/item_image_list_progress_0".equals(tag)) {
            return new LoadingItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_image_list_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWER: {
          if ("layout/item_viewer_0".equals(tag)) {
            return new PhotoPagerItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLSCREENDIALOGTOOLBAR: {
          if ("layout/view_fullscreen_dialog_toolbar_0".equals(tag)) {
            return new ViewerTitleBarBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_fullscreen_dialog_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATION: {
          if ("layout/view_navigation_0".equals(tag)) {
            return new NavigationMenuBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONITEM: {
          if ("layout/view_navigation_item_0".equals(tag)) {
            return new IconTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, or when its code has no case. Every matched
    // case either returns or throws.
    return null;
  }

  /**
   * Multi-root form. An empty array gives null at once; otherwise only the first view's tag is
   * checked. A known id whose first view has no tag throws, and in every other case the result is
   * null, since no switch follows the tag check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array never reaches the index and cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same rule as the single-view method: 0 means the id is not in the table, and the tag is then
    // never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Each call returns a new one-element list with a fresh instance of the data binding library's
   * base adapters mapper. That mapper is this one's only dependency.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** Layouts are looked up by id only. */
  @Override
  public int getLayoutId(String tag) {
    // 0 is returned for every tag, including tags that would match a layout in the table above.
    return 0;
  }

  /** The layouts have no bindable variables to name. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
