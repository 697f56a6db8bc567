/*
 * Holds typed references to the stock detail layout. These are a skinnable linear root that also
 * serves as the content root, a drawer scroll layout, three view stubs, a top area, a notice view,
 * a tab layout and a fragment pager. inflate builds the tree without attaching, optionally adds it
 * to the parent, and passes it to bind. bind walks the required ids in order. It returns a binding
 * only when every lookup succeeds, and otherwise throws with the name of the first missing id. The
 * stubs are captured as ViewStub objects, not as the views they later become.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.drawer.DrawerScrollLayout;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailTopView;
import com.melritec.market.mvp.ui.widget.tab.StockDetailTabLayout;

import skin.support.widget.SkinCompatLinearLayout;

public final class ActivityDynamicStockDetailBinding implements ViewBinding {
  @NonNull
  private final SkinCompatLinearLayout rootView;

  /**
   * Keeps a reference to the stub itself. Once the stub is inflated it leaves the hierarchy, and
   * this field does not follow the inflated view.
   */
  @NonNull
  public final ViewStub commentGuideViewStub;

  @NonNull
  public final DrawerScrollLayout drawerRootLayout;

  @NonNull
  public final ViewStub drawerViewStub;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final SkinCompatLinearLayout contentRoot;

  @NonNull
  public final FrameLayout flTopView;

  @NonNull
  public final ViewStub operationViewStub;

  @NonNull
  public final StockDetailTopView stockDetailTopView;

  @NonNull
  public final NoticeFrameView tipView;

  @NonNull
  public final StockDetailTabLayout tlStockMarket;

  @NonNull
  public final ViewPager vpFragments;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private ActivityDynamicStockDetailBinding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull ViewStub commentGuideViewStub, @NonNull DrawerScrollLayout drawerRootLayout,
      @NonNull ViewStub drawerViewStub, @NonNull SkinCompatLinearLayout contentRoot,
      @NonNull FrameLayout flTopView, @NonNull ViewStub operationViewStub,
      @NonNull StockDetailTopView stockDetailTopView, @NonNull NoticeFrameView tipView,
      @NonNull StockDetailTabLayout tlStockMarket, @NonNull ViewPager vpFragments) {
    this.rootView = rootView;
    this.commentGuideViewStub = commentGuideViewStub;
    this.drawerRootLayout = drawerRootLayout;
    this.drawerViewStub = drawerViewStub;
    this.contentRoot = contentRoot;
    this.flTopView = flTopView;
    this.operationViewStub = operationViewStub;
    this.stockDetailTopView = stockDetailTopView;
    this.tipView = tipView;
    this.tlStockMarket = tlStockMarket;
    this.vpFragments = vpFragments;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root. parent is used only for
    // layout params unless attachToParent adds the root explicitly, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dynamic_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicStockDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after any break it names the view that was not found.
    // Lookups stop at the first failure, so only one missing view is reported even if several are
    // absent.
    missingId: {
      // A stub is found only while it is still uninflated. Once inflated it is removed from the
      // hierarchy, so binding after that reaches the missing-view error unless its replacement
      // carries the same id.
      id = R.id.comment_guide_view_stub;
      ViewStub commentGuideViewStub = ViewBindings.findChildViewById(rootView, id);
      if (commentGuideViewStub == null) {
        break missingId;
      }

      id = R.id.drawer_root_layout;
      DrawerScrollLayout drawerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerRootLayout == null) {
        break missingId;
      }

      id = R.id.drawer_view_stub;
      ViewStub drawerViewStub = ViewBindings.findChildViewById(rootView, id);
      if (drawerViewStub == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is taken as the content root. This cast and the
      // later one throw ClassCastException if the root is not a SkinCompatLinearLayout.
      SkinCompatLinearLayout contentRoot = (SkinCompatLinearLayout) rootView;

      id = R.id.fl_top_view;
      FrameLayout flTopView = ViewBindings.findChildViewById(rootView, id);
      if (flTopView == null) {
        break missingId;
      }

      id = R.id.operation_view_stub;
      ViewStub operationViewStub = ViewBindings.findChildViewById(rootView, id);
      if (operationViewStub == null) {
        break missingId;
      }

      id = R.id.stock_detail_top_view;
      StockDetailTopView stockDetailTopView = ViewBindings.findChildViewById(rootView, id);
      if (stockDetailTopView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      NoticeFrameView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.tl_stock_market;
      StockDetailTabLayout tlStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (tlStockMarket == null) {
        break missingId;
      }

      id = R.id.vp_fragments;
      ViewPager vpFragments = ViewBindings.findChildViewById(rootView, id);
      if (vpFragments == null) {
        break missingId;
      }

      return new ActivityDynamicStockDetailBinding((SkinCompatLinearLayout) rootView,
          commentGuideViewStub, drawerRootLayout, drawerViewStub, contentRoot, flTopView,
          operationViewStub, stockDetailTopView, tipView, tlStockMarket, vpFragments);
    }
    // Reached only through a break; converts the last id tried into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
