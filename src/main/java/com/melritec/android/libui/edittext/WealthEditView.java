/*
 * Labelled input row that inflates a layout holding a TextInputLayout, an EditText, tip texts and
 * a line. Each edit runs afterTextChanged, which calls validateInput and then the optional content
 * listener. validateInput tries phone mode first, then fixed-length mode, then the max-length
 * limit, and uses the first one that applies. It shows or clears the layout's error and shifts the
 * text to the bottom while an error shows. The mode setters only store settings, so text already
 * entered is checked again only on the next edit.
 */
package com.melritec.android.libui.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.melritec.android.libui.R;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 客户财富账户投资管理相关基金类型文本输入框
 */
public class WealthEditView extends SkinCompatLinearLayout implements View.OnClickListener {
    public TextInputLayout inputLayout;
    public EditText inputEdit;
    TextView tipView;
    TextView tipDescView;
    View lineView;
    /**
     * -1 means no length check; set with setMaxLength.
     */
    private int maxLength = -1;
    /**
     * String resource for the error message; any mode that can report an error needs a valid id
     * here.
     */
    private int errorResId = -1;
    private boolean phoneMode = false;
    private boolean hasError = false;
    /**
     * Fixed-length mode accepts exactly three characters.
     */
    private boolean fixedLengthMode = false;// 3 位

    private WealthContentChangeListener contentChangeListener = null;

    public WealthEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.wealth_view_edit, this, true);

        inputLayout = view.findViewById(R.id.view_til);
        inputEdit = view.findViewById(R.id.et_input);
        tipView = view.findViewById(R.id.tv_tip);
        tipDescView = view.findViewById(R.id.tv_tip_desc);
        lineView = view.findViewById(R.id.v_line);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The minimum row height is 55dp; setTipsDesc raises it to 75dp.
        setMinimumHeight(DensityUtils.dp2px(55f));
        // A tap anywhere on the row moves focus into the EditText.
        setOnClickListener(this);

        //color
        applyColors();

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Validation runs before the listener, so listeners see the updated error state.
                validateInput(input);

                if (null != contentChangeListener) {
                    contentChangeListener.onContentChanged();
                }
            }
        });
    }

    private void validateInput(String txt) {
        // Empty text always clears the error, whatever mode is set.
        if (TextUtils.isEmpty(txt)) {
            inputLayout.setErrorEnabled(false);
            hasError = false;
            inputEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            return;
        }

        int length = txt.length();
        if (phoneMode) {
            // Phone mode accepts lengths 8 or 11 only, so 10 digits shows the error.
            if (8 == length || 11 == length) {
                inputLayout.setErrorEnabled(false);
                inputEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                hasError = false;
            } else {
                inputLayout.setErrorEnabled(true);
                hasError = true;
                inputLayout.setError(getResources().getString(errorResId));
                showErrorStyle();
                // Bottom gravity moves the text down while the error message is shown.
                inputEdit.setGravity(Gravity.END | Gravity.BOTTOM);
            }

            return;
        }

        if (fixedLengthMode) {
            if (3 == length) {
                inputLayout.setErrorEnabled(false);
                inputEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                hasError = false;
            } else {
                inputLayout.setErrorEnabled(true);
                hasError = true;
                inputLayout.setError(getResources().getString(errorResId));
                showErrorStyle();
                inputEdit.setGravity(Gravity.END | Gravity.BOTTOM);
            }

            return;
        }

        // With no limit set and neither mode on, any non-empty text passes.
        if (-1 == maxLength) {
            hasError = false;
            return;
        }

        // Example: with maxLength 20, 21 characters show the error and 20 clear it. Longer text
        // can still be typed, unlike with setInputMaxLength.
        if (length > maxLength) {
            inputLayout.setErrorEnabled(true);
            hasError = true;
            inputLayout.setError(getResources().getString(errorResId));
            showErrorStyle();
            inputEdit.setGravity(Gravity.END | Gravity.BOTTOM);
        } else {
            inputEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            inputLayout.setErrorEnabled(false);
            hasError = false;
        }
    }

    private void applyColors() {
        int textColor = SkinCompatResources.getColor(getContext(), com.melritec.common.R.color.text_color_1);
        inputEdit.setTextColor(textColor);

        int hintColor = SkinCompatResources.getColor(getContext(), com.melritec.common.R.color.transparent_60);
        inputLayout.setDefaultHintTextColor(ColorStateList.valueOf(hintColor));
    }

    private void showErrorStyle() {
        try {
            // Looks up the error TextView by its id inside the inflated layout. If it is missing,
            // findViewById returns null and the exception below is caught and printed.
            @SuppressLint("RestrictedApi") TextView view = findViewById(com.melritec.common.R.id.textinput_error);
            FrameLayout frameLayout = (FrameLayout) view.getParent();
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The error's container is widened to full width so the end alignment can push the
            // message to the right edge.
            frameLayout.setLayoutParams(linearParams);
            view.setGravity(Gravity.END | Gravity.BOTTOM);
            view.setTextAlignment(TEXT_ALIGNMENT_VIEW_END);
            view.setTextColor(SkinCompatResources.getColor(getContext(), R.color.color_tip_60));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getInput() {
        return inputEdit.getText().toString();
    }

    public EditText getmEtInput() {
        return inputEdit;
    }

    public boolean isValid() {
        String input = inputEdit.getText().toString();
        if (TextUtils.isEmpty(input)) {
            return true;
        }

        return hasError;
    }

    public void enableFocus() {
        // Both flags are needed; in touch mode only focusableInTouchMode lets a tap focus the
        // field.
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
    }

    public void disableFocus() {
        inputEdit.setFocusable(false);
        inputEdit.setFocusableInTouchMode(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        inputEdit.requestFocus();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置最大输入长度 和 错误提示信息
     */
    public void setMaxLength(int maxLength, int errorResId) {
        // Only stores the values; the limit is checked on the next text change.
        this.maxLength = maxLength;
        this.errorResId = errorResId;
    }

    /**
     * 设置输入框hint 和 tip信息
     */
    public void setHints(int hintResId, int tipResId) {
        String hint = getResources().getString(hintResId);
        inputLayout.setHint(hint);
        inputEdit.setHint(hint);

        // setHints shows a separate tip string, while setHint below reuses the hint as the tip.
        tipView.setText(getResources().getString(tipResId));
    }

    public void setCapOnly(boolean isCapOnly) {
        inputEdit.setTransformationMethod(new CapOnlyTransformationMethod(isCapOnly));
    }


    public void setDigit(String strDigits) {
        DigitsKeyListener dl = DigitsKeyListener.getInstance(strDigits);
        inputEdit.setKeyListener(dl);
    }

    /**
     * 设置最后一个图标可见性
     *
     * @param visible 可见/不可见
     */
    public void setEndIconVisible(boolean visible) {
        inputLayout.setEndIconVisible(visible);
    }

    /**
     * 设置输入框hint
     *
     * @param hintResId id
     */
    public void setHint(int hintResId) {
        String hint = getResources().getString(hintResId);
        inputLayout.setHint(hint);
        inputEdit.setHint(hint);

        tipView.setText(hint);
    }

    public void setInput(String content) {
        inputEdit.setText(content);
    }

    /**
     * 设置输入过滤器
     *
     * @param filter 过滤器
     */
    public void setInputFilter(InputFilter filter) {
        // setInputFilter, setInputMaxLength and setFixedLength each replace the whole filter
        // array, so the last call wins.
        inputEdit.setFilters(new InputFilter[]{filter});
    }

    /**
     * 设置最大输入长度  eg: 20
     *
     * @param maxLength 最大长度
     */
    public void setInputMaxLength(int maxLength) {
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 设置输入类型
     */
    public void setInputType(int inputType) {
        inputEdit.setInputType(inputType);
    }

    public void setLineVisible(int visible) {
        lineView.setVisibility(visible);
    }

    public void setOnWealthContentChangeListener(WealthContentChangeListener listener) {
        contentChangeListener = listener;
    }

    /**
     * 底部左下角提示文字
     */
    public void setTipsDesc(int resId) {
        String tipsDesc = getResources().getString(resId);
        if (TextUtils.isEmpty(tipsDesc)) {
            tipDescView.setVisibility(GONE);
        } else {
            // Only a non-empty description raises the minimum height.
            setMinimumHeight(DensityUtils.dp2px(75f));
            tipDescView.setVisibility(VISIBLE);
            tipDescView.setText(tipsDesc);
        }
    }

    public void setFixedLength(boolean isFixedLen, int errorResId) {
        fixedLengthMode = isFixedLen;
        this.errorResId = errorResId;

        // The 3-character length filter is installed only when isFixedLen is true, and it
        // replaces any earlier filters.
        if (isFixedLen) {
            inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        }
    }

    public void setPhoneMode(boolean phoneMode, int errorResId) {
        this.phoneMode = phoneMode;
        this.errorResId = errorResId;
    }
}
