/*
 * Connects the five fields of TopicMiniShareView to their child views by resource id, and nulls
 * them on unbind.
 */
package com.melritec.libcomment.uilib;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public class TopicMiniShareView_ViewBinding implements Unbinder {
  private TopicMiniShareView target;

  /**
   * The view itself serves as the lookup root, because the layout was inflated into it in the
   * constructor.
   */
  @UiThread
  public TopicMiniShareView_ViewBinding(TopicMiniShareView target) {
    this(target, target);
  }

  @UiThread
  public TopicMiniShareView_ViewBinding(TopicMiniShareView target, View source) {
    this.target = target;

    // A missing id or a wrong type makes the lookup fail, with the quoted field name in the
    // message. tvContent must be an AppCompatTextView, not just a TextView.
    target.viewUserAvatar = Utils.findRequiredViewAsType(source, R.id.view_user_avatar, "field 'viewUserAvatar'", UserAvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it; calling unbind twice throws
    // IllegalStateException.
    TopicMiniShareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the target no longer holds its children after unbinding.
    target.viewUserAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.rlContainer = null;
    target.ivImage = null;
  }
}
