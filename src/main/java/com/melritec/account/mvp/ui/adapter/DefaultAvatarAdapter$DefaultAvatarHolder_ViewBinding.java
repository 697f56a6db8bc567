/*
 * Connects a DefaultAvatarHolder to its row views. The constructor fills the holder's avatar and
 * selection-mark fields from the row's source view, and unbind clears them. unbind is allowed only
 * once.
 */
package com.melritec.account.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class DefaultAvatarAdapter$DefaultAvatarHolder_ViewBinding implements Unbinder {
  private DefaultAvatarAdapter.DefaultAvatarHolder holder;

  @UiThread
  public DefaultAvatarAdapter$DefaultAvatarHolder_ViewBinding(
      DefaultAvatarAdapter.DefaultAvatarHolder holder, View source) {
    this.holder = holder;

    // If either id is missing or the view has a different type, findRequiredViewAsType throws.
    // Binding a row therefore fails immediately instead of leaving a null field.
    holder.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", RoundImageView.class);
    holder.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultAvatarAdapter.DefaultAvatarHolder holder = this.holder;
    // Calling unbind a second time throws, because the holder reference has already been set to
    // null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mIvAvatar = null;
    holder.mIvSelect = null;
  }
}
