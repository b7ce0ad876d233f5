/*
 * Maps layout resource ids to their view-binding classes for the data binding runtime. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 16. getDataBinder switches
 * on that number, checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching BindingImpl. LayoutTagLookup goes the other way, from tag to R.layout id,
 * for getLayoutId, while BrIdLookup names binding variable ids and collectDependencies lists the
 * library's base adapters mapper as the one dependency.
 */
package com.garterix.social.catcher.facebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allvideodownloader.snapsave.videohd4k.R;
import com.garterix.social.catcher.facebook.databinding.DialogFbErrorBindingImpl;
import com.garterix.social.catcher.facebook.databinding.DialogFbLoadingBindingImpl;
import com.garterix.social.catcher.facebook.databinding.DialogPostBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FacebookLayoutNoInternetConnectionWebBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FacebookTutorialBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FragmentBrowserBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FragmentLoginBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FragmentNewfeedBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FragmentStoriesGridBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FragmentStoriesPagerBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FragmentStoryDetailBindingImpl;
import com.garterix.social.catcher.facebook.databinding.FragmentWatchBindingImpl;
import com.garterix.social.catcher.facebook.databinding.ItemLoadMoreBindingImpl;
import com.garterix.social.catcher.facebook.databinding.ItemStoriesBindingImpl;
import com.garterix.social.catcher.facebook.databinding.LoginWebFacebookBindingImpl;
import com.garterix.social.catcher.facebook.databinding.PlayControllerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.MessageFormatter;

/**
 * All lookups here use static tables built once when the class loads, so instances hold no state
 * of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local layout numbers run from 1 to 16 with no gaps. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_DIALOGFBERROR = 1;

  private static final int LAYOUT_DIALOGFBLOADING = 2;

  private static final int LAYOUT_DIALOGPOST = 3;

  private static final int LAYOUT_FACEBOOKLAYOUTNOINTERNETCONNECTIONWEB = 4;

  private static final int LAYOUT_FACEBOOKTUTORIAL = 5;

  private static final int LAYOUT_FRAGMENTBROWSER = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTNEWFEED = 8;

  private static final int LAYOUT_FRAGMENTSTORIESGRID = 9;

  private static final int LAYOUT_FRAGMENTSTORIESPAGER = 10;

  private static final int LAYOUT_FRAGMENTSTORYDETAIL = 11;

  private static final int LAYOUT_FRAGMENTWATCH = 12;

  private static final int LAYOUT_ITEMLOADMORE = 13;

  private static final int LAYOUT_ITEMSTORIES = 14;

  private static final int LAYOUT_LOGINWEBFACEBOOK = 15;

  private static final int LAYOUT_PLAYCONTROLLERVIEW = 16;

  /**
   * Translates R.layout ids, which are large and sparse, into the small local numbers above so
   * getDataBinder can switch on them; the capacity matches the 16 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Without its entry here a layout maps to 0 and getDataBinder returns null for it; a new
    // layout also needs its own constant, switch case and LayoutTagLookup tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fb_error, LAYOUT_DIALOGFBERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fb_loading, LAYOUT_DIALOGFBLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post, LAYOUT_DIALOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_layout_no_internet_connection_web, LAYOUT_FACEBOOKLAYOUTNOINTERNETCONNECTIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_tutorial, LAYOUT_FACEBOOKTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newfeed, LAYOUT_FRAGMENTNEWFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_grid, LAYOUT_FRAGMENTSTORIESGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_pager, LAYOUT_FRAGMENTSTORIESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_detail, LAYOUT_FRAGMENTSTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch, LAYOUT_FRAGMENTWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stories, LAYOUT_ITEMSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_web_facebook, LAYOUT_LOGINWEBFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_controller_view, LAYOUT_PLAYCONTROLLERVIEW);
  }

  /**
   * Builds a new one-element list on each call holding the base adapters mapper from the data
   * binding library, so the ids and layouts that mapper knows are handled alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdLookup, where only 0 is present, mapped to "_all"; SparseArray.get
   * yields null for any other id, for example 5.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first narrowed to a local
   * number, then the view's tag must equal the tag string for that layout, which ties the view to
   * the layout file the binding class expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips the whole block and ends in the null return
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this
      // fails with RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: a matching tag builds the binding, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFBERROR: {
          // The literal is the receiver of equals, so a tag that is not a String, or that names
          // another layout or variant, fails the test without a ClassCastException.
          if ("layout/dialog_fb_error_0".equals(tag)) {
            return new DialogFbErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fb_error is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFBLOADING: {
          if ("layout/dialog_fb_loading_0".equals(tag)) {
            return new DialogFbLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fb_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPOST: {
          if ("layout/dialog_post_0".equals(tag)) {
            return new DialogPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_post is invalid. Received: ", tag));
        }
        case  LAYOUT_FACEBOOKLAYOUTNOINTERNETCONNECTIONWEB: {
          if ("layout/facebook_layout_no_internet_connection_web_0".equals(tag)) {
            return new FacebookLayoutNoInternetConnectionWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for facebook_layout_no_internet_connection_web is invalid. Received: ", tag));
        }
        case  LAYOUT_FACEBOOKTUTORIAL: {
          if ("layout/facebook_tutorial_0".equals(tag)) {
            return new FacebookTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for facebook_tutorial is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBROWSER: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new FragmentBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_browser is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWFEED: {
          if ("layout/fragment_newfeed_0".equals(tag)) {
            return new FragmentNewfeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_newfeed is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTORIESGRID: {
          if ("layout/fragment_stories_grid_0".equals(tag)) {
            return new FragmentStoriesGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_stories_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTORIESPAGER: {
          if ("layout/fragment_stories_pager_0".equals(tag)) {
            return new FragmentStoriesPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_stories_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTORYDETAIL: {
          if ("layout/fragment_story_detail_0".equals(tag)) {
            return new FragmentStoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_story_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWATCH: {
          if ("layout/fragment_watch_0".equals(tag)) {
            return new FragmentWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_watch is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOADMORE: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_load_more is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTORIES: {
          if ("layout/item_stories_0".equals(tag)) {
            return new ItemStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_stories is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINWEBFACEBOOK: {
          if ("layout/login_web_facebook_0".equals(tag)) {
            return new LoginWebFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for login_web_facebook is invalid. Received: ", tag));
        }
        case  LAYOUT_PLAYCONTROLLERVIEW: {
          if ("layout/play_controller_view_0".equals(tag)) {
            return new PlayControllerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for play_controller_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every one of
    // the 16 cases either returns or throws.
    return null;
  }

  /**
   * Resolves a root tag such as "layout/fragment_login_0" to R.layout.fragment_login through
   * LayoutTagLookup; a null tag or a tag missing from the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null check has to come before unboxing, or a miss would
    // throw NullPointerException.
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated as several root views. It needs a non-empty array and checks
   * only the first view's tag for a known layout, and every path ends in null or the missing-tag
   * exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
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
   * Reverse table from root tag string to R.layout id, read by getLayoutId; its 16 keys are the
   * same strings getDataBinder compares against, so the two must change together.
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(16);

    static {
      layoutIdByTag.put("layout/dialog_fb_error_0", R.layout.dialog_fb_error);
      layoutIdByTag.put("layout/dialog_fb_loading_0", R.layout.dialog_fb_loading);
      layoutIdByTag.put("layout/dialog_post_0", R.layout.dialog_post);
      layoutIdByTag.put("layout/facebook_layout_no_internet_connection_web_0", R.layout.facebook_layout_no_internet_connection_web);
      layoutIdByTag.put("layout/facebook_tutorial_0", R.layout.facebook_tutorial);
      layoutIdByTag.put("layout/fragment_browser_0", R.layout.fragment_browser);
      layoutIdByTag.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutIdByTag.put("layout/fragment_newfeed_0", R.layout.fragment_newfeed);
      layoutIdByTag.put("layout/fragment_stories_grid_0", R.layout.fragment_stories_grid);
      layoutIdByTag.put("layout/fragment_stories_pager_0", R.layout.fragment_stories_pager);
      layoutIdByTag.put("layout/fragment_story_detail_0", R.layout.fragment_story_detail);
      layoutIdByTag.put("layout/fragment_watch_0", R.layout.fragment_watch);
      layoutIdByTag.put("layout/item_load_more_0", R.layout.item_load_more);
      layoutIdByTag.put("layout/item_stories_0", R.layout.item_stories);
      layoutIdByTag.put("layout/login_web_facebook_0", R.layout.login_web_facebook);
      layoutIdByTag.put("layout/play_controller_view_0", R.layout.play_controller_view);
    }
  }
  /**
   * Table of binding variable names by id, read by convertBrIdToString; it holds a single entry.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only variable name this mapper reports.
      brIdNames.put(0, "_all");
    }
  }
}
