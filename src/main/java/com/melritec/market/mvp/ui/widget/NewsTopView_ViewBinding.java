/*
 * Connects a NewsTopView to its layout. It finds the content text, the close icon and the divider
 * line by id and stores them in the view's fields; unbind() sets them back to null.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class NewsTopView_ViewBinding implements Unbinder {
  private NewsTopView target;

  @UiThread
  public NewsTopView_ViewBinding(NewsTopView target) {
    this(target, target);
  }

  @UiThread
  public NewsTopView_ViewBinding(NewsTopView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.topDividerLine = Utils.findRequiredView(source, R.id.top_divider_line, "field 'topDividerLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTopView target = this.target;
    // A cleared target means unbind() already ran, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivClose = null;
    target.topDividerLine = null;
  }
}
