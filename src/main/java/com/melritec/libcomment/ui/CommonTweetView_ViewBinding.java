/*
 * Sets each @BindView field of CommonTweetView from the view with that id under a source view, and
 * clears the fields again on unbind. ButterKnife.bind(this) in the view's constructor uses this
 * class, with the view itself as the source.
 */
package com.melritec.libcomment.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public class CommonTweetView_ViewBinding implements Unbinder {

    /**
     * Set while bound; null means unbind has already run.
     */
    private CommonTweetView target;

    @UiThread
    public CommonTweetView_ViewBinding(CommonTweetView target) {
        this(target, target);
    }

    @UiThread
    public CommonTweetView_ViewBinding(CommonTweetView target, View source) {
        this.target = target;
        target.viewTweetAvatar = Utils.findRequiredViewAsType(source, R.id.view_tweet_avatar, "field 'viewTweetAvatar'", UserAvatarView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tweet_name, "field 'tvName'", TextView.class);
        target.linkTextView = Utils.findRequiredViewAsType(source, R.id.tv_tweet_comment_content, "field 'linkTextView'", CollapsibleTextView.class);
        target.attachmentDivider = Utils.findRequiredView(source, R.id.attachment_divider_line, "field 'attachmentDivider'");
        target.rlLongContent = Utils.findRequiredViewAsType(source, R.id.rl_tweet_long_content, "field 'rlLongContent'", RelativeLayout.class);
        target.tvLongTitle = Utils.findRequiredViewAsType(source, R.id.tv_tweet_long_title, "field 'tvLongTitle'", TextView.class);
        target.tvLongContent = Utils.findRequiredViewAsType(source, R.id.tv_tweet_long_content, "field 'tvLongContent'", CollapsibleTextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.voteDivider = Utils.findRequiredView(source, R.id.vote_divider_line, "field 'voteDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTweetView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTweetAvatar = null;
        target.tvName = null;
        target.linkTextView = null;
        target.attachmentDivider = null;
        target.rlLongContent = null;
        target.tvLongTitle = null;
        target.tvLongContent = null;
        target.clRoot = null;
        target.voteDivider = null;
    }
}
