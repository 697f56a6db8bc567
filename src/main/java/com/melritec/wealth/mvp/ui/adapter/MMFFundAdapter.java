/*
 * Shows fund recommendation items as rows with name, currency and a signed, colour-coded seven-day
 * yield, opening the item's counter page and reporting a tracking event on tap. Each item carries
 * an isLast flag that adaptData sets whenever a list is handed in, through the constructor or
 * setNewData, and convert reads that flag to hide the divider under the final row.
 */
package com.melritec.wealth.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.view.widget.DebouncedClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.webview.WebNavigator;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.entity.MMFRecommend;
import com.melritec.wealth.util.ProfitColorHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class MMFFundAdapter extends BaseQuickAdapter<MMFRecommend, MMFFundAdapter.MMFRecommendHolder> {

    public MMFFundAdapter(@Nullable List<MMFRecommend> data) {
        super(R.layout.wealth_item_mmf_fund, data);
        adaptData(data);
    }

    /**
     * Marks only the last element as isLast and clears the flag on all others, so a list of three
     * gets false, false, true; null or empty lists are left untouched. The items themselves are
     * changed in place.
     */
    private void adaptData(@Nullable List<MMFRecommend> data) {
        if (!CollectionUtils.isEmpty(data)) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                data.get(i).isLast = i == size - 1;
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<MMFRecommend> data) {
        // Flags are set before the list reaches the base adapter, so rows bound afterwards already
        // see the new last item.
        adaptData(data);
        super.setNewData(data);
    }

    @Override
    protected void convert(@NonNull MMFRecommendHolder holder, MMFRecommend item) {
        holder.mTvName.setText(item.name);
        holder.mTvCurrency.setText(item.currency);
        String value = ProfitColorHelper.INSTANCE.addSignPrefix(item.seven_day_annualized_yield);
        holder.mTvPL.setText(value);
        // Colour is chosen from the prefixed string, so the text and its colour follow the same
        // sign.
        ProfitColorHelper.INSTANCE.setColorBySign(holder.mTvPL, value);
        holder.convertView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                try {
                    // The name is URL-encoded as UTF-8 before being passed to the page; the
                    // encoding exception cannot occur for UTF-8, which every Java platform
                    // supports.
                    WebNavigator.openCounterPage(item.counter_id, URLEncoder.encode(item.name, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                LbTrackerManager.reportBehaviorWithDetail("20001", 23, item.counter_id);
            }
        });
        TextViewHelper.setBoldStroke(holder.mTvName);
        // Rows are recycled, so visibility is set in both cases rather than only hidden.
        holder.getView(R.id.view_divider).setVisibility(item.isLast ? View.GONE : View.VISIBLE);
    }

    static class MMFRecommendHolder extends BaseViewHolder {
        @BindView(R2.id.tv_mmf_name)
        public TextView mTvName;
        @BindView(R2.id.tv_mmf_currency)
        public TextView mTvCurrency;
        @BindView(R2.id.tv_seven_pl)
        public TextView mTvPL;
        @BindView(R2.id.tv_seven_pl_label)
        public TextView mTvLabel;

        public MMFRecommendHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
