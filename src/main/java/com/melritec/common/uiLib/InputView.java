/*
 * Compound text-input widget that inflates one layout into this vertical LinearLayout, binds its
 * child views and drives them from flags read from styled attributes. The constructor reads every
 * attribute first and calls initView last, so the initView and getBgColor overrides of subclasses
 * first run inside this constructor. Input type 1 means numeric, and types 2 and 3 mean password,
 * with 3 masking by bullets. showNormal and showError redraw the rounded background with the
 * normal or error border. A text watcher and a focus listener keep the clear button, error state
 * and letter spacing in step with the text.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.widget.BulletPasswordTransformationMethod;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class InputView extends SkinCompatLinearLayout {
    /**
     * Chooses SkinCompatResources, which follows the active skin, over plain ContextCompat when
     * the fill colour is resolved.
     */
    protected boolean skinable = true;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.iv_eye)
    ImageView ivEye;
    @BindView(R2.id.iv_clear)
    ImageView ivClear;
    @BindView(R2.id.iv_all)
    TextView tvAll;
    @BindView(R2.id.et_input)
    EditText editText;
    @BindView(R2.id.input_suffix)
    TextView suffixText;
    @BindView(R2.id.shadow_input)
    TextView shadowInput;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_error)
    TextView tvError;
    @BindView(R2.id.root_input)
    View rootInput;
    /**
     * Toggled by the eye icon; the text watcher reads it to pick the letter spacing.
     */
    private boolean passwordVisible = false;

    protected boolean passwordMode;
    protected boolean numericMode;
    private boolean showAll;
    private boolean showingError = false;
    private boolean clearable;
    private boolean suffixMode = false;
    protected int inputType;
    protected int inputStyle;
    private String hintText = "";
    private String tipText = "";
    /**
     * Notified after the clear button is updated on each focus change of the edit field.
     */
    private List<OnFocusChangeListener> focusListeners = new ArrayList<>();

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The colour fields hold resource ids that are resolved on each updateBackground, so a skin
     * change shows on the next redraw. Radius and widths are in pixels.
     */
    private int bgColorRes;
    private int cornerRadius;
    private int borderColorRes;
    private int borderWidth;
    private int errorColorRes;
    private int errorBorderWidth;

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources res = context.getResources();
        // Attributes missing from the layout fall back to the resource defaults given below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputView, defStyleAttr, 0);
        skinable = a.getBoolean(R.styleable.InputView_input_skinable, true);
        bgColorRes = a.getResourceId(R.styleable.InputView_input_bg_color, R.color.input_bg_color);
        // getDimension returns a float, and the cast truncates it; for example, 7.5 px becomes 7.
        cornerRadius = (int) a.getDimension(R.styleable.InputView_input_radius,
                res.getDimensionPixelSize(R.dimen.input_bg_radius));
        borderColorRes = a.getResourceId(R.styleable.InputView_input_border_color, R.color.input_border_color);
        borderWidth = (int) a.getDimension(R.styleable.InputView_input_border_width,
                res.getDimensionPixelSize(R.dimen.input_border_width));
        errorColorRes = a.getResourceId(R.styleable.InputView_input_error_color, R.color.input_error_color);
        errorBorderWidth = (int) a.getDimension(R.styleable.InputView_input_error_border_width,
                res.getDimensionPixelSize(R.dimen.input_border_error_width));
        clearable = a.getBoolean(R.styleable.InputView_input_clear, true);
        showAll = a.getBoolean(R.styleable.InputView_input_all, false);
        inputType = a.getInt(R.styleable.InputView_input_type, 0);
        suffixMode = a.getBoolean(R.styleable.InputView_input_suffix, false);
        // Type 1 is numeric and types 2 and 3 are password; any other value leaves both flags
        // false. Password mode also forces showAll off.
        passwordMode = inputType == 2 || inputType == 3;
        numericMode = inputType == 1;
        if(passwordMode) {
            showAll = false;
        }
        inputStyle = a.getInt(R.styleable.InputView_input_style, 0);
        // getString returns null when the attribute is absent, so it is set to "" for the later
        // isEmpty checks and setHint.
        hintText = a.getString(R.styleable.InputView_input_hint);
        if (hintText == null) {
            hintText = "";
        }
        tipText = a.getString(R.styleable.InputView_input_tip);
        if (tipText == null) {
            tipText = "";
        }
        // Recycled before initView, which reads only the copied fields.
        a.recycle();
        // Called last so every field above is set. In a subclass this runs the override before the
        // subclass's own field initializers.
        initView();
    }

    /**
     * The eye shows only in password mode. Visible text is plain with no letter spacing. Masked
     * text uses bullets for type 3 and dots otherwise, with 0.5 spacing once any character is
     * present. The caret is then put after the last character.
     */
    private void updatePasswordVisibility(boolean visible) {
        if (passwordMode) {
            ivEye.setVisibility(VISIBLE);
        } else {
            ivEye.setVisibility(GONE);
        }
        if (passwordMode) {
            int pos = 0;
            if (editText.getText() != null) {
                pos = editText.getText().length();
            }
            if (visible) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                editText.setLetterSpacing(0);
            } else {
                editText.setTransformationMethod(
                        inputType == 3 ?
                                BulletPasswordTransformationMethod.getDefaultInstance() :
                                PasswordTransformationMethod.getInstance());
                editText.setLetterSpacing(pos > 0 ? 0.5f : 0);
            }
            editText.setSelection(pos);
            // Resolves the eye drawable through the skin library so the skin's variant of the icon
            // is used.
            ivEye.setImageResource(SkinCompatResources.getTargetResId(getContext(), visible ? R.drawable.ic_input_eye_open : R.drawable.ic_input_eye_closed));
        }
    }

    private void updateClearVisibility() {
        // The clear button appears only when clearing is enabled, the field has focus and the text
        // is non-empty.
        ivClear.setVisibility(clearable && editText.isFocused() && editText.getText().length() > 0 ? VISIBLE : GONE);
    }

    @SensorsDataInstrumented
    private void onClearClick(View v) {
        // showNormal drops any error first. setText("") then fires afterTextChanged, which calls
        // showNormal again for the empty text.
        showNormal();
        editText.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEyeClick(View v) {
        passwordVisible = !passwordVisible;
        updatePasswordVisibility(passwordVisible);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clear-button visibility is updated first, then each registered listener is called in the
     * order it was added.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        updateClearVisibility();
        for (OnFocusChangeListener l : focusListeners) {
            l.onFocusChange(view, hasFocus);
        }
    }

    public void removeFocusChangeListener(OnFocusChangeListener l) {
        if (l != null) {
            // Removes the first matching entry, so a listener added twice is still called once.
            this.focusListeners.remove(l);
        }
    }

    private void requestEditFocus() {
        // Nothing happens while the field is invisible or gone.
        if (editText.getVisibility() != VISIBLE) {
            return;
        }
        // The caret goes to the end before focusing, so typing continues after the existing text.
        int pos = editText.getText().length();
        if (editText.getText().length() > 0) {
            editText.setSelection(pos);
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput(getContext(), editText);
    }

    public void requestFocusDelayed() {
        // Focus and keyboard are requested 100 ms later through the field's message queue, not at
        // once.
        editText.postDelayed(this::requestEditFocus, 100);
    }

    public void showNormal() {
        // Clears the error. The tip reappears only if it is non-empty, and the border returns to
        // its normal width and colour.
        showingError = false;
        tvError.setVisibility(GONE);
        if (!TextUtils.isEmpty(tipText)) {
            tvTip.setVisibility(VISIBLE);
        }
        updateBackground();
    }

    public void setErrorRes(@StringRes int error) {
        showError(getContext().getText(error));
    }

    public void showError(CharSequence error) {
        // The error replaces the tip and switches the border to errorBorderWidth and
        // errorColorRes. It stays until showNormal runs, the clear icon is tapped or the text
        // becomes empty.
        showingError = true;
        tvTip.setVisibility(GONE);
        tvError.setText(error);
        tvError.setVisibility(VISIBLE);
        updateBackground();
    }

    public void setTip(String tip) {
        // Stored so showNormal can show the tip again after an error.
        tipText = tip;
        // The tip is set as text, as in initView.
        tvTip.setText(tip);
        tvTip.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
    }

    /**
     * Only the fill can be changed by subclasses, through getBgColor.
     */
    protected final void updateBackground() {
        int bgColor = getBgColor();
        // Two identical colours make setColors paint a solid fill.
        int[] colors = {bgColor, bgColor};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColors(colors);
        // For example, with showingError true and an errorBorderWidth of 2 px, the stroke is 2 px
        // in the error colour.
        int bw = showingError ? errorBorderWidth : borderWidth;
        // bc holds a resource id, not a colour, and is resolved through SkinCompatResources.getColor below.
        int bc = showingError ? errorColorRes : borderColorRes;
        // A zero width or a zero resource id draws no border.
        if (bw > 0 && bc != 0) {
            gradientDrawable.setStroke(bw, SkinCompatResources.getColor(getContext(), bc));
        }
        rootInput.setBackground(gradientDrawable);
    }

    @ColorInt
    protected int getBgColor() {
        return skinable
                ? SkinCompatResources.getColor(getContext(), bgColorRes)
                : ContextCompat.getColor(getContext(), bgColorRes);
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public TextView getShadowInput() {
        return shadowInput;
    }

    public TextView getSuffixText() {
        return suffixText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public TextView getTipText() {
        return tvTip;
    }

    public TextView getTvAll() {
        return tvAll;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    protected void initView() {
        // Inflates into this view itself; the binding below needs these children to exist.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_layout_input, this);
        setOrientation(VERTICAL);
        // Must follow inflation. Every @BindView field stays null until this runs, and
        // updateBackground needs rootInput.
        ButterKnife.bind(this);
        updateBackground();
        // Starts masked, matching passwordVisible being false.
        updatePasswordVisibility(false);
        tvAll.setVisibility(showAll ? VISIBLE : GONE);
        ivEye.setVisibility(passwordMode ? VISIBLE : GONE);
        ivClear.setVisibility(GONE);
        // Style 0 hides both left views, style 1 shows only the icon, and any other value shows
        // both.
        if (inputStyle == 0) {
            tvLeft.setVisibility(GONE);
            ivLeft.setVisibility(GONE);
        } else if (inputStyle == 1) {
            tvLeft.setVisibility(GONE);
            ivLeft.setVisibility(VISIBLE);
        } else {
            tvLeft.setVisibility(VISIBLE);
            ivLeft.setVisibility(VISIBLE);
        }
        ivClear.setOnClickListener(this::onClearClick);
        ivEye.setOnClickListener(this::onEyeClick);
        // Only a non-empty tip is shown; otherwise tvTip keeps its visibility from the layout.
        if (!TextUtils.isEmpty(tipText)) {
            tvTip.setVisibility(VISIBLE);
            tvTip.setText(tipText);
        }
        editText.setHint(hintText);
        TextViewHelper.setBoldStroke(editText);
        if (suffixMode) {
            TextViewHelper.setBoldStroke(shadowInput);
            // INVISIBLE keeps the mirror's space in the layout while hidden, and the bold stroke
            // matches the field's.
            shadowInput.setVisibility(INVISIBLE);
        } else {
            shadowInput.setVisibility(GONE);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearVisibility();
                // Emptying the field always leaves the error state.
                if (s.length() == 0) {
                    showNormal();
                }
                // Suffix mode mirrors the text into shadowInput and skips the password
                // letter-spacing update.
                if(suffixMode) {
                    shadowInput.setText(s);
                } else if (passwordMode) {
                    // Masked text uses 0.5 spacing here, as in updatePasswordVisibility.
                    editText.setLetterSpacing(!passwordVisible && s.length() > 0 ?
                            0.5f : 0);
                }
            }
        });
        // One listener on the edit field fans out to focusListeners.
        editText.setOnFocusChangeListener(this::onFocusChanged);
    }

    public void addFocusChangeListener(OnFocusChangeListener l) {
        // Null is ignored. The same listener may be added more than once and is then called once
        // per entry.
        if (l != null) {
            this.focusListeners.add(l);
        }
    }

    public void setEditTextHint(@StringRes int resId) {
        // Resource-id form of setHint; neither one changes hintText.
        editText.setHint(resId);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void initIcons() {
        // Adds a down arrow to the right of the left label and sets the clear icon, both through
        // ContextCompat rather than the skin library.
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_input_arrow_down), null);
        ivClear.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_input_clear));
    }
}
