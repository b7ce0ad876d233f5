/*
 * Turns inflated layout root views into their typed binding objects for 24 data-bound layouts, and
 * converts between layout resource ids, tag strings and binding-property ids. A layout resource id
 * first becomes a small local id through INTERNAL_LAYOUT_ID_LOOKUP. That local id selects a switch
 * case, and the root view's tag must equal that case's tag string before the binding class is
 * built. InnerLayoutIdLookup maps the other way, from tag string to resource id, and BrIdLookup
 * maps numeric property ids to their names. All three tables are static, filled once when their
 * class loads, and only read afterward; a layout or id missing from them yields null or 0 here.
 */
package com.garterix.social.downloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garterix.social.downloader.databinding.AcceptLoginDialogBindingImpl;
import com.garterix.social.downloader.databinding.ActivitySplashBindingImpl;
import com.garterix.social.downloader.databinding.AppShareDialogBindingImpl;
import com.garterix.social.downloader.databinding.AppShareItemBindingImpl;
import com.garterix.social.downloader.databinding.BrowserFragmentBindingImpl;
import com.garterix.social.downloader.databinding.CatchInfoDialogBindingImpl;
import com.garterix.social.downloader.databinding.CatchVideoItemBindingImpl;
import com.garterix.social.downloader.databinding.ConfirmDeleteDialogBindingImpl;
import com.garterix.social.downloader.databinding.DialogBottomSheetBindingImpl;
import com.garterix.social.downloader.databinding.DownloadFragmentBindingImpl;
import com.garterix.social.downloader.databinding.DownloadHeaderItemBindingImpl;
import com.garterix.social.downloader.databinding.DownloadNormalItemBindingImpl;
import com.garterix.social.downloader.databinding.HomeFragmentBindingImpl;
import com.garterix.social.downloader.databinding.HomeHeaderItemBindingImpl;
import com.garterix.social.downloader.databinding.HomeStateItemBindingImpl;
import com.garterix.social.downloader.databinding.MainActivityBindingImpl;
import com.garterix.social.downloader.databinding.MainFragmentBindingImpl;
import com.garterix.social.downloader.databinding.PopupMenuDialogBindingImpl;
import com.garterix.social.downloader.databinding.RationaleDialogBindingImpl;
import com.garterix.social.downloader.databinding.ResolutionDialogItemBindingImpl;
import com.garterix.social.downloader.databinding.ResolutionHomeFragmentItemBindingImpl;
import com.garterix.social.downloader.databinding.ShowMoreItemBindingImpl;
import com.garterix.social.downloader.databinding.TutorialItemBindingImpl;
import com.garterix.social.downloader.databinding.VideoActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts, built on the data binding DataBinderMapper contract; it holds
 * no instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 24 and start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 has to mean "not one of ours". A new layout needs a fresh number here, an
   * entry in the static block below, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACCEPTLOGINDIALOG = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_APPSHAREDIALOG = 3;

  private static final int LAYOUT_APPSHAREITEM = 4;

  private static final int LAYOUT_BROWSERFRAGMENT = 5;

  private static final int LAYOUT_CATCHINFODIALOG = 6;

  private static final int LAYOUT_CATCHVIDEOITEM = 7;

  private static final int LAYOUT_CONFIRMDELETEDIALOG = 8;

  private static final int LAYOUT_DIALOGBOTTOMSHEET = 9;

  private static final int LAYOUT_DOWNLOADFRAGMENT = 10;

  private static final int LAYOUT_DOWNLOADHEADERITEM = 11;

  private static final int LAYOUT_DOWNLOADNORMALITEM = 12;

  private static final int LAYOUT_HOMEFRAGMENT = 13;

  private static final int LAYOUT_HOMEHEADERITEM = 14;

  private static final int LAYOUT_HOMESTATEITEM = 15;

  private static final int LAYOUT_MAINACTIVITY = 16;

  private static final int LAYOUT_MAINFRAGMENT = 17;

  private static final int LAYOUT_POPUPMENUDIALOG = 18;

  private static final int LAYOUT_RATIONALEDIALOG = 19;

  private static final int LAYOUT_RESOLUTIONDIALOGITEM = 20;

  private static final int LAYOUT_RESOLUTIONHOMEFRAGMENTITEM = 21;

  private static final int LAYOUT_SHOWMOREITEM = 22;

  private static final int LAYOUT_TUTORIALITEM = 23;

  private static final int LAYOUT_VIDEOACTIVITY = 24;

  /**
   * Resource id to local id; the capacity of 24 matches the number of entries put below, so the
   * array should not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each key is a resource id from the app's R class and each value is the matching local
    // constant. A layout left out here makes getDataBinder return null for it even if it has a
    // switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.accept_login_dialog, LAYOUT_ACCEPTLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.app_share_dialog, LAYOUT_APPSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.app_share_item, LAYOUT_APPSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.browser_fragment, LAYOUT_BROWSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.catch_info_dialog, LAYOUT_CATCHINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.catch_video_item, LAYOUT_CATCHVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.confirm_delete_dialog, LAYOUT_CONFIRMDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.download_fragment, LAYOUT_DOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.download_header_item, LAYOUT_DOWNLOADHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.download_normal_item, LAYOUT_DOWNLOADNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.home_header_item, LAYOUT_HOMEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.home_state_item, LAYOUT_HOMESTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.popup_menu_dialog, LAYOUT_POPUPMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.rationale_dialog, LAYOUT_RATIONALEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.resolution_dialog_item, LAYOUT_RESOLUTIONDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.resolution_home_fragment_item, LAYOUT_RESOLUTIONHOMEFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.show_more_item, LAYOUT_SHOWMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.tutorial_item, LAYOUT_TUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.allvideodownloader.snapsave.videohd4k.R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
  }

  /**
   * Lists the other mappers this one depends on: the library's base adapters mapper and the mapper
   * from another module's package. Each call builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garterix.social.catcher.facebook.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * mapper's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives the SparseIntArray default of 0, which the check below treats
    // as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other layouts
      // never reach the tag checks.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must equal "layout/<name>_0" exactly, or an
      // IllegalArgumentException naming the layout and the tag received is thrown. For example,
      // the accept_login_dialog resource id maps to 1, so the tag must be
      // "layout/accept_login_dialog_0"; a tag such as "layout/accept_login_dialog_1" throws
      // instead of returning a binding.
      switch(localizedLayoutId) {
        // The comparison is written as literal.equals(tag), so a tag of any type (a non-String
        // object, for instance) fails the match and throws rather than causing a
        // ClassCastException.
        case  LAYOUT_ACCEPTLOGINDIALOG: {
          if ("layout/accept_login_dialog_0".equals(tag)) {
            return new AcceptLoginDialogBindingImpl(component, view);
          }
          // A known layout whose tag does not match cannot reach the null return at the end,
          // because this throw ends the case.
          throw new IllegalArgumentException("The tag for accept_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSHAREDIALOG: {
          if ("layout/app_share_dialog_0".equals(tag)) {
            return new AppShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSHAREITEM: {
          if ("layout/app_share_item_0".equals(tag)) {
            return new AppShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERFRAGMENT: {
          if ("layout/browser_fragment_0".equals(tag)) {
            return new BrowserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATCHINFODIALOG: {
          if ("layout/catch_info_dialog_0".equals(tag)) {
            return new CatchInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catch_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CATCHVIDEOITEM: {
          if ("layout/catch_video_item_0".equals(tag)) {
            return new CatchVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catch_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDELETEDIALOG: {
          if ("layout/confirm_delete_dialog_0".equals(tag)) {
            return new ConfirmDeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEET: {
          if ("layout/dialog_bottom_sheet_0".equals(tag)) {
            return new DialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADFRAGMENT: {
          if ("layout/download_fragment_0".equals(tag)) {
            return new DownloadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADHEADERITEM: {
          if ("layout/download_header_item_0".equals(tag)) {
            return new DownloadHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADNORMALITEM: {
          if ("layout/download_normal_item_0".equals(tag)) {
            return new DownloadNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_normal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERITEM: {
          if ("layout/home_header_item_0".equals(tag)) {
            return new HomeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTATEITEM: {
          if ("layout/home_state_item_0".equals(tag)) {
            return new HomeStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_state_item is invalid. Received: " + tag);
        }
        // The tag strings in these cases must stay in step with the keys in InnerLayoutIdLookup,
        // because getLayoutId reads that map to turn a tag back into the resource id that selects
        // the case.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMENUDIALOG: {
          if ("layout/popup_menu_dialog_0".equals(tag)) {
            return new PopupMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RATIONALEDIALOG: {
          if ("layout/rationale_dialog_0".equals(tag)) {
            return new RationaleDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rationale_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOLUTIONDIALOGITEM: {
          if ("layout/resolution_dialog_item_0".equals(tag)) {
            return new ResolutionDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resolution_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOLUTIONHOMEFRAGMENTITEM: {
          if ("layout/resolution_home_fragment_item_0".equals(tag)) {
            return new ResolutionHomeFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resolution_home_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWMOREITEM: {
          if ("layout/show_more_item_0".equals(tag)) {
            return new ShowMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALITEM: {
          if ("layout/tutorial_item_0".equals(tag)) {
            return new TutorialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_item is invalid. Received: " + tag);
        }
        // The switch has no default branch. Every local id stored in INTERNAL_LAYOUT_ID_LOOKUP has
        // a case that returns or throws, so only a local id of 0 falls through to the null below.
        case  LAYOUT_VIDEOACTIVITY: {
          if ("layout/video_activity_0".equals(tag)) {
            return new VideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is unknown to this mapper.
    return null;
  }

  /**
   * Maps a numeric binding-property id to its name through BrIdLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so for example 9 gives "mainViewModel",
    // while 17 or any negative id gives null.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Reverse of the tag checks in getDataBinder: a root view's tag string becomes the layout
   * resource id, or 0 when it is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only when it is non-null, so an unknown tag gives 0 instead of a
    // NullPointerException. For example, "layout/home_fragment_0" gives the home_fragment resource
    // id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout given as several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, which also guards the views[0] access below.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id step as the single-view overload; 0 means the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view throws, just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no switch in this overload, so every call that does not throw returns null, whether
    // or not the layout is known.
    return null;
  }

  /**
   * Index-to-name table for binding-property ids, read by convertBrIdToString.
   */
  public static class BrIdLookup {
    /**
     * Seventeen entries, keyed 0 through 16 with no gaps.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(17);

    static {
      // Id 0 is the "_all" entry; ids 1 to 16 name individual bindable properties in alphabetical
      // order.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "appShareItem");
      brIdNames.put(2, "catchVideoInfoModel");
      brIdNames.put(3, "downloadInfo");
      brIdNames.put(4, "duration");
      brIdNames.put(5, "enable");
      brIdNames.put(6, "id");
      brIdNames.put(7, "imageUrl");
      brIdNames.put(8, "loadingState");
      brIdNames.put(9, "mainViewModel");
      brIdNames.put(10, "size");
      brIdNames.put(11, "state");
      brIdNames.put(12, "subTitleString");
      brIdNames.put(13, "titleString");
      brIdNames.put(14, "videoResolution");
      brIdNames.put(15, "videoState");
      brIdNames.put(16, "viewModel");
    }
  }

  /**
   * Tag-string-to-resource-id table read by getLayoutId; it is the inverse of the tag checks in
   * getDataBinder and pairs with INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap with an initial capacity of 24 and 24 keys. It is filled once in the static block
     * and then only read.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key has the form "layout/<layout name>_0" and must match, character for character,
      // the string checked in the corresponding getDataBinder case.
      sKeys.put("layout/accept_login_dialog_0", com.allvideodownloader.snapsave.videohd4k.R.layout.accept_login_dialog);
      sKeys.put("layout/activity_splash_0", com.allvideodownloader.snapsave.videohd4k.R.layout.activity_splash);
      sKeys.put("layout/app_share_dialog_0", com.allvideodownloader.snapsave.videohd4k.R.layout.app_share_dialog);
      sKeys.put("layout/app_share_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.app_share_item);
      sKeys.put("layout/browser_fragment_0", com.allvideodownloader.snapsave.videohd4k.R.layout.browser_fragment);
      sKeys.put("layout/catch_info_dialog_0", com.allvideodownloader.snapsave.videohd4k.R.layout.catch_info_dialog);
      sKeys.put("layout/catch_video_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.catch_video_item);
      sKeys.put("layout/confirm_delete_dialog_0", com.allvideodownloader.snapsave.videohd4k.R.layout.confirm_delete_dialog);
      sKeys.put("layout/dialog_bottom_sheet_0", com.allvideodownloader.snapsave.videohd4k.R.layout.dialog_bottom_sheet);
      sKeys.put("layout/download_fragment_0", com.allvideodownloader.snapsave.videohd4k.R.layout.download_fragment);
      sKeys.put("layout/download_header_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.download_header_item);
      sKeys.put("layout/download_normal_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.download_normal_item);
      sKeys.put("layout/home_fragment_0", com.allvideodownloader.snapsave.videohd4k.R.layout.home_fragment);
      sKeys.put("layout/home_header_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.home_header_item);
      sKeys.put("layout/home_state_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.home_state_item);
      sKeys.put("layout/main_activity_0", com.allvideodownloader.snapsave.videohd4k.R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", com.allvideodownloader.snapsave.videohd4k.R.layout.main_fragment);
      sKeys.put("layout/popup_menu_dialog_0", com.allvideodownloader.snapsave.videohd4k.R.layout.popup_menu_dialog);
      sKeys.put("layout/rationale_dialog_0", com.allvideodownloader.snapsave.videohd4k.R.layout.rationale_dialog);
      sKeys.put("layout/resolution_dialog_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.resolution_dialog_item);
      sKeys.put("layout/resolution_home_fragment_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.resolution_home_fragment_item);
      sKeys.put("layout/show_more_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.show_more_item);
      sKeys.put("layout/tutorial_item_0", com.allvideodownloader.snapsave.videohd4k.R.layout.tutorial_item);
      sKeys.put("layout/video_activity_0", com.allvideodownloader.snapsave.videohd4k.R.layout.video_activity);
    }
  }
}
