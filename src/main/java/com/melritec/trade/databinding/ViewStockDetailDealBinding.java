/*
 * Binds the views of the view_stock_detail_deal layout, which is inflated straight into a
 * caller-supplied parent instead of under a root of its own. inflate adds the layout's children to
 * that parent and then passes the parent to bind, which looks up five required children by id. The
 * parent therefore serves as the binding's root.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.mdtrade.fragment.QuickDealView;
import com.melritec.mdtrade.widget.normal.DealTopTitleView;
import com.melritec.trade.R;

public final class ViewStockDetailDealBinding implements ViewBinding {
  /**
   * The view the children were found under. For a binding made by inflate, this is the parent
   * passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NoticeFrameView dealMirrorNoticeView;

  @NonNull
  public final DealTopTitleView dealMirrorTitleView;

  @NonNull
  public final TertiaryDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout noticeLayout;

  @NonNull
  public final QuickDealView quickDealView;

  private ViewStockDetailDealBinding(@NonNull View rootView,
      @NonNull NoticeFrameView dealMirrorNoticeView, @NonNull DealTopTitleView dealMirrorTitleView,
      @NonNull TertiaryDrawerLayout drawerLayout, @NonNull FrameLayout noticeLayout,
      @NonNull QuickDealView quickDealView) {
    this.rootView = rootView;
    this.dealMirrorNoticeView = dealMirrorNoticeView;
    this.dealMirrorTitleView = dealMirrorTitleView;
    this.drawerLayout = drawerLayout;
    this.noticeLayout = noticeLayout;
    this.quickDealView = quickDealView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks the ids in a fixed order and stops at the first absent one. For example, with both
   * draw_layout and fl_notice missing, the exception names draw_layout only.
   */
  @NonNull
  public static ViewStockDetailDealBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.deal_mirror_notice_view;
      NoticeFrameView dealMirrorNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (dealMirrorNoticeView == null) {
        break missingId;
      }

      id = R.id.deal_mirror_title_view;
      DealTopTitleView dealMirrorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dealMirrorTitleView == null) {
        break missingId;
      }

      id = R.id.draw_layout;
      TertiaryDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_notice;
      FrameLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.quick_deal_view;
      QuickDealView quickDealView = ViewBindings.findChildViewById(rootView, id);
      if (quickDealView == null) {
        break missingId;
      }

      return new ViewStockDetailDealBinding(rootView, dealMirrorNoticeView, dealMirrorTitleView,
          drawerLayout, noticeLayout, quickDealView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewStockDetailDealBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached to it and it is then bound as
    // the root. With null, the call fails before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so calling this again on the
    // same parent adds a second set of children.
    inflater.inflate(R.layout.view_stock_detail_deal, parent);
    return bind(parent);
  }
}
