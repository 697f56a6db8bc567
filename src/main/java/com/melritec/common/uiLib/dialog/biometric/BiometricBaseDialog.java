/*
 * Base dialog fragment for biometric prompts. It inflates a shared layout, binds its views with
 * ButterKnife, and holds the listeners and options that subclasses read. The dialog is not
 * cancelable, so it closes only through its buttons or through code. The input-password button
 * calls the action listener and then dismisses. It is visible only when showInputPwd is true and
 * an action listener is set, and that is evaluated when a subclass calls refreshDivider. 150 ms
 * after the view is created, a dialog with autoDismiss set closes itself if the main tab was
 * switched and the account is not a guest.
 */
package com.melritec.common.uiLib.dialog.biometric;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.MainTabHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.dialog.base.FixedBaseDialogFragment;

public class BiometricBaseDialog extends FixedBaseDialogFragment {
    @BindView(R.id.tv_finger_detail)
    protected TextView mFingerDetailTv;
    @BindView(R.id.tv_content)
    protected TextView mContentTv;
    @BindView(R.id.rb_input_pwd)
    protected RoundButton mInputPwdRb;
    @BindView(R.id.btn_divider)
    protected View btnDivider;
    @BindView(R.id.tv_cancel)
    protected RoundButton mTvCancel;
    /**
     * Notified by subclasses when the user cancels. This base class never calls it.
     */
    protected CancelListener cancelListener;
    /**
     * Invoked by the input-password button and by FingerDialog after too many failures. Its
     * absence also hides the button.
     */
    protected ActionListener actionListener;
    protected boolean showInputPwd = true;
    /**
     * FingerDialog hands over to the action listener once its failure count exceeds this value.
     */
    protected int maxRetryCount = 1;
    //是否在切tab的时候自动关闭对话框
    protected boolean autoDismiss = false;

    public BiometricBaseDialog() {
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    /**
     * Calls the action listener before dismissing, then reports the click to analytics.
     */
    @SensorsDataInstrumented
    private void onInputPwdClicked(View view) {
        if (actionListener != null) {
            actionListener.onAction();
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) stops the back key and outside touches from dismissing the dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog_normal_theme);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // DialogFragment has already built the dialog before onCreateView. The transparent window
        // background lets the layout's own shape show.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.common_dialog_finger_printer, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInputPwdRb.setOnClickListener(this::onInputPwdClicked);
        // The auto-dismiss check runs once, 150 ms after the view is created. A tab switch after
        // that point is not seen here.
        mInputPwdRb.postDelayed(()-> dismissIfNeeded(),150);
    }

    /**
     * Hides the button and divider when visible is false or no action listener is set. Does
     * nothing if the views are not bound yet.
     */
    private void setInputPwdVisible(boolean visible) {
        if (mInputPwdRb == null || btnDivider == null) {
            return;
        }
        if (!visible || actionListener == null) {
            btnDivider.setVisibility(View.GONE);
            mInputPwdRb.setVisibility(View.GONE);
        } else {
            btnDivider.setVisibility(View.VISIBLE);
            mInputPwdRb.setVisibility(View.VISIBLE);
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 设置是否显示输入密码按钮，默认true，未设置ActionListener时不显示
     */
    public void setShowInputPwd(boolean showInputPwd) {
        this.showInputPwd = showInputPwd;
    }

    /**
     * Subclasses call this after changing the detail text, so the button's visibility reflects the
     * current listener and flag.
     */
    protected void refreshDivider() {
        if (btnDivider == null) {
            return;
        }
        setInputPwdVisible(showInputPwd);
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface ActionListener {
        void onAction();
    }
    /**
     * All three conditions must hold to dismiss: autoDismiss is on, a tab switch was recorded, and
     * the account service reports a non-guest.
     */
    private void dismissIfNeeded(){
        if (!autoDismiss) {
            return;
        }
        if (MainTabHelper.isTabSwitched()) {
            if(!RouterTable.INSTANCE.openAccountService().service().get().isGuest()){
                dismiss();
            }
        }
    }
}
