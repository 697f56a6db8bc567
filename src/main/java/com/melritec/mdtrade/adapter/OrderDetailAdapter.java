/*
 * Binds a list mixing two row kinds: items of type 1 are cast to OrderDetailItem and shown as a
 * title/value row, and items of type 2 are cast to GridOrderDetailItem and shown as a card of
 * grid-order trigger values. convert picks the branch by item type, so each item's getItemType
 * must match its real class or the cast fails. A type 1 row can open a status explanation dialog,
 * run the item's own click handler, or copy its value, and each tap is reported to the analytics
 * helper. The account service supplies the rise and fall colours for the card's sell and buy
 * labels.
 */
package com.melritec.mdtrade.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.mdtrade.data.entity.GridOrderDetailItem;
import com.melritec.mdtrade.data.entity.OrderDetailItem;
import com.melritec.mdtrade.dialogs.OrderPendingSubmissionDialog;
import com.melritec.trade.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class OrderDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Registers a layout per item type. These type numbers are the same ones convert tests, so a
     * new row kind needs an entry in both places.
     */
    public OrderDetailAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.wealth_item_order_detail);
        addItemType(2, R.layout.item_grid_order_grid_detail);
    }

    /**
     * Resolved once per adapter through the router. convert reads the rise and fall colours from
     * it for every type 2 card.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();

    /**
     * Shown in place of a trigger quantity that is null or empty on a grid card.
     */
    private String placeholder = AppContextHolder.getApp().getString(R.string.common_text_placeholder);

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == 1) {
            OrderDetailItem orderDetailItem = (OrderDetailItem) item;
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvContent = helper.getView(R.id.tv_content);
            TextView ivTag = helper.getView(R.id.iv_tag);
            ImageView ivDesc = helper.getView(R.id.iv_status_desc);
            // A literal title string wins. The string resource id is used only when that string is
            // null or empty.
            if (TextUtils.isEmpty(orderDetailItem.titleRes)) {
                tvTitle.setText(orderDetailItem.titleResId);
            } else {
                tvTitle.setText(orderDetailItem.titleRes);
            }
            // The empty branch clears the text explicitly because the view holder is recycled and
            // would otherwise keep the previous row's value.
            if (!TextUtils.isEmpty(orderDetailItem.content)) {
                tvContent.setText(orderDetailItem.content);
            } else {
                tvContent.setText("");
            }
            // Only these four status values, compared without case, show the info icon. Any other
            // status, including null, hides it.
            if ("NotReported".equalsIgnoreCase(orderDetailItem.status)
                    || "ReplacedNotReported".equalsIgnoreCase(orderDetailItem.status)
                    || "ProtectedNotReported".equalsIgnoreCase(orderDetailItem.status)
                    || "VarietiesNotReported".equalsIgnoreCase(orderDetailItem.status)) {
                ivDesc.setVisibility(View.VISIBLE);
                ivDesc.setOnClickListener(v -> showPendingSubmissionDialog(orderDetailItem, v));
            } else {
                ivDesc.setVisibility(View.GONE);
            }
            tvContent.setTextColor(orderDetailItem.color);
            ivTag.setVisibility(orderDetailItem.tagVisable ? View.VISIBLE : View.GONE);
            // The arrow takes precedence over copy when both flags are set. Each branch sets both
            // the listener and the end drawable, and the last branch clears them, so a recycled
            // view never keeps another row's click action or icon.
            if (orderDetailItem.showArrow) {
                tvContent.setOnClickListener(v -> {
                    orderDetailItem.onItemClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(mContext, R.mipmap.common_arrow_right), null);
            } else if (orderDetailItem.showCopy) {
                tvContent.setOnClickListener(v -> copyContent(orderDetailItem, v));
                tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(mContext, R.mipmap.common_icon_copy_left), null);
            } else {
                tvContent.setOnClickListener(null);
                tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else if (item.getItemType() == 2) {
            TextView current_base_price = helper.getView(R.id.tv_current_base_price);
            TextView tv_rise_value = helper.getView(R.id.tv_rise_value);
            TextView tv_fall_back_value = helper.getView(R.id.tv_fall_back_value);
            TextView tv_sell_at_value = helper.getView(R.id.tv_sell_at_value);
            TextView tv_fall_value = helper.getView(R.id.tv_fall_value);
            TextView tv_rise_back_value = helper.getView(R.id.tv_rise_back_value);
            TextView tv_buy_at_value = helper.getView(R.id.tv_buy_at_value);
            TextView tv_buy_at = helper.getView(R.id.tv_buy_at);
            TextView tv_sell_at = helper.getView(R.id.tv_sell_at);
            GridOrderDetailItem gridOrderDetailItem = (GridOrderDetailItem) item;
            current_base_price.setText(AppContextHolder.getContext().getString(R.string.trade_base_price2, gridOrderDetailItem.current_base_price));
            tv_rise_value.setText(gridOrderDetailItem.triggerUp);
            tv_fall_back_value.setText(gridOrderDetailItem.pullback);
            // Trigger values are written as given. Only the two quantities fall back to the
            // placeholder, and the prices pass to the format string unchanged.
            String sellNumber = TextUtils.isEmpty(gridOrderDetailItem.trigger_sell_quantity) ? placeholder : gridOrderDetailItem.trigger_sell_quantity;
            tv_sell_at_value.setText(AppContextHolder.getContext().getString(R.string.trade_qty_plus_price, sellNumber, gridOrderDetailItem.trade_up_sell_price));
            tv_fall_value.setText(gridOrderDetailItem.triggerDown);
            tv_rise_back_value.setText(gridOrderDetailItem.rebound);
            String buyNum = TextUtils.isEmpty(gridOrderDetailItem.trigger_buy_quantity) ? placeholder : gridOrderDetailItem.trigger_buy_quantity;
            tv_buy_at_value.setText(AppContextHolder.getContext().getString(R.string.trade_qty_plus_price, buyNum, gridOrderDetailItem.trade_down_buy_price));
            String buyPriceStr = AppContextHolder.getContext().getString(R.string.trade_buy_price);
            // The coloured prefix runs from the start up to the first space. For a label such as
            // "Buy at", index is 3, so only "Buy" takes the fall colour. With no space, index
            // becomes 0 and the span is empty, so the whole label keeps its default colour.
            int index = buyPriceStr.indexOf(" ");
            if (index < 0) {
                index = 0;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(new SpannedString(buyPriceStr));
            builder.setSpan(new ForegroundColorSpan(accountService.getFallColor()), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_buy_at.setText(builder);


            // Same prefix rule as the buy label, but coloured with the rise colour.
            String sellPriceStr = AppContextHolder.getContext().getString(R.string.trade_sell_price);
            int index1 = sellPriceStr.indexOf(" ");
            if (index1 < 0) {
                index1 = 0;
            }
            SpannableStringBuilder builder1 = new SpannableStringBuilder(new SpannedString(sellPriceStr));
            builder1.setSpan(new ForegroundColorSpan(accountService.getRiseColor()), 0, index1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_sell_at.setText(builder1);
        }
    }

    /**
     * Opens the dialog for this row's status from the adapter's context, then reports the tap to
     * analytics.
     */
    @SensorsDataInstrumented
    private void showPendingSubmissionDialog(OrderDetailItem orderDetailItem, View v) {
        OrderPendingSubmissionDialog.newInstance(orderDetailItem.status).show(mContext);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Copies the row's value to the clipboard and shows a toast. An empty value copies nothing and
     * shows no toast, but the tap is still reported to analytics on both paths.
     */
    @SensorsDataInstrumented
    private void copyContent(OrderDetailItem orderDetailItem, View v) {
        if (TextUtils.isEmpty(orderDetailItem.content)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        StringUtils.copyText(mContext, orderDetailItem.content);
        ToastUtils.showDToastRes(com.melritec.common.R.string.common_tip_copied);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
