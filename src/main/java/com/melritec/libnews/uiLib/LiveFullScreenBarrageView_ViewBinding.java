/*
 * ButterKnife binder for LiveFullScreenBarrageView: the constructor looks up the two required
 * image views in the source view and writes them into the target's fields. unbind nulls those
 * fields and drops the target, and it works only once.
 */
package com.melritec.libnews.uiLib;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libnews.R;

public class LiveFullScreenBarrageView_ViewBinding implements Unbinder {
  private LiveFullScreenBarrageView target;

  @UiThread
  public LiveFullScreenBarrageView_ViewBinding(LiveFullScreenBarrageView target) {
    // The view is its own source, so both ids are searched within its own hierarchy.
    this(target, target);
  }

  @UiThread
  public LiveFullScreenBarrageView_ViewBinding(LiveFullScreenBarrageView target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, naming the field in the message.
    target.ivPlayState = Utils.findRequiredViewAsType(source, R.id.alivc_player_state, "field 'ivPlayState'", ImageView.class);
    target.ivSmall = Utils.findRequiredViewAsType(source, R.id.alivc_player_small, "field 'ivSmall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFullScreenBarrageView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayState = null;
    target.ivSmall = null;
  }
}
