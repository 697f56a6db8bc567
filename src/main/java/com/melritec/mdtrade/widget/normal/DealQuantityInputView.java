/*
 * Quantity input for a trade order. setDealInfo installs the max-quantity filter and decimal
 * precision, and, when the deal has a counter id, binds the plus, minus and percent buttons and a
 * text watcher. Plus and minus move `value` by the order type's quantity step through
 * increaseByStep/decreaseByStep, clamp it to [0, limit] and write it back without trailing zeros.
 * Typed text goes through handleTextChanged, which normalizes the text, clamps `value` and
 * notifies listeners. The percent button opens a four-item ratio popup whose choice goes to
 * WarehousePercentSelectListener. decimalCount and decimalFormat are shared state rebuilt by
 * updateDecimalFormat, so supportFractionalShares must be set before that runs to change
 * precision.
 */
package com.melritec.mdtrade.widget.normal;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.mdmarket.export.adapter.PopupListAdapter2;
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2;
import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.trade.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 交易股票数量输入
 */
public class DealQuantityInputView extends DealBaseInputView {
    /** Popup window for warehouse ratio selection */
    protected RelativePopupWindow popupWindow;
    private PopupListAdapter2 popupAdapter;
    /**
     * Rebuilt on every showPopupList; item clicks look up the chosen entry by adapter position, so
     * this list's order must match what the adapter shows.
     */
    private final List<PopupListItemBean2> popupItems = new ArrayList<>();

    /** Warehouse percent listener */
    private WarehousePercentSelectListener warehousePercentListener;

    /** Maximum quantity limit */
    private static final double MAX_QUANTITY = 9999999999.0;

    /** Decimal precision */
    protected int decimalCount = 0;
    /**
     * Zero decimals until updateDecimalFormat replaces it with one built for the current
     * decimalCount.
     */
    private DecimalFormat decimalFormat = DecimalFormatUtils.getDecimalFormat(0);

    /** Whether fractional shares are supported */
    private boolean supportFractionalShares = false;

    /** Text watcher for input validation */
    private TextWatcher textWatcher = null;

    public DealQuantityInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDealInfo(final DealInfoBean dealInfo) {
        super.setDealInfo(dealInfo);

        // Initialize input rules
        limit = MAX_QUANTITY;
        // Replaces any earlier filters; the same limit is also used to clamp plus clicks and typed
        // values in handleTextChanged.
        etInput.setFilters(new InputFilter[]{new DecimalInputFilter(MAX_QUANTITY)});

        // Update decimal settings
        updateDecimalFormat();

        // Check if counter ID is valid
        if (StringHelper2.isEmpty(dealInfo.counterId)) {
            // Without a counter id the operations stay disabled and the early return skips
            // bindListeners, so on a first call no plus/minus listeners or text watcher get
            // attached.
            setOperationsEnabled(false);
            setMinusPlusBackground(false);
            return;
        }
        // Rebound on each setDealInfo so the lambda captures the latest dealInfo.
        ivDealOperation.setOnClickListener(v -> onPercentClick(dealInfo, v));
        setEnable(true);
        setOperationsEnabled(true);
        setMinusPlusBackground(true);
        bindListeners(dealInfo);
    }

    private void bindListeners(DealInfoBean dealInfo) {
        if (ibPlus != null) {
            ibPlus.setOnClickListener(v -> onPlusClick(dealInfo, v));
        }
        if (ibMinus != null) {
            ibMinus.setOnClickListener(v -> onMinusClick(dealInfo, v));
        }
        // The null check attaches a single text watcher even when setDealInfo runs many times,
        // while the plus/minus listeners are replaced each time so they use the newest dealInfo.
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    handleTextChanged(s);
                }
            };
            etInput.addTextChangedListener(textWatcher);

        }
    }


    @SensorsDataInstrumented
    private void onPlusClick(DealInfoBean dealInfoBean, View v) {
        increaseByStep(dealInfoBean);
        // increaseByStep does not check the cap, so the result is clamped here before display.
        if (this.value > limit) {
            this.value = limit;
        }
        setValueStripTrailingZeros(value);
        if (watcher != null) {
            watcher.onOperationClick("增加数量");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMinusClick(DealInfoBean dealInfoBean, View v) {
        // At zero the click changes nothing but is still reported to tracking before returning.
        if (value <= 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        decreaseByStep(dealInfoBean);
        // decreaseByStep's whole-share branch can go below zero, e.g. 0.5 with step 1 gives
        // rateValue 0 and then 1 × -1, so it is floored here.
        if (value < 0) {
            value = 0;
        }
        setValueStripTrailingZeros(value);
        if (watcher != null) {
            watcher.onOperationClick("降低数量");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPercentClick(DealInfoBean dealInfo, View v) {
        // The keyboard is hidden only when the context is an Activity; otherwise the popup opens
        // over it.
        if (getContext() instanceof Activity) {
            KeyboardUtils.hideSoftInput((Activity) getContext());
        }
        showPopupList(dealInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Show warehouse ratio selection popup list
     */
    protected void showPopupList(DealInfoBean dealInfo) {
        // Item values 1 to 4 are stored as the popup values and later cast to Integer and passed
        // to onSelect; labels come from CommonConst.WarehouseRatio.
        PopupListItemBean2 item_25 = new PopupListItemBean2(context.getString(CommonConst.WarehouseRatio.getNameRes(1)), 1, false);
        PopupListItemBean2 item_50 = new PopupListItemBean2(context.getString(CommonConst.WarehouseRatio.getNameRes(2)), 2, false);
        PopupListItemBean2 item_75 = new PopupListItemBean2(context.getString(CommonConst.WarehouseRatio.getNameRes(3)), 3, false);
        PopupListItemBean2 item_100 = new PopupListItemBean2(context.getString(CommonConst.WarehouseRatio.getNameRes(4)), 4, false);

        // Cleared first so repeated openings don't pile up duplicate entries.
        popupItems.clear();
        popupItems.add(item_25);
        popupItems.add(item_50);
        popupItems.add(item_75);
        popupItems.add(item_100);

        View popupView = LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null);
        // A fresh window is built on every open; the field keeps only the latest one, which is the
        // one dismissPopup closes.
        popupWindow = new RelativePopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popupView);
        // A transparent ColorDrawable leaves the inflated layout's own background visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        popupAdapter = new PopupListAdapter2(context, R.layout.market_item_grade_end, popupItems, Gravity.START);
        recyclerView.setAdapter(popupAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Dismissed before the listener runs, so the listener sees the popup already
                // closed.
                popupWindow.dismiss();
                PopupListItemBean2 item = popupItems.get(position);

                if (item != null && warehousePercentListener != null) {
                    warehousePercentListener.onSelect((Integer) item.getValue(), item.getDisplayStr());
                }
            }

            @Override
            public void onItemLongPress(View view, int position) {
            }
        }));

        popupWindow.showRelativeToWithOffsetAndClipping(ivDealOperation, 2, 4, DisplayUtils.dpToPx(10.0F), 0, true);
    }

    /**
     * Increase quantity by step
     */
    protected void increaseByStep(DealInfoBean dealInfo) {
        // 持仓可卖的数量,
        double canSell = Math.max(dealInfo.holdCanSellNum, 0);

        double qtyStep = dealInfo.getQtyStepByOrderType();
        // Both counts are truncated to whole steps by the long cast, e.g. canSell 250 with step
        // 100 gives 2, and value 200 gives 2 as well.
        long rateToCanSell = (long) DecimalUtils.divideDefault(canSell, qtyStep);
        long rateToValue = (long) DecimalUtils.divideDefault(value, qtyStep);

        // 剩余可卖数量不足一个交易单位时，直接补齐到可卖数量
        if (!StringHelper2.isEmpty(this.dealInfo.counterId)
                && StockMarketUtils.isChinaStock(this.dealInfo.counterId)
                && rateToCanSell == rateToValue
                && value < canSell
                && canSell - value < qtyStep) {
            // For China stocks, when value and the sellable amount sit in the same step and less
            // than one step apart, the quantity jumps to the sellable amount, e.g. canSell 250,
            // value 200, step 100 gives 250, not 300. The counter-id check reads the field
            // this.dealInfo, while canSell comes from the parameter.
            value = canSell;
        } else {
            if (dealInterface != null && dealInterface.getDriver() != null && dealInterface.getDriver().canUseFractionalShares()) {
                // With fractional shares the step is added as is, e.g. 0.5 + 1 = 1.5, without
                // snapping to a multiple.
                value = DecimalUtils.add2(value, qtyStep);
            } else {
                // Otherwise it snaps to the next whole multiple of the step, e.g. value 150, step
                // 100: rateToValue 1, result 200.
                value = DecimalUtils.multiply2(qtyStep, (rateToValue + 1));
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("click_type", "+");
        LbTrackerManager.reportBehaviorMap("70000", 8, String.valueOf(value), map);
    }

    /**
     * Decrease quantity by step
     */
    protected void decreaseByStep(DealInfoBean dealInfo) {
        double qtyStep = dealInfo.getQtyStepByOrderType();

        if (dealInterface != null && dealInterface.getDriver() != null && dealInterface.getDriver().canUseFractionalShares()) {
            // The fractional branch subtracts the step exactly and floors the result at zero.
            value = DecimalUtils.subtractStrings(String.valueOf(value), String.valueOf(qtyStep));
            value = value < 0 ? 0 : value;
        } else {
            // Whole steps below the value, truncated; an exact multiple drops one step (200 with
            // step 100 gives 100), otherwise it snaps down (250 gives 200).
            long rateValue = (long) DecimalUtils.divideStrings(String.valueOf(value), String.valueOf(qtyStep));
            if (DecimalUtils.multiplyStrings(String.valueOf(qtyStep), String.valueOf(rateValue)) == value) {
                value = DecimalUtils.multiplyStrings(String.valueOf(qtyStep), String.valueOf(rateValue - 1));
            } else {
                value = DecimalUtils.multiplyStrings(String.valueOf(qtyStep), String.valueOf(rateValue));
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("click_type", "-");
        LbTrackerManager.reportBehaviorMap("70000", 8, String.valueOf(value), map);
    }

    /**
     * Update decimal format
     */
    protected void updateDecimalFormat() {
        decimalCount = getDecimalCount();
        decimalFormat = DecimalFormatUtils.getDecimalFormat(decimalCount);
        // DOWN truncates extra digits instead of rounding, so 1.239 at two decimals shows 1.23.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        // The edit field accepts a decimal point only when at least one decimal place is allowed.
        setEditAllowDecimal(decimalCount > 0);
    }

    @Override
    public void reloadDecimal() {
        super.reloadDecimal();
        updateDecimalFormat();
    }

    /**
     * Get decimal count
     */
    public int getDecimalCount() {
        // Precision comes from the driver only when fractional shares are flagged and a driver
        // exists; otherwise quantities are whole numbers.
        if (dealInterface != null && supportFractionalShares && dealInterface.getDriver() != null) {
            return dealInterface.getDriver().getQtyDecimalCount(false);
        }
        return 0;
    }

    /**
     * Get formatted value string
     */
    public String getValueStr() {
        return DecimalFormatUtils.formatDouble(value, decimalFormat);
    }

    public void handleTextChanged(Editable s) {
        String content = s.toString();
        // Parsed from the raw text before any normalization below, so the clamps work on what the
        // user typed.
        value = NumberUtils.parseValue(content);
        if (StringHelper2.isEmpty(content)) {
            setMinusEnabled(false);
        } else {
            setMinusEnabled(true);
        }

        // Handle leading zeros and dots
        if (content.startsWith(".")) {
            // A leading dot clears the field, and the return skips clamping and notification for
            // this pass.
            etInput.setText("");
            return;
        }

        // A leading zero before a value of at least one is dropped, e.g. "05" becomes "5".
        if (value >= 1 && content.startsWith("0")) {
            etInput.setText(content.substring(1));
            etInput.setSelection(etInput.length());
        }

        // Repeated zeros without a dot collapse, e.g. "00" becomes "0", while "0.5" is left alone.
        if (value == 0 && content.startsWith("0") && content.length() > 1 && !content.contains(".")) {
            etInput.setText(content.substring(1));
            etInput.setSelection(etInput.length());
        }
        // Handle decimal precision
        if (decimalCount > 0 && content.contains(".") && content.contains(".")) {
            int index = content.indexOf(".");
            if (content.length() - index - 1 > decimalCount) {
                etInput.setText(StockMarketUtils.formatFixedDecimals(content, decimalCount));
                etInput.setSelection(etInput.length());
            }
        }
        // Validate value
        if (value < 0) {
            value = 0;
        }

        // Values over the cap are clamped and the field is rewritten with the cap at the current
        // precision.
        if (value > limit) {
            value = limit;
            String fillStr = value + "";
            etInput.setText(StockMarketUtils.formatFixedDecimals(fillStr, decimalCount));
            etInput.setSelection(etInput.length());
        }

        // Notify value changed
        if (valueChangeListener != null) {
            // Listeners get the value formatted by decimalFormat, which truncates instead of
            // rounding.
            valueChangeListener.onValueChanged(getValueStr());
        }
        if (etInput.getText() != null) {
            // Subclasses get the field's text after any rewrites above, not the original content.
            onTextValueChanged(etInput.getText().toString());
        }
        // Minus stays disabled while the text is empty.
        setMinusEnabled(!StringHelper2.isEmpty(content));
    }

    /**
     * 文本内容变化时的额外处理（供子类覆写）
     *
     * @param content 当前输入框文本
     */
    protected void onTextValueChanged(String content) {
    }

    /**
     * Dismiss popup window
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Set warehouse percent select listener
     */
    public void setWarehousePercentSelectListener(WarehousePercentSelectListener listener) {
        this.warehousePercentListener = listener;
    }

    /**
     * Set support fractional shares
     */
    public void setSupportFractionalShares(boolean support) {
        this.supportFractionalShares = support;
    }

    /**
     * Set value
     */
    public void setValue(double value) {
        this.value = value;
        // Uses the truncating decimalFormat, unlike setValueStripTrailingZeros, which prints the
        // exact double.
        etInput.setText(getValueStr());
        etInput.setSelection(etInput.length());
    }

    /**
     * Set value stripped
     */
    public void setValueStripTrailingZeros(double value) {
        this.value = value;
        // toPlainString avoids the exponent form stripTrailingZeros gives for 100.0 (1E+2), so the
        // field shows "100"; 1.50 shows "1.5".
        etInput.setText(BigDecimal.valueOf(value).stripTrailingZeros().toPlainString());
        etInput.setSelection(etInput.length());
    }

    /**
     * Warehouse percent select listener interface
     */
    public interface WarehousePercentSelectListener {
        /**
         * index is the popup item value, 1 to 4 in the order the items are listed.
         */
        void onSelect(int index, String displayStr);
    }
}
