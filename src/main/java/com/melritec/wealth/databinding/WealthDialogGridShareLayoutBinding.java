/*
 * Declares the binding for the grid share layout as 26 typed views. It has the same avatar, name,
 * QR footer, deal-figure and count views as the grid k-line share binding, but it lacks that one's
 * card and k-line frame. In their place it adds a background-selector list, a commission row shown
 * through a Group, two icon images and a ShapeableFrameLayout. Instances come from inflate,
 * through ViewDataBinding.inflateInternal with the default component, or from bind on an existing
 * view. The constructor only stores the views it receives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.common.uiLib.ShapeableFrameLayout;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

/**
 * Binding for R.layout.wealth_dialog_grid_share_layout: the views its generated subclass maps.
 */
public abstract class WealthDialogGridShareLayoutBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows nothing until the caller sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView bgSelectorRv;

  @NonNull
  public final QrCodeForCardShareView commonShareBottomView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout flShare;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once. Toggling
   * this group is how the commission views are shown or hidden, and a member's own visibility can
   * be overridden by the group.
   */
  @NonNull
  public final Group groupCommission;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivPaint;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * A ShapeableFrameLayout from the common UI library, despite the Scroll in its name; it is not
   * declared as a scrolling view.
   */
  @NonNull
  public final ShapeableFrameLayout leftScroll;

  /**
   * Declared as a ConstraintLayout, so its children use ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout llGridDealInfo;

  /**
   * The only AppCompatTextView here; the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvAchievesPlPercent;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyCountTitle;

  /**
   * The commission text; its visibility goes with groupCommission when it is one of that group's
   * referenced views.
   */
  @NonNull
  public final TextView tvCommission;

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
   * The common UI avatar widget rather than an ImageView, so images are set through its own
   * methods.
   */
  @NonNull
  public final UserAvatarView viewUserAvatar;

  /**
   * 26 views in fixed order. Fifteen are TextView and four are ImageView, so a swapped pair of the
   * same type compiles but wires the wrong view.
   */
  protected WealthDialogGridShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bgSelectorRv,
      QrCodeForCardShareView commonShareBottomView,
      View dividerLine,
      FrameLayout flShare,
      Group groupCommission,
      ImageView ivArrowTop,
      ImageView ivMoney,
      ImageView ivPaint,
      ImageView ivVip,
      LinearLayout leftContainer,
      ShapeableFrameLayout leftScroll,
      ConstraintLayout llGridDealInfo,
      AppCompatTextView tvAchievesPlPercent,
      TextView tvBuyCount,
      TextView tvBuyCountTitle,
      TextView tvCommission,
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
    // The local field count is passed on to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSelectorRv = bgSelectorRv;
    this.commonShareBottomView = commonShareBottomView;
    this.dividerLine = dividerLine;
    this.flShare = flShare;
    this.groupCommission = groupCommission;
    this.ivArrowTop = ivArrowTop;
    this.ivMoney = ivMoney;
    this.ivPaint = ivPaint;
    this.ivVip = ivVip;
    this.leftContainer = leftContainer;
    this.leftScroll = leftScroll;
    this.llGridDealInfo = llGridDealInfo;
    this.tvAchievesPlPercent = tvAchievesPlPercent;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyCountTitle = tvBuyCountTitle;
    this.tvCommission = tvCommission;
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
  public static WealthDialogGridShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.wealth_dialog_grid_share_layout; with attachToRoot true, root must not be
    // null.
    return ViewDataBinding.<WealthDialogGridShareLayoutBinding>inflateInternal(inflater, R.layout.wealth_dialog_grid_share_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthDialogGridShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static WealthDialogGridShareLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component and casts the result.
    return (WealthDialogGridShareLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wealth_dialog_grid_share_layout);
  }
}
