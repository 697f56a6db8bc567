/*
 * Finds each view of a community notification row by id and stores it in the matching field of the
 * row's holder. unbind clears those fields again. The constructor does every lookup at once, so
 * each id must exist in the row layout with the listed type, or construction fails. One instance
 * serves one holder, and unbind may run only once.
 */
package com.melritec.libcomment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.melritec.libcomment.ui.widget.TwoAvatarMergeView;
import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.libcomment.R;

/**
 * Binds the views of a community notification row (the holder's @BindView fields).
 */
public class NotificationCommunityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and the null check there relies on that.
   */
  private NotificationCommunityAdapter.ViewHolder target;

  @UiThread
  public NotificationCommunityAdapter$ViewHolder_ViewBinding(NotificationCommunityAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // when the id is missing or the view is not of the given class. A layout change that drops or
    // retypes one of these views therefore fails here, when the row is bound.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", TwoAvatarMergeView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.rbAgree = Utils.findRequiredViewAsType(source, R.id.rb_agree, "field 'rbAgree'", RoundButton.class);
    target.rbFollow = Utils.findRequiredViewAsType(source, R.id.rb_follow, "field 'rbFollow'", RoundButton.class);
    target.rbHandled = Utils.findRequiredViewAsType(source, R.id.rb_handled, "field 'rbHandled'", RoundButton.class);
    // rbIgnore is looked up as a plain TextView, not a RoundButton like the other rb fields. The
    // view at rb_ignore therefore only has to be a TextView.
    target.rbIgnore = Utils.findRequiredViewAsType(source, R.id.rb_ignore, "field 'rbIgnore'", TextView.class);
    target.rbUpgrade = Utils.findRequiredViewAsType(source, R.id.rb_upgrade, "field 'rbUpgrade'", RoundButton.class);
    // rlComment and rootView are only typed as ViewGroup, so any container fits. rlExamine and
    // rlUpgrade must be RelativeLayout, and rlOrderFill must be a LinearLayout.
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", ViewGroup.class);
    target.rlExamine = Utils.findRequiredViewAsType(source, R.id.rl_examine, "field 'rlExamine'", RelativeLayout.class);
    target.rlOrderFill = Utils.findRequiredViewAsType(source, R.id.rl_order_fill, "field 'rlOrderFill'", LinearLayout.class);
    target.rlUpgrade = Utils.findRequiredViewAsType(source, R.id.rl_upgrade, "field 'rlUpgrade'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
    // Both icon views must be SupportDrawableSizeTextView, which is a stricter type than the plain
    // TextView used for the other text fields.
    target.tvIconComment = Utils.findRequiredViewAsType(source, R.id.tv_icon_comment, "field 'tvIconComment'", SupportDrawableSizeTextView.class);
    target.tvIconLike = Utils.findRequiredViewAsType(source, R.id.tv_icon_like, "field 'tvIconLike'", SupportDrawableSizeTextView.class);
    target.tvQuote = Utils.findRequiredViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target first lets the field be cleared before the holder's views are. A second
    // unbind then finds null and throws.
    NotificationCommunityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field back to null releases the holder's references to this row's views.
    // Subclasses overriding unbind must still call it, as @CallSuper requires.
    target.ivAvatar = null;
    target.line = null;
    target.rbAgree = null;
    target.rbFollow = null;
    target.rbHandled = null;
    target.rbIgnore = null;
    target.rbUpgrade = null;
    target.rlComment = null;
    target.rlExamine = null;
    target.rlOrderFill = null;
    target.rlUpgrade = null;
    target.rootView = null;
    target.tvAction = null;
    target.tvContent = null;
    target.tvContentDesc = null;
    target.tvIconComment = null;
    target.tvIconLike = null;
    target.tvQuote = null;
    target.tvTime = null;
    target.tvUserName = null;
  }
}
