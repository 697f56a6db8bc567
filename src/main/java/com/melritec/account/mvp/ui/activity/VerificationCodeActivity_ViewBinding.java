/*
 * Binds VerificationCodeActivity's views by id: the code input, the two-factor checkbox, a tip
 * group with two text lines, and five clickable views. Next calls onViewClicked with no argument,
 * and Paste calls onClipClicked. Resend, the other-action link and the voice option all call
 * onViewClicked2 with the clicked view, so it can branch on the id. Every lookup is required, so
 * the layout must already be set when the constructor runs. unbind nulls the ten fields, removes
 * the five listeners, and throws if the binding was already cleared.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.android.libui.textview.VerificationCodeEditText;

import global.longbridge.libpierui.button.RoundButton;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private VerificationCodeActivity target;

    private View view4365;

    private View view4409;

    private View view5004;

    private View view4737;

    private View view5452;

    @UiThread
    public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
        // The decor view is the root searched for every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once, cast into its field, and kept in a view field so
        // unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", RoundButton.class);
        view4365 = view;
        // The Next handler takes no view, so the click source is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paste, "field 'tvPaste' and method 'onClipClicked'");
        target.tvPaste = Utils.castView(view, R.id.tv_paste, "field 'tvPaste'", TextView.class);
        view4409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClipClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked2'");
        target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
        view5004 = view;
        // Clicks from three views reach the same onViewClicked2, and p0 tells it which one fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_action, "field 'tvOtherAction' and method 'onViewClicked2'");
        target.tvOtherAction = Utils.castView(view, R.id.tv_other_action, "field 'tvOtherAction'", TextView.class);
        view4737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", VerificationCodeEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_use_voice, "field 'tvUseVoice' and method 'onViewClicked2'");
        target.tvUseVoice = Utils.castView(view, R.id.tv_use_voice, "field 'tvUseVoice'", TextView.class);
        view5452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked2(p0);
            }
        });
        target.checkTwoAuth = Utils.findRequiredViewAsType(source, R.id.checkbox_two_auth, "field 'checkTwoAuth'", SilentCheckBox.class);
        // groupTip is bound as a plain View with no cast, unlike the typed lookups around it.
        target.groupTip = Utils.findRequiredView(source, R.id.group_tip, "field 'groupTip'");
        target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
        target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationCodeActivity target = this.target;
        // Clearing target before anything else makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNext = null;
        target.tvPaste = null;
        target.tvResend = null;
        target.tvOtherAction = null;
        target.codeEditText = null;
        target.tvUseVoice = null;
        target.checkTwoAuth = null;
        target.groupTip = null;
        target.tvTip1 = null;
        target.tvTip2 = null;

        // Removing the listeners breaks the views' references to the activity through the
        // anonymous listener classes.
        view4365.setOnClickListener(null);
        view4365 = null;
        view4409.setOnClickListener(null);
        view4409 = null;
        view5004.setOnClickListener(null);
        view5004 = null;
        view4737.setOnClickListener(null);
        view4737 = null;
        view5452.setOnClickListener(null);
        view5452 = null;
    }
}
