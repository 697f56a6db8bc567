/*
 * Connects the eleven view fields of a CommonTopicShareView to the views inside its inflated
 * layout by id, and nulls them again on unbind. Each lookup checks both that the view exists and
 * that it has the field's type, so a layout that lacks one of these ids or gives it another type
 * fails at bind time instead of when the view is first used. The one-argument constructor treats
 * the share view as its own root. An Unbinder instance may be unbound only once, and a second call
 * throws instead of passing silently.
 */
package com.melritec.libcomment.ui.postershare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.TopicVoteActionView;
import com.melritec.libcomment.uilib.CustomOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;

public class CommonTopicShareView_ViewBinding implements Unbinder {
    private CommonTopicShareView target;

    @UiThread
    public CommonTopicShareView_ViewBinding(CommonTopicShareView target) {
        // The target is also the source because the share view inflates its layout into itself
        // before binding.
        this(target, target);
    }

    @UiThread
    public CommonTopicShareView_ViewBinding(CommonTopicShareView target, View source) {
        this.target = target;
        // The quoted field name ends up in the error message, so a failed lookup names the field
        // whose view was missing or of the wrong type.
        target.clTopicLayout = Utils.findRequiredViewAsType(source, R.id.cl_topic_layout, "field 'clTopicLayout'", ConstraintLayout.class);
        target.viewUserAvatar = Utils.findRequiredViewAsType(source, R.id.view_user_avatar, "field 'viewUserAvatar'", UserAvatarView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.linkTextView = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'linkTextView'", TextView.class);
        target.ninePhotoLayout = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'ninePhotoLayout'", LbNinePhotoLayout.class);
        target.ivPositionMultiSnap = Utils.findRequiredViewAsType(source, R.id.iv_position_multi_snap, "field 'ivPositionMultiSnap'", ImageView.class);
        target.ivPositionSingleSnap = Utils.findRequiredViewAsType(source, R.id.iv_position_single_snap, "field 'ivPositionSingleSnap'", ImageView.class);
        target.orderKlineView = Utils.findRequiredViewAsType(source, R.id.order_kline_view, "field 'orderKlineView'", EditKlineOrderView.class);
        target.customOrderView = Utils.findRequiredViewAsType(source, R.id.custom_order_view, "field 'customOrderView'", CustomOrderView.class);
        // The lookups run in field order and stop at the first failure, so fields after a missing
        // view stay unset.
        target.topicShareVoteView = Utils.findRequiredViewAsType(source, R.id.view_share_topic_vote, "field 'topicShareVoteView'", TopicVoteActionView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTopicShareView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so a repeated unbind throws instead of
            // clearing the same fields twice.
            this.target = null;
            // Every bound field is set back to null, so any later use of this view's children
            // fails until it is bound again.
            target.clTopicLayout = null;
            target.viewUserAvatar = null;
            target.tvName = null;
            target.tvTime = null;
            target.linkTextView = null;
            target.ninePhotoLayout = null;
            target.ivPositionMultiSnap = null;
            target.ivPositionSingleSnap = null;
            target.orderKlineView = null;
            target.customOrderView = null;
            target.topicShareVoteView = null;
        }
    }
}
