/*
 * Binds the bonus choice record detail screen: a LinearLayout root and nine child views, from the
 * title bar, status image and texts to the rights info view and the step progress view. inflate
 * creates the layout unattached, attaches it on request, and calls bind. bind looks each id up in
 * declaration order and builds the binding only when all nine are found. The first id not found is
 * named in a NullPointerException, so a layout edit that drops or renames one of these ids fails
 * at bind time.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.BonusRightsInfoView;
import com.melritec.wealth.mvp.widget.WealthStepProgressView;

/**
 * A bonus choice record: its status, what was chosen, the rights and the timeline.
 */
public final class WealthActivityChooseBonusRecordDetailBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to LinearLayout and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvChooseResult;

  @NonNull
  public final TextView tvEarningsTitle;

  @NonNull
  public final TextView tvPaymentDate;

  /**
   * Looked up as bonus_info_view, unlike bonus_rights_info_view in the choice screen binding; both
   * are BonusRightsInfoView.
   */
  @NonNull
  public final BonusRightsInfoView bonusInfoView;

  @NonNull
  public final WealthStepProgressView progressView;

  /**
   * Private, so only bind calls it, after checking every view, and each field is non-null.
   */
  private WealthActivityChooseBonusRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar, @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvChooseType, @NonNull TextView tvChooseResult, @NonNull TextView tvEarningsTitle, @NonNull TextView tvPaymentDate, @NonNull BonusRightsInfoView bonusInfoView, @NonNull WealthStepProgressView progressView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvChooseType = tvChooseType;
    this.tvChooseResult = tvChooseResult;
    this.tvEarningsTitle = tvEarningsTitle;
    this.tvPaymentDate = tvPaymentDate;
    this.bonusInfoView = bonusInfoView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityChooseBonusRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityChooseBonusRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_activity_choose_bonus_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityChooseBonusRecordDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the block, so it always names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.title_bar;
      // Only children of rootView are searched, so a root that is not a ViewGroup makes this first
      // lookup return null, and the message names title_bar.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }
      id = R.id.tv_choose_type;
      TextView tvChooseType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType == null) {
        break missingId;
      }
      id = R.id.tv_choose_result;
      TextView tvChooseResult = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseResult == null) {
        break missingId;
      }
      id = R.id.tv_earnings_title;
      TextView tvEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsTitle == null) {
        break missingId;
      }
      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }
      id = R.id.bonus_info_view;
      BonusRightsInfoView bonusInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bonusInfoView == null) {
        break missingId;
      }
      id = R.id.progress_view;
      WealthStepProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // All nine views exist here. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new WealthActivityChooseBonusRecordDetailBinding((LinearLayout) rootView, titleBar, ivStatus, tvStatus, tvChooseType, tvChooseResult, tvEarningsTitle, tvPaymentDate, bonusInfoView, progressView);
    }
    // Turns the numeric id into its resource name; for example, the app's package followed by
    // :id/tv_status when tv_status was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
