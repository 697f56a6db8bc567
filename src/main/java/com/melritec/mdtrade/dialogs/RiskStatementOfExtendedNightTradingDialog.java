/*
 * Presents a risk statement for extended night trading in a dialog that cannot be cancelled. It
 * has linked body text, a tip line, and an acknowledgement box that must be ticked before confirm
 * works. open fills the title, texts and callback on a new instance before show, and preInit and
 * initView read them later. Tapping the row or the box updates the tip opacity and the confirm
 * button together. Cancel notifies the callback and dismisses; confirm only notifies it, passing
 * the dialog.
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

public class RiskStatementOfExtendedNightTradingDialog extends BaseDialog {

    private String title;
    private String linkText;
    private String tipText;
    private TextView tipView;
    private CheckBox checkBox;
    private Callback2 callback;
    private LinearLayout checkRow;

    public RiskStatementOfExtendedNightTradingDialog() {
    }


    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_view_repeat_order_freeze;
    }

    @Override
    protected void initContainerView(View containerView) {
        // Keeps confirm disabled until the acknowledgement box is ticked.
        getRightBtn().setEnabled(false);
    }

    /**
     * Called from onViewCreated after the content layout exists. It needs linkText and tipText
     * already set by open.
     */
    void initView(View view) {
        checkBox = view.findViewById(R.id.cb_no_repeat);
        tipView = view.findViewById(R.id.tv_no_repeat);
        checkRow = view.findViewById(R.id.ll_no_repeat);
        TextView tvContent = view.findViewById(R.id.tv_content);
        new TextLinker.Builder()
                .content(linkText)
                .color(ContextCompat.getColor(getContext(), R.color.link_text_color))
                .linkClickListener((url) -> {
                    // Each link's URL is handed to the router's web view route.
                    RouterTable.INSTANCE.openWebview(url).navigate();
                })
                .textView(tvContent)
                .movementMethod(LinkMovementMethod.getInstance())
                .build();
        tipView.setText(tipText);
        checkRow.setOnClickListener(this::onRowClick);
        checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Blocks back presses and outside taps so that only the two buttons close or advance the
        // dialog.
        setCancelable(false);
        initView(view);
    }

    @SensorsDataInstrumented
    private void onRowClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
        updateConfirmState(checkBox.isChecked());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        updateConfirmState(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }

    /**
     * The tip text is at alpha 1 and confirm is enabled only while checked; otherwise the tip is
     * at 0.5 and confirm is off.
     */
    private void updateConfirmState(boolean checked) {
        if (checked) {
            tipView.setAlpha(1F);
            getRightBtn().setEnabled(true);
        } else {
            tipView.setAlpha(0.5F);
            getRightBtn().setEnabled(false);
        }
    }

    @Override
    protected void preInit() {
        // Uses the title set by open; it is null if the field was never filled.
        setTitle(title);
        setLeftBtn(R.string.comm_cancel, v -> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Confirm leaves the dialog showing and hands this instance to the callback.
        setRightBtn(R.string.comm_confirm, v -> {
            if (callback != null) {
                callback.onConfirm(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Sets the callback and texts on a fresh dialog before show, and uses the class simple name as
     * the fragment tag.
     */
    public static void open(FragmentManager manager, String title, String linkText, String tipText, Callback2 callback) {
        RiskStatementOfExtendedNightTradingDialog dialog = new RiskStatementOfExtendedNightTradingDialog();
        dialog.callback = callback;
        dialog.title = title;
        dialog.linkText = linkText;
        dialog.tipText = tipText;
        dialog.show(manager, RiskStatementOfExtendedNightTradingDialog.class.getSimpleName());
    }

    /**
     * Receives the user's decision; onConfirm is given the still-open dialog.
     */
    public interface Callback2 {
        void onConfirm(RiskStatementOfExtendedNightTradingDialog signConfirmDialog);

        void onCancel();
    }

}
