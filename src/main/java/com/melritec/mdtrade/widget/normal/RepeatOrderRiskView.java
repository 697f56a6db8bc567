/*
 * Shows a confirmation dialog about a repeated order that cannot be dismissed by back press or an
 * outside tap. Its body text can hold clickable links, and its checkbox decides what retry flag is
 * written to the account service. showDialog creates the dialog, stores the listener and shows it.
 * preInit wires the two buttons, and onViewCreated looks up the views, so the confirm handler
 * depends on initView having run before it reads the checkbox. Both buttons notify the listener,
 * if one is set, before dismissing.
 */
package com.melritec.mdtrade.widget.normal;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.trade.R;

public class RepeatOrderRiskView extends BaseDialog {
    /**
     * Resolved once per dialog instance, when the object is constructed.
     */
    AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();

    private RepeatOrderRiskListener listener;
    private CheckBox noRepeatCheckBox;
    private TextView noRepeatText;


    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_view_repeat_order_freeze;
    }

    void initView(View view) {
        noRepeatCheckBox = view.findViewById(R.id.cb_no_repeat);
        noRepeatText = view.findViewById(R.id.tv_no_repeat);
        TextView content = view.findViewById(R.id.tv_content);
        content.setText(R.string.market_repeat_order_freeze_tip);
        // LinkMovementMethod lets link spans inside the tip text react to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With cancel disabled, the user leaves through one of the two buttons, so one of the
        // listener callbacks runs.
        setCancelable(false);
        initView(view);
    }

    @Override
    protected void preInit() {
        setTitle(R.string.market_repeat_order_freeze);
        setLeftBtn(R.string.comm_cancel, view -> {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        setRightBtn(R.string.comm_confirm, view -> {
            if (listener != null) {
                listener.onConfirm();
            }
            // A checked box writes setRetry(false) and an unchecked box writes setRetry(true).
            // Cancel leaves the setting as it was.
            accountService.setRetry(!noRepeatCheckBox.isChecked());
            dismiss();
        });
    }

    public static void showDialog(FragmentManager fragmentManager, RepeatOrderRiskListener listener) {
        RepeatOrderRiskView rsl = new RepeatOrderRiskView();
        // The listener lives only in this field, not in fragment arguments. The null checks in
        // both button handlers cover the case where it is absent.
        rsl.listener = listener;
        rsl.show(fragmentManager, RepeatOrderRiskView.class.getSimpleName());
    }

    public interface RepeatOrderRiskListener {
        void onConfirm();

        void onCancel();
    }

}
