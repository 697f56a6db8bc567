package com.melritec.account.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Preview of a watchlist row's stock name and code for the "name on top" / "code on top" choice;
 * setSelect marks the chosen style.
 */
public class NameCodeSampleView extends LinearLayout {

    private final TextView topView;
    private final TextView bottomView;

    public NameCodeSampleView(Context context) {
        this(context, null);
    }

    public NameCodeSampleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        topView = new TextView(context);
        bottomView = new TextView(context);
        addView(topView);
        addView(bottomView);
    }

    /**
     * Shows the sample name and the code of counterId (its last part, e.g. "AAPL" of
     * "ST/US/AAPL"), the code first when codeOnTop.
     */
    public void setTopView(String name, String counterId, boolean codeOnTop) {
        String code = counterId == null ? "" : counterId.substring(counterId.lastIndexOf('/') + 1);
        String text = TextUtils.isEmpty(name) ? "" : name;
        topView.setText(codeOnTop ? code : text);
        bottomView.setText(codeOnTop ? text : code);
    }

    public void setSelect(boolean select) {
        setSelected(select);
    }
}
