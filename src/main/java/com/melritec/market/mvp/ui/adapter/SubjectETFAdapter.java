/*
 * Shows themed subjects in a grouped RecyclerView. Each group header shows the subject's name,
 * banner and description, and its children are the subject's stocks with price and percent change.
 * Quotes are read from QuoteDataCenter's cache at bind time and are not fetched here, so shown
 * prices change only when rows are rebound. setData swaps the subject list and redraws everything;
 * until then there are no groups. Rise, fall and flat colours come from the account service.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockSubject;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class SubjectETFAdapter extends GroupedRecyclerViewAdapter {

    private List<StockSubject> subjects;

    /**
     * Resolved once when the adapter is created; its colour getters are read on every child bind.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    public SubjectETFAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        // A null or empty subject list gives zero groups, so no other callback indexes into it.
        return CollectionUtils.isEmpty(subjects) ? 0 : subjects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Stock> stocks = subjects.get(groupPosition).getStocks();
        // A subject with no stocks still shows its header, because hasHeader is true for every
        // group.
        return CollectionUtils.isEmpty(stocks) ? 0 : stocks.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.market_item_subject_etf_group;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.market_item_subject_etf_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        StockSubject subject = subjects.get(groupPosition);
        holder.setText(R.id.market_tv_rank_item_group_name, subject.getName());

        ImageView ivCover = holder.get(R.id.market_iv_subject_item_group_cover);
        // The placeholder id is resolved through the skin library, so the fallback banner follows
        // the active skin.
        int defaultResId = SkinCompatResources.getTargetResId(mContext, R.mipmap.common_place_holder_banner);
        ImageLoader2.loadPlaceholderRes(ivCover, subject.getBanner_url(), defaultResId);

        holder.setText(R.id.market_iv_subject_item_group_desc, subject.getDescription());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        Stock stock = subjects.get(groupPosition).getStocks().get(childPosition);
        holder.setText(R.id.market_tv_rank_item_group_name, stock.getName());

        // Lookup by counter id; a null result means no cached quote, and the row falls back to
        // placeholders for both price and change.
        Stock quote = QuoteDataCenter.getInstance().getCachedStock(stock.getCounter_id());
        StringBuilder sb = new StringBuilder();
        if (quote != null) {
            String lastDone = quote.getLast_done();
            // A missing last price shows the placeholder text, but the change below is still
            // computed and shown.
            if (!TextUtils.isEmpty(lastDone)) {
                sb.append(lastDone).append("\t\t");
            } else {
                sb.append(mContext.getString(R.string.market_text_placeholder)).append("\t\t");
            }
            // chg > 0 uses the rise colour, chg < 0 the fall colour, and exactly 0 the flat
            // colour. Price and signed percentage share one TextView, separated by two tabs.
            double chg = StockMarketUtils.getScaledChange(quote.getPrev_close(), lastDone);
            if (chg != 0) {
                boolean isRise = chg > 0 ? true : false;
                int market_buy_color = accountService.getRiseColor();
                int market_sell_color = accountService.getFallColor();
                holder.setTextColor(R.id.market_tv_market_item_price, isRise ? market_buy_color : market_sell_color);
            } else {
                int text_normal_color = accountService.getFlatColor();
                holder.setTextColor(R.id.market_tv_market_item_price, text_normal_color);
            }
            sb.append(StockMarketUtils.formatSignedPercent2(chg));
            holder.setText(R.id.market_tv_market_item_price, sb.toString());
            // The delay marker is hidden in both branches.
            holder.setVisible(R.id.market_tv_market_item_delay, false);
        } else {
            holder.setVisible(R.id.market_tv_market_item_delay, false);
            sb.append(mContext.getString(R.string.market_text_placeholder)).append("\t\t")
                    .append(mContext.getString(R.string.market_text_placeholder));
            holder.setText(R.id.market_tv_market_item_price, sb.toString());
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws every group.
     */
    public void setData(List<StockSubject> stockSubjects) {
        this.subjects = stockSubjects;
        notifyDataChanged();
    }
}
