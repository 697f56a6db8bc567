/*
 * Dialog that asks for the name of a new stock filter and returns it through CreateFilterCallback.
 * preInit reads the starting name from the arguments, or builds a default from the configured
 * limit, and sets up the title and both buttons. onViewCreated binds the views, caps input with a
 * length filter that toggles an error tip, keeps the confirm button enabled only while the text is
 * non-empty, fills in the starting name and shows the keyboard. Confirm sends the current text to
 * onSuccess and dismisses the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.TextInputUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;

/**
 * 创建新股票筛选 弹框
 */
public class CreateStockFilterDialog extends BaseDialog {

    private String defaultName;

    private CreateFilterCallback callback;

    @BindView(R2.id.edit_name)
    EditText editName;

    @BindView(R2.id.tv_error_tip)
    TextView tvErrorTip;

    private void updateErrorTip(boolean show) {
        tvErrorTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showKeyboard() {
        TextInputUtils.focusAndShowKeyboard(editName);
    }

    /**
     * Stores the name under the "defaultName" key in the fragment arguments, which is where
     * preInit reads it back. Null is allowed and leads to the default name.
     */
    public static CreateStockFilterDialog newInstance(@Nullable String defaultName) {
        CreateStockFilterDialog dialog = new CreateStockFilterDialog();
        Bundle bundle = new Bundle();
        bundle.putString("defaultName", defaultName);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallback(CreateFilterCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_dialog_create_stock_filter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        //处理过滤器
        TextInputUtils.LengthInputFilter textInputFilter = new TextInputUtils.LengthInputFilter(20);
        textInputFilter.setListener(isCountWriteFilter -> updateErrorTip(isCountWriteFilter));
        editName.setFilters(new InputFilter[]{textInputFilter});
        // Confirm starts disabled. The watcher below is added before setText so that the prefilled
        // name enables it.
        getRightBtn().setEnabled(false);
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getRightBtn().setEnabled(!TextUtils.isEmpty(editName.getText().toString()));
            }
        });
        // Posted so the focus and keyboard request runs after the view is attached.
        editName.post(() -> CreateStockFilterDialog.this.showKeyboard());

        editName.setText(defaultName);
        editName.setSelection(editName.getText().toString().length());
        // Shows the tip at once when the prefilled name already measures 20 or more.
        if (TextInputUtils.getStringWidth(defaultName) >= 20) {
            tvErrorTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void preInit() {
        if (getArguments() != null) {
            defaultName = getArguments().getString("defaultName");
        }
        if (TextUtils.isEmpty(defaultName)) {
            // A blank name becomes the base title followed by the configured limit plus one; for
            // example, a limit of 3 gives the title followed by "4".
            defaultName = getString(R.string.market_stock_filter_my_title) + (StockFilterUtils.getConfiguredLimit() + 1);
        }
        setTitle(R.string.market_new_filter);
        setDismissLeftBtn(R.string.comm_cancel);
        setLeftBtn(R.string.comm_cancel, v -> {
            if (callback != null) {
                dismiss();
                callback.onCancel();
            }
        });

        // An empty field is ignored without dismissing. Otherwise the text goes to onSuccess, if a
        // callback is set, and the dialog is dismissed.
        setRightBtn(R.string.comm_confirm, view -> {
            if (TextUtils.isEmpty(editName.getText().toString())) {
                return;
            }
            if (callback != null) {
                callback.onSuccess(editName.getText().toString());
            }
            dismiss();
        });
    }

    public interface CreateFilterCallback {
        void onCancel();

        void onSuccess(String edit);
    }
}
