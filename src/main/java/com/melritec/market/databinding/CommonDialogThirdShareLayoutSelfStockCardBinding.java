package com.melritec.market.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.market.R;

import global.longbridge.libpierui.segment.SegmentedControlView;

/**
 * Binding of common_dialog_third_share_layout_self_stock_card, the stock card share dialog of
 * {@code ThirdShareSelfStockImageSelectDialog}: the views of its layout found by id (the dialog
 * binds no variables).
 */
public final class CommonDialogThirdShareLayoutSelfStockCardBinding {
  @NonNull public final RelativeLayout rootLayout;
  @NonNull public final FrameLayout flTab;
  @NonNull public final AppCompatImageView ivReal;
  @NonNull public final BottomSharePlatformView sharePlatformView;
  @NonNull public final LinearLayout llView;
  @NonNull public final QrCodeForCardShareView sbvBrandView;
  @NonNull public final SegmentedControlView segmentTab;
  @NonNull public final CommonStockShareTitleView shareTitle;
  @NonNull public final ScrollView slView;
  @NonNull public final TextView tvStockName;
  @NonNull public final TextView tvTime;
  @NonNull public final ViewPager vpView;

  private CommonDialogThirdShareLayoutSelfStockCardBinding(View root) {
    rootLayout = (RelativeLayout) root;
    flTab = root.findViewById(R.id.fl_tab);
    ivReal = root.findViewById(R.id.iv_real);
    sharePlatformView = root.findViewById(R.id.ll_share_platform);
    llView = root.findViewById(R.id.ll_view);
    sbvBrandView = root.findViewById(R.id.sbv_brand);
    segmentTab = root.findViewById(R.id.segment_tab);
    shareTitle = root.findViewById(R.id.share_title);
    slView = root.findViewById(R.id.sl_view);
    tvStockName = root.findViewById(R.id.tv_stock_name);
    tvTime = root.findViewById(R.id.tv_time);
    vpView = root.findViewById(R.id.vp_view);
  }

  @NonNull
  public static CommonDialogThirdShareLayoutSelfStockCardBinding bind(@NonNull View root) {
    return new CommonDialogThirdShareLayoutSelfStockCardBinding(root);
  }
}
