/*
 * Binds thirteen views of a BottomSharePlatformView layout onto the view's own fields and sends a
 * click on any of them to its single onViewClicked handler. The constructor finds each id in the
 * source hierarchy, casts it to the field's type, keeps the found View in a private field and
 * attaches a debouncing click listener. unbind reverses this by nulling the target's fields and
 * removing every listener. Build it only after the layout holding these ids is inflated, and call
 * unbind at most once.
 */
package com.melritec.common.uiLib.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class BottomSharePlatformView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null afterwards is how unbind tells that the bindings
     * were already cleared.
     */
    private BottomSharePlatformView target;
    /**
     * These thirteen fields keep the clickable views so unbind can remove their listeners after
     * the target's own fields are nulled.
     */
    private View wxView;
    private View friendCircleView;
    private View sinaView;
    private View dingtalkView;
    private View saveView;
    private View faceBookView;
    private View whatAppView;
    private View insView;
    private View moreView;
    private View closeView;
    private View melriTecCommunityView;
    private View qqView;
    private View twitterView;

    /**
     * Uses the target as its own source, so every id must sit inside the target's hierarchy, for
     * example after it has inflated its layout into itself.
     */
    @UiThread
    public BottomSharePlatformView_ViewBinding(BottomSharePlatformView target) {
        this(target, target);
    }

    @UiThread
    public BottomSharePlatformView_ViewBinding(final BottomSharePlatformView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent, so a layout without iv_wx fails here at bind time rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not an ImageView, so changing
        // the widget type in the layout also requires changing this class.
        target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        wxView = view;
        // DebouncingOnClickListener drops a second click that arrives before the main thread
        // re-enables clicks, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every button shares this one handler, so onViewClicked must tell the buttons
                // apart from p0, for example by its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_friend_circle, "field 'ivFriendCircle' and method 'onViewClicked'");
        target.ivFriendCircle = Utils.castView(view, R.id.iv_friend_circle, "field 'ivFriendCircle'", ImageView.class);
        friendCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sina, "field 'ivSina' and method 'onViewClicked'");
        target.ivSina = Utils.castView(view, R.id.iv_sina, "field 'ivSina'", ImageView.class);
        sinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dingtalk, "field 'ivDingtalk' and method 'onViewClicked'");
        target.ivDingtalk = Utils.castView(view, R.id.iv_dingtalk, "field 'ivDingtalk'", ImageView.class);
        dingtalkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
        target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'ivFaceBook' and method 'onViewClicked'");
        target.ivFaceBook = Utils.castView(view, R.id.iv_facebook, "field 'ivFaceBook'", ImageView.class);
        faceBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_whatsapp, "field 'ivWhatApp' and method 'onViewClicked'");
        target.ivWhatApp = Utils.castView(view, R.id.iv_whatsapp, "field 'ivWhatApp'", ImageView.class);
        whatAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ins, "field 'ivIns' and method 'onViewClicked'");
        target.ivIns = Utils.castView(view, R.id.iv_ins, "field 'ivIns'", ImageView.class);
        insView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tvMelriTecCommunity is bound to the id tv_long_bridge_community and is cast to
        // TextView. It is the only bound view here that is not an ImageView, so it needs the
        // matching type in the layout.
        view = Utils.findRequiredView(source, R.id.tv_long_bridge_community, "field 'tvMelriTecCommunity' and method 'onViewClicked'");
        target.tvMelriTecCommunity = Utils.castView(view, R.id.tv_long_bridge_community, "field 'tvMelriTecCommunity'", TextView.class);
        melriTecCommunityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_twitter, "field 'ivTwitter' and method 'onViewClicked'");
        target.ivTwitter = Utils.castView(view, R.id.iv_twitter, "field 'ivTwitter'", ImageView.class);
        twitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSharePlatformView target = this.target;
        // A second unbind, or one after construction failed to set target, throws instead of
        // silently passing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first makes any later unbind call fail the guard above.
        this.target = null;

        // Nulling the fields drops the target's references to the bound views, so code that reads
        // them after unbind sees null.
        target.ivWx = null;
        target.ivFriendCircle = null;
        target.ivSina = null;
        target.ivDingtalk = null;
        target.ivSave = null;
        target.ivFaceBook = null;
        target.ivWhatApp = null;
        target.ivIns = null;
        target.ivMore = null;
        target.ivClose = null;
        target.tvMelriTecCommunity = null;
        target.ivQq = null;
        target.ivTwitter = null;

        // Removing each listener stops a late click from calling onViewClicked on a target whose
        // fields are already null.
        wxView.setOnClickListener(null);
        wxView = null;
        friendCircleView.setOnClickListener(null);
        friendCircleView = null;
        sinaView.setOnClickListener(null);
        sinaView = null;
        dingtalkView.setOnClickListener(null);
        dingtalkView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        faceBookView.setOnClickListener(null);
        faceBookView = null;
        whatAppView.setOnClickListener(null);
        whatAppView = null;
        insView.setOnClickListener(null);
        insView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        melriTecCommunityView.setOnClickListener(null);
        melriTecCommunityView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
    }
}
