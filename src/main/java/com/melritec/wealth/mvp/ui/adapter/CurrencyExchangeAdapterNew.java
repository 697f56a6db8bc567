/*
 * Binds a grouped, sectioned list of ExchangeRecord items: month headers, plus rows showing the
 * source and target amounts with currency names, the date, the origin and the state. A month
 * header that equals the current month is shown with the localized "this month" label instead. For
 * the converted side, the row uses finish_amount once it is non-zero and otherwise the estimate,
 * which is marked with an estimate prefix. Rows can be swiped only when the record can be
 * cancelled. A successful cancel marks the item locally and redraws the list, and row taps are
 * passed to the optional click listener.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.adapter.BaseSortDataAdapter;
import com.melritec.wealth.mvp.model.entity.ExchangeRecord;
import com.melritec.wealth.mvp.ui.activity.RecordCancelInterface;
import com.melritec.wealth.service.RecordCancelHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.melritec.libpierui.widget.SwipeItemLayout;

import skin.support.content.res.SkinCompatResources;

public class CurrencyExchangeAdapterNew extends BaseSortDataAdapter<ExchangeRecord> {
    /**
     * Localized label that replaces the current month's header title.
     */
    private final String mMonthNowString;
    /**
     * Current month formatted with the core_time_style7 pattern, computed once at construction; a
     * header title is swapped only when it equals this string exactly.
     */
    private final String mMonthNow;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().target();
    private OnExchangeRecordItemClickListener onExchangeRecordItemClickListener;
    /**
     * When true, every section reports a header whatever the base rule says; see hasHeader.
     */
    private boolean mUnsold;

    public CurrencyExchangeAdapterNew(Context context) {
        super(context);
        Resources resources = context.getResources();

        mMonthNowString = resources.getString(R.string.wealth_this_month);
        mMonthNow = DateUtils.formatDate(System.currentTimeMillis(), resources.getString(R.string.core_time_style7));
    }

    @Override
    protected void bindHeaderViewHolder(BaseViewHolder holder, String title) {
        // The isEmpty check also keeps a null title away from equals.
        if (!TextUtils.isEmpty(title) && title.equals(mMonthNow)) {
            title = mMonthNowString;
        }
        int id = R.id.wealth_tv_record_head_time;
        TextViewHelper.setBoldStroke((TextView) holder.get(id));
        holder.setText(id, title);
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.wealth_item_currency_exchange_record;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.wealth_item_fund_record_head;
    }

    public void setOnExchangeRecordItemClickListener(OnExchangeRecordItemClickListener
                                                             onExchangeRecordItemClickListener) {
        this.onExchangeRecordItemClickListener = onExchangeRecordItemClickListener;
    }

    @Override
    public boolean hasHeader(int sectionIndex) {
        // ORs the base rule with mUnsold; setUnsold itself triggers no redraw, so callers refresh
        // the list for a change to show.
        return super.hasHeader(sectionIndex) || mUnsold;
    }

    public void setUnsold(boolean unsold) {
        mUnsold = unsold;
    }

    @Override
    public void bindChildViewHolder(BaseViewHolder holder, final ExchangeRecord item, boolean
            isLast) {
        int id;

        String score;

        // A non-zero finish_amount is used as the final amount; otherwise the estimate is shown
        // and the matching estimate prefix is made visible further down.
        boolean isCash = NumberUtils.parseDouble(item.finish_amount) != 0;

        if (isCash) {
            score = item.finish_amount;

        } else {
            score = item.getEstimateAmount();
        }

        String to;
        String from;

        // The record's own amount is the source side when the direction is forward and the target
        // side otherwise, and score fills the other side; for example forward with amount 100 and
        // finish_amount 13.2 shows 100 as from and 13.2 as to.
        if (item.isDirectionForward()) {
            to = score;
            from = item.getAmount();
        } else {
            to = item.getAmount();
            from = score;
        }

        // From always goes through formatNegative and to through formatPositive, whatever the
        // direction; the currency suffix is appended later only if the code is found.
        String fromCurrency = AmountFormatter.Companion.formatNegative(NumberUtils.parseBigDecimal(from));
        String toCurrency = AmountFormatter.Companion.formatPositive(NumberUtils.parseBigDecimal(to));


        // 创建日期
        id = R.id.wealth_item_exchange_tv_date;
        holder.setText(id, DateUtils.formatShortDate(item.getCreatedAt()));


        // 起始币种
        Currency fromCurrencyObject = CurrencyManager.getInstance().findCurrencyByCode(item.getFrom());

        // An unknown currency code leaves the amount without a suffix and skips setting the name
        // view.
        if (fromCurrencyObject != null) {
            fromCurrency += " " + fromCurrencyObject.getSimpleEnName();


            // 币种名称
            id = R.id.wealth_item_exchange_tv_from_amount_name;
            holder.setText(id, fromCurrencyObject.getName());
        }

        // 起始金额
        id = R.id.wealth_item_exchange_tv_original_amount;
        holder.setText(id, fromCurrency);

        View tvFromEstimatePrefix = holder.get(R.id.wealth_currency_record_estimate_prefix);
        View tvToEstimatePrefix = holder.get(R.id.wealth_currency_record_estimate_prefix_from);

        // The prefix is shown beside whichever side holds score: tvToEstimatePrefix for forward,
        // tvFromEstimatePrefix otherwise; both are hidden when a final amount exists.
        if (isCash) {
            tvToEstimatePrefix.setVisibility(View.GONE);
            tvFromEstimatePrefix.setVisibility(View.GONE);
        } else {
            if (item.isDirectionForward()) {
                tvFromEstimatePrefix.setVisibility(View.GONE);
                tvToEstimatePrefix.setVisibility(View.VISIBLE);
            } else {
                tvFromEstimatePrefix.setVisibility(View.VISIBLE);
                tvToEstimatePrefix.setVisibility(View.GONE);
            }
        }

        // 中间的图标
        id = R.id.wealth_item_exchange_tag;
        ImageView imageView = (ImageView) holder.get(id);
        // mutate() gives this drawable its own state so the tint does not spread to other users of
        // the same resource; both drawable and color are read through the skin resources on each
        // bind, so they follow the active skin.
        final Drawable drawable = SkinCompatResources.getDrawable(mContext, R.mipmap.wealth_ic_exchange);
        drawable.mutate().setTint(SkinCompatResources.getColor(mContext, R.color.text_color_1));
        imageView.setImageDrawable(drawable);


        // 目标币种
        Currency toCurrencyObject = CurrencyManager.getInstance().findCurrencyByCode(item
                .getTo());

        if (toCurrencyObject != null) {
            String currencyName = toCurrencyObject.getSimpleEnName();

            // 币种名称
            id = R.id.wealth_item_exchange_tv_to_amount_name;
            holder.setText(id, toCurrencyObject.getName());


            toCurrency += " " + currencyName;
        }

        // 目标金额
        id = R.id.wealth_item_exchange_tv_exchange_amount;
        holder.setText(id, toCurrency);

        SwipeItemLayout swipeLayout = (SwipeItemLayout) holder.get(R.id.swipe_layout);
        // Swipe, which reveals the cancel button, is enabled only when the record's can_cancel
        // flag is set.
        swipeLayout.setSwipeEnable(item.isCan_cancel());
        swipeLayout.setOnClickListener(v -> {
            if (onExchangeRecordItemClickListener != null) {
                onExchangeRecordItemClickListener.onItemClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // 来源
        String state = item.getStateString(mContext);

        String source = item.getOrigin();

        // The " | " separator is prepended to the origin only when both origin and state text are
        // non-empty.
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(state)) {
            source = " | " + source;
        }

        id = R.id.wealth_item_exchange_tv_exchange_source;
        holder.setText(id, source);


        // 状态
        id = R.id.wealth_item_exchange_tv_exchange_state;
        holder.setText(id, state);
        holder.setTextColor(id, item.getStateColor(mContext));

        holder.get(R.id.wealth_exchange_record_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reports the fixed behavior event before the cancel flow starts.
                LbTrackerManager.reportBehaviorDefault("30022", 1);
                // Casts mContext to FragmentActivity, so the adapter must be built with an
                // activity context; any other Context type throws ClassCastException on tap.
                RecordCancelHelper.INSTANCE.cancelExchangeRecord(((FragmentActivity) mContext).getSupportFragmentManager(), item, new RecordCancelInterface() {
                    @Override
                    public void onCancelSuccess() {
                        // The record is updated in place to state 5 and the whole list is rebound,
                        // so the state text and color are recomputed from the item without
                        // reloading data.
                        item.setState(5);
                        notifyDataSetChanged();
                    }
                }, RecordCancelHelper.CancelSource.SOURCE_EXCHANGE_LIST);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Abstract class, so listeners are supplied as subclasses; onItemClick receives the record
     * bound to the tapped row.
     */
    public static abstract class OnExchangeRecordItemClickListener {
        /**
         * 点击事件
         *
         * @param item 数据
         */
        protected abstract void onItemClick(ExchangeRecord item);

    }
}
