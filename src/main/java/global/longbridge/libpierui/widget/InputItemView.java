/*
 * Builds a labelled text input row from view_input_item. The constructor reads XML attributes to
 * choose password or plain input, an optional left label, and either a rounded box background or a
 * bottom divider. The listeners set up in initListeners clear the text, toggle password masking
 * with an eye icon, and on every edit reset the error state and show the clear button only while
 * text is present. setErrorText is the other way into the same error display: a non-empty message
 * shows it along with a stroked box or tinted divider, and an empty one restores the normal look.
 */
package global.longbridge.libpierui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.R;
import global.longbridge.libpierui.utils.EditTextUtils;
import global.longbridge.libpierui.utils.ScreenUtils;

import skin.support.content.res.SkinCompatResources;

public class InputItemView extends LinearLayout {

    /**
     * Kept for the string lookups in setEditTextHint and setErrorTextResId and for showing the
     * keyboard in focusAndShowKeyboard.
     */
    private final Context context;
    private final EditText editText;
    private final ImageView clearIv;
    private final ImageView showPwdIv;
    private final TextView errorText;
    private final TextView leftText;
    private final View divider;
    /**
     * Only one listener is held; each setOnTextChangedListener call replaces the previous one, and
     * null stops notifications.
     */
    private TextChangedListener textChangedListener;
    /**
     * True while the password shows as plain text. It starts false to match the masked
     * transformation set in the constructor, and only the eye icon click flips it.
     */
    private boolean passwordVisible;
    /**
     * True only when both input_item_pwd and input_item_hypo are set; it picks
     * BulletPasswordTransformationMethod over the platform PasswordTransformationMethod whenever
     * the text is masked.
     */
    private boolean isHypoPassword;
    /**
     * Both eye icons go through SkinCompatResources.getTargetResId before use, so the active skin
     * can swap them; afterTextChanged resets them to these same defaults.
     */
    private int openEyeIconRes = R.mipmap.icon_password_open_light;
    private int closeEyeIconRes = R.mipmap.icon_password_close_light;
    private final LinearLayout rootLayout;
    /**
     * Decides whether the rootLayout background or the divider carries the normal and error look,
     * both in afterTextChanged and in setErrorText.
     */
    private boolean isRectStyle;
    /**
     * When true, backgrounds come from SkinCompatResources so they follow the active skin; when
     * false, ContextCompat loads them directly.
     */
    private boolean isSkinable;
    private boolean needErrorRect;//如果是个方框，是否也像分割线一样展示错误红色框

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because the findViewById calls below search the children that
        // this attaches to the view.
        LayoutInflater.from(context).inflate(R.layout.view_input_item, this, true);
        this.context = context;
        this.clearIv = findViewById(R.id.iv_input_clear);
        this.editText = findViewById(R.id.et_input);
        this.showPwdIv = findViewById(R.id.iv_show_pwd);
        this.errorText = findViewById(R.id.tv_input_error);
        this.divider = findViewById(R.id.divider_input);
        this.leftText = findViewById(R.id.tv_left);
        this.rootLayout = findViewById(R.id.ll_root);

        // Every attribute read below has a default, so missing XML values give plain text input,
        // no left label, box style, skinning on and no error stroke.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputItemView);
        if (typedArray != null) {
            String hint = typedArray.getString(R.styleable.InputItemView_input_item_hint_text);
            // An empty or missing hint leaves the hint from the layout untouched.
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            }
            boolean isPwd = typedArray.getBoolean(R.styleable.InputItemView_input_item_pwd, false);
            isHypoPassword = isPwd && typedArray.getBoolean(R.styleable.InputItemView_input_item_hypo, false);
            showPwdIv.setVisibility(isPwd ? VISIBLE : GONE);
            // Password fields start masked, which matches passwordVisible being false.
            if (isPwd) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setTransformationMethod(isHypoPassword ? BulletPasswordTransformationMethod.getDefaultInstance() : PasswordTransformationMethod.getInstance());
                EditTextUtils.setupPasswordInput(editText);
                EditTextUtils.restrictPasswordInput(editText);
                EditTextUtils.securePasswordInput(editText);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            String leftStr = typedArray.getString(R.styleable.InputItemView_input_item_left_text);
            if (TextUtils.isEmpty(leftStr)) {
                leftText.setVisibility(GONE);
            } else {
                leftText.setVisibility(VISIBLE);
                leftText.setText(leftStr);
            }
            isRectStyle = typedArray.getBoolean(R.styleable.InputItemView_input_item_rect, true);
            isSkinable = typedArray.getBoolean(R.styleable.InputItemView_input_item_skinable, true);
            needErrorRect= typedArray.getBoolean(R.styleable.InputItemView_input_item_need_error_rect, false);
            // Box style pads the row by 14dp at the start and 16dp at the end, draws the rounded
            // background and hides the divider; line style shows the divider instead.
            if (isRectStyle) {
                rootLayout.setPadding(ScreenUtils.dpToPx(14.0F), 0, ScreenUtils.dpToPx(16.0F), 0);
                rootLayout.setBackground(isSkinable ? SkinCompatResources.getDrawable(getContext(), R.drawable.account_bg_color_1_r4) : ContextCompat.getDrawable(getContext(), R.drawable.account_bg_color_1_r4));
                divider.setVisibility(GONE);
            } else {
                divider.setVisibility(VISIBLE);
            }
            typedArray.recycle();
        }

        // The listeners read isRectStyle, isSkinable and isHypoPassword only when events fire, and
        // by then the attributes above have set them.
        initListeners();
    }

    @SuppressLint("ResourceType")
    private void initListeners() {
        // Clearing goes through the TextWatcher below, so it also hides any error, hides this
        // button and passes an empty string to the listener.
        clearIv.setOnClickListener(v -> {
            editText.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Switches between masked text and HideReturnsTransformationMethod (plain text). The icon
        // shows a closed eye while masked and an open eye while visible.
        showPwdIv.setOnClickListener(v -> {
            if (passwordVisible) {
                editText.setTransformationMethod(isHypoPassword ? BulletPasswordTransformationMethod.getDefaultInstance() : PasswordTransformationMethod.getInstance());
                showPwdIv.setImageResource(SkinCompatResources.getTargetResId(getContext(), closeEyeIconRes));
                passwordVisible = false;
            } else {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                showPwdIv.setImageResource(SkinCompatResources.getTargetResId(getContext(), openEyeIconRes));
                passwordVisible = true;
            }
            // After swapping the transformation method, the cursor is put after the last
            // character; empty text is skipped.
            String pwd = editText.getText().toString();
            if (!TextUtils.isEmpty(pwd)) {
                editText.setSelection(pwd.length());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText from code and from the clear button.
                String text = s.toString();
                // The listener is called before the error reset below, so an error that the
                // listener sets through setErrorText is hidden again within the same edit.
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(text);
                }
                //输入框change。错误隐藏
                if (isRectStyle) {
                    rootLayout.setBackground(isSkinable ? SkinCompatResources.getDrawable(InputItemView.this.getContext(), R.drawable.account_bg_color_1_r4) : ContextCompat.getDrawable(InputItemView.this.getContext(), R.drawable.account_bg_color_1_r4));
                } else {
                    divider.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.common_color_line));
                }
                errorText.setText("");
                errorText.setVisibility(GONE);
                // Both branches set the same light eye icons; only the clear button differs,
                // visible only while there is text.
                if (TextUtils.isEmpty(text)) {
                    closeEyeIconRes = R.mipmap.icon_password_close_light;
                    openEyeIconRes = R.mipmap.icon_password_open_light;
                    clearIv.setVisibility(GONE);
                } else {
                    closeEyeIconRes = R.mipmap.icon_password_close_light;
                    openEyeIconRes = R.mipmap.icon_password_open_light;
                    clearIv.setVisibility(VISIBLE);
                }
                // Reapplies the icon for the current visibility state so it uses the resources
                // that were just reset.
                if (passwordVisible) {
                    showPwdIv.setImageResource(SkinCompatResources.getTargetResId(getContext(), openEyeIconRes));
                } else {
                    showPwdIv.setImageResource(SkinCompatResources.getTargetResId(getContext(), closeEyeIconRes));
                }
            }
        });
    }

    public ImageView getClearIv() {
        return clearIv;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns the current text, or an empty string when nothing has been entered.
     */
    public String getText() {
        return editText.getText().toString();
    }

    /**
     * The field is made focusable in touch mode before focus is requested, and then the input
     * method is asked to show the keyboard for it.
     */
    public void focusAndShowKeyboard() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showSoftInput(context, editText);
    }

    /**
     * Does nothing when the context or the InputMethodManager is null; flag 0 asks for the
     * keyboard with no extra flags.
     */
    public static void showSoftInput(Context context, View review) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(review, 0);
            }
        }
    }

    /**
     * Hides only the message. Unlike setErrorText with an empty string, it leaves an error stroke
     * or tinted divider in place.
     */
    public void hideError() {
        if (errorText != null) {
            errorText.setVisibility(GONE);
        }
    }

    public void setEditTextHint(int strId) {
        editText.setHint(context.getString(strId));
    }

    public void setEditTextHint(String strTxt) {
        editText.setHint(strTxt);
    }

    /**
     * An empty or null message restores the normal background or line color and hides the text.
     * Otherwise box style draws the error stroke only when needErrorRect is set, line style tints
     * the divider with color_tip_60, and the message is shown until the next edit resets it.
     */
    public void setErrorText(String error) {
        if (TextUtils.isEmpty(error)) {
            if (isRectStyle) {
                rootLayout.setBackground(isSkinable ? SkinCompatResources.getDrawable(getContext(), R.drawable.account_bg_color_1_r4) : ContextCompat.getDrawable(getContext(), R.drawable.account_bg_color_1_r4));
            } else {
                divider.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.common_color_line));
            }
            errorText.setVisibility(GONE);
        } else {
            if(isRectStyle) {
                if(needErrorRect) {
                    rootLayout.setBackground(isSkinable ? SkinCompatResources.getDrawable(getContext(), R.drawable.account_bg_color_1_error_stroke_r4) : ContextCompat.getDrawable(getContext(), R.drawable.account_bg_color_1_error_stroke_r4));
                } else {
                    rootLayout.setBackground(isSkinable ? SkinCompatResources.getDrawable(getContext(), R.drawable.account_bg_color_1_r4) : ContextCompat.getDrawable(getContext(), R.drawable.account_bg_color_1_r4));
                }
            } else {
                divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_tip_60));
            }
            errorText.setVisibility(VISIBLE);
            errorText.setText(error);
        }
    }

    /**
     * Resolves the string resource and then behaves like setErrorText, so an empty string resource
     * clears the error.
     */
    public void setErrorTextResId(int resId) {
        setErrorText(context.getString(resId));
    }

    public void setOnTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface TextChangedListener {
        void onTextChanged(String text);
    }

}
