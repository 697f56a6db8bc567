/*
 * Non-cancelable agreement dialog whose title, body and two button captions come from the
 * constructor. Once its view exists, it fills the layout and wires the left button to the
 * listener's onDisagree and the right button to onAgree. The listener is optional, and with none
 * set both taps do nothing here.
 */
package com.melritec.account.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melritec.account.R;
import com.melritec.account.utils.PrivacyPolicyHelper;
import com.melritec.common.uiLib.dialog.BaseDialog;

public class LaunchAgreementClickDialog extends BaseDialog {
    private PrivacyPolicyHelper.PrivacyPolicyListener listener;
    private String title;
    private String content;
    private String leftText;
    private String rightText;
    private FragmentManager fragmentManager;

    public LaunchAgreementClickDialog(String title, String content, String leftText, String rightText) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public void setListener(PrivacyPolicyHelper.PrivacyPolicyListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getContentLayoutResId() {
        return R.layout.account_dialog_agreement_click_launch;
    }

    @Override
    protected void preInit() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside touches cannot close it, so the only way out is one of the two
        // buttons.
        setCancelable(false);
        TextView contentView = view.findViewById(R.id.tv_main_content);

        // The constructor strings are applied only here, after the layout has been inflated.
        setTitle(title);
        contentView.setText(content);
        setLeftBtn(leftText, this::onLeftClick);
        setRightBtn(rightText, this::onRightClick);
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // The manager is recorded first, but nothing is shown when that manager has already been
        // destroyed.
        if (fragmentManager.isDestroyed()) return;
        super.show(fragmentManager);
    }

    private void onLeftClick(View v) {
        if (listener != null) {
            listener.onDisagree();
        }
    }

    private void onRightClick(View v) {
        if (listener != null) {
            listener.onAgree();
        }
    }

}
