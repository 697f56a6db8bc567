/*
 * Stores the four views that a NewsVoicePlayListAdapter.ViewHolder needs into the holder's fields,
 * then sets those fields back to null on unbind. Build it on the UI thread. Call unbind at most
 * once, because a second call finds the target gone and throws.
 */
package com.melritec.libnews.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.melritec.libnews.R;

/**
 * ButterKnife's binding of NewsVoicePlayListAdapter.ViewHolder: its views.
 */
public class NewsVoicePlayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private NewsVoicePlayListAdapter.ViewHolder target;

  @UiThread
  public NewsVoicePlayListAdapter$ViewHolder_ViewBinding(NewsVoicePlayListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the holder never starts with a null view.
    target.ivStartNormal = Utils.findRequiredViewAsType(source, R.id.iv_start_normal, "field 'ivStartNormal'", ImageView.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottie_animation_view, "field 'lottieView'", LottieAnimationView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsVoicePlayListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call fail at the check above instead
    // of running again.
    this.target = null;

    target.ivStartNormal = null;
    target.lottieView = null;
    target.tvTitle = null;
    target.tvSourceTime = null;
  }
}
