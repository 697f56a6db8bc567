/*
 * Binds and releases the four text views of one file row in the notice list. The constructor looks
 * each view up by id under the row view and stores it on the holder, and unbind clears them again.
 */
package com.melritec.libnews.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class NewsNoticeListPreviewActivity$StringViewHolder_ViewBinding implements Unbinder {
  private NewsNoticeListPreviewActivity.StringViewHolder target;

  @UiThread
  public NewsNoticeListPreviewActivity$StringViewHolder_ViewBinding(NewsNoticeListPreviewActivity.StringViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, and the
    // message names the quoted field. Note that tvTitle is read from tv_name.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvTitle'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'tvTranslate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticeListPreviewActivity.StringViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvTitle = null;
    target.tvOrigin = null;
    target.tvTranslate = null;
  }
}
