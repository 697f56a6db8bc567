/*
 * Connects the report dialog's fields to views found in the root by id, and sends clicks on the
 * image area and the submit button to the dialog's handlers. Each lookup is required, so a missing
 * view or a view of the wrong type throws during binding. unbind reverses all of this.
 */
package com.melritec.libnews.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class LiveReportDetailDialog_ViewBinding implements Unbinder {
  private LiveReportDetailDialog target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View rlImageView;

  private View submitView;

  @UiThread
  public LiveReportDetailDialog_ViewBinding(LiveReportDetailDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredView(source, R.id.iv_back, "field 'backBtn'");
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_image, "field 'rlImage' and method 'onImageClicked'");
    target.rlImage = view;
    rlImageView = view;
    // Debouncing drops a second click that arrives right after the first, so a double tap does not
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImageClicked(clickedView);
      }
    });
    target.llImage = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage'");
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'submitBtn' and method 'onSubmitClick'");
    target.submitBtn = view;
    submitView = view;
    // The same debounce stops a double tap from sending the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReportDetailDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.etInput = null;
    target.tvCount = null;
    target.rlImage = null;
    target.llImage = null;
    target.ivImage = null;
    target.ivClose = null;
    target.submitBtn = null;

    // The listeners are removed so the views no longer hold a reference to the dialog.
    rlImageView.setOnClickListener(null);
    rlImageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
