/*
 * Holds typed references to the views of the activity_read_webview layout, whose root must be a
 * ConstraintLayout: a title bar with back and read-mode icons and a title, a progress bar, an
 * error view and an LBWebView. inflate creates the layout and passes its root to bind, which
 * checks each required child by id in a fixed order and builds the instance only if every lookup
 * succeeds.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.webview.LBWebView;

public final class ActivityReadWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReadMode;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DataErrorView viewDataError;

  @NonNull
  public final LBWebView webview;

  private ActivityReadWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivReadMode, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout llTitleBar, @NonNull ProgressBar progressBar, @NonNull TextView tvTitle,
      @NonNull DataErrorView viewDataError, @NonNull LBWebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivReadMode = ivReadMode;
    this.contentLayout = contentLayout;
    this.llTitleBar = llTitleBar;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.viewDataError = viewDataError;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching and added by hand afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_read_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ivBack field is bound to the view with id ib_back, not iv_back.
      id = R.id.ib_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_read_mode;
      ImageView ivReadMode = ViewBindings.findChildViewById(rootView, id);
      if (ivReadMode == null) {
        break missingId;
      }

      // The content layout is the root itself, so it is taken by cast rather than by id and cannot
      // be missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      // This id is spelled progressBar in the layout, unlike the snake_case ids around it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_data_error;
      DataErrorView viewDataError = ViewBindings.findChildViewById(rootView, id);
      if (viewDataError == null) {
        break missingId;
      }

      id = R.id.webview;
      LBWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so if both tv_title and webview are absent, only
      // tv_title is reported.
      return new ActivityReadWebviewBinding((ConstraintLayout) rootView, ivBack, ivReadMode,
          contentLayout, llTitleBar, progressBar, tvTitle, viewDataError, webview);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
