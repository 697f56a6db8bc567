/*
 * ButterKnife binding for StockParamTitleTextView. The constructor finds the three child views in
 * source by id and assigns them to the target's fields, and fails if a view is missing or has the
 * wrong type. unbind sets those fields and the target reference to null, and a second unbind
 * throws.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockParamTitleTextView_ViewBinding implements Unbinder {
  private StockParamTitleTextView target;

  @UiThread
  public StockParamTitleTextView_ViewBinding(StockParamTitleTextView target) {
    // The one-argument form searches the target view itself for its children.
    this(target, target);
  }

  @UiThread
  public StockParamTitleTextView_ViewBinding(StockParamTitleTextView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    target.tvCornerMark = Utils.findRequiredViewAsType(source, R.id.tv_corner_mark, "field 'tvCornerMark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockParamTitleTextView target = this.target;
    // The target reference is null after the first unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivNotice = null;
    target.tvCornerMark = null;
  }
}
