/*
 * Binds order rows into the wealth_item_order_normal layout in one of two shapes: viewMode 0 shows
 * last-done price, inline quick price editing and an optional selection checkbox, while any other
 * viewMode shows date, time and price lines. convert fills a row by first calling bindOrderInfo
 * for market, code, name, quantities and status, then sets prices, click handlers, fitted text and
 * the shortcut bar. Row selection lives in the shared ShortCutIdStore set, which onItemChecked
 * writes and convert reads back. The mode setters only store flags that convert reads, so a change
 * shows once rows are rebound.
 */
package com.melritec.mdtrade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import helper.ViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.android.mdtrade.export.entity.OrderCompose;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ActivityUtils;
import com.melritec.common.utils.TextFitUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.mdtrade.dialogs.OrderPendingSubmissionDialog;
import com.melritec.mdtrade.keyboard.KeyboardListener;
import com.melritec.mdtrade.keyboard.QuickPriceKeyBoardUtils;
import com.melritec.mdtrade.manager.OrderShortcutManager;
import com.melritec.mdtrade.manager.ShortCutIdStore;
import com.melritec.mdtrade.utils.OrderItemLayoutHelper;
import com.melritec.mdtrade.utils.OrderUtils;
import com.melritec.mdtrade.widget.order.LeftAdditionOrderLineView;
import com.melritec.mdtrade.widget.order.OrderItemTagListView;
import com.melritec.mdtrade.widget.quick.OrderQuickPriceMinusPlusView2;
import com.melritec.mdtrade.widget.quick.QuickPriceStore;
import com.melritec.trade.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * One instance owns a single keyboard helper and a single shortcut manager, shared by every row it
 * binds.
 */
public class MyOrderAdapter extends BaseQuickAdapter<OrderCompose, BaseViewHolder> {

    /**
     * Handed to each quick price view in convert and hidden on any content click, so at most this
     * one keyboard serves all rows.
     */
    private QuickPriceKeyBoardUtils keyboardUtils;
    private boolean disableItemClick = false;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private final int viewMode;
    private final AccountService accountService;
    private boolean isModifyMode = false;
    /**
     * Adapter-level maps passed into every QuickPriceStore, so whatever they hold outlives a
     * single bind and survives view recycling.
     */
    private HashMap<String, Double> priceMap = new HashMap<>();
    private HashMap<String, Boolean> flagMap = new HashMap<>();
    private boolean selectionMode = false;
    /**
     * Kept in step by the keyboard listener: onShow sets it and onReset clears it.
     */
    public boolean keyboardShowing = false;
    /**
     * Both widths are computed once from isSmall and viewMode and only used when fitting text at
     * the end of convert.
     */
    private int nameWidth;
    private int priceWidth;
    /**
     * Only "2" switches the price column to the executed price; the empty default falls into the
     * last-done branch.
     */
    private String priceDisplayMode = "";
    /**
     * True only when the account service's secure token equals "code_up"; together with
     * swapEnabled it swaps the code and name columns.
     */
    private boolean isCodeUp;
    private boolean swapEnabled = true;
    private OrderShortcutManager actionHelper;

    public MyOrderAdapter(Context context, @Nullable List<OrderCompose> data, int viewMode, boolean isSmall) {
        super(R.layout.wealth_item_order_normal, data);
        this.accountService = RouterTable.INSTANCE.openAccountService().navigation().getService();
        // Read once here; refreshCodeDirection repeats this check when the token may have changed.
        this.isCodeUp = "code_up".equals(accountService.getSecureToken());
        actionHelper = new OrderShortcutManager();
        this.keyboardUtils = new QuickPriceKeyBoardUtils(context, true);
        this.keyboardUtils.setListener(new KeyboardListener() {
            @Override
            public void onShow() {
                keyboardShowing = true;
            }

            @Override
            public void onReset() {
                keyboardShowing = false;
            }
        });
        this.viewMode = viewMode;
        nameWidth = OrderItemLayoutHelper.INSTANCE.getContentWidth(isSmall, viewMode == 0);
        priceWidth = OrderItemLayoutHelper.INSTANCE.getPriceColumnWidth(isSmall, viewMode == 0);
        // Any change reported by the shortcut manager rebinds every row, so each row's shortcut
        // bar is redrawn.
        actionHelper.setListener(this::refreshList);
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setDisableItemClick(boolean disableItemClick) {
        this.disableItemClick = disableItemClick;
    }

    public void setModifyMode(boolean modifyMode) {
        isModifyMode = modifyMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setPriceDisplayMode(String mode) {
        this.priceDisplayMode = mode;
    }

    /**
     * Rereads the token and rebinds all rows, since convert only picks up isCodeUp while binding.
     */
    public void refreshCodeDirection() {
        this.isCodeUp = "code_up".equals(accountService.getSecureToken());
        notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    private void onItemChecked(final OrderCompose item, final SilentCheckBox cb, CompoundButton buttonView, boolean isChecked) {
        if (TextUtils.isEmpty(item.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
        }

        if (isChecked) {
            if (!item.isAttach() && item.getOrder() != null) {
                for (OrderCompose orderCompose : getData()) {
                    if (orderCompose.isAttach() && orderCompose.getOrder() != null && orderCompose.getOrder().getId().equals(item.getId())) {
                        ShortCutIdStore.INSTANCE.getShortCutIds().add(orderCompose.getId());
                    }
                }
            }
            ShortCutIdStore.INSTANCE.getShortCutIds().add(item.getId());
            // Rebinds all rows so attached rows redraw their checkboxes from the updated store.
            notifyDataSetChanged();
        } else {
            if (!item.isAttach() && item.getOrder() != null) {
                for (OrderCompose orderCompose : getData()) {
                    if (orderCompose.isAttach() && orderCompose.getOrder() != null && orderCompose.getOrder().getId().equals(item.getId())) {
                        ShortCutIdStore.INSTANCE.getShortCutIds().remove(orderCompose.getId());
                    }
                }
            }
            ShortCutIdStore.INSTANCE.getShortCutIds().remove(item.getId());
            notifyDataSetChanged();
        }
        // The listener runs after the store is updated, so it sees the new selection.
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(cb, isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void onContentClick(BaseViewHolder helper, OrderCompose item, View v) {
        keyboardUtils.hideKeyboard();
        if (selectionMode) {
            SilentCheckBox checkBox = (SilentCheckBox) helper.getView(R.id.checkbox);
            checkBox.setChecked(!checkBox.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        OrderUtils.Companion companion = OrderUtils.Companion;
        if (companion.hasVisibleActions(item.getButton_control(), item.getOrder_type(), item.isTriggered())) {
            actionHelper.recordPostShortCut(item);
        } else {
            cancelOrder(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void refreshList() {
        notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    private void onDetailClick(BaseViewHolder helper, OrderCompose item, View v) {
        if (selectionMode) {
            SilentCheckBox checkBox = (SilentCheckBox) helper.getView(R.id.checkbox);
            checkBox.setChecked(!checkBox.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ArrayList<String> counterIds = new ArrayList<>();
        counterIds.add(item.getCounterId());
        RouterTable.INSTANCE.openStockDetailPlain(0, counterIds).navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onShowPendingDialog(OrderCompose item, View v) {
        // Skips the dialog when the activity is gone, since showing a dialog on a finished
        // activity fails.
        if (ActivityUtils.isActivityAlive(mContext)) {
            OrderPendingSubmissionDialog.newInstance(item.getStatus()).show(mContext);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindOrderInfo(@NonNull BaseViewHolder holder, OrderCompose item) {
        // The market code is uppercased for both the label and the color lookup, so both use the
        // same key.
        String market = StockMarketUtils.getMarketCode(item.getCounterId());
        holder.setText(R.id.wealth_item_tv_market, market.toUpperCase());
        holder.setTextColor(R.id.wealth_item_tv_market, StockMarketUtils.getMarketColor(market.toUpperCase()));

        String code = item.getOrderShowCode();
        String name = item.getOrderShowName();
        // Swaps only when both flags are true; for example code 700 and name X are shown as X in
        // the code column and 700 in the name column.
        if (swapEnabled && isCodeUp) {
            String temp = code;
            code = name;
            name = temp;
        }

        holder.setText(R.id.wealth_item_tv_code, code);
        holder.setText(R.id.wealth_item_order_normal_tv_name, name);
        holder.setText(R.id.wealth_item_order_normal_tv_quantity, getQuantityText(item));
        holder.setText(R.id.wealth_item_order_normal_tv_executed_quantity, getExecutedQtyText(item));
        holder.setText(R.id.wealth_item_order_normal_tv_action, mContext.getString(item.getActionDescribe()));
        // Action 1 takes the rise color; every other action takes the fall color.
        holder.setTextColor(R.id.wealth_item_order_normal_tv_action, item.getAction() == 1 ? accountService.getRiseColor() : accountService.getFallColor());
        TextView tvStatus = holder.getView(R.id.wealth_item_order_normal_tv_status);
        ImageView ivStatusDesc = holder.getView(R.id.iv_status_desc);
        // leg 订单不显示状态
        if (item.isLeg()) {
            tvStatus.setVisibility(View.GONE);
            ivStatusDesc.setVisibility(View.GONE);
            return;
        }
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(OrderUtils.Companion.getStatusText(mContext, item.getStatus()));
        tvStatus.setTextColor(OrderUtils.Companion.getStatusColor(mContext, item.getStatus()));

        // The info icon and its click handler appear only for items not yet reported; other rows
        // hide it.
        if (OrderUtils.Companion.isNotReportedItem(item)) {
            ivStatusDesc.setVisibility(View.VISIBLE);
            ivStatusDesc.setOnClickListener(v -> onShowPendingDialog(item, v));
        } else {
            ivStatusDesc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderCompose item) {
        if (item == null) {
            return;
        }
        // viewMode is final, so an adapter always takes the same branch here and the padding and
        // width changes never need undoing.
        if (viewMode != 0) {
            LinearLayout llTop2 = helper.getView(R.id.ll_top_2);
            TextView tvTriggerPrice = helper.getView(R.id.wealth_item_order_normal_tv_triger_price);
            TextView tvPrice = helper.getView(R.id.wealth_item_order_normal_tv_price);
            TextView tvExecutedPrice = helper.getView(R.id.wealth_item_order_normal_tv_executed_price);

            tvTriggerPrice.setPaddingRelative(tvTriggerPrice.getPaddingStart(), tvTriggerPrice.getPaddingTop(),
                    0, tvTriggerPrice.getPaddingBottom());
            tvPrice.setPaddingRelative(tvPrice.getPaddingStart(), tvPrice.getPaddingTop(),
                    0, tvPrice.getPaddingBottom());
            tvExecutedPrice.setPaddingRelative(tvExecutedPrice.getPaddingStart(), tvExecutedPrice.getPaddingTop(),
                    0, tvExecutedPrice.getPaddingBottom());

            ViewGroup.LayoutParams params = llTop2.getLayoutParams();
            params.width = mContext.getResources().getDimensionPixelSize(R.dimen.order_item_price_history_width);
            llTop2.setLayoutParams(params);
        }

        LinearLayout clRoot = helper.getView(R.id.cl_order);

        String marketId = StockMarketUtils.getMarketCode(item.getCounterId());

        bindOrderInfo(helper, item);
        if (viewMode != 0) {
            // The L suffix keeps the seconds-to-milliseconds multiplication in long arithmetic, so
            // values above 2147483 seconds cannot overflow int; both strings are formatted in the
            // market's own zone.
            String monthStr = MarketDateUtils.formatDateInZone(item.getTime() * 1000L, marketId, "yyyy.MM.dd", false);
            helper.setText(R.id.wealth_item_order_normal_tv_date, monthStr);
            String timeStr = MarketDateUtils.formatDateInZone(item.getTime() * 1000L, marketId, "HH:mm:ss", true);
            helper.setText(R.id.wealth_item_order_normal_tv_time, timeStr);
            helper.setGone(R.id.ll_top_5, true);
        } else {
            helper.setGone(R.id.ll_top_5, false);
        }


        // ll_top_3 and tag_view_1 depend on viewMode == 0, the opposite of ll_top_5 above.
        helper.setGone(R.id.ll_top_3, viewMode == 0);
        LeftAdditionOrderLineView levelTwoView = helper.getView(R.id.addition_line_view);
        levelTwoView.setStyle(item.getAdditionOrderLineStyle());
        OrderItemTagListView tagView = helper.getView(R.id.tag_view_1);
        // Both tag views get the item, but only tag_view_1 has its visibility switched by
        // viewMode.
        tagView.setData(item);
        OrderItemTagListView tagView2 = helper.getView(R.id.tag_view_2);
        tagView2.setData(item);
        helper.setGone(R.id.tag_view_1, viewMode == 0);
        String[] priceExcuteds = item.getOrderPriceExecuteDisplay2(mContext);

        if (viewMode == 0) {
            helper.setTextColor(R.id.wealth_item_order_normal_tv_triger_price, SkinCompatResources.getColor(mContext, R.color.text_color_1));
            OrderQuickPriceMinusPlusView2 minusPlusView = helper.getView(R.id.quick_minus_plus_view);
            // Mode "2" shows the executed price; otherwise legs and main leg orders get a blank
            // price, and other orders get the last-done price or "--" when it is empty.
            if ("2".equals(priceDisplayMode)) {
                helper.setText(R.id.wealth_item_order_normal_tv_price, item.getExecuted_price());
            } else {
                boolean isLeg = item.isLeg() || item.isMainLegOrder();
                if (!isLeg) {
                    helper.setText(R.id.wealth_item_order_normal_tv_price, TextUtils.isEmpty(item.getLastDone()) ? "--" : item.getLastDone());
                } else {
                    helper.setText(R.id.wealth_item_order_normal_tv_price, "");
                }
            }
            // The executed and trigger price views are updated only when the display array has at
            // least two entries; an empty second entry hides the trigger price view.
            if (!CollectionUtils.isEmpty(priceExcuteds) && priceExcuteds.length > 1) {
                helper.setText(R.id.wealth_item_order_normal_tv_executed_price, StringUtils.replaceSpacesWithNbsp(priceExcuteds[0]));
                if (TextUtils.isEmpty(priceExcuteds[1])) {
                    helper.getView(R.id.wealth_item_order_normal_tv_triger_price).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.wealth_item_order_normal_tv_triger_price).setVisibility(View.VISIBLE);
                    helper.setText(R.id.wealth_item_order_normal_tv_triger_price, StringUtils.replaceSpacesWithNbsp(priceExcuteds[1]));
                }
            }
            // Modifiable items outside selection mode swap the executed price for the quick
            // minus/plus view, wired to the shared keyboard and a store over the shared maps.
            if (OrderUtils.Companion.canModifyItem(item) && !selectionMode) {
                helper.getView(R.id.wealth_item_order_normal_tv_executed_price).setVisibility(View.GONE);
                minusPlusView.setKeyboardUtil(keyboardUtils);
                minusPlusView.setVisibility(View.VISIBLE);
                minusPlusView.setDataCallBack(new QuickPriceStore(item, priceMap, flagMap));
                minusPlusView.setQuickModifyData(item);
            } else {
                helper.getView(R.id.wealth_item_order_normal_tv_executed_price).setVisibility(View.VISIBLE);
                minusPlusView.setVisibility(View.GONE);
            }
            // The checkbox listener is set before its state is restored from ShortCutIdStore, so a
            // recycled view shows this item's selection, not the previous item's.
            if (selectionMode) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clRoot.getLayoutParams();
                params.setMarginStart(DensityUtils.dpToPx(8.0F));
                SilentCheckBox cb = helper.getView(R.id.checkbox);
                cb.setVisibility(View.VISIBLE);
                cb.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, cb, buttonView, isChecked));
                boolean selected = ShortCutIdStore.INSTANCE.getShortCutIds().contains(item.getId());
                cb.setCheckedSilent(selected);
            } else {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) clRoot.getLayoutParams();
                params.setMarginStart(0);
                helper.getView(R.id.checkbox).setVisibility(View.GONE);
            }
        } else {
            // Non-zero modes put the first display line in the trigger price view, the second in
            // the price view (hidden when empty), and the quantity text in the executed price
            // view.
            helper.setText(R.id.wealth_item_order_normal_tv_triger_price, StringUtils.replaceSpacesWithNbsp(priceExcuteds[0]));
            if (TextUtils.isEmpty(priceExcuteds[1])) {
                helper.getView(R.id.wealth_item_order_normal_tv_price).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.wealth_item_order_normal_tv_price).setVisibility(View.VISIBLE);
                helper.setText(R.id.wealth_item_order_normal_tv_price, StringUtils.replaceSpacesWithNbsp(priceExcuteds[1]));
            }
            helper.setText(R.id.wealth_item_order_normal_tv_executed_price, getQuantityText(item));
        }

        clRoot.setOnClickListener(v -> onContentClick(helper, item, v));
        // The listener is cleared explicitly rather than left alone, because a recycled view would
        // otherwise keep the previous row's detail handler; main leg orders never open the detail.
        if (disableItemClick) {
            helper.getView(R.id.ll_top_1).setOnClickListener(null);
        } else {
            if (item.isMainLegOrder()) {
                helper.getView(R.id.ll_top_1).setOnClickListener(null);
            } else {
                helper.getView(R.id.ll_top_1).setOnClickListener(v -> onDetailClick(helper, item, v));
            }
        }

        //添加自适应
        TextView tvName = helper.getView(R.id.wealth_item_order_normal_tv_name);
        // Fitting runs after all texts are set because it reads each view's current text; the name
        // uses nameWidth and the three price views use priceWidth.
        TextFitUtils.Companion.applyFittedText(tvName, tvName.getText().toString(), nameWidth, 14, 6);
        TextView tvPrice = helper.getView(R.id.wealth_item_order_normal_tv_price);
        TextFitUtils.Companion.applyFittedText(tvPrice, tvPrice.getText().toString(), priceWidth, 12, 6);
        TextView tvExecutedPrice = helper.getView(R.id.wealth_item_order_normal_tv_executed_price);
        TextFitUtils.Companion.applyFittedText(tvExecutedPrice, tvExecutedPrice.getText().toString(), priceWidth, 14, 6);
        TextView tvTriggerPrice = helper.getView(R.id.wealth_item_order_normal_tv_triger_price);
        TextFitUtils.Companion.applyFittedText(tvTriggerPrice, tvTriggerPrice.getText().toString(), priceWidth, 12, 6);

        LinearLayout container = helper.getView(R.id.ll_action);
        // Each row's shortcut bar is rebuilt by the shared manager from this item.
        actionHelper.bindShortcutBar(container, item);
    }

    private void cancelOrder(OrderCompose item) {
        // Reports a behavior event with the item id, using code 70014 in modify mode and 30004
        // otherwise, then opens the order detail for the item's account channel, org, aaid, id and
        // attach flag.
        if (item == null) return;
        if (isModifyMode) {
            LbTrackerManager.reportBehaviorWithDetail("70014", 1, item.getId());
        } else {
            LbTrackerManager.reportBehaviorWithDetail("30004", 2, item.getId());
        }
        RouterTable.INSTANCE.openOrderDetail(item.getAccount_channel(), item.getOrg_id(), item.getAaid(),
                item.getId(), item.isAttach()).navigation();
    }

    private String getExecutedQtyText(OrderCompose order) {
        // Legs show no executed quantity; option counters wrap the quantity in the option unit
        // string.
        if (order.isLeg()) {
            return "";
        }
        String qty = order.getExecuted_qty();
        return (StockMarketUtils.isOp(order.getCounterId()) ? mContext.getString(R.string.market_option_unit, qty) : qty);
    }

    private String getQuantityText(OrderCompose order) {
        // Legs and main leg orders always show the raw quantity; only other option orders get the
        // unit string.
        String qty = order.getQuantity();
        boolean isLeg = order.isLeg() || order.isMainLegOrder();

        return (isLeg || !StockMarketUtils.isOp(order.getCounterId()) ? qty : mContext.getString(R.string.market_option_unit, qty));
    }

    /**
     * Takes effect on the next bind; it does not rebind rows by itself.
     */
    public void setSwapEnabled(boolean enabled) {
        this.swapEnabled = enabled;
    }

    /**
     * Exposes the shared keyboard helper so the host can control the same keyboard the rows use.
     */
    public QuickPriceKeyBoardUtils getKeyboardUtils() {
        return keyboardUtils;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The style is applied once per created holder rather than on every bind, since these
        // views are reused across rows.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ViewHelper.applyStyle((TextView) holder.getView(R.id.wealth_item_order_normal_tv_name));
        ViewHelper.applyStyle((TextView) holder.getView(R.id.wealth_item_tv_market));
        ViewHelper.applyStyle((TextView) holder.getView(R.id.wealth_item_tv_code));
        return holder;
    }
}
