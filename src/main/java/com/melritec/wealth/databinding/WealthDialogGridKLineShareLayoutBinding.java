/*
 * Declares the binding for the grid k-line share layout as 22 typed views. These include a QR
 * share footer, a user avatar and name, a card container, a framed share area, and a
 * ConstraintLayout of grid deal figures. Callers get an instance through inflate, which delegates
 * to ViewDataBinding.inflateInternal with the default component, or through bind on an existing
 * view of the layout. The constructor only stores the views it is handed, and code holding the
 * binding then fills them.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

/**
 * Binding for R.layout.wealth_dialog_grid_k_line_share_layout: the views its generated subclass maps.
 */
public abstract class WealthDialogGridKLineShareLayoutBinding extends ViewDataBinding {
  /**
   * A QrCodeForCardShareView from the common UI library, used at the foot of the shared image.
   */
  @NonNull
  public final QrCodeForCardShareView commonShareBottomView;

  @NonNull
  public final View dividerLine;

  /**
   * A FrameLayout; callers that add children to it get FrameLayout stacking, where later children
   * draw over earlier ones.
   */
  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final ImageView ivVip;

  /**
   * Also a FrameLayout, separate from flShare; the two are distinct views and must not be mixed
   * up.
   */
  @NonNull
  public final FrameLayout kLineShareView;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * Declared as CardView, so corner and elevation calls go through the CardView API.
   */
  @NonNull
  public final CardView rootCard;

  /**
   * Declared as a ConstraintLayout; layout params for any child added here must be
   * ConstraintLayout ones.
   */
  @NonNull
  public final ConstraintLayout llGridDealInfo;

  /**
   * An AppCompatTextView, unlike the other text fields, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvAchievesPlPercent;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyCountTitle;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSellCountTitle;

  @NonNull
  public final TextView tvStockNameCounterId;

  @NonNull
  public final TextView tvSubDataTitle;

  @NonNull
  public final TextView tvTriggerCount;

  @NonNull
  public final TextView tvTriggerCountTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The avatar widget from the common UI library, not an ImageView, so images go through its own
   * API.
   */
  @NonNull
  public final UserAvatarView viewUserAvatar;

  /**
   * 22 views in this exact order. Fourteen are TextView and two each are ImageView and
   * FrameLayout, so swapping two of the same type compiles but binds the wrong view.
   */
  protected WealthDialogGridKLineShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QrCodeForCardShareView commonShareBottomView,
      View dividerLine,
      FrameLayout flShare,
      ImageView ivArrowTop,
      ImageView ivVip,
      FrameLayout kLineShareView,
      LinearLayout leftContainer,
      CardView rootCard,
      ConstraintLayout llGridDealInfo,
      AppCompatTextView tvAchievesPlPercent,
      TextView tvBuyCount,
      TextView tvBuyCountTitle,
      TextView tvDemo,
      TextView tvNowTime,
      TextView tvSellCount,
      TextView tvSellCountTitle,
      TextView tvStockNameCounterId,
      TextView tvSubDataTitle,
      TextView tvTriggerCount,
      TextView tvTriggerCountTitle,
      TextView tvUserName,
      UserAvatarView viewUserAvatar) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonShareBottomView = commonShareBottomView;
    this.dividerLine = dividerLine;
    this.flShare = flShare;
    this.ivArrowTop = ivArrowTop;
    this.ivVip = ivVip;
    this.kLineShareView = kLineShareView;
    this.leftContainer = leftContainer;
    this.rootCard = rootCard;
    this.llGridDealInfo = llGridDealInfo;
    this.tvAchievesPlPercent = tvAchievesPlPercent;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyCountTitle = tvBuyCountTitle;
    this.tvDemo = tvDemo;
    this.tvNowTime = tvNowTime;
    this.tvSellCount = tvSellCount;
    this.tvSellCountTitle = tvSellCountTitle;
    this.tvStockNameCounterId = tvStockNameCounterId;
    this.tvSubDataTitle = tvSubDataTitle;
    this.tvTriggerCount = tvTriggerCount;
    this.tvTriggerCountTitle = tvTriggerCountTitle;
    this.tvUserName = tvUserName;
    this.viewUserAvatar = viewUserAvatar;
  }

  @NonNull
  public static WealthDialogGridKLineShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id picks the binding to build; attachToRoot true needs a non-null root.
    return ViewDataBinding.<WealthDialogGridKLineShareLayoutBinding>inflateInternal(inflater, R.layout.wealth_dialog_grid_k_line_share_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthDialogGridKLineShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the caller attaches getRoot() where the share card is shown.
    return inflate(inflater, null, false);
  }

  public static WealthDialogGridKLineShareLayoutBinding bind(@NonNull View view) {
    // The default component is used and the result is cast to this type.
    return (WealthDialogGridKLineShareLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wealth_dialog_grid_k_line_share_layout);
  }
}
