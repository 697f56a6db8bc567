/*
 * Holds typed references to the views of the news_fragment_live_interactive layout, so callers
 * skip repeated findViewById lookups. inflate builds the view tree and hands its root to bind.
 * bind resolves each required child by id and passes the results to the private constructor. The
 * root must be a RelativeLayout; getRoot and the contentRoot field both return it. If a child id
 * is absent, bind stops at that id and throws with its resource name, so every field of a returned
 * binding is non-null.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveSystemNoticeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.SwitchButton;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

/**
 * The type News fragment live interactive binding.
 */
public final class NewsFragmentLiveInteractiveBinding implements ViewBinding {

    /**
     * Private and returned by getRoot; it is the same object as the public contentRoot field.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from the view with id R.id.avatar, not an id matching this field's name.
     */
    @NonNull
    public final UserAvatarImageView userAvatar;
    @NonNull
    public final RelativeLayout bottomToolbar;
    @NonNull
    public final TextView btnSubscribe;
    @NonNull
    public final View divider;
    @NonNull
    public final SkinCompatTextView emptyText;
    @NonNull
    public final LinearLayout flTopView;
    @NonNull
    public final SkinCompatImageView ivEmpty;
    @NonNull
    public final ImageView ivEnvelope;
    @NonNull
    public final SkinCompatImageView ivMore;
    @NonNull
    public final SkinCompatImageView ivRedEnvelope;
    @NonNull
    public final SmartRefreshLayout liveRefreshLayout;
    @NonNull
    public final LiveSystemNoticeView liveSystemNotice;
    @NonNull
    public final LinearLayout llEmptyMessage;
    @NonNull
    public final SwitchButton newsLiveSwitchButton;
    @NonNull
    public final SkinCompatTextView nickName;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RelativeLayout rlEnvelope;
    @NonNull
    public final LinearLayout rlSubscribe;
    /**
     * Not found by id: bind casts rootView itself, so this field and getRoot refer to the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout contentRoot;
    @NonNull
    public final RelativeLayout topSticker;
    @NonNull
    public final TextView tvEnvelopeCount;
    @NonNull
    public final TextView tvSpeakNavigate;
    @NonNull
    public final TextView tvSubscribeCountDown;
    @NonNull
    public final TextView tvSubscribeTip;
    @NonNull
    public final TextView tvUnreadMessage;
    @NonNull
    public final View viewTop;

    /**
     * Private, so instances come only from bind, which has already null-checked every view. The
     * constructor stores each argument as given, with no further checks.
     */
    private NewsFragmentLiveInteractiveBinding(@NonNull RelativeLayout rootView,
                                               @NonNull UserAvatarImageView userAvatar,
                                               @NonNull RelativeLayout bottomToolbar,
                                               @NonNull TextView btnSubscribe,
                                               @NonNull View divider,
                                               @NonNull SkinCompatTextView emptyText,
                                               @NonNull LinearLayout flTopView,
                                               @NonNull SkinCompatImageView ivEmpty,
                                               @NonNull ImageView ivEnvelope,
                                               @NonNull SkinCompatImageView ivMore,
                                               @NonNull SkinCompatImageView ivRedEnvelope,
                                               @NonNull SmartRefreshLayout liveRefreshLayout,
                                               @NonNull LiveSystemNoticeView liveSystemNotice,
                                               @NonNull LinearLayout llEmptyMessage,
                                               @NonNull SwitchButton newsLiveSwitchButton,
                                               @NonNull SkinCompatTextView nickName,
                                               @NonNull RecyclerView recycleView,
                                               @NonNull RelativeLayout rlEnvelope,
                                               @NonNull LinearLayout rlSubscribe,
                                               @NonNull RelativeLayout contentRoot,
                                               @NonNull RelativeLayout topSticker,
                                               @NonNull TextView tvEnvelopeCount,
                                               @NonNull TextView tvSpeakNavigate,
                                               @NonNull TextView tvSubscribeCountDown,
                                               @NonNull TextView tvSubscribeTip,
                                               @NonNull TextView tvUnreadMessage,
                                               @NonNull View viewTop) {
        this.rootView = rootView;
        this.userAvatar = userAvatar;
        this.bottomToolbar = bottomToolbar;
        this.btnSubscribe = btnSubscribe;
        this.divider = divider;
        this.emptyText = emptyText;
        this.flTopView = flTopView;
        this.ivEmpty = ivEmpty;
        this.ivEnvelope = ivEnvelope;
        this.ivMore = ivMore;
        this.ivRedEnvelope = ivRedEnvelope;
        this.liveRefreshLayout = liveRefreshLayout;
        this.liveSystemNotice = liveSystemNotice;
        this.llEmptyMessage = llEmptyMessage;
        this.newsLiveSwitchButton = newsLiveSwitchButton;
        this.nickName = nickName;
        this.recycleView = recycleView;
        this.rlEnvelope = rlEnvelope;
        this.rlSubscribe = rlSubscribe;
        this.contentRoot = contentRoot;
        this.topSticker = topSticker;
        this.tvEnvelopeCount = tvEnvelopeCount;
        this.tvSpeakNavigate = tvSpeakNavigate;
        this.tvSubscribeCountDown = tvSubscribeCountDown;
        this.tvSubscribeTip = tvSubscribeTip;
        this.tvUnreadMessage = tvUnreadMessage;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, typed as RelativeLayout because bind casts it to that.
        return rootView;
    }

    /**
     * Inflate news fragment live interactive binding.
     *
     * @param inflater the inflater
     * @return the news fragment live interactive binding
     */
    @NonNull
    public static NewsFragmentLiveInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate news fragment live interactive binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the news fragment live interactive binding
     */
    @NonNull
    public static NewsFragmentLiveInteractiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than parent. Passing parent still lets the inflater build the root's layout
        // params from it.
        View root = inflater.inflate(R.layout.news_fragment_live_interactive, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation. When attachToParent is true, parent must be
            // non-null or this call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing, the exception comes after
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Bind news fragment live interactive binding.
     *
     * @param rootView the root view
     * @return the news fragment live interactive binding
     */
    @NonNull
    public static NewsFragmentLiveInteractiveBinding bind(@NonNull View rootView) {
        // Holds the id being resolved at each step, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup that returns null breaks out of this labeled block to the error path after
        // it. Reaching the return inside means every required view was found.
        missingId: {
            id = R.id.avatar;
            // Lookups search beneath rootView's children and run in this fixed order. When several
            // views are absent, only the first in this order is reported; for example, a layout
            // missing both divider and nickName fails on divider.
            UserAvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bottom_toolbar;
            RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolbar == null) {
                break missingId;
            }

            id = R.id.btn_subscribe;
            TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.emptyText;
            SkinCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.fl_top_view;
            LinearLayout flTopView = ViewBindings.findChildViewById(rootView, id);
            if (flTopView == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            SkinCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_envelope;
            ImageView ivEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (ivEnvelope == null) {
                break missingId;
            }

            id = R.id.iv_more;
            SkinCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_red_envelope;
            SkinCompatImageView ivRedEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (ivRedEnvelope == null) {
                break missingId;
            }

            id = R.id.live_refreshLayout;
            SmartRefreshLayout liveRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveRefreshLayout == null) {
                break missingId;
            }

            id = R.id.live_system_notice;
            LiveSystemNoticeView liveSystemNotice = ViewBindings.findChildViewById(rootView, id);
            if (liveSystemNotice == null) {
                break missingId;
            }

            id = R.id.ll_empty_message;
            LinearLayout llEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyMessage == null) {
                break missingId;
            }

            id = R.id.news_live_switch_button;
            SwitchButton newsLiveSwitchButton = ViewBindings.findChildViewById(rootView, id);
            if (newsLiveSwitchButton == null) {
                break missingId;
            }

            id = R.id.nickName;
            SkinCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rl_envelope;
            RelativeLayout rlEnvelope = ViewBindings.findChildViewById(rootView, id);
            if (rlEnvelope == null) {
                break missingId;
            }

            id = R.id.rl_subscribe;
            LinearLayout rlSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (rlSubscribe == null) {
                break missingId;
            }

            // No lookup or null check: the root itself is the content root. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout contentRoot = (RelativeLayout) rootView;

            id = R.id.top_sticker;
            RelativeLayout topSticker = ViewBindings.findChildViewById(rootView, id);
            if (topSticker == null) {
                break missingId;
            }

            id = R.id.tv_envelope_count;
            TextView tvEnvelopeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvelopeCount == null) {
                break missingId;
            }

            id = R.id.tv_speak_navigate;
            TextView tvSpeakNavigate = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeakNavigate == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_count_down;
            TextView tvSubscribeCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeCountDown == null) {
                break missingId;
            }

            id = R.id.tv_subscribe_tip;
            TextView tvSubscribeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeTip == null) {
                break missingId;
            }

            id = R.id.tv_unread_message;
            TextView tvUnreadMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadMessage == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many share a type,
            // so swapping two TextViews, such as tvSubscribeTip and tvUnreadMessage, would still
            // compile but wire the wrong views. rootView and contentRoot are passed as the same
            // object.
            return new NewsFragmentLiveInteractiveBinding((RelativeLayout) rootView, avatar,
                    bottomToolbar, btnSubscribe, divider, emptyText, flTopView, ivEmpty, ivEnvelope,
                    ivMore, ivRedEnvelope, liveRefreshLayout, liveSystemNotice, llEmptyMessage,
                    newsLiveSwitchButton, nickName, recycleView, rlEnvelope, rlSubscribe,
                    contentRoot, topSticker, tvEnvelopeCount, tvSpeakNavigate,
                    tvSubscribeCountDown, tvSubscribeTip, tvUnreadMessage, viewTop);
        }
        // id still holds the failed lookup's value. If btn_subscribe is absent, getResourceName
        // gives the full "package:id/btn_subscribe" form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout that lacks a required view fail at bind time, not later when
        // a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
