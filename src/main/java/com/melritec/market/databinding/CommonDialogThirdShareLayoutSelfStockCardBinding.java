/*
 * Declares the share card dialog's views as public final handles, plus three static ways to obtain
 * a binding: two inflate the layout through the default binding component and one wraps views
 * already inflated from it. The handles are assigned only in the protected constructor, which the
 * implementing subclass calls with views it found by id, so a binding never swaps a view after
 * creation.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.common_dialog_third_share_layout_self_stock_card: the stock card share dialog of ThirdShareSelfStockImageSelectDialog: its segment tabs, pager, the card's title, name, time, image and brand, and the share platforms. */
public abstract class CommonDialogThirdShareLayoutSelfStockCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTab;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReal;

  /**
   * Comes from the view with id ll_share_platform, so searching the XML for the field name will
   * not find it.
   */
  @NonNull
  public final com.melritec.common.uiLib.share.BottomSharePlatformView sharePlatformView;

  @NonNull
  public final android.widget.LinearLayout llView;

  /**
   * Comes from the view with id sbv_brand.
   */
  @NonNull
  public final com.melritec.common.uiLib.share.QrCodeForCardShareView sbvBrandView;

  @NonNull
  public final global.longbridge.libpierui.segment.SegmentedControlView segmentTab;

  @NonNull
  public final com.melritec.android.mdmarket.export.view.CommonStockShareTitleView shareTitle;

  @NonNull
  public final android.widget.ScrollView slView;

  @NonNull
  public final android.widget.TextView tvStockName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpView;

  /**
   * Stores each argument as given. The implementation passes them in the order of its bindings
   * slots 1 to 11, so reordering the parameters here means reordering its casts too.
   */
  protected CommonDialogThirdShareLayoutSelfStockCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flTab, androidx.appcompat.widget.AppCompatImageView ivReal, com.melritec.common.uiLib.share.BottomSharePlatformView sharePlatformView, android.widget.LinearLayout llView, com.melritec.common.uiLib.share.QrCodeForCardShareView sbvBrandView, global.longbridge.libpierui.segment.SegmentedControlView segmentTab, com.melritec.android.mdmarket.export.view.CommonStockShareTitleView shareTitle, android.widget.ScrollView slView, android.widget.TextView tvStockName, android.widget.TextView tvTime, androidx.viewpager.widget.ViewPager vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTab = flTab;
    this.ivReal = ivReal;
    this.sharePlatformView = sharePlatformView;
    this.llView = llView;
    this.sbvBrandView = sbvBrandView;
    this.segmentTab = segmentTab;
    this.shareTitle = shareTitle;
    this.slView = slView;
    this.tvStockName = tvStockName;
    this.tvTime = tvTime;
    this.vpView = vpView;
  }

  /**
   * The parent, when given, supplies layout parameters for the root RelativeLayout; attachToRoot
   * decides whether the root is also added to it.
   */
  @NonNull
  public static CommonDialogThirdShareLayoutSelfStockCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CommonDialogThirdShareLayoutSelfStockCardBinding>inflateInternal(inflater, R.layout.common_dialog_third_share_layout_self_stock_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, LayoutInflater drops the root's layout_ attributes, and the view is not
   * attached anywhere.
   */
  @NonNull
  public static CommonDialogThirdShareLayoutSelfStockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommonDialogThirdShareLayoutSelfStockCardBinding>inflateInternal(inflater, R.layout.common_dialog_third_share_layout_self_stock_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout using the default component; the binding class
   * is looked up by the layout id.
   */
  public static CommonDialogThirdShareLayoutSelfStockCardBinding bind(@NonNull View view) {
    return (CommonDialogThirdShareLayoutSelfStockCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_third_share_layout_self_stock_card);
  }
}
