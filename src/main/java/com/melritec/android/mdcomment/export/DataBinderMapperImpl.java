/*
 * Maps Android layout resource ids to the data-binding classes for this module's eleven layouts,
 * so the data-binding framework can build a binding object for an inflated view. A resource id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 11, which
 * selects a switch case. The view's tag must then equal that layout's expected tag string before
 * the matching binding is constructed. Reverse lookups go the other way: getLayoutId turns a tag
 * back into a resource id, and convertBrIdToString turns a numeric binding-variable id into its
 * name. All tables are static, filled once in static initializers and afterwards only read.
 */
package com.melritec.android.mdcomment.export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.databinding.CommentOptionalListChatgptGuideBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentProfileBadgeNameViewBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentSharelistDetailViewBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentSharelistIndustryDetailViewBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentSharelistListItemViewBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentSharelistPublishViewBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentSharelistTopViewBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentSocialAdBannerItemViewBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentSocialAdBannerViewBindingImpl;
import com.melritec.android.mdcomment.export.databinding.CommentStockDetailListChatgptGuideBindingImpl;
import com.melritec.android.mdcomment.export.databinding.ViewTopicBottomNaviBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_COMMENTOPTIONALLISTCHATGPTGUIDE = 1;

  private static final int LAYOUT_COMMENTPROFILEBADGENAMEVIEW = 2;

  private static final int LAYOUT_COMMENTSHARELISTDETAILVIEW = 3;

  private static final int LAYOUT_COMMENTSHARELISTINDUSTRYDETAILVIEW = 4;

  private static final int LAYOUT_COMMENTSHARELISTLISTITEMVIEW = 5;

  private static final int LAYOUT_COMMENTSHARELISTPUBLISHVIEW = 6;

  private static final int LAYOUT_COMMENTSHARELISTTOPVIEW = 7;

  private static final int LAYOUT_COMMENTSOCIALADBANNERITEMVIEW = 8;

  private static final int LAYOUT_COMMENTSOCIALADBANNERVIEW = 9;

  private static final int LAYOUT_COMMENTSTOCKDETAILLISTCHATGPTGUIDE = 10;

  private static final int LAYOUT_VIEWTOPICBOTTOMNAVIBAR = 11;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the initial capacity of
   * 11 matches the eleven entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // A layout added here also needs a case in the getDataBinder switches and a tag entry in
    // InnerLayoutIdLookup. Without a case, its resource id would yield a positive local id that
    // matches no case and falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_optional_list_chatgpt_guide, LAYOUT_COMMENTOPTIONALLISTCHATGPTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_profile_badge_name_view, LAYOUT_COMMENTPROFILEBADGENAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_sharelist_detail_view, LAYOUT_COMMENTSHARELISTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_sharelist_industry_detail_view, LAYOUT_COMMENTSHARELISTINDUSTRYDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_sharelist_list_item_view, LAYOUT_COMMENTSHARELISTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_sharelist_publish_view, LAYOUT_COMMENTSHARELISTPUBLISHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_sharelist_top_view, LAYOUT_COMMENTSHARELISTTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_social_ad_banner_item_view, LAYOUT_COMMENTSOCIALADBANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_social_ad_banner_view, LAYOUT_COMMENTSOCIALADBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_stock_detail_list_chatgpt_guide, LAYOUT_COMMENTSTOCKDETAILLISTCHATGPTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_topic_bottom_navi_bar, LAYOUT_VIEWTOPICBOTTOMNAVIBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, with one mapper instance per dependency module, eleven in
    // all, matching the capacity passed to the ArrayList. The framework can consult these mappers
    // for ids that this mapper does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    result.add(new com.melritec.android.libui.DataBinderMapperImpl());
    result.add(new com.melritec.common.DataBinderMapperImpl());
    result.add(new com.melritec.core.DataBinderMapperImpl());
    result.add(new com.melritec.libshare.DataBinderMapperImpl());
    result.add(new com.melritec.qiyu.DataBinderMapperImpl());
    result.add(new global.longbridge.libpierui.DataBinderMapperImpl());
    result.add(new wendu.dsbridge.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. Example: R.layout.comment_sharelist_top_view looks
   * up to 7, the tag must be "layout/comment_sharelist_top_view_0", and a
   * CommentSharelistTopViewBindingImpl is returned. An unknown resource id looks up to 0, so the
   * method returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup yields 0 for any resource id not registered in the static block, and the > 0 test
    // below depends on that default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, because each case validates
      // the view by its tag. A null tag is therefore an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Most cases wrap the view in a one-element array because those binding classes take a
      // View[]. Layouts 1, 8 and 10 pass the view directly, since their binding constructors take
      // a single View.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMENTOPTIONALLISTCHATGPTGUIDE: {
          // The comparison is called on the constant string, so it cannot throw even though the
          // tag is an Object. Any other tag value for this layout throws IllegalArgumentException
          // naming the layout and the tag received.
          if ("layout/comment_optional_list_chatgpt_guide_0".equals(tag)) {
            return new CommentOptionalListChatgptGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_optional_list_chatgpt_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTPROFILEBADGENAMEVIEW: {
          if ("layout/comment_profile_badge_name_view_0".equals(tag)) {
            return new CommentProfileBadgeNameViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comment_profile_badge_name_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTDETAILVIEW: {
          if ("layout/comment_sharelist_detail_view_0".equals(tag)) {
            return new CommentSharelistDetailViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTINDUSTRYDETAILVIEW: {
          if ("layout/comment_sharelist_industry_detail_view_0".equals(tag)) {
            return new CommentSharelistIndustryDetailViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_industry_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTLISTITEMVIEW: {
          if ("layout/comment_sharelist_list_item_view_0".equals(tag)) {
            return new CommentSharelistListItemViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTPUBLISHVIEW: {
          if ("layout/comment_sharelist_publish_view_0".equals(tag)) {
            return new CommentSharelistPublishViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_publish_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTTOPVIEW: {
          if ("layout/comment_sharelist_top_view_0".equals(tag)) {
            return new CommentSharelistTopViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSOCIALADBANNERITEMVIEW: {
          if ("layout/comment_social_ad_banner_item_view_0".equals(tag)) {
            return new CommentSocialAdBannerItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_social_ad_banner_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSOCIALADBANNERVIEW: {
          if ("layout/comment_social_ad_banner_view_0".equals(tag)) {
            return new CommentSocialAdBannerViewBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for comment_social_ad_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSTOCKDETAILLISTCHATGPTGUIDE: {
          if ("layout/comment_stock_detail_list_chatgpt_guide_0".equals(tag)) {
            return new CommentStockDetailListChatgptGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_stock_detail_list_chatgpt_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPICBOTTOMNAVIBAR: {
          if ("layout/view_topic_bottom_navi_bar_0".equals(tag)) {
            return new ViewTopicBottomNaviBarBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_topic_bottom_navi_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached both when the resource id is unknown to this mapper and when it maps to a local id
    // that has no case in the switch.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: returns the resource id whose expected tag equals
   * the given string, or 0 for a null or unknown tag. Example:
   * "layout/view_topic_bottom_navi_bar_0" gives R.layout.view_topic_bottom_navi_bar.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry directly would throw NullPointerException, so the null check maps a
    // missing tag to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id, for example 3 gives "uiHandler". Ids
   * outside 0 to 4 return null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root variant, which validates only against the first view's tag. Its switch covers only
   * the eight layouts whose binding classes take a View[]. For layouts 1, 8 and 10 it finds no
   * case and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked against the expected tag; the remaining views are passed to the
      // binding constructor unchecked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMENTPROFILEBADGENAMEVIEW: {
          if ("layout/comment_profile_badge_name_view_0".equals(tag)) {
            return new CommentProfileBadgeNameViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for comment_profile_badge_name_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTDETAILVIEW: {
          if ("layout/comment_sharelist_detail_view_0".equals(tag)) {
            return new CommentSharelistDetailViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTINDUSTRYDETAILVIEW: {
          if ("layout/comment_sharelist_industry_detail_view_0".equals(tag)) {
            return new CommentSharelistIndustryDetailViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_industry_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTLISTITEMVIEW: {
          if ("layout/comment_sharelist_list_item_view_0".equals(tag)) {
            return new CommentSharelistListItemViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTPUBLISHVIEW: {
          if ("layout/comment_sharelist_publish_view_0".equals(tag)) {
            return new CommentSharelistPublishViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_publish_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSHARELISTTOPVIEW: {
          if ("layout/comment_sharelist_top_view_0".equals(tag)) {
            return new CommentSharelistTopViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for comment_sharelist_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSOCIALADBANNERVIEW: {
          if ("layout/comment_social_ad_banner_view_0".equals(tag)) {
            return new CommentSocialAdBannerViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for comment_social_ad_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPICBOTTOMNAVIBAR: {
          if ("layout/view_topic_bottom_navi_bar_0".equals(tag)) {
            return new ViewTopicBottomNaviBarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_topic_bottom_navi_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Held in a nested class so that, under Java class-initialization rules, the table is filled
   * only when convertBrIdToString first reads it. Ids run contiguously from 0 to 4, with 0 mapped
   * to "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * The keys are exactly the tag strings that getDataBinder accepts, so every tag accepted there
   * also resolves to its resource id here. Like InnerBrLookup, this table is filled when
   * getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/comment_optional_list_chatgpt_guide_0", R.layout.comment_optional_list_chatgpt_guide);
      sKeys.put("layout/comment_profile_badge_name_view_0", R.layout.comment_profile_badge_name_view);
      sKeys.put("layout/comment_sharelist_detail_view_0", R.layout.comment_sharelist_detail_view);
      sKeys.put("layout/comment_sharelist_industry_detail_view_0", R.layout.comment_sharelist_industry_detail_view);
      sKeys.put("layout/comment_sharelist_list_item_view_0", R.layout.comment_sharelist_list_item_view);
      sKeys.put("layout/comment_sharelist_publish_view_0", R.layout.comment_sharelist_publish_view);
      sKeys.put("layout/comment_sharelist_top_view_0", R.layout.comment_sharelist_top_view);
      sKeys.put("layout/comment_social_ad_banner_item_view_0", R.layout.comment_social_ad_banner_item_view);
      sKeys.put("layout/comment_social_ad_banner_view_0", R.layout.comment_social_ad_banner_view);
      sKeys.put("layout/comment_stock_detail_list_chatgpt_guide_0", R.layout.comment_stock_detail_list_chatgpt_guide);
      sKeys.put("layout/view_topic_bottom_navi_bar_0", R.layout.view_topic_bottom_navi_bar);
    }
  }
}
