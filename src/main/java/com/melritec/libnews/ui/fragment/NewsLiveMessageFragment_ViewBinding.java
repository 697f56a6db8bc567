/*
 * Connects the views of NewsLiveMessageFragment's layout to its fields, and disconnects them
 * again. The constructor finds each view by id inside the source view and assigns it to the
 * matching field. unbind sets the same fields back to null and may run only once.
 */
package com.melritec.libnews.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveSystemNoticeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.SwitchButton;

/**
 * Holds the fragment until unbind, which is how a repeated unbind is detected.
 */
public class NewsLiveMessageFragment_ViewBinding implements Unbinder {
    private NewsLiveMessageFragment target;

    /**
     * Every lookup is required: a missing id fails immediately, and the quoted field description
     * names the culprit in the error. The typed lookups also cast to the declared class, so a
     * layout with a different view type fails here too.
     */
    @UiThread
    public NewsLiveMessageFragment_ViewBinding(NewsLiveMessageFragment target, View source) {
        this.target = target;

        // rootView, llAuthorEmpty and topSticker are looked up untyped and kept as plain View.
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.tvUnreadMessage = Utils.findRequiredViewAsType(source, R.id.tv_unread_message, "field 'tvUnreadMessage'", TextView.class);
        target.flTopView = Utils.findRequiredViewAsType(source, R.id.fl_top_view, "field 'flTopView'", LinearLayout.class);
        target.switchButton = Utils.findRequiredViewAsType(source, R.id.news_live_switch_button, "field 'switchButton'", SwitchButton.class);
        target.rlSubscribe = Utils.findRequiredViewAsType(source, R.id.rl_subscribe, "field 'rlSubscribe'", LinearLayout.class);
        target.tvSubscribeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_count_down, "field 'tvSubscribeCountDown'", TextView.class);
        target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'btnSubscribe'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.live_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.tvSpeakNavigate = Utils.findRequiredViewAsType(source, R.id.tv_speak_navigate, "field 'tvSpeakNavigate'", TextView.class);
        target.liveNoticeView = Utils.findRequiredViewAsType(source, R.id.live_system_notice, "field 'liveNoticeView'", LiveSystemNoticeView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.rlEnvelope = Utils.findRequiredViewAsType(source, R.id.rl_envelope, "field 'rlEnvelope'", RelativeLayout.class);
        target.tvEnvelopeCount = Utils.findRequiredViewAsType(source, R.id.tv_envelope_count, "field 'tvEnvelopeCount'", TextView.class);
        target.ivRedEnvelope = Utils.findRequiredViewAsType(source, R.id.iv_red_envelope, "field 'ivRedEnvelope'", ImageView.class);
        target.llAuthorEmpty = Utils.findRequiredView(source, R.id.ll_empty_message, "field 'llAuthorEmpty'");
        target.topSticker = Utils.findRequiredView(source, R.id.top_sticker, "field 'topSticker'");
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", UserAvatarImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    }

    /**
     * Clears target before the fields, so a second call finds null and throws
     * IllegalStateException. Afterwards the fragment holds none of the 19 views.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewsLiveMessageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The list must stay in step with the constructor's; a field left out would keep its view
        // referenced after unbinding.
        target.rootView = null;
        target.tvUnreadMessage = null;
        target.flTopView = null;
        target.switchButton = null;
        target.rlSubscribe = null;
        target.tvSubscribeCountDown = null;
        target.btnSubscribe = null;
        target.smartRefreshLayout = null;
        target.recycleView = null;
        target.tvSpeakNavigate = null;
        target.liveNoticeView = null;
        target.ivMore = null;
        target.rlEnvelope = null;
        target.tvEnvelopeCount = null;
        target.ivRedEnvelope = null;
        target.llAuthorEmpty = null;
        target.topSticker = null;
        target.avatar = null;
        target.nickName = null;
    }
}
