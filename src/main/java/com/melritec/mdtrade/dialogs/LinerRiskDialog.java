/*
 * Shows a risk statement dialog that cannot be cancelled. Its body text has links that open a web
 * view, and its confirm button stays disabled until the user ticks an acknowledgement box. open
 * and openWithLeftTitle set the texts and callback on a new instance before show, so preInit and
 * onViewCreated can read them. Ticking the box, directly or by tapping its row, goes through
 * updateConfirmState. Cancel calls onCancel and dismisses; confirm only calls onConfirm and leaves
 * the dialog open.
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

public class LinerRiskDialog extends BaseDialog {

    private String title;
    private String linkText;
    private String tipText;
    private TextView tipView;
    private CheckBox checkBox;
    private Callback2 callback;
    private LinearLayout checkRow;

    public LinerRiskDialog() {
    }


    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_view_repeat_order_freeze;
    }

    @Override
    protected void initContainerView(View containerView) {
        // Confirm starts disabled; updateConfirmState is the place in this class that re-enables
        // it.
        getRightBtn().setEnabled(false);
    }

    /**
     * Runs from onViewCreated. linkText and tipText must already be set by open, because the
     * linker and the tip view read them here.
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
        // Back presses and outside taps cannot close the dialog, so the user must pick cancel or
        // confirm.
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
     * Checked gives the tip full opacity and enables confirm. Unchecked dims the tip to 0.5 alpha
     * and disables confirm.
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
        // Reads the title field, so it must be set before show; openWithLeftTitle leaves it null.
        setTitle(title);
        setLeftBtn(R.string.comm_cancel, v -> {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Confirm does not dismiss the dialog; the callback receives this instance to decide what
        // happens next.
        setRightBtn(R.string.comm_confirm, v -> {
            if (callback != null) {
                callback.onConfirm(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builds a fresh dialog, sets its fields, and shows it tagged with the class simple name.
     */
    public static void open(FragmentManager manager, String title, String linkText, String tipText, Callback2 callback) {
        LinerRiskDialog dialog = new LinerRiskDialog();
        dialog.callback = callback;
        dialog.title = title;
        dialog.linkText = linkText;
        dialog.tipText = tipText;
        dialog.show(manager, LinerRiskDialog.class.getSimpleName());
    }

    /**
     * Works like open but fills leftTitle instead of title, so title stays null when preInit calls
     * setTitle.
     */
    public static void openWithLeftTitle(FragmentManager manager, String leftTitle, String linkText, String tipText, Callback2 callback) {
        LinerRiskDialog dialog = new LinerRiskDialog();
        dialog.callback = callback;
        dialog.leftTitle = leftTitle;
        dialog.linkText = linkText;
        dialog.tipText = tipText;
        dialog.show(manager, LinerRiskDialog.class.getSimpleName());
    }

    /**
     * Reports the user's choice. onConfirm gets the dialog itself, since confirm leaves it
     * showing.
     */
    public interface Callback2 {
        void onConfirm(LinerRiskDialog linerRiskDialog);

        void onCancel();
    }

}
