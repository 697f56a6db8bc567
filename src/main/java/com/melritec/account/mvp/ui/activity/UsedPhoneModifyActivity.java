/*
 * Edits a device name and saves it to the server. start passes the current name and device id and
 * opens this screen for a result. initViews prefills the field, limits input and wires the Save
 * button. Save sends the trimmed input through AccountApi.updateDevice; only on success is the
 * same text returned under extraNewOs and the screen closed. A text watcher keeps Save enabled
 * only for text that is not blank and shows the clear icon whenever any text exists.
 */
package com.melritec.account.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import callback.RequestCallback2;

import app.account.api.AccountApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.ui.CharCountInputFilter;
import com.melritec.account.ui.EmojiInputFilter;
import com.melritec.common.utils.ColorUtil;

@Route(path = "/mine/device_modify")
public class UsedPhoneModifyActivity extends SettingBaseActivity {
    public static final int requestCode = 1000;
    /**
     * The caller reads the saved name from the result Intent under this key.
     */
    public static final String extraNewOs = "new_os";
    @BindView(R2.id.et_input)
    EditText editText;
    @BindView(R2.id.iv_input_clear)
    ImageView ivClear;
    private String os;
    private String id;

    private String getInputText() {
        // Null or empty text returns "" without trimming. Otherwise spaces at both ends are
        // removed, so "  Pixel " becomes "Pixel".
        if (editText.getText() == null || editText.getText().length() == 0) return "";
        return editText.getText().toString().trim();
    }

    private void setSaveEnabled(boolean enabled) {
        getTitleBar().getTitleBarRightBtn().setEnabled(enabled);
    }

    /**
     * Reads the field again at call time and stores the trimmed text with RESULT_OK. finish must
     * come after this call so the caller receives the result.
     */
    private void putResultText() {
        Intent it = new Intent();
        it.putExtra(extraNewOs, getInputText());
        setResult(RESULT_OK, it);
    }

    /**
     * The caller's request code is passed through unchanged; the detail screen uses 1000. The name
     * goes under "os", which initParams reads.
     */
    public static void start(Activity context,String pushName, String id, int requestCode) {
        Intent intent = new Intent(context, UsedPhoneModifyActivity.class);
        intent.putExtra("os", pushName);;
        intent.putExtra("id", id);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Returning false from onCreateActionMode stops the action mode from starting, so no select,
     * copy or paste menu appears.
     */
    private static class ActionModeCallback implements android.view.ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {

            return false;
        }

        @Override
        public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {

            return false;
        }

        @Override
        public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {

            return false;
        }

        @Override
        public void onDestroyActionMode(android.view.ActionMode mode) {

        }

    }

    ;

    /**
     * Combines three things to block both the selection menu and the insertion menu: long presses
     * are consumed, selection is turned off, and the refusing callbacks are installed. An
     * exception is printed and ignored, and any settings applied before it stay in place.
     */
    public void disableTextSelection(EditText textView) {
        if (textView == null)
            return;
        try {
            // Returning true consumes the long press before the default handling can start a
            // selection.
            textView.setOnLongClickListener(view -> true);
            textView.setLongClickable(false);
            textView.setTextIsSelectable(false);
            textView.setCustomSelectionActionModeCallback(new UsedPhoneModifyActivity.ActionModeCallback());
            textView.setCustomInsertionActionModeCallback(new UsedPhoneModifyActivity.ActionModeCallback());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_used_phone_modify;
    }

    @Override
    protected void initParams() {
        if (getIntent() != null) {
            os = getIntent().getStringExtra("os");
            id = getIntent().getStringExtra("id");
        }
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_commonly_used_phone);
        getTitleBar().getTitleBarRightBtn().setText(R.string.common_save);

        getTitleBar().setLeftButtonDrawableVisible(false);
        getTitleBar().getTitleBarLeftBtn().setText(R.string.comm_cancel);
        getTitleBar().getTitleBarRightBtn().setTextColor(ColorUtil.createColorStateList(R.color.text_color_3,R.color.common_color_new_brand));

        getTitleBar().getTitleBarRightBtn().setOnClickListener(v -> {
            showProgress();
            // bindLifecycle ties the request to this activity. On failure, progress is only
            // dismissed, so the typed text stays in place for another try.
            AccountApi.api.updateDevice(id,getInputText()).bindLifecycle(this).enqueue(new RequestCallback2<Object>() {
                @Override
                public void onReqSuccess(Object result) {
                    dismissProgress();
                    putResultText();
                    finish();
                }

                @Override
                public void onReqFailed(int errCode, String errMsg) {
                    dismissProgress();
                }
            });
        });

        disableTextSelection(editText);
        // The filters are installed after this initial text. A prefilled name over the
        // CharCountInputFilter limit of 30 or containing emoji is therefore shown as is, and only
        // later input is filtered.
        editText.setText(os);
        editText.setFilters(new InputFilter[]{new CharCountInputFilter(30), new EmojiInputFilter()});

        ivClear.setOnClickListener(v -> {
            // Clearing the text also fires the watcher added below, which hides the clear icon.
            editText.setText("");
            setSaveEnabled(false);
        });

        // The watcher is added after setText(os), so it does not run for the prefilled name. Save
        // and the clear icon keep their initial states until the first edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the raw text, while Save needs text that is not blank once
                // trimmed.
                boolean b = s == null || s.length() == 0;
                // For "   ", b is false because the length is 3, but the trimmed text is empty.
                // Save is disabled while the clear icon stays visible.
                setSaveEnabled(!b && s.toString().trim().length() > 0);
                ivClear.setVisibility(b ? View.GONE : View.VISIBLE);
            }
        });


    }
}
