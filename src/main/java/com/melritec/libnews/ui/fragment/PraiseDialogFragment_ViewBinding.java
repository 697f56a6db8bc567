/*
 * Binds the four views of a PraiseDialogFragment by resource id and clears them again on unbind.
 * The constructor writes each view field straight into the target, and unbind nulls those fields
 * and drops its reference to the target.
 */
package com.melritec.libnews.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class PraiseDialogFragment_ViewBinding implements Unbinder {
  private PraiseDialogFragment target;

  @UiThread
  public PraiseDialogFragment_ViewBinding(PraiseDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a view that is missing or of the wrong type fails at bind time
    // with the quoted field name.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraiseDialogFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivAuthorAvatar = null;
    target.tvAuthorName = null;
    target.recyclerView = null;
  }
}
