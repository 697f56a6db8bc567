/*
 * A non-cancelable dialog asking the user to set a trade password. It reports the outcome to a
 * TradeService.VerifyCallback: true from the go-setting button and false from any other dismissal.
 */
package com.melritec.market.mvp.ui.utils.trade;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.market.R;

public class SetTradePwdHintView extends BaseDialog {
    private TradeService.VerifyCallback callback;
    private boolean forcePrompt;

    /**
     * The dialog is registered in the fragment manager under the class's simple name.
     */
    public static SetTradePwdHintView show4(FragmentManager fm, boolean forcePrompt, TradeService.VerifyCallback callback) {
        SetTradePwdHintView obj = new SetTradePwdHintView();
        obj.forcePrompt = forcePrompt;
        obj.callback = callback;
        obj.show(fm, SetTradePwdHintView.class.getSimpleName());
        return obj;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.common_view_set_trade_pwd_hint;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside taps cannot close it, so only the buttons end the dialog.
        setCancelable(false);
    }

    @Override
    protected void preInit() {
        setTitle(R.string.common_set_trade_pwd);
        setDismissLeftBtn(R.string.comm_cancel);
        // Reports true before calling dismiss, so the false that dismiss would send is dropped
        // because the callback is already cleared.
        setRightBtn(R.string.common_go_setting, v -> {
            notifyResult(true);
            RouterTable.INSTANCE.openAccountService().get().loadString(null);
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        notifyResult(false);
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        notifyResult(false);
        super.dismissAllowingStateLoss();
    }

    void notifyResult(boolean result) {
        if (callback == null) {
            return;
        }
        // Clears the field before posting, so only the first result of a dialog's life reaches the
        // callback, and it arrives 500 ms later through TaskExecutor.
        TradeService.VerifyCallback callback = this.callback;
        this.callback = null;
        TaskExecutor.postDelayed(() -> callback.onResult(result), 500L);
    }
}
