/*
 * Looks up each of the thirteen views IdentityCardInfoActivity uses by id and assigns them to its
 * fields, then nulls those fields again on unbind.
 */
package com.melritec.libnews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

public final class IdentityCardInfoActivity_ViewBinding implements Unbinder {
  private IdentityCardInfoActivity target;

  @UiThread
  public IdentityCardInfoActivity_ViewBinding(IdentityCardInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already hold these
    // views when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityCardInfoActivity_ViewBinding(IdentityCardInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so a layout that
    // drops or changes one of these ids fails here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.progressBarFront = Utils.findRequiredViewAsType(source, R.id.pb_front, "field 'progressBarFront'", ProgressBar.class);
    target.tvProgressFront = Utils.findRequiredViewAsType(source, R.id.tv_progress_front, "field 'tvProgressFront'", TextView.class);
    target.tvFrontSuccess = Utils.findRequiredViewAsType(source, R.id.tv_result_front_success, "field 'tvFrontSuccess'", TextView.class);
    target.tvFrontFailure = Utils.findRequiredViewAsType(source, R.id.tv_result_front_failure, "field 'tvFrontFailure'", TextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    target.progressBarBack = Utils.findRequiredViewAsType(source, R.id.pb_back, "field 'progressBarBack'", ProgressBar.class);
    target.tvProgressBack = Utils.findRequiredViewAsType(source, R.id.tv_progress_back, "field 'tvProgressBack'", TextView.class);
    target.tvBackSuccess = Utils.findRequiredViewAsType(source, R.id.tv_result_back_success, "field 'tvBackSuccess'", TextView.class);
    target.tvBackFailure = Utils.findRequiredViewAsType(source, R.id.tv_result_back_failure, "field 'tvBackFailure'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    IdentityCardInfoActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mScrollView = null;
    target.mCustomTitleBar = null;
    target.ivFace = null;
    target.progressBarFront = null;
    target.tvProgressFront = null;
    target.tvFrontSuccess = null;
    target.tvFrontFailure = null;
    target.ivCountry = null;
    target.progressBarBack = null;
    target.tvProgressBack = null;
    target.tvBackSuccess = null;
    target.tvBackFailure = null;
    target.mBtnSubmit = null;
  }
}
