/*
 * Binds the activity's view fields to views found by id in a source view, and clears them again.
 * The one-argument constructor uses the window's decor view as the source. Each lookup is
 * required, so a missing id or a wrong view class fails at bind time instead of leaving a null
 * field. unbind clears the activity reference and all eight fields, and a second call throws
 * IllegalStateException.
 */
package com.melritec.libnews.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.webview.LBWebView;
import com.melritec.libnews.R;

public class NewsNoticePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same activity; null marks the binding as already cleared.
   */
  private NewsNoticePreviewActivity activity;

  @UiThread
  public NewsNoticePreviewActivity_ViewBinding(NewsNoticePreviewActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewsNoticePreviewActivity_ViewBinding(NewsNoticePreviewActivity activity, View source) {
    this.activity = activity;
    // The string argument names the field in the error raised when the view is absent or of
    // another class.
    activity.ivNoticeFileType = Utils.findRequiredViewAsType(source, R.id.iv_notice_file_type, "field 'ivNoticeFileType'", ImageView.class);
    activity.tvNoticeFileType = Utils.findRequiredViewAsType(source, R.id.tv_notice_file_type, "field 'tvNoticeFileType'", TextView.class);
    activity.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LBWebView.class);
    activity.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", ConstraintLayout.class);
    activity.rlWebView = Utils.findRequiredViewAsType(source, R.id.rl_webview, "field 'rlWebView'", LinearLayout.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    activity.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticePreviewActivity activity = this.activity;
    // The reference is read and nulled before the fields, so a repeated call throws instead of
    // clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.ivNoticeFileType = null;
    activity.tvNoticeFileType = null;
    activity.tvDownload = null;
    activity.webView = null;
    activity.rlContainer = null;
    activity.rlWebView = null;
    activity.progressBar = null;
    activity.customTitleBar = null;
  }
}
