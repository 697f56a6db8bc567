/*
 * Resolves root views of this module's layouts to their typed binding classes, and names the
 * library mappers the data binding runtime should also consult. A layout resource id is translated
 * through a static sparse table into a local number from 1 to 29, which selects a switch case.
 * Each case checks the root view's tag before constructing the matching binding. A tag-to-layout
 * map answers the reverse question in getLayoutId, and an id-to-name table backs
 * convertBrIdToString. For any one layout, the local number, the switch's tag string and the map's
 * key must stay in step.
 */
package com.melritec.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.databinding.AcGreySwitchBindingImpl;
import com.melritec.common.databinding.ActivityCommonImageCropBindingImpl;
import com.melritec.common.databinding.CommonBottomSimpleConfirmDialogBindingImpl;
import com.melritec.common.databinding.CommonCapsuleMenuViewFullscreenPopwindowBindingImpl;
import com.melritec.common.databinding.CommonCapsuleMenuViewPopwindowBindingImpl;
import com.melritec.common.databinding.CommonDialogImageShareBindingImpl;
import com.melritec.common.databinding.CommonItemPopwindowCheckBindingImpl;
import com.melritec.common.databinding.CommonListSelectedDialogBindingImpl;
import com.melritec.common.databinding.CommonListSelectedDialogItemBindingImpl;
import com.melritec.common.databinding.CommonSelectorPopItemBindingImpl;
import com.melritec.common.databinding.CommonSelectorPopLayoutBindingImpl;
import com.melritec.common.databinding.CommonShareNewDialogBindingImpl;
import com.melritec.common.databinding.CommonSpanSpeakDialogBindingImpl;
import com.melritec.common.databinding.CommonSpanSpeakDialogItemBindingImpl;
import com.melritec.common.databinding.CommonStockFollowViewBindingImpl;
import com.melritec.common.databinding.CommonTitleTextviewBindingImpl;
import com.melritec.common.databinding.CommonWebDialogBindingImpl;
import com.melritec.common.databinding.CommonWebShareBindingImpl;
import com.melritec.common.databinding.DialogCommonCardShareBindingImpl;
import com.melritec.common.databinding.DialogCommonFilterBindingImpl;
import com.melritec.common.databinding.DialogCommonToastBindingImpl;
import com.melritec.common.databinding.DialogConfirmDialogBindingImpl;
import com.melritec.common.databinding.FragEmptyBindingBindingImpl;
import com.melritec.common.databinding.FragGreySwitchBindingImpl;
import com.melritec.common.databinding.ItemGreySwitchBindingImpl;
import com.melritec.common.databinding.ItemTemporaryButtonBindingImpl;
import com.melritec.common.databinding.ItemWindowListBindingImpl;
import com.melritec.common.databinding.MiniShareSelfStockBindingImpl;
import com.melritec.common.databinding.ShareViewPlatformNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the mapper for this module's layouts. For a layout id it does not know, both
 * getDataBinder overloads return null and getLayoutId returns 0, so callers can tell an unclaimed
 * layout from a claimed one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run consecutively from 1 to 29 with no gaps, and 0 is never assigned.
   * That matters because the sparse lookup below returns 0 for a missing key, so a new layout must
   * take the next number above 29 and get its own switch case.
   */
  private static final int LAYOUT_ACGREYSWITCH = 1;

  private static final int LAYOUT_ACTIVITYCOMMONIMAGECROP = 2;

  private static final int LAYOUT_COMMONBOTTOMSIMPLECONFIRMDIALOG = 3;

  private static final int LAYOUT_COMMONCAPSULEMENUVIEWFULLSCREENPOPWINDOW = 4;

  private static final int LAYOUT_COMMONCAPSULEMENUVIEWPOPWINDOW = 5;

  private static final int LAYOUT_COMMONDIALOGIMAGESHARE = 6;

  private static final int LAYOUT_COMMONITEMPOPWINDOWCHECK = 7;

  private static final int LAYOUT_COMMONLISTSELECTEDDIALOG = 8;

  private static final int LAYOUT_COMMONLISTSELECTEDDIALOGITEM = 9;

  private static final int LAYOUT_COMMONSELECTORPOPITEM = 10;

  private static final int LAYOUT_COMMONSELECTORPOPLAYOUT = 11;

  private static final int LAYOUT_COMMONSHARENEWDIALOG = 12;

  private static final int LAYOUT_COMMONSPANSPEAKDIALOG = 13;

  private static final int LAYOUT_COMMONSPANSPEAKDIALOGITEM = 14;

  private static final int LAYOUT_COMMONSTOCKFOLLOWVIEW = 15;

  private static final int LAYOUT_COMMONTITLETEXTVIEW = 16;

  private static final int LAYOUT_COMMONWEBDIALOG = 17;

  private static final int LAYOUT_COMMONWEBSHARE = 18;

  private static final int LAYOUT_DIALOGCOMMONCARDSHARE = 19;

  private static final int LAYOUT_DIALOGCOMMONFILTER = 20;

  private static final int LAYOUT_DIALOGCOMMONTOAST = 21;

  private static final int LAYOUT_DIALOGCONFIRMDIALOG = 22;

  private static final int LAYOUT_FRAGEMPTYBINDING = 23;

  private static final int LAYOUT_FRAGGREYSWITCH = 24;

  private static final int LAYOUT_ITEMGREYSWITCH = 25;

  private static final int LAYOUT_ITEMTEMPORARYBUTTON = 26;

  private static final int LAYOUT_ITEMWINDOWLIST = 27;

  private static final int LAYOUT_MINISHARESELFSTOCK = 28;

  private static final int LAYOUT_SHAREVIEWPLATFORMNEW = 29;

  /**
   * Maps each R.layout resource id of this module to its local number; the initial capacity of 29
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Filled once when the class loads, so the table is complete before any getDataBinder call can
    // read it. A resource id must not be put twice, since a later put would overwrite the earlier
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.ac_grey_switch, LAYOUT_ACGREYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.activity_common_image_crop, LAYOUT_ACTIVITYCOMMONIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_bottom_simple_confirm_dialog, LAYOUT_COMMONBOTTOMSIMPLECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_capsule_menu_view_fullscreen_popwindow, LAYOUT_COMMONCAPSULEMENUVIEWFULLSCREENPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_capsule_menu_view_popwindow, LAYOUT_COMMONCAPSULEMENUVIEWPOPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_dialog_image_share, LAYOUT_COMMONDIALOGIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_item_popwindow_check, LAYOUT_COMMONITEMPOPWINDOWCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_list_selected_dialog, LAYOUT_COMMONLISTSELECTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_list_selected_dialog_item, LAYOUT_COMMONLISTSELECTEDDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_selector_pop_item, LAYOUT_COMMONSELECTORPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_selector_pop_layout, LAYOUT_COMMONSELECTORPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_share_new_dialog, LAYOUT_COMMONSHARENEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_span_speak_dialog, LAYOUT_COMMONSPANSPEAKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_span_speak_dialog_item, LAYOUT_COMMONSPANSPEAKDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_stock_follow_view, LAYOUT_COMMONSTOCKFOLLOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_title_textview, LAYOUT_COMMONTITLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_web_dialog, LAYOUT_COMMONWEBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.common_web_share, LAYOUT_COMMONWEBSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.dialog_common_card_share, LAYOUT_DIALOGCOMMONCARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.dialog_common_filter, LAYOUT_DIALOGCOMMONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.dialog_common_toast, LAYOUT_DIALOGCOMMONTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.dialog_confirm_dialog, LAYOUT_DIALOGCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.frag_empty_binding, LAYOUT_FRAGEMPTYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.frag_grey_switch, LAYOUT_FRAGGREYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.item_grey_switch, LAYOUT_ITEMGREYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.item_temporary_button, LAYOUT_ITEMTEMPORARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.item_window_list, LAYOUT_ITEMWINDOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.mini_share_self_stock, LAYOUT_MINISHARESELFSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melritec.common.R.layout.share_view_platform_new, LAYOUT_SHAREVIEWPLATFORMNEW);
  }

  /**
   * Lists the mappers of the libraries this module depends on, one new instance each, so the
   * runtime can also resolve layouts and binding ids that belong to them. The list is rebuilt on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through the small table in InnerBrLookup. For
   * example, 3 yields "uiHandler", while an id outside 0 to 4 is absent and SparseArray.get then
   * returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Picks the binding class for a single root view. The resource id is narrowed to a local number,
   * the root's tag is checked against the exact tag expected for that layout, and only on a match
   * is the binding constructed with the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, so an id from another module or a
    // plain layout falls through to the final return null rather than into the switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unrelated
      // layouts that carry no tag are never rejected by this mapper.
      final Object tag = view.getTag();
      // A claimed layout whose root carries no tag cannot be matched to a binding, so this is
      // treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string ending in "_0" for its own layout name. Any other
      // tag on a claimed layout throws, and the message names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACGREYSWITCH: {
          // equals is called on the literal, so a tag of any non-String type simply fails the
          // comparison and reaches the throw below instead of causing a ClassCastException.
          if ("layout/ac_grey_switch_0".equals(tag)) {
            return new AcGreySwitchBindingImpl(component, view);
          }
          // Throwing here rather than returning null keeps a layout this mapper owns, but whose
          // root is tagged for something else, from being passed over without notice.
          throw new IllegalArgumentException("The tag for ac_grey_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONIMAGECROP: {
          if ("layout/activity_common_image_crop_0".equals(tag)) {
            return new ActivityCommonImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBOTTOMSIMPLECONFIRMDIALOG: {
          if ("layout/common_bottom_simple_confirm_dialog_0".equals(tag)) {
            return new CommonBottomSimpleConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_simple_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCAPSULEMENUVIEWFULLSCREENPOPWINDOW: {
          if ("layout/common_capsule_menu_view_fullscreen_popwindow_0".equals(tag)) {
            return new CommonCapsuleMenuViewFullscreenPopwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_capsule_menu_view_fullscreen_popwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCAPSULEMENUVIEWPOPWINDOW: {
          if ("layout/common_capsule_menu_view_popwindow_0".equals(tag)) {
            return new CommonCapsuleMenuViewPopwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_capsule_menu_view_popwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGIMAGESHARE: {
          if ("layout/common_dialog_image_share_0".equals(tag)) {
            return new CommonDialogImageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_image_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMPOPWINDOWCHECK: {
          if ("layout/common_item_popwindow_check_0".equals(tag)) {
            return new CommonItemPopwindowCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_popwindow_check is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLISTSELECTEDDIALOG: {
          if ("layout/common_list_selected_dialog_0".equals(tag)) {
            return new CommonListSelectedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_selected_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLISTSELECTEDDIALOGITEM: {
          if ("layout/common_list_selected_dialog_item_0".equals(tag)) {
            return new CommonListSelectedDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_list_selected_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTORPOPITEM: {
          if ("layout/common_selector_pop_item_0".equals(tag)) {
            return new CommonSelectorPopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_selector_pop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTORPOPLAYOUT: {
          if ("layout/common_selector_pop_layout_0".equals(tag)) {
            // This layout's binding constructor takes an array of root views, so the lone view is
            // wrapped in a one-element array. The View[] overload below builds the same binding
            // from a caller's full array.
            return new CommonSelectorPopLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_selector_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSHARENEWDIALOG: {
          if ("layout/common_share_new_dialog_0".equals(tag)) {
            return new CommonShareNewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_share_new_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSPANSPEAKDIALOG: {
          if ("layout/common_span_speak_dialog_0".equals(tag)) {
            return new CommonSpanSpeakDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_span_speak_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSPANSPEAKDIALOGITEM: {
          if ("layout/common_span_speak_dialog_item_0".equals(tag)) {
            return new CommonSpanSpeakDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_span_speak_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSTOCKFOLLOWVIEW: {
          if ("layout/common_stock_follow_view_0".equals(tag)) {
            return new CommonStockFollowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_stock_follow_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLETEXTVIEW: {
          if ("layout/common_title_textview_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as the selector pop layout: its
            // binding class is built from an array of root views.
            return new CommonTitleTextviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_title_textview is invalid. Received: " + tag);
        }
        // Worked case: passing R.layout.common_web_dialog gives local number 17 from the lookup,
        // and the switch lands here. A root tagged "layout/common_web_dialog_0" returns a new
        // CommonWebDialogBindingImpl, while a root tagged with any other string throws
        // IllegalArgumentException.
        case  LAYOUT_COMMONWEBDIALOG: {
          if ("layout/common_web_dialog_0".equals(tag)) {
            return new CommonWebDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBSHARE: {
          if ("layout/common_web_share_0".equals(tag)) {
            return new CommonWebShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCARDSHARE: {
          if ("layout/dialog_common_card_share_0".equals(tag)) {
            return new DialogCommonCardShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_card_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONFILTER: {
          if ("layout/dialog_common_filter_0".equals(tag)) {
            return new DialogCommonFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONTOAST: {
          if ("layout/dialog_common_toast_0".equals(tag)) {
            return new DialogCommonToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMDIALOG: {
          if ("layout/dialog_confirm_dialog_0".equals(tag)) {
            return new DialogConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMPTYBINDING: {
          if ("layout/frag_empty_binding_0".equals(tag)) {
            return new FragEmptyBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_empty_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGREYSWITCH: {
          if ("layout/frag_grey_switch_0".equals(tag)) {
            return new FragGreySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_grey_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGREYSWITCH: {
          if ("layout/item_grey_switch_0".equals(tag)) {
            return new ItemGreySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grey_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPORARYBUTTON: {
          if ("layout/item_temporary_button_0".equals(tag)) {
            return new ItemTemporaryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_temporary_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWINDOWLIST: {
          if ("layout/item_window_list_0".equals(tag)) {
            return new ItemWindowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_window_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINISHARESELFSTOCK: {
          if ("layout/mini_share_self_stock_0".equals(tag)) {
            return new MiniShareSelfStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mini_share_self_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREVIEWPLATFORMNEW: {
          if ("layout/share_view_platform_new_0".equals(tag)) {
            return new ShareViewPlatformNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_view_platform_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id was not in the table. Every one of the 29 cases either returns a
    // binding or throws, and the table holds no local number outside those cases.
    return null;
  }

  /**
   * Works in the reverse direction, mapping a root view's tag string back to the layout resource
   * id it was written for through InnerLayoutIdLookup. A result of 0 means no match, the same
   * convention the sparse lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 straight away, without touching the map, so
    // InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing: an unknown tag such as "layout/other_0" gives a
    // null Integer, and unboxing it directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of getDataBinder, used for layouts whose binding spans several root views. The tag
   * of the first view decides the match, and the whole array is handed to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view overload; a 0 result skips straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts built from view arrays have cases here. Any of the other 27 claimed
      // layouts leaves the switch unmatched and ends at return null, not an exception.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONSELECTORPOPLAYOUT: {
          if ("layout/common_selector_pop_layout_0".equals(tag)) {
            return new CommonSelectorPopLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_selector_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLETEXTVIEW: {
          if ("layout/common_title_textview_0".equals(tag)) {
            return new CommonTitleTextviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_title_textview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout map in a nested class. Under Java class initialisation rules, the map
   * is built only the first time getLayoutId reads sKeys, not when the outer mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings tested in the getDataBinder switch exactly, or getLayoutId
     * and getDataBinder would disagree about which tag belongs to a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // One entry per claimed layout, 29 in all, mirroring INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/ac_grey_switch_0", com.melritec.common.R.layout.ac_grey_switch);
      sKeys.put("layout/activity_common_image_crop_0", com.melritec.common.R.layout.activity_common_image_crop);
      sKeys.put("layout/common_bottom_simple_confirm_dialog_0", com.melritec.common.R.layout.common_bottom_simple_confirm_dialog);
      sKeys.put("layout/common_capsule_menu_view_fullscreen_popwindow_0", com.melritec.common.R.layout.common_capsule_menu_view_fullscreen_popwindow);
      sKeys.put("layout/common_capsule_menu_view_popwindow_0", com.melritec.common.R.layout.common_capsule_menu_view_popwindow);
      sKeys.put("layout/common_dialog_image_share_0", com.melritec.common.R.layout.common_dialog_image_share);
      sKeys.put("layout/common_item_popwindow_check_0", com.melritec.common.R.layout.common_item_popwindow_check);
      sKeys.put("layout/common_list_selected_dialog_0", com.melritec.common.R.layout.common_list_selected_dialog);
      sKeys.put("layout/common_list_selected_dialog_item_0", com.melritec.common.R.layout.common_list_selected_dialog_item);
      sKeys.put("layout/common_selector_pop_item_0", com.melritec.common.R.layout.common_selector_pop_item);
      sKeys.put("layout/common_selector_pop_layout_0", com.melritec.common.R.layout.common_selector_pop_layout);
      sKeys.put("layout/common_share_new_dialog_0", com.melritec.common.R.layout.common_share_new_dialog);
      sKeys.put("layout/common_span_speak_dialog_0", com.melritec.common.R.layout.common_span_speak_dialog);
      sKeys.put("layout/common_span_speak_dialog_item_0", com.melritec.common.R.layout.common_span_speak_dialog_item);
      sKeys.put("layout/common_stock_follow_view_0", com.melritec.common.R.layout.common_stock_follow_view);
      sKeys.put("layout/common_title_textview_0", com.melritec.common.R.layout.common_title_textview);
      sKeys.put("layout/common_web_dialog_0", com.melritec.common.R.layout.common_web_dialog);
      sKeys.put("layout/common_web_share_0", com.melritec.common.R.layout.common_web_share);
      sKeys.put("layout/dialog_common_card_share_0", com.melritec.common.R.layout.dialog_common_card_share);
      sKeys.put("layout/dialog_common_filter_0", com.melritec.common.R.layout.dialog_common_filter);
      sKeys.put("layout/dialog_common_toast_0", com.melritec.common.R.layout.dialog_common_toast);
      sKeys.put("layout/dialog_confirm_dialog_0", com.melritec.common.R.layout.dialog_confirm_dialog);
      sKeys.put("layout/frag_empty_binding_0", com.melritec.common.R.layout.frag_empty_binding);
      sKeys.put("layout/frag_grey_switch_0", com.melritec.common.R.layout.frag_grey_switch);
      sKeys.put("layout/item_grey_switch_0", com.melritec.common.R.layout.item_grey_switch);
      sKeys.put("layout/item_temporary_button_0", com.melritec.common.R.layout.item_temporary_button);
      sKeys.put("layout/item_window_list_0", com.melritec.common.R.layout.item_window_list);
      sKeys.put("layout/mini_share_self_stock_0", com.melritec.common.R.layout.mini_share_self_stock);
      sKeys.put("layout/share_view_platform_new_0", com.melritec.common.R.layout.share_view_platform_new);
    }
  }

  /**
   * Backs convertBrIdToString with the names of the binding variable ids 0 to 4 known to this
   * module. As a nested class, the table is built only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the five ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", and the variable names take ids 1 to 4 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }
}
