/*
 * Looks up one stored account preference: tapping the test button trims the input text, uses it as
 * a key for AccountStorage.getPrefValue and shows the result in the output field.
 */
package com.melritec.libdebug;

import android.text.TextUtils;
import android.widget.TextView;

import com.melritec.common.base.FBaseActivity;
import com.melritec.libdebug.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.account.AccountStorage;

public final class RainbowActivity extends FBaseActivity {
    private TextView inputView;
    private TextView outputView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rainbow;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        inputView = findViewById(R.id.et_input);
        outputView = findViewById(R.id.et_output);
        findViewById(R.id.tv_test).setOnClickListener(v -> {
            String key = inputView.getText().toString().trim();
            // The output is cleared first so an earlier result never stays visible when the key is
            // blank or has no value.
            outputView.setText("");
            // A key that is empty or only whitespace skips the lookup.
            if (key.length() < 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String value = AccountStorage.getPrefValue(key);
            // A null or empty value leaves the output blank.
            if (!TextUtils.isEmpty(value)) {
                outputView.setText(value);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
