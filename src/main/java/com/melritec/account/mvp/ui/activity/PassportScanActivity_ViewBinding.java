/*
 * Wires PassportScanActivity's view fields to views found in its content and routes clicks on the
 * preview and the capture button to onViewClicked. unbind reverses this for one-time teardown.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class PassportScanActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields; null means bindings are already
     * cleared.
     */
    private PassportScanActivity target;

    private View textureViewRef;
    private View tackPicIvRef;

    @UiThread
    public PassportScanActivity_ViewBinding(PassportScanActivity target) {
        // Without an explicit root view, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PassportScanActivity_ViewBinding(final PassportScanActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type fails immediately, and the description string names
        // the field for the error message.
        view = Utils.findRequiredView(source, R.id.texture_view, "field 'textureView' and method 'onViewClicked'");
        target.textureView = Utils.castView(view, R.id.texture_view, "field 'textureView'", TextureView.class);
        textureViewRef = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
        // onViewClicked. The capture button uses the same listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.boxFrame = Utils.findRequiredViewAsType(source, R.id.box_frame, "field 'boxFrame'", FrameLayout.class);
        target.titleBarLeft = Utils.findRequiredViewAsType(source, R.id.title_bar_left, "field 'titleBarLeft'", TextView.class);
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
        target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.title_bar_right, "field 'titleBarRight'", TextView.class);
        target.titleBarRight2 = Utils.findRequiredViewAsType(source, R.id.title_bar_right_2, "field 'titleBarRight2'", ImageView.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        // The capture button view is also kept in tackPicIvRef, so its listener can be removed in
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_take_pic, "field 'tackPicIv' and method 'onViewClicked'");
        target.tackPicIv = Utils.castView(view, R.id.iv_take_pic, "field 'tackPicIv'", ImageView.class);
        tackPicIvRef = view;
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
        PassportScanActivity target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textureView = null;
        target.boxFrame = null;
        target.titleBarLeft = null;
        target.titleBarTitle = null;
        target.titleBarRight = null;
        target.titleBarRight2 = null;
        target.rlTitleBar = null;
        target.tackPicIv = null;

        // The click listeners are removed from the stored views, so that they stop holding a
        // reference to the activity.
        textureViewRef.setOnClickListener(null);
        textureViewRef = null;
        tackPicIvRef.setOnClickListener(null);
        tackPicIvRef = null;

    }
}
