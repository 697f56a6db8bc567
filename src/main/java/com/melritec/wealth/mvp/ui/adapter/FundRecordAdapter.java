/*
 * Binds a grouped list of FundRecord items under month headers, showing the current month's header
 * as the localized "this month" label. Each row shows the type name, the amount with its currency
 * and a description, optionally joined with the quantity description. The row's time comes from
 * done_at or created_at, depending on setNeedUseDoneAt. The divider runs full width when isLast is
 * true and is inset by 20dp otherwise. Taps open the record detail only while the remote
 * cash-record-detail flag is on.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.adapter.BaseSortDataAdapter;
import com.melritec.wealth.mvp.model.entity.FundRecord;
import com.melritec.wealth.util.RecordRouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 记录交易
 *
 */
public class FundRecordAdapter extends BaseSortDataAdapter<FundRecord> {
    private final String mMonthNowString;
    private final String mMonthNow;
    /**
     * Read at bind time, so a change shows only after the rows are rebound.
     */
    private boolean mUseDoneAt = false;

    public FundRecordAdapter(Context context) {
        super(context);
        Resources resources = context.getResources();
        mMonthNowString = resources.getString(R.string.wealth_this_month);
        mMonthNow = DateUtils.formatDate(System.currentTimeMillis(), resources.getString(R.string.core_time_style7));
    }

    @Override
    protected void bindHeaderViewHolder(BaseViewHolder holder, String title) {
        if (!TextUtils.isEmpty(title) && title.equals(mMonthNow)) {
            title = mMonthNowString;
        }
        int id = R.id.wealth_tv_record_head_time;
        TextViewHelper.setBoldStroke((TextView) holder.get(id));
        holder.setText(id, title);
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.wealth_item_fund_record;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.wealth_item_fund_record_head;
    }

    /**
     * if set mUseDoneAt = true ,use done_at field instead of created_at
     */
    public void setNeedUseDoneAt(boolean mUseDoneAt) {
        this.mUseDoneAt = mUseDoneAt;
    }

    @Override
    public void bindChildViewHolder(BaseViewHolder holder, final FundRecord item, boolean
            isLast) {
        holder.setText(R.id.tv_title, item.type_name);
        long time;
        if (mUseDoneAt) {
            time = item.getDone_at();
        } else {
            time = item.getCreatedAt();
        }
        // Chinese locales get the fixed DATE_TIME_FORMAT timestamp, and all others get DateUtils'
        // default date format.
        if (LanguageUtils.isChineseLocale()) {
            holder.setText(R.id.tv_time, DateUtils.formatTimestamp(time, DateUtils.DATE_TIME_FORMAT));
        } else {
            holder.setText(R.id.tv_time, DateUtils.formatDefaultDate(time));
        }
        holder.setText(R.id.tv_amount, HoldUtils.formatValueWithUnit(item.currency, item.amount));

        // A null description is treated as empty so the builder and separator check work.
        String description = item.description == null ? "" : item.description;
        StringBuilder descriptionSb = new StringBuilder(description);
        // The quantity text is added only when both it and stock_quantity are non-empty, and " | "
        // only when a description precedes it: "Dividend" plus "10 shares" gives "Dividend | 10
        // shares", while an empty description gives just "10 shares".
        if (!TextUtils.isEmpty(item.quantity_description) && !TextUtils.isEmpty(item.stock_quantity)) {
            if (descriptionSb.length() > 0) {
                descriptionSb.append(" | ");
            }
            descriptionSb.append(item.quantity_description);
        }
        holder.setText(R.id.tv_description, descriptionSb.toString());

        int margin;
        // The cast requires the divider's parent to be a ConstraintLayout; both branches set the
        // margins because holders are reused between rows.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.get(R.id.divider).getLayoutParams();
        if (isLast) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
            holder.get(R.id.divider).setLayoutParams(layoutParams);
        } else {
            margin = DimenUtils.dpToPx(20.0F);
            layoutParams.setMarginStart(margin);
            layoutParams.setMarginEnd(margin);
            holder.get(R.id.divider).setLayoutParams(layoutParams);
        }

        holder.get(R.id.rootContainer).setOnClickListener(v -> {
            // The flag is checked at click time rather than at bind time; the click is tracked
            // whether or not the detail opens.
            if (RemoteFeatureConfig.INSTANCE.isCashRecordDetail()) {
                RecordRouter.INSTANCE.openRecordDetail(mContext, item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
