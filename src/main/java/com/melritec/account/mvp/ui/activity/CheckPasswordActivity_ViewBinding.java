/*
 * Binds CheckPasswordActivity's views by resource ID into its fields and routes taps on
 * forgot-password and next to onViewClicked through debounced listeners. unbind reverses every
 * step so the activity's views and listeners can be released.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.InputView;
import com.melritec.common.uiLib.keyboard.KeyboardContainer;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.PasswordEditText2;

public class CheckPasswordActivity_ViewBinding implements Unbinder {
    private CheckPasswordActivity target;

    private View viewNext;

    private View viewForgetPassword;

    @UiThread
    public CheckPasswordActivity_ViewBinding(CheckPasswordActivity target) {
        // Uses the window's decor view as the lookup root, so every view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPasswordActivity_ViewBinding(final CheckPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent. The description string names the field and
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        viewForgetPassword = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", InputView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", RoundButton.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.passwordEditText2 = Utils.findRequiredViewAsType(source, R.id.code_edit_text2, "field 'passwordEditText2'", PasswordEditText2.class);
        target.keyBoard = Utils.findRequiredViewAsType(source, R.id.view_keyboard, "field 'keyBoard'", KeyboardContainer.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    /**
     * Clears target first, so a second call throws IllegalStateException instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckPasswordActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvForgetPassword = null;
        target.inputPassword = null;
        target.tvNext = null;
        target.passwordEditText2 = null;
        target.keyBoard = null;
        target.root = null;

        // Removing the listeners stops the retained views from keeping the activity reachable
        // through the click callbacks.
        viewForgetPassword.setOnClickListener(null);
        viewForgetPassword = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
