/*
 * Shows dividend records, one row per DividendDetail, putting its description, record date,
 * ex-date and payment date into four text views as they come. The list given to the constructor is
 * also kept here so each bind can compare a row's adapter position with the list size and hide the
 * divider on the row that matches.
 */
package com.melritec.market.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.DividendDetail;

import java.util.List;

public class DividendListAdapter extends BaseQuickAdapter<DividendDetail, DividendListAdapter.DividendViewHolder> {
    /**
     * The constructor's list, used only for the divider check. When it is null or empty, every row
     * shows its divider.
     */
    private final List<DividendDetail> dividends;

    public DividendListAdapter(@Nullable List<DividendDetail> data) {
        super(R.layout.market_item_dividend_list, data);
        this.dividends = data;
    }

    @Override
    protected void convert(@NonNull DividendViewHolder helper, DividendDetail item) {
        // The fields are shown as given, with no date or amount formatting here.
        helper.tvTitleAmount.setText(item.desc);
        helper.tvRecordDate.setText(item.record_date);
        helper.tvExDate.setText(item.ex_date);
        helper.tvPaymentDate.setText(item.payment_date);
        // Hides the divider when the adapter position equals the list size, which counts any
        // header before the rows. Otherwise it is made visible, so recycled holders show it
        // again.
        if(!CollectionUtils.isEmpty(dividends) && helper.getAdapterPosition() == dividends.size()){
            // Example: one header and three dividends put the rows at positions 1 to 3, so only
            // position 3 loses its divider. With no header, the last row sits at position 2 and
            // every divider shows.
            helper.divider.setVisibility(View.GONE);
        } else {
            helper.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife binds these views in the constructor, through the holder's binding class.
     */
    static class DividendViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_title_amount)
        TextView tvTitleAmount;
        @BindView(R2.id.tv_record_date)
        TextView tvRecordDate;
        @BindView(R2.id.tv_ex_date)
        TextView tvExDate;
        @BindView(R2.id.tv_payment_date)
        TextView tvPaymentDate;
        @BindView(R2.id.divider)
        View divider;

        public DividendViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
