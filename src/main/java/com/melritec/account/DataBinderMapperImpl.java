/*
 * Maps this module's layout resource IDs to data binding classes so the androidx data binding
 * runtime can build a binding for an inflated view. INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout
 * ID into a local constant from 1 to 28. getDataBinder then checks the root view's tag against
 * that layout's "layout/<name>_0" string before it constructs the matching binding class.
 * getLayoutId goes the other way, from tag string to R.layout ID, through LayoutTagMap, and
 * convertBrIdToString turns binding variable IDs into names through BrIdNames. collectDependencies
 * lists the mappers of the other modules, which the runtime consults for layouts this mapper does
 * not know.
 */
package com.melritec.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.databinding.AcEggBindingImpl;
import com.melritec.account.databinding.AccountActivityBlackListBindingImpl;
import com.melritec.account.databinding.AccountActivitySplashGuideBindingImpl;
import com.melritec.account.databinding.AccountActivityStatementSettingBindingImpl;
import com.melritec.account.databinding.AccountActivityWatchlistSettingBindingImpl;
import com.melritec.account.databinding.AccountBlackListItemBindingImpl;
import com.melritec.account.databinding.AccountDialogUserUpdateInfoBindingImpl;
import com.melritec.account.databinding.AccountFragmentHeadersSettingBindingImpl;
import com.melritec.account.databinding.AccountFragmentHoldingSettingBindingImpl;
import com.melritec.account.databinding.AccountFragmentOptionClearSettingBindingImpl;
import com.melritec.account.databinding.AccountFragmentWatchlistHeaderDataChildSettingBindingImpl;
import com.melritec.account.databinding.AccountFragmentWatchlistHeaderDataSettingBindingImpl;
import com.melritec.account.databinding.AccountFragmentWatchlistSettingMainBindingImpl;
import com.melritec.account.databinding.AccountInvitationEventItemBindingImpl;
import com.melritec.account.databinding.AccountItemHeaderDataAddedBindingImpl;
import com.melritec.account.databinding.AccountItemHeaderSettingBindingImpl;
import com.melritec.account.databinding.AccountMineRightsItemBindingImpl;
import com.melritec.account.databinding.ItemLikeCommunityChildBindingImpl;
import com.melritec.account.databinding.ItemLikeCommunityParentBindingImpl;
import com.melritec.account.databinding.ItemLikeLabelBindingImpl;
import com.melritec.account.databinding.ItemLikeStockBindingImpl;
import com.melritec.account.databinding.ItemMineFixFeatureBindingImpl;
import com.melritec.account.databinding.ItemMineLongTermFeatureBindingImpl;
import com.melritec.account.databinding.ItemMineRightEnBindingImpl;
import com.melritec.account.databinding.ItemMineRightNormalBindingImpl;
import com.melritec.account.databinding.ItemMineRightZhBindingImpl;
import com.melritec.account.databinding.ItemMineTaskBindingImpl;
import com.melritec.account.databinding.LayoutAccountUserInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that a layout ID is not one of this module's layouts.
   */
  private static final int LAYOUT_ACEGG = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYBLACKLIST = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYSPLASHGUIDE = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYSTATEMENTSETTING = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYWATCHLISTSETTING = 5;

  private static final int LAYOUT_ACCOUNTBLACKLISTITEM = 6;

  private static final int LAYOUT_ACCOUNTDIALOGUSERUPDATEINFO = 7;

  private static final int LAYOUT_ACCOUNTFRAGMENTHEADERSSETTING = 8;

  private static final int LAYOUT_ACCOUNTFRAGMENTHOLDINGSETTING = 9;

  private static final int LAYOUT_ACCOUNTFRAGMENTOPTIONCLEARSETTING = 10;

  private static final int LAYOUT_ACCOUNTFRAGMENTWATCHLISTHEADERDATACHILDSETTING = 11;

  private static final int LAYOUT_ACCOUNTFRAGMENTWATCHLISTHEADERDATASETTING = 12;

  private static final int LAYOUT_ACCOUNTFRAGMENTWATCHLISTSETTINGMAIN = 13;

  private static final int LAYOUT_ACCOUNTINVITATIONEVENTITEM = 14;

  private static final int LAYOUT_ACCOUNTITEMHEADERDATAADDED = 15;

  private static final int LAYOUT_ACCOUNTITEMHEADERSETTING = 16;

  private static final int LAYOUT_ACCOUNTMINERIGHTSITEM = 17;

  private static final int LAYOUT_ITEMLIKECOMMUNITYCHILD = 18;

  private static final int LAYOUT_ITEMLIKECOMMUNITYPARENT = 19;

  private static final int LAYOUT_ITEMLIKELABEL = 20;

  private static final int LAYOUT_ITEMLIKESTOCK = 21;

  private static final int LAYOUT_ITEMMINEFIXFEATURE = 22;

  private static final int LAYOUT_ITEMMINELONGTERMFEATURE = 23;

  private static final int LAYOUT_ITEMMINERIGHTEN = 24;

  private static final int LAYOUT_ITEMMINERIGHTNORMAL = 25;

  private static final int LAYOUT_ITEMMINERIGHTZH = 26;

  private static final int LAYOUT_ITEMMINETASK = 27;

  private static final int LAYOUT_LAYOUTACCOUNTUSERINFO = 28;

  /**
   * Keyed by R.layout resource ID and valued by the local constants above. The initial capacity of
   * 28 equals the number of entries put below. A layout added to this module needs a new constant,
   * an entry here, a case in getDataBinder and a tag in LayoutTagMap, or its binding will not be
   * found or will fail at runtime.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once, when the class is loaded. Every key is a distinct resource ID, so the order of
    // the puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_egg, LAYOUT_ACEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_black_list, LAYOUT_ACCOUNTACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_splash_guide, LAYOUT_ACCOUNTACTIVITYSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_statement_setting, LAYOUT_ACCOUNTACTIVITYSTATEMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_watchlist_setting, LAYOUT_ACCOUNTACTIVITYWATCHLISTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_black_list_item, LAYOUT_ACCOUNTBLACKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_dialog_user_update_info, LAYOUT_ACCOUNTDIALOGUSERUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_headers_setting, LAYOUT_ACCOUNTFRAGMENTHEADERSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_holding_setting, LAYOUT_ACCOUNTFRAGMENTHOLDINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_option_clear_setting, LAYOUT_ACCOUNTFRAGMENTOPTIONCLEARSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_watchlist_header_data_child_setting, LAYOUT_ACCOUNTFRAGMENTWATCHLISTHEADERDATACHILDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_watchlist_header_data_setting, LAYOUT_ACCOUNTFRAGMENTWATCHLISTHEADERDATASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_watchlist_setting_main, LAYOUT_ACCOUNTFRAGMENTWATCHLISTSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_invitation_event_item, LAYOUT_ACCOUNTINVITATIONEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_header_data_added, LAYOUT_ACCOUNTITEMHEADERDATAADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_header_setting, LAYOUT_ACCOUNTITEMHEADERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_mine_rights_item, LAYOUT_ACCOUNTMINERIGHTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_community_child, LAYOUT_ITEMLIKECOMMUNITYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_community_parent, LAYOUT_ITEMLIKECOMMUNITYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_label, LAYOUT_ITEMLIKELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_stock, LAYOUT_ITEMLIKESTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_fix_feature, LAYOUT_ITEMMINEFIXFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_long_term_feature, LAYOUT_ITEMMINELONGTERMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_right_en, LAYOUT_ITEMMINERIGHTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_right_normal, LAYOUT_ITEMMINERIGHTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_right_zh, LAYOUT_ITEMMINERIGHTZH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_task, LAYOUT_ITEMMINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_user_info, LAYOUT_LAYOUTACCOUNTUSERINFO);
  }

  /**
   * Builds a new list with fresh mapper instances on every call, one for each of the eighteen
   * dependency modules. The capacity of 18 matches that count exactly. These mappers handle
   * layouts and binding IDs that belong to other modules, so a module whose layouts use data
   * binding must appear here or its bindings cannot be created through this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.melritec.android.libui.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdaccount.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdcomment.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdmarket.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdnews.export.DataBinderMapperImpl());
    result.add(new com.melritec.android.mdtrade.export.DataBinderMapperImpl());
    result.add(new com.melritec.common.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.libdebug.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    result.add(new com.melritec.watchlist.export.DataBinderMapperImpl());
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not a layout of this module, so another mapper can handle it.
   * For a known layout the result is either a new binding for the view or an exception, never
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_like_label maps to 20 and selects the LAYOUT_ITEMLIKELABEL case.
    // An ID from another module maps to 0, fails the check below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag on a view of one
      // of these layouts is treated as an error, not as a miss, and throws a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, the "_0" string for its own layout. Any other tag
      // throws an IllegalArgumentException that names the layout and the tag received. The check
      // calls equals on a String constant, so a tag that is not a String never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACEGG: {
          // For example, a view tagged "layout/ac_egg_0" produces an AcEggBindingImpl, while
          // "layout/ac_egg_1" or "layout/item_mine_task_0" reaches the throw below.
          if ("layout/ac_egg_0".equals(tag)) {
            return new AcEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_egg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYBLACKLIST: {
          if ("layout/account_activity_black_list_0".equals(tag)) {
            return new AccountActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSPLASHGUIDE: {
          if ("layout/account_activity_splash_guide_0".equals(tag)) {
            return new AccountActivitySplashGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_splash_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSTATEMENTSETTING: {
          if ("layout/account_activity_statement_setting_0".equals(tag)) {
            return new AccountActivityStatementSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_statement_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYWATCHLISTSETTING: {
          if ("layout/account_activity_watchlist_setting_0".equals(tag)) {
            return new AccountActivityWatchlistSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_watchlist_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTBLACKLISTITEM: {
          if ("layout/account_black_list_item_0".equals(tag)) {
            return new AccountBlackListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_black_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTDIALOGUSERUPDATEINFO: {
          if ("layout/account_dialog_user_update_info_0".equals(tag)) {
            return new AccountDialogUserUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_dialog_user_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTHEADERSSETTING: {
          if ("layout/account_fragment_headers_setting_0".equals(tag)) {
            return new AccountFragmentHeadersSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_headers_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTHOLDINGSETTING: {
          if ("layout/account_fragment_holding_setting_0".equals(tag)) {
            return new AccountFragmentHoldingSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_holding_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTOPTIONCLEARSETTING: {
          if ("layout/account_fragment_option_clear_setting_0".equals(tag)) {
            return new AccountFragmentOptionClearSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_option_clear_setting is invalid. Received: " + tag);
        }
        // The child and parent setting layouts have separate resource IDs, tags and binding
        // classes. A view inflated from one of them never matches the tag of the other.
        case  LAYOUT_ACCOUNTFRAGMENTWATCHLISTHEADERDATACHILDSETTING: {
          if ("layout/account_fragment_watchlist_header_data_child_setting_0".equals(tag)) {
            return new AccountFragmentWatchlistHeaderDataChildSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_watchlist_header_data_child_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTWATCHLISTHEADERDATASETTING: {
          if ("layout/account_fragment_watchlist_header_data_setting_0".equals(tag)) {
            return new AccountFragmentWatchlistHeaderDataSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_watchlist_header_data_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTFRAGMENTWATCHLISTSETTINGMAIN: {
          if ("layout/account_fragment_watchlist_setting_main_0".equals(tag)) {
            return new AccountFragmentWatchlistSettingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_watchlist_setting_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTINVITATIONEVENTITEM: {
          if ("layout/account_invitation_event_item_0".equals(tag)) {
            return new AccountInvitationEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_invitation_event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMHEADERDATAADDED: {
          if ("layout/account_item_header_data_added_0".equals(tag)) {
            return new AccountItemHeaderDataAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_header_data_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTITEMHEADERSETTING: {
          if ("layout/account_item_header_setting_0".equals(tag)) {
            return new AccountItemHeaderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_header_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTMINERIGHTSITEM: {
          if ("layout/account_mine_rights_item_0".equals(tag)) {
            return new AccountMineRightsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_mine_rights_item is invalid. Received: " + tag);
        }
        // The community child and parent item layouts are also kept apart by their own tags, so
        // each resource ID yields only its own binding class.
        case  LAYOUT_ITEMLIKECOMMUNITYCHILD: {
          if ("layout/item_like_community_child_0".equals(tag)) {
            return new ItemLikeCommunityChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_community_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKECOMMUNITYPARENT: {
          if ("layout/item_like_community_parent_0".equals(tag)) {
            return new ItemLikeCommunityParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_community_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKELABEL: {
          if ("layout/item_like_label_0".equals(tag)) {
            return new ItemLikeLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKESTOCK: {
          if ("layout/item_like_stock_0".equals(tag)) {
            return new ItemLikeStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEFIXFEATURE: {
          if ("layout/item_mine_fix_feature_0".equals(tag)) {
            return new ItemMineFixFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_fix_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINELONGTERMFEATURE: {
          if ("layout/item_mine_long_term_feature_0".equals(tag)) {
            return new ItemMineLongTermFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_long_term_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINERIGHTEN: {
          if ("layout/item_mine_right_en_0".equals(tag)) {
            return new ItemMineRightEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_right_en is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINERIGHTNORMAL: {
          if ("layout/item_mine_right_normal_0".equals(tag)) {
            return new ItemMineRightNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_right_normal is invalid. Received: " + tag);
        }
        // The en, normal and zh right items are three separate layouts, each with its own tag and
        // binding class. A view whose tag belongs to one of them throws under another's layout ID
        // instead of falling back to it.
        case  LAYOUT_ITEMMINERIGHTZH: {
          if ("layout/item_mine_right_zh_0".equals(tag)) {
            return new ItemMineRightZhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_right_zh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINETASK: {
          if ("layout/item_mine_task_0".equals(tag)) {
            return new ItemMineTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_task is invalid. Received: " + tag);
        }
        // This is the last of the 28 cases. Each case either returns or throws, so no known layout
        // continues past the switch.
        case  LAYOUT_LAYOUTACCOUNTUSERINFO: {
          if ("layout/layout_account_user_info_0".equals(tag)) {
            return new LayoutAccountUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for layout IDs that are not in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverses the tag strings into R.layout IDs, using the same "layout/<name>_0" strings that
   * getDataBinder tests. Both a null tag and an unknown tag give 0. For example,
   * "layout/item_mine_task_0" returns R.layout.item_mine_task.
   */
  @Override
  public int getLayoutId(String tag) {
    // This guard returns before LayoutTagMap is touched, so a null tag neither loads that class
    // nor performs a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // The null check must come before unboxing. Without it, an unknown tag would throw a
    // NullPointerException when the missing Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding that spans several root views. It looks up the layout and checks the
   * tag in the same way as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This returns before views[0] is read, so a null or empty array cannot cause a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a null tag still throws a
      // RuntimeException, and any other tag reaches a switch with no cases and returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Gives the name of a binding variable ID. Because SparseArray.get returns null for a missing
   * key, any ID outside 0 to 7 gives null. For example, 5 returns "statusModel".
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    return BrIdNames.brIdNames.get(localizedId);
  }

  /**
   * Nested holder class: its table is built the first time convertBrIdToString touches it, not
   * when the outer class loads. The capacity of 8 equals the eight entries below.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(8);

    static {
      // ID 0 is named "_all", and the other IDs follow in alphabetical order of their names from 1
      // to 7.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "counter_id");
      brIdNames.put(3, "model");
      brIdNames.put(4, "name");
      brIdNames.put(5, "statusModel");
      brIdNames.put(6, "uiHandler");
      brIdNames.put(7, "viewHolder");
    }
  }

  /**
   * Nested holder class: its map is built on the first getLayoutId call with a non-null tag. Each
   * key here must equal, character for character, the string tested in the matching getDataBinder
   * case. A mismatch would make getLayoutId return 0 for a tag that getDataBinder accepts, or the
   * reverse.
   */
  private static class LayoutTagMap {
    /**
     * The initial capacity of 28 equals the number of tags put below, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(28);

    static {
      // Each key is "layout/" followed by the layout name and "_0". For example, "layout/ac_egg_0"
      // maps to R.layout.ac_egg.
      layoutTags.put("layout/ac_egg_0", R.layout.ac_egg);
      layoutTags.put("layout/account_activity_black_list_0", R.layout.account_activity_black_list);
      layoutTags.put("layout/account_activity_splash_guide_0", R.layout.account_activity_splash_guide);
      layoutTags.put("layout/account_activity_statement_setting_0", R.layout.account_activity_statement_setting);
      layoutTags.put("layout/account_activity_watchlist_setting_0", R.layout.account_activity_watchlist_setting);
      layoutTags.put("layout/account_black_list_item_0", R.layout.account_black_list_item);
      layoutTags.put("layout/account_dialog_user_update_info_0", R.layout.account_dialog_user_update_info);
      layoutTags.put("layout/account_fragment_headers_setting_0", R.layout.account_fragment_headers_setting);
      layoutTags.put("layout/account_fragment_holding_setting_0", R.layout.account_fragment_holding_setting);
      layoutTags.put("layout/account_fragment_option_clear_setting_0", R.layout.account_fragment_option_clear_setting);
      layoutTags.put("layout/account_fragment_watchlist_header_data_child_setting_0", R.layout.account_fragment_watchlist_header_data_child_setting);
      layoutTags.put("layout/account_fragment_watchlist_header_data_setting_0", R.layout.account_fragment_watchlist_header_data_setting);
      layoutTags.put("layout/account_fragment_watchlist_setting_main_0", R.layout.account_fragment_watchlist_setting_main);
      layoutTags.put("layout/account_invitation_event_item_0", R.layout.account_invitation_event_item);
      layoutTags.put("layout/account_item_header_data_added_0", R.layout.account_item_header_data_added);
      layoutTags.put("layout/account_item_header_setting_0", R.layout.account_item_header_setting);
      layoutTags.put("layout/account_mine_rights_item_0", R.layout.account_mine_rights_item);
      layoutTags.put("layout/item_like_community_child_0", R.layout.item_like_community_child);
      layoutTags.put("layout/item_like_community_parent_0", R.layout.item_like_community_parent);
      layoutTags.put("layout/item_like_label_0", R.layout.item_like_label);
      layoutTags.put("layout/item_like_stock_0", R.layout.item_like_stock);
      layoutTags.put("layout/item_mine_fix_feature_0", R.layout.item_mine_fix_feature);
      layoutTags.put("layout/item_mine_long_term_feature_0", R.layout.item_mine_long_term_feature);
      layoutTags.put("layout/item_mine_right_en_0", R.layout.item_mine_right_en);
      layoutTags.put("layout/item_mine_right_normal_0", R.layout.item_mine_right_normal);
      layoutTags.put("layout/item_mine_right_zh_0", R.layout.item_mine_right_zh);
      layoutTags.put("layout/item_mine_task_0", R.layout.item_mine_task);
      layoutTags.put("layout/layout_account_user_info_0", R.layout.layout_account_user_info);
    }
  }
}
