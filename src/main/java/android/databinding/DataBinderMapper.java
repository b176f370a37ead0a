/*
 * Turns data-binding layout tags into layout ids, and layout ids plus an inflated root view into
 * generated binding objects; it also turns binding-resource ids into their names. A caller can
 * first pass a root view's tag, such as "layout/activity_main_0", to getLayoutId, then pass the
 * returned id and the view to getDataBinder, which calls the matching generated bind method. The
 * two switches must list the same layouts. A tag that resolves to an id with no bind case would
 * still yield null. convertBrIdToString reads a fixed name table held in a nested static class,
 * and the mapper keeps no other state.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Dispatches on layoutId to the static bind method of the generated class for that layout. Any
   * id not listed falls to default and yields null, including the 0 that getLayoutId returns for
   * an unknown tag, so callers must check for null before using the binding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Assigned on every branch, default included, so the single return below always has a value.
    ViewDataBinding result;
    // The cases are keyed by layout ids in com.smkj.timeplanning.R, yet some bind classes come
    // from com.zalrotia.adcommon and others from com.example.timeplanning. Each case must name
    // the bind class generated for that same layout, or bind will be handed a view of the wrong
    // shape.
    switch(layoutId) {
      case  com.smkj.timeplanning.R.layout.activity_base:
       result = com.zalrotia.adcommon.databinding.ActivityBaseBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_course:
       result = com.example.timeplanning.databinding.ActivityCourseBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_edit_list:
       result = com.example.timeplanning.databinding.ActivityEditListBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_edit_one_sub:
       result = com.example.timeplanning.databinding.ActivityEditOneSubBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_edit_sublist:
       result = com.example.timeplanning.databinding.ActivityEditSublistBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_edit_top_menu:
       result = com.example.timeplanning.databinding.ActivityEditTopMenuBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_feedback:
       result = com.zalrotia.adcommon.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_login:
       result = com.example.timeplanning.databinding.ActivityLoginBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_main:
       result = com.example.timeplanning.databinding.ActivityMainBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_new_webview:
       result = com.zalrotia.adcommon.databinding.ActivityNewWebviewBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_splash_n:
       result = com.example.timeplanning.databinding.ActivitySplashNBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.activity_vip:
       result = com.example.timeplanning.databinding.ActivityVipBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.comment_dialog:
       result = com.zalrotia.adcommon.databinding.CommentDialogBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.dialog_privacy:
       result = com.zalrotia.adcommon.databinding.DialogPrivacyBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.empty_view:
       result = com.zalrotia.adcommon.databinding.EmptyViewBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.fragment_base:
       result = com.zalrotia.adcommon.databinding.FragmentBaseBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.fragment_business:
       result = com.example.timeplanning.databinding.FragmentBusinessBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.fragment_calendar:
       result = com.example.timeplanning.databinding.FragmentCalendarBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.fragment_food:
       result = com.example.timeplanning.databinding.FragmentFoodBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.fragment_home:
       result = com.example.timeplanning.databinding.FragmentHomeBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.fragment_mine:
       result = com.example.timeplanning.databinding.FragmentMineBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.net_error_view:
       result = com.zalrotia.adcommon.databinding.NetErrorViewBinding.bind(view, bindingComponent);
       break;
      case  com.smkj.timeplanning.R.layout.sure_dialog:
       result = com.zalrotia.adcommon.databinding.SureDialogBinding.bind(view, bindingComponent);
       break;
      // An unknown id is not treated as an error here; returning null leaves the decision to the
      // caller.
      default:
       result = null;
    }
    return result;
  }

  /**
   * Multi-root overload, for layouts whose binding spans several root views. It has no cases, so
   * it returns null for every id, even ids the single-view overload binds.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Converts a root view's tag text into a layout id. A null tag returns 0, and so does a tag
   * whose hash matches no case or whose text differs from that case's string, so 0 means the tag
   * names no binding layout known here.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the hash reaches one candidate case in a single jump. The equals check inside
    // each case is still required because different strings can share a hash; a colliding tag
    // fails equals and ends at the return 0 below.
    final int code = tag.hashCode();
    switch(code) {
      case 109121677: {
        // The trailing "_0" is part of the expected text, so a tag like "layout/activity_base"
        // without it fails equals and maps to 0.
        if (tag.equals("layout/activity_base_0")) {
          return  com.smkj.timeplanning.R.layout.activity_base;
        }
        // Leaves the switch instead of falling into the next case block, so a mismatched tag is
        // never compared with another layout's string and goes straight to return 0.
        break;
      }
      case -1155377001: {
        if (tag.equals("layout/activity_course_0")) {
          return  com.smkj.timeplanning.R.layout.activity_course;
        }
        break;
      }
      case -1173193607: {
        if (tag.equals("layout/fragment_food_0")) {
          return  com.smkj.timeplanning.R.layout.fragment_food;
        }
        break;
      }
      case -1471161765: {
        if (tag.equals("layout/fragment_business_0")) {
          return  com.smkj.timeplanning.R.layout.fragment_business;
        }
        break;
      }
      case 1792032302: {
        if (tag.equals("layout/activity_edit_one_sub_0")) {
          return  com.smkj.timeplanning.R.layout.activity_edit_one_sub;
        }
        break;
      }
      case -1300519380: {
        if (tag.equals("layout/fragment_base_0")) {
          return  com.smkj.timeplanning.R.layout.fragment_base;
        }
        break;
      }
      case 1766961933: {
        if (tag.equals("layout/empty_view_0")) {
          return  com.smkj.timeplanning.R.layout.empty_view;
        }
        break;
      }
      case -1266722076: {
        if (tag.equals("layout/activity_edit_top_menu_0")) {
          return  com.smkj.timeplanning.R.layout.activity_edit_top_menu;
        }
        break;
      }
      case -978359506: {
        if (tag.equals("layout/fragment_mine_0")) {
          return  com.smkj.timeplanning.R.layout.fragment_mine;
        }
        break;
      }
      case 538252574: {
        if (tag.equals("layout/comment_dialog_0")) {
          return  com.smkj.timeplanning.R.layout.comment_dialog;
        }
        break;
      }
      case 238844609: {
        if (tag.equals("layout/activity_feedback_0")) {
          return  com.smkj.timeplanning.R.layout.activity_feedback;
        }
        break;
      }
      case -1640342301: {
        if (tag.equals("layout/activity_vip_0")) {
          return  com.smkj.timeplanning.R.layout.activity_vip;
        }
        break;
      }
      case 167309925: {
        if (tag.equals("layout/activity_edit_sublist_0")) {
          return  com.smkj.timeplanning.R.layout.activity_edit_sublist;
        }
        break;
      }
      case 1012181831: {
        if (tag.equals("layout/dialog_privacy_0")) {
          return  com.smkj.timeplanning.R.layout.dialog_privacy;
        }
        break;
      }
      case 717277074: {
        if (tag.equals("layout/activity_splash_n_0")) {
          return  com.smkj.timeplanning.R.layout.activity_splash_n;
        }
        break;
      }
      case 1941202233: {
        if (tag.equals("layout/activity_edit_list_0")) {
          return  com.smkj.timeplanning.R.layout.activity_edit_list;
        }
        break;
      }
      case 2121679072: {
        if (tag.equals("layout/activity_new_webview_0")) {
          return  com.smkj.timeplanning.R.layout.activity_new_webview;
        }
        break;
      }
      case 1550397017: {
        if (tag.equals("layout/fragment_calendar_0")) {
          return  com.smkj.timeplanning.R.layout.fragment_calendar;
        }
        break;
      }
      case -521286956: {
        if (tag.equals("layout/net_error_view_0")) {
          return  com.smkj.timeplanning.R.layout.net_error_view;
        }
        break;
      }
      case -237232145: {
        if (tag.equals("layout/activity_login_0")) {
          return  com.smkj.timeplanning.R.layout.activity_login;
        }
        break;
      }
      case -1115993926: {
        if (tag.equals("layout/fragment_home_0")) {
          return  com.smkj.timeplanning.R.layout.fragment_home;
        }
        break;
      }
      case 512881086: {
        if (tag.equals("layout/sure_dialog_0")) {
          return  com.smkj.timeplanning.R.layout.sure_dialog;
        }
        break;
      }
      case 423753077: {
        if (tag.equals("layout/activity_main_0")) {
          return  com.smkj.timeplanning.R.layout.activity_main;
        }
        break;
      }
    }
    // Reached on a hash miss or an equals mismatch.
    return 0;
  }

  /**
   * The bounds check keeps a negative or too-large id from throwing. With eight names at indexes 0
   * to 7, localId 5 returns "mainViewModel", while 8 or -1 returns null.
   */
  String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Wraps the table in a nested class, so the array is built when that class is first initialized,
   * on the first read of sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position is its id. Inserting or reordering names shifts every later name to a
     * different id, so ids issued elsewhere would resolve to the wrong name.
     */
    static String[] sKeys = new String[]{
            "_all"
            ,"baseViewModel"
            ,"content"
            ,"editListViewModel"
            ,"isAd"
            ,"mainViewModel"
            ,"mineViewModel"
            ,"viewModel"};
  }
}
