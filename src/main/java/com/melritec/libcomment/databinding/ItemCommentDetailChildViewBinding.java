/*
 * Keeps typed references to the nine child views of the item_comment_detail_child_view layout,
 * whose root is a CommentDetailChildItemView. The inflate overloads inflate that layout and
 * delegate to bind. bind resolves each required child by id, in declaration order, and builds the
 * holder through the private constructor. The first id not found becomes a NullPointerException
 * naming that id, so no instance exists with a missing reference.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.LBLikeLottieView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommentDetailChildItemView;

public final class ItemCommentDetailChildViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to CommentDetailChildItemView.
     */
    @NonNull
    private final CommentDetailChildItemView rootView;

    @NonNull
    public final ImageView ivChildImage;

    @NonNull
    public final TextView tvChildContent;

    /**
     * Filled from the view with id tv_child_icon_like. The layout must give that id to an
     * LBLikeLottieView, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LBLikeLottieView lottieLikeView;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvOperateTag;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTranslate;

    /**
     * Filled from the view with id view_chile_user_avatar, which must be a UserAvatarView.
     */
    @NonNull
    public final UserAvatarView childAvatarView;

    private ItemCommentDetailChildViewBinding(@NonNull CommentDetailChildItemView rootView,
            @NonNull ImageView ivChildImage,
            @NonNull TextView tvChildContent,
            @NonNull LBLikeLottieView lottieLikeView,
            @NonNull TextView tvChildName,
            @NonNull TextView tvOperateTag,
            @NonNull TextView tvReply,
            @NonNull TextView tvTime,
            @NonNull TextView tvTranslate,
            @NonNull UserAvatarView childAvatarView) {
        this.rootView = rootView;
        this.ivChildImage = ivChildImage;
        this.tvChildContent = tvChildContent;
        this.lottieLikeView = lottieLikeView;
        this.tvChildName = tvChildName;
        this.tvOperateTag = tvOperateTag;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.tvTranslate = tvTranslate;
        this.childAvatarView = childAvatarView;
    }

    @Override
    @NonNull
    public CommentDetailChildItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentDetailChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentDetailChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the CommentDetailChildItemView
        // root. Attaching is done by hand below, and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_comment_detail_child_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentDetailChildViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching. A null result breaks out of this block with
        // id still naming the view that failed, and later lookups are skipped.
        missingId: {
            id = R.id.iv_child_image;
            ImageView ivChildImage = ViewBindings.findChildViewById(rootView, id);
            if (ivChildImage == null) {
                break missingId;
            }

            id = R.id.tv_child_content;
            TextView tvChildContent = ViewBindings.findChildViewById(rootView, id);
            if (tvChildContent == null) {
                break missingId;
            }

            id = R.id.tv_child_icon_like;
            // findChildViewById infers its return type from this variable. A view with this id but
            // of a different class fails at assignment rather than being returned as null.
            LBLikeLottieView lottieLikeView = ViewBindings.findChildViewById(rootView, id);
            if (lottieLikeView == null) {
                break missingId;
            }

            id = R.id.tv_child_name;
            TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
            if (tvChildName == null) {
                break missingId;
            }

            id = R.id.tv_operate_tag;
            TextView tvOperateTag = ViewBindings.findChildViewById(rootView, id);
            if (tvOperateTag == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_translate;
            TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslate == null) {
                break missingId;
            }

            id = R.id.view_chile_user_avatar;
            UserAvatarView childAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (childAvatarView == null) {
                break missingId;
            }

            // The cast of the root throws ClassCastException unless bind was given a
            // CommentDetailChildItemView.
            return new ItemCommentDetailChildViewBinding((CommentDetailChildItemView) rootView,
                    ivChildImage, tvChildContent, lottieLikeView, tvChildName, tvOperateTag,
                    tvReply, tvTime, tvTranslate, childAvatarView);
        }
        // Reached only after a break. The id becomes its package:type/entry resource name so the
        // exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
