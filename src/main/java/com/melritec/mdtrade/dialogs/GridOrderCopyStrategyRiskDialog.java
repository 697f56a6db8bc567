/*
 * Shows a risk-acknowledgement dialog for copying a grid-order strategy that the user must accept
 * before confirming. show builds the dialog, stores the caller's callback and shows it under the
 * class's simple name as the tag. Confirm starts disabled and is enabled only while the "no
 * repeat" checkbox is checked. Tapping the checkbox or its surrounding row enables confirm, while
 * unchecking dims the label again. Cancel reports to the callback and dismisses the dialog itself.
 * Confirm hands the dialog to the callback and leaves dismissal to it.
 */
package com.melritec.mdtrade.dialogs;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.uiLib.linker.TextLinker;
import com.melritec.trade.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GridOrderCopyStrategyRiskDialog extends BaseDialog {
    /**
     * Assigned only in show; both button handlers check it for null before calling it.
     */
    private RiskDialogCallback callback;

    private TextView tvNoRepeat;
    private CheckBox cbNoRepeat;
    private LinearLayout llNoRepeat;

    public static void show(FragmentManager fragmentManager, RiskDialogCallback callback) {
        GridOrderCopyStrategyRiskDialog dialog = new GridOrderCopyStrategyRiskDialog();
        dialog.callback = callback;
        dialog.show(fragmentManager, GridOrderCopyStrategyRiskDialog.class.getSimpleName());
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.trade_view_grid_order_risk;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps cannot close the dialog, so the user has to make a choice.
        this.setCancelable(false);
        initView(view);
    }

    @Override
    protected void initContainerView(View view) {
        // Confirm starts disabled, because the checkbox has not been checked yet.
        getRightBtn().setEnabled(false);
    }

    void initView(View view) {
        cbNoRepeat = view.findViewById(R.id.cb_no_repeat);
        tvNoRepeat = view.findViewById(R.id.tv_no_repeat);
        llNoRepeat = view.findViewById(R.id.ll_no_repeat);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextLinker.Builder multiLinker = new TextLinker.Builder();
        // Builds the content text with the link phrase coloured. Tapping the link opens the tapped
        // URL in a web view through the router, and LinkMovementMethod is what makes that link
        // respond to taps.
        multiLinker.content(getString(R.string.trade_grid_order_copy_strategy_content))
                .color(ContextCompat.getColor(getContext(), R.color.link_text_color))
                .linkClickListener(url -> RouterTable.INSTANCE.openWebview(url).navigate())
                .link(getString(R.string.trade_grid_order_copy_strategy_content_link))
                .textView(tvContent).movementMethod(LinkMovementMethod.getInstance())
                .build();
        tvNoRepeat.setText(getString(R.string.trade_grid_order_copy_strategy));
        // Makes the whole row act as the checkbox's touch target.
        llNoRepeat.setOnClickListener(this::onContainerClick);

        cbNoRepeat.setOnCheckedChangeListener(this::onCheckedChanged);
        setTitleStart();
        setCloseIconVisable(true);
    }

    @Override
    protected void preInit() {
        setTitle(getString(R.string.trade_grid_order_copy_title));
        setLeftBtn(R.string.comm_cancel,(view)-> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Confirm does not dismiss the dialog. The callback receives the dialog so it can close it
        // once its own work is done.
        setRightBtn(R.string.comm_confirm,(view)-> {
            if (callback != null) {
                callback.onConfirm(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }



    @SensorsDataInstrumented
    private void onContainerClick(View view) {
        // setChecked also fires the checked-change listener when the value flips, so
        // updateConfirmState runs twice with the same value. That is harmless because it only sets
        // state.
        cbNoRepeat.setChecked(!cbNoRepeat.isChecked());
        updateConfirmState(cbNoRepeat.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateConfirmState(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Checked gives a fully opaque label and an enabled confirm button; unchecked gives 0.5 alpha
     * and disables confirm.
     */
    private void updateConfirmState(boolean isChecked) {
        if (isChecked) {
            tvNoRepeat.setAlpha(1f);
            getRightBtn().setEnabled(true);
        } else {
            tvNoRepeat.setAlpha(0.5f);
            getRightBtn().setEnabled(false);
        }
    }

    /**
     * onConfirm gets the dialog instance, because confirming leaves the dialog open; onCancel is
     * called just before the dialog dismisses itself.
     */
    public interface RiskDialogCallback {
        void onConfirm(GridOrderCopyStrategyRiskDialog dialog);
        void onCancel();
    }
}
