/*
 * Binds CommonTopicView's header, follow and content fields to the views with matching ids under a
 * source view, and clears them again on unbind. Binding happens in the constructor; unbind works
 * once, because it nulls its target and a second call throws.
 */
package com.melritec.libcomment.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public class CommonTopicView_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null marks the bindings as cleared.
     */
    private CommonTopicView target;

    @UiThread
    public CommonTopicView_ViewBinding(CommonTopicView target) {
        // Uses the target view itself as the root searched for child ids.
        this(target, target);
    }

    @UiThread
    public CommonTopicView_ViewBinding(CommonTopicView target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated type; a missing id or a view of another type
        // makes the helper throw with the quoted field name in its message.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        target.viewUserAvatar = Utils.findRequiredViewAsType(source, R.id.view_user_avatar, "field 'viewUserAvatar'", UserAvatarView.class);
        target.barrierRight = Utils.findRequiredViewAsType(source, R.id.barrier_header_right, "field 'barrierRight'", Barrier.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.profileBadgeNameView = Utils.findRequiredViewAsType(source, R.id.profileBadgeNameView, "field 'profileBadgeNameView'", ProfileBadgeNameView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        // Looked up without a type check, so any View with this id is accepted.
        target.bgView = Utils.findRequiredView(source, R.id.view_bg, "field 'bgView'");
        target.llPrivate = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'llPrivate'", LinearLayout.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.rlFollow = Utils.findRequiredViewAsType(source, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.follow_progress, "field 'progressBar'", ProgressBar.class);
        // A second follow button with its own container and progress bar, bound separately from
        // the first set.
        target.tvFollow2 = Utils.findRequiredViewAsType(source, R.id.tv_follow2, "field 'tvFollow2'", TextView.class);
        target.rlFollow2 = Utils.findRequiredViewAsType(source, R.id.rl_follow2, "field 'rlFollow2'", RelativeLayout.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.follow_progress2, "field 'progressBar2'", ProgressBar.class);
        target.llUserInLiveTrading = Utils.findRequiredViewAsType(source, R.id.ll_user_in_live_trading, "field 'llUserInLiveTrading'", LinearLayout.class);
        target.rlDescription = Utils.findRequiredViewAsType(source, R.id.rl_description, "field 'rlDescription'", RelativeLayout.class);
        target.flContentDeletedContainer = Utils.findRequiredViewAsType(source, R.id.fl_content_deleted_container, "field 'flContentDeletedContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first while the view fields are still nulled
        // through it.
        CommonTopicView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view fields, so any later call to unbind hits the exception above.
        this.target = null;

        // Drops every view reference so the card no longer holds these views after unbinding.
        target.rootView = null;
        target.viewUserAvatar = null;
        target.barrierRight = null;
        target.tvName = null;
        target.profileBadgeNameView = null;
        target.tvTime = null;
        target.ivMore = null;
        target.bgView = null;
        target.llPrivate = null;
        target.tvFollow = null;
        target.rlFollow = null;
        target.progressBar = null;
        target.tvFollow2 = null;
        target.rlFollow2 = null;
        target.progressBar2 = null;
        target.llUserInLiveTrading = null;
        target.rlDescription = null;
        target.flContentDeletedContainer = null;
    }
}
