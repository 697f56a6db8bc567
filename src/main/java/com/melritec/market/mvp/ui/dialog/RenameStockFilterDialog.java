/*
 * Dialog for renaming a saved stock filter, created through newInstance so that filterId and
 * oldName travel in the arguments. preInit reads them and sets the title and buttons.
 * onViewCreated binds views, prefills the old name, limits the input length and keeps confirm
 * enabled only while the text is non-empty. Confirm closes without a request when the name is
 * unchanged; otherwise it sends the new name to the filter update API and, on success, tells the
 * RenameListener before dismissing.
 */
package com.melritec.market.mvp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.TextInputUtils;
import com.melritec.core.network.RequestCall;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.api.MarketApi2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RenameStockFilterDialog extends BaseDialog {
    /**
     * Zero also stands for a missing argument, since getInt defaults to 0. renameFilter does
     * nothing in that case.
     */
    private int filterId;
    private String oldName;
    @BindView(R2.id.edit_name)
    EditText editName;
    @BindView(R2.id.tv_error_tip)
    TextView tvErrorTip;
    private RenameListener listener;

    private void showErrorTip(boolean show) {
        tvErrorTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showKeyboard() {
        TextInputUtils.focusAndShowKeyboard(editName);
    }

    public RenameStockFilterDialog() {
    }

    public static RenameStockFilterDialog newInstance(int filterId, String oldName) {

        RenameStockFilterDialog fragment = new RenameStockFilterDialog();
        Bundle args = new Bundle();
        args.putInt("filterId", filterId);
        args.putString("oldName", oldName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        editName.setText(oldName);
        // oldName must be non-null here. The cursor goes after its last character.
        editName.setSelection(oldName.length());
        // Caps the name at 20, as the filter counts it. The filter's boolean callback shows or
        // hides the error tip.
        TextInputUtils.LengthInputFilter filter = new TextInputUtils.LengthInputFilter(20);
        filter.setListener(this::showErrorTip);
        editName.setFilters(new InputFilter[]{filter});
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only while the field holds at least one character.
                // Whitespace-only text counts as non-empty.
                getRightBtn().setEnabled(!TextUtils.isEmpty(editName.getText().toString()));
            }
        });
        // Posted so that the focus and keyboard request run after the view is attached to its
        // window.
        editName.post(this::showKeyboard);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // The comparison is exact, so a change in case alone still counts as a rename.
        if (editName.getText().toString().equals(oldName)) {
            dismiss();
        } else {
            renameFilter(editName.getText().toString());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void renameFilter(String name) {
        // With no filter id, the dialog simply stays open.
        if (filterId == 0) return;
        RequestCall<Object> requestCall = MarketApi2.instance.updateFilterStrategy(filterId, name).withCallback(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object r) {
                if (listener != null) {
                    // The listener receives the name that was sent, and then the dialog closes. On
                    // failure nothing happens and the dialog stays open.
                    listener.onSuccess(name);
                }
                dismiss();
            }

            @Override
            public void onReqFailed(int code, String error) {

            }
        });
        // Ties the request to the host activity's lifecycle only when the context is a
        // FragmentActivity.
        if (getContext() instanceof FragmentActivity) {
            requestCall.bindLifecycle((FragmentActivity) getContext());
        }
    }

    public void setRenameListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_dialog_create_stock_filter;
    }

    @Override
    protected void preInit() {
        // Missing arguments leave filterId at 0 and oldName null.
        if (getArguments() != null) {
            filterId = getArguments().getInt("filterId");
            oldName = getArguments().getString("oldName");
        }

        setTitle(R.string.market_edit_filter_name);
        setDismissLeftBtn(R.string.comm_cancel);
        // The right button runs onConfirmClick; the left one only dismisses.
        setRightBtn(R.string.comm_confirm, this::onConfirmClick);
    }

    public interface RenameListener {
        void onSuccess(String name);
    }
}
