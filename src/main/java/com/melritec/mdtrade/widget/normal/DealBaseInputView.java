/*
 * A labelled numeric entry row for the trade form: a title, an edit field, optional minus and plus
 * buttons and an operation icon, styled from XML attributes read once in the constructor. The
 * constructor inflates the layout, binds the child views, then reads titles, hints, visibility
 * codes, text sizes and enabled/disabled icon pairs and applies them. setMinusEnabled,
 * setPlusEnabled and setOperationIconEnabled later swap between those stored icons. Subclasses
 * plug in through inflateLayout, checkValidInput, isReadOnly, reloadDecimal and onViewReady.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils;
import com.melritec.common.utils.SuggestionPopup;
import com.melritec.common.utils.ThreadExecutor;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.trade.R;

import skin.support.content.res.SkinCompatResources;

/**
 * 交易输入模板
 *
 */
public class DealBaseInputView extends DealStockBaseView {

    protected Context context;
    protected String titleText = "";
    protected String titleTextChange = "";
    public String hintText = "";
    protected String hintTextChange = "";
    /**
     * Outline backgrounds for the minus/plus container, mapped to the active skin on each
     * setMinusPlusBackground call, so setOutlineResIds only takes effect on the next such call.
     */
    protected int bgResId = R.drawable.market_shape_deal_outline;
    protected int disabledBgResId = R.drawable.market_shape_deal_outline_disable;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input)
    DealEditText2 etInput;
    @BindView(R.id.iv_plus)
    @Nullable
    ImageView ibPlus;
    @BindView(R.id.iv_minus)
    @Nullable
    protected ImageView ibMinus;
    @BindView(R.id.iv_deal_operation)
    public ImageView ivDealOperation;
    @BindView(R.id.tv_suffix)
    protected TextView tvSuffix;

    @BindView(R.id.ll_minus_plus_container)
    @Nullable
    protected LinearLayout llMinusPlus;

    /**
     * Visibility codes from XML: "0" visible, "1" invisible, "2" gone; any other value, including
     * an absent one, leaves the layout default.
     */
    protected String operationVisibility;
    protected String titleVisibility;
    protected int hintTextSize;
    protected float normalTextSize;
    protected Drawable operationIcon;
    protected Drawable operationDisableIcon;
    protected Drawable plusIcon;
    protected Drawable plusDisableIcon;
    protected Drawable minusIcon;
    protected Drawable minusDisableIcon;
    protected boolean showLine = true;
    protected ValueChangeListener valueChangeListener;
    protected double value;
    private boolean editAllowDecimal = false;
    protected double limit;
    protected DealInfoBean dealInfo;

    public DealBaseInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With attachToRoot true the inflater returns this view itself, so binding against it
        // finds the children; binding must come before any use of the bound fields, including
        // updateOperationVisibility below.
        View view = inflateLayout(context);
        ButterKnife.bind(this, view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DealBaseInputView);

        if (typedArray != null) {
            titleText = typedArray.getString(R.styleable.DealBaseInputView_title_t_text);
            titleTextChange = typedArray.getString(R.styleable.DealBaseInputView_title_t_text_change);
            hintText = typedArray.getString(R.styleable.DealBaseInputView_hint_text);
            hintTextChange = typedArray.getString(R.styleable.DealBaseInputView_hint_text_change);
            operationVisibility = typedArray.getString(R.styleable.DealBaseInputView_operation_visibility);
            // Runs with show=false so only the XML code decides: "1" and "2" hide the icon and "0"
            // shows it.
            updateOperationVisibility(false);
            titleVisibility = typedArray.getString(R.styleable.DealBaseInputView_title_visibility);
            showLine = typedArray.getBoolean(R.styleable.DealBaseInputView_show_line, true);
            if ("0".equalsIgnoreCase(titleVisibility)) {
                tvTitle.setVisibility(VISIBLE);
            } else if ("1".equalsIgnoreCase(titleVisibility)) {
                tvTitle.setVisibility(INVISIBLE);
            } else if ("2".equalsIgnoreCase(titleVisibility)) {
                tvTitle.setVisibility(GONE);
            }
            // Both sizes default to 16sp in pixels; the hint size is cut to whole pixels because
            // setInputHint takes an int.
            hintTextSize = (int) typedArray.getDimension(R.styleable.DealBaseInputView_input_text_size_hint, DensityUtils.sp2px(16f));
            normalTextSize = typedArray.getDimension(R.styleable.DealBaseInputView_input_text_size_normal, DensityUtils.sp2px(16f));
            // Each icon falls back to a default mipmap when its attribute is absent and is
            // resolved through the skin so it follows the active theme.
            operationIcon = SkinCompatResources.getDrawable(context,
                    typedArray.getResourceId(R.styleable.DealBaseInputView_operation_res, R.mipmap.market_icon_deal_warehouse));
            operationDisableIcon = SkinCompatResources.getDrawable(context,
                    typedArray.getResourceId(R.styleable.DealBaseInputView_operation_disable_res, R.mipmap.market_icon_deal_warehouse_disable));
            plusIcon = SkinCompatResources.getDrawable(context,
                    typedArray.getResourceId(R.styleable.DealBaseInputView_operation_plus_res, R.mipmap.market_icon_deal_plus));
            plusDisableIcon = SkinCompatResources.getDrawable(context,
                    typedArray.getResourceId(R.styleable.DealBaseInputView_operation_plus_disable_res, R.mipmap.market_icon_deal_plus_disable));
            minusIcon = SkinCompatResources.getDrawable(context,
                    typedArray.getResourceId(R.styleable.DealBaseInputView_operation_sub_res, R.mipmap.market_icon_deal_minus));
            minusDisableIcon = SkinCompatResources.getDrawable(context,
                    typedArray.getResourceId(R.styleable.DealBaseInputView_operation_sub_disable_res, R.mipmap.market_icon_deal_minus_disable));
            typedArray.recycle();
        }
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        TextViewHelper.setTextIfDifferent(tvTitle, titleText);
        // Must follow the attribute reads, since setHintString uses hintTextSize.
        setHintString(hintText);
        ivDealOperation.setImageDrawable(operationIcon);

        // The bottom line is optional in the layout; show_line=false removes it from layout
        // instead of only hiding it.
        View line = findViewById(R.id.bottom_line_view);
        if (line != null) {
            line.setVisibility(showLine ? View.VISIBLE : GONE);
        }
    }

    /**
     * Runs from the base constructor, before a subclass's own field initialisers; an overriding
     * layout must still contain tv_title, et_input, iv_deal_operation and tv_suffix.
     */
    protected View inflateLayout(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.market_view_deal_input2, this, true);
    }

    @Override
    protected void initViews() {
    }

    /**
     * 光标移到输入末尾
     */
    public void getFocus() {
        // Only moves the cursor to the end of the text; it does not request focus.
        etInput.setSelection(etInput.length());
    }

    protected void setEditAllowDecimal(boolean decimal) {
        editAllowDecimal = decimal;
        if (decimal) {
            etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public boolean isEditAllowDecimal() {
        return editAllowDecimal;
    }

    /**
     * 输入为空或不大于 0 时抖动提示
     */
    @Override
    public void validateInput() {
        // Shakes the row unless the text is acceptable. Empty text always shakes. Non-empty text
        // first goes through checkValidInput, and a false result returns without shaking.
        // Otherwise the parsed number must be above zero or the text must equal the common_mo
        // string: "5" returns quietly, while "0" or "-1" shakes.
        if (!TextUtils.isEmpty(etInput.getText())) {
            if (!checkValidInput()) {
                return;
            }
            double inputIsValid = NumberUtils.parseDouble(etInput.getText().toString());
            if (!(inputIsValid <= 0)
                    || context.getText(R.string.common_mo).equals(etInput.getText().toString())) {
                return;
            }
        }
        TradeDisplayUtils.INSTANCE.shakeView(this);
    }

    /**
     * Subclass hook; returning false makes validateInput skip both the number check and the shake.
     */
    protected boolean checkValidInput() {
        return true;
    }

    /**
     * Sets the buttons' enabled flags without changing their icons; setOperationsEnabled is the
     * path that swaps icons.
     */
    public void setEnable(boolean enable) {
        setInputEnabled(enable);
        if (ibMinus != null) {
            ibMinus.setEnabled(enable);
        }
        if (ibPlus != null) {
            ibPlus.setEnabled(enable);
        }
        ivDealOperation.setEnabled(enable);
    }

    protected void setMinusPlusBackground(boolean enabled) {
        if (null != llMinusPlus) {
            if (enabled) {
                llMinusPlus.setBackgroundResource(SkinCompatResources.getTargetResId(context, bgResId));
            } else {
                llMinusPlus.setBackgroundResource(SkinCompatResources.getTargetResId(context, disabledBgResId));
            }
        }
    }

    public void setInputHint(String hint, int textSize) {
        if (etInput == null) {
            return;
        }
        etInput.setHintSized(hint, textSize);
    }

    /**
     * Edits the margins on the container's existing layout params; nothing happens when the layout
     * has no ll_input_container.
     */
    public void setInputContainerMargin(int marginStart, int marginEnd) {
        LinearLayout llInputContainer = findViewById(R.id.ll_input_container);
        if (llInputContainer != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llInputContainer.getLayoutParams();
            params.setMarginStart(marginStart);
            params.setMarginEnd(marginEnd);
        }
    }

    public void setOutlineResIds(int bgResId, int disabledBgResId) {
        this.bgResId = bgResId;
        this.disabledBgResId = disabledBgResId;
    }

    public void showTip(String tip) {
        // The popup shows only for a non-empty tip while this row is visible and has a deal
        // interface that is not an option order, using a long duration and an offset of minus
        // 60dp.
        if (!TextUtils.isEmpty(tip) && getVisibility() == VISIBLE && dealInterface != null && !dealInterface.isOptionOrder()) {
            SuggestionPopup.INSTANCE.showTip(etInput, tip, Toast.LENGTH_LONG, true, -DensityUtils.dp2px(60f), false);
        }
    }

    public boolean isInputEmpty() {
        // A hidden row never counts as empty.
        return getVisibility() == VISIBLE && TextUtils.isEmpty(getInputEt().getText().toString());
    }

    public DealEditText2 getInputEt() {
        return etInput;
    }

    public TextView getTitleTv() {
        return tvTitle;
    }

    public boolean isConditionTriggered() {
        if (dealInterface == null) {
            return false;
        }
        // Java groups this as (advanced order and triggered) or form valid, so a valid form
        // returns true even for a non-advanced order; without a deal interface the answer is
        // false.
        return dealInterface.isAdvancedOrder() && dealInterface.getDealInfo().isTriggered
                || dealInterface.isFormValid();
    }

    public void animateInputScaleUp() {
        if (etInput == null) {
            return;
        }
        // Grows the input to 120% over 200 ms, then the completion callback shrinks it back to
        // 100% over another 200 ms.
        ThreadExecutor.scaleView(etInput, 1.0f, 1.2f, 200L, new Runnable() {
            @Override
            public void run() {
                resetInputScale();
            }
        });
    }

    private void resetInputScale() {
        ThreadExecutor.scaleView(etInput, 1.2f, 1.0f, 200L, null);
    }

    /** The input's decimal places follow the counter and its settings: a subclass recomputes its format here. */
    public void reloadDecimal() {
    }

    public double getValue() {
        return value;
    }

    public interface ValueChangeListener {
        void onValueChanged(String s);
    }

    @Override
    public void onLayoutReady() {
        onViewReady();
    }

    public void onViewReady() {
    }

    public void setOnValueChangeListener(ValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setOperationsEnabled(boolean enabled) {
        setMinusEnabled(enabled);
        setOperationIconEnabled(enabled);
        setPlusEnabled(enabled);
    }

    public void setInputEnabled(boolean enabled) {
        // A read-only row forces every enable request to false; the minus, plus and operation
        // setters apply the same rule.
        if (isReadOnly()) {
            enabled = false;
        }
        etInput.setEnabled(enabled);
        // Only the disabled path recolours the text; enabling leaves the colour as it was.
        if (!enabled) {
            etInput.setTextColor(SkinCompatResources.getColor(getContext(), R.color.text_color_3));
        }
    }

    public boolean isReadOnly() {
        return false;
    }

    public void setMinusEnabled(boolean enabled) {
        if (ibMinus == null) {
            return;
        }
        if (isReadOnly()) {
            enabled = false;
        }
        ibMinus.setEnabled(enabled);
        // The active icon also needs a positive value: at value 0 the button stays clickable but
        // shows the disabled drawable.
        if (enabled && value > 0) {
            ibMinus.setImageDrawable(minusIcon);
        } else {
            ibMinus.setImageDrawable(minusDisableIcon);
        }
    }

    public void setOperationIconEnabled(boolean enabled) {
        if (isReadOnly()) {
            enabled = false;
        }
        ivDealOperation.setEnabled(enabled);
        if (enabled) {
            ivDealOperation.setImageDrawable(operationIcon);
        } else {
            ivDealOperation.setImageDrawable(operationDisableIcon);
        }
    }

    public void setPlusEnabled(boolean enabled) {
        if (ibPlus == null) {
            return;
        }
        if (isReadOnly()) {
            enabled = false;
        }
        ibPlus.setEnabled(enabled);
        if (enabled) {
            ibPlus.setImageDrawable(plusIcon);
        } else {
            ibPlus.setImageDrawable(plusDisableIcon);
        }
    }

    protected void updateOperationVisibility(boolean show) {
        if (ivDealOperation == null) {
            return;
        }
        // Fixed codes win over the argument: "1" and "2" always hide the icon. For other codes,
        // show=true makes it visible, and show=false shows it only for "0" and otherwise leaves it
        // untouched.
        if ("1".equalsIgnoreCase(operationVisibility)) {
            ivDealOperation.setVisibility(INVISIBLE);
            return;
        } else if ("2".equalsIgnoreCase(operationVisibility)) {
            ivDealOperation.setVisibility(GONE);
            return;
        }
        if (show) {
            ivDealOperation.setVisibility(VISIBLE);
            return;
        }
        if ("0".equalsIgnoreCase(operationVisibility)) {
            ivDealOperation.setVisibility(VISIBLE);
        }
    }

    public void setHintString(String hintStr) {
        setInputHint(hintStr, hintTextSize);
    }

    protected void setDealInfo(DealInfoBean bean) {
        // A null bean keeps the previously stored deal info.
        if (bean == null) {
            return;
        }
        this.dealInfo = bean;
    }
}
