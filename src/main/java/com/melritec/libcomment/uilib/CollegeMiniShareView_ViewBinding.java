/*
 * Fills the two view fields of CollegeMiniShareView by looking them up under tv_title and iv_image
 * in a source view, and sets them back to null on unbind.
 */
package com.melritec.libcomment.uilib;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class CollegeMiniShareView_ViewBinding implements Unbinder {
  private CollegeMiniShareView target;

  @UiThread
  public CollegeMiniShareView_ViewBinding(CollegeMiniShareView target) {
    // The view itself is the source, since its children were inflated into it.
    this(target, target);
  }

  @UiThread
  public CollegeMiniShareView_ViewBinding(CollegeMiniShareView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class, so a
    // layout without these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImageView'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeMiniShareView target = this.target;
    // The first unbind clears target just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImageView = null;
  }
}
