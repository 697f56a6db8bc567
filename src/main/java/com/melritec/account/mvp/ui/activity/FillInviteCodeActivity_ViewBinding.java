/*
 * ButterKnife-style binder that fills the activity's two view fields from its layout and wires the
 * complete button to onViewClicked. The one-argument constructor looks the views up in the
 * window's decor view, so it must run after the content view is set. unbind releases the views and
 * the click listener and may be called only once.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.textview.VerificationCodeEditText;

import global.longbridge.libpierui.button.RoundButton;

public class FillInviteCodeActivity_ViewBinding implements Unbinder {
    private FillInviteCodeActivity target;

    private View completeView;

    @UiThread
    public FillInviteCodeActivity_ViewBinding(FillInviteCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillInviteCodeActivity_ViewBinding(FillInviteCodeActivity target, View source) {
        this.target = target;

        // A required lookup fails straight away when the id is missing or the view has the wrong
        // type, instead of leaving a null field.
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", VerificationCodeEditText.class);
        int complete = R.id.rb_complete;
        // The button view is looked up once, cast to the field's type, and kept in completeView so
        // unbind can remove its listener.
        View refreshView = Utils.findRequiredView(source, complete, "field 'rbComplete' and method 'onViewClicked'");
        target.rbComplete = Utils.castView(refreshView, complete, "field 'rbComplete'", RoundButton.class);
        this.completeView = refreshView;
        // The debouncing listener drops rapid repeat taps, which keeps one tap from submitting the
        // code twice.
        refreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FillInviteCodeActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.codeEditText = null;
        target.rbComplete = null;

        completeView.setOnClickListener(null);
        this.completeView = null;
    }
}
