/*
 * Binds the views of the update bottom-sheet layout, whose root is a CardConstraintLayout, to
 * typed final fields so callers reach each child without their own lookups. Either inflate
 * overload loads the layout and hands the root to bind. bind resolves all twenty-one child views
 * by ID in a fixed order and builds the instance through the private constructor. If any child is
 * absent, bind stops at the first missing one and throws, so an instance only exists with every
 * field set. The fields cannot change after construction, and every holder of the binding sees the
 * same view objects.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardConstraintLayout;

public final class AccountBottomSheetDialogApkUpdateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CardConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final CardConstraintLayout rootView;

  @NonNull
  public final RoundButton btnLoadingCancel;

  @NonNull
  public final RoundButton btnLoadingOk;

  @NonNull
  public final RoundButton btnUpdateCancel;

  @NonNull
  public final RoundButton btnUpdateOk;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout clUpdateInfo;

  @NonNull
  public final ConstraintLayout clUpdateProgress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivContentClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressIndeter;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final RelativeLayout rlTopImage;

  @NonNull
  public final NestedScrollView scrollContentView;

  @NonNull
  public final TextView tvApkLoadingTitle;

  @NonNull
  public final TextView tvApkUpdateContent;

  @NonNull
  public final TextView tvApkUpdateTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; it stores the
   * references as given, with no checks of its own.
   */
  private AccountBottomSheetDialogApkUpdateBinding(@NonNull CardConstraintLayout rootView,
      @NonNull RoundButton btnLoadingCancel, @NonNull RoundButton btnLoadingOk,
      @NonNull RoundButton btnUpdateCancel, @NonNull RoundButton btnUpdateOk,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout clUpdateInfo,
      @NonNull ConstraintLayout clUpdateProgress, @NonNull ImageView ivClose,
      @NonNull ImageView ivContent, @NonNull ImageView ivContentClose, @NonNull ImageView ivTop,
      @NonNull ImageView ivTopClose, @NonNull LinearLayout llBottomButton,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar progressIndeter,
      @NonNull TextView progressPercent, @NonNull RelativeLayout rlTopImage,
      @NonNull NestedScrollView scrollContentView, @NonNull TextView tvApkLoadingTitle,
      @NonNull TextView tvApkUpdateContent, @NonNull TextView tvApkUpdateTitle) {
    this.rootView = rootView;
    this.btnLoadingCancel = btnLoadingCancel;
    this.btnLoadingOk = btnLoadingOk;
    this.btnUpdateCancel = btnUpdateCancel;
    this.btnUpdateOk = btnUpdateOk;
    this.clTitle = clTitle;
    this.clUpdateInfo = clUpdateInfo;
    this.clUpdateProgress = clUpdateProgress;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivContentClose = ivContentClose;
    this.ivTop = ivTop;
    this.ivTopClose = ivTopClose;
    this.llBottomButton = llBottomButton;
    this.llProgress = llProgress;
    this.progressIndeter = progressIndeter;
    this.progressPercent = progressPercent;
    this.rlTopImage = rlTopImage;
    this.scrollContentView = scrollContentView;
    this.tvApkLoadingTitle = tvApkLoadingTitle;
    this.tvApkUpdateContent = tvApkUpdateContent;
    this.tvApkUpdateTitle = tvApkUpdateTitle;
  }

  /**
   * Returns the same root object passed to the constructor on every call.
   */
  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; same as inflate(inflater, null, false).
   */
  @NonNull
  public static AccountBottomSheetDialogApkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBottomSheetDialogApkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root;
    // attachToParent is false here, so the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.account_bottom_sheet_dialog_apk_update, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks that each required child exists under rootView, then casts rootView itself to
   * CardConstraintLayout; a root of another type fails with ClassCastException when the binding is
   * built.
   */
  @NonNull
  public static AccountBottomSheetDialogApkUpdateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the ID that
    // failed, which skips the return; only a full pass reaches the constructor.
    missingId: {
      // Lookups run in this fixed order; for example, if btn_update_ok is absent, the first three
      // succeed, the fourth returns null, and the error names btn_update_ok even if later views
      // are missing too.
      id = R.id.btn_loading_cancel;
      RoundButton btnLoadingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingCancel == null) {
        break missingId;
      }

      id = R.id.btn_loading_ok;
      RoundButton btnLoadingOk = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadingOk == null) {
        break missingId;
      }

      id = R.id.btn_update_cancel;
      RoundButton btnUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCancel == null) {
        break missingId;
      }

      id = R.id.btn_update_ok;
      RoundButton btnUpdateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateOk == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_update_info;
      LinearLayout clUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateInfo == null) {
        break missingId;
      }

      id = R.id.cl_update_progress;
      ConstraintLayout clUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateProgress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_content_close;
      ImageView ivContentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivContentClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_indeter;
      ProgressBar progressIndeter = ViewBindings.findChildViewById(rootView, id);
      if (progressIndeter == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.rl_top_image;
      RelativeLayout rlTopImage = ViewBindings.findChildViewById(rootView, id);
      if (rlTopImage == null) {
        break missingId;
      }

      id = R.id.scroll_content_view;
      NestedScrollView scrollContentView = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentView == null) {
        break missingId;
      }

      id = R.id.tv_apk_loading_title;
      TextView tvApkLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApkLoadingTitle == null) {
        break missingId;
      }

      id = R.id.tv_apk_update_content;
      TextView tvApkUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApkUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_apk_update_title;
      TextView tvApkUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApkUpdateTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, which is what the @NonNull on
      // each field relies on.
      return new AccountBottomSheetDialogApkUpdateBinding((CardConstraintLayout) rootView,
          btnLoadingCancel, btnLoadingOk, btnUpdateCancel, btnUpdateOk, clTitle, clUpdateInfo,
          clUpdateProgress, ivClose, ivContent, ivContentClose, ivTop, ivTopClose, llBottomButton,
          llProgress, progressIndeter, progressPercent, rlTopImage, scrollContentView,
          tvApkLoadingTitle, tvApkUpdateContent, tvApkUpdateTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
