/*
 * Lists the stocks of a concept ranking, one StockListItemView per row, with every row's
 * horizontal columns scrolling together. convert registers each row's scroller with the shared
 * ScrollSyncManager and records the holder. It also gives the row its position plus the counter
 * ids of the whole list in list order. Tag display can be switched at runtime, which rebinds every
 * row.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.ConceptRankItemModel;
import com.melritec.market.mvp.model.ConceptRankStockModel;
import com.melritec.market.widget.StockListItemView;

import java.util.ArrayList;
import java.util.List;

public class ConstituentStockAdapter extends BaseQuickAdapter<ConceptRankItemModel, ConstituentStockAdapter.ConstituentStockViewHolder> {
    private final AccountService accountService;
    private final Context context;
    private IndustryCompareDataContentAdapter.ScrollListener listener;
    private boolean showIndicator = true;
    private boolean showTags = true;
    private ScrollSyncManager scrollSync;
    private final boolean highlightEnabled;
    private final List<ConstituentStockViewHolder> boundHolders = new ArrayList<>();
    private int selectedPosition=0;
    /**
     * The context comes from the fragment, and the account service is fetched once from the router
     * table.
     */
    public ConstituentStockAdapter(Fragment fragment, @Nullable List<ConceptRankItemModel> data, boolean highlightEnabled, ScrollSyncManager scrollSync) {
        super(R.layout.market_item_constituent_stock, data);
        this.context = fragment.getContext();
        this.highlightEnabled = highlightEnabled;
        this.scrollSync = scrollSync;
        accountService = RouterTable.INSTANCE.openAccountService().get();
    }

    /**
     * Only rebinds the rows; the data list itself is left unchanged.
     */
    public void clear() {
        super.notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull ConstituentStockViewHolder holder, ConceptRankItemModel item) {
        // Runs on every bind, including rebinds of a reused holder; boundHolders still keeps each
        // holder only once.
        scrollSync.addScroll(holder.stockListItemView.getScroller());
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }
        // getCounterIds builds the full id list anew on each bind, so its order matches the layout
        // positions at that moment.
        holder.stockListItemView.setClickListenersWithCallback(holder.getLayoutPosition(),getCounterIds());
        holder.stockListItemView.bindConceptItem(item, showTags, highlightEnabled);
        ConceptRankStockModel stock = item.getStock();
        holder.stockListItemView.setStockTags(stock.getTags());
    }

    /**
     * One counter id per row in list order, so index i holds the stock at position i.
     */
    public ArrayList<String> getCounterIds(){
        ArrayList<String> counterIds=new ArrayList<>();
        for (ConceptRankItemModel item:this.mData){
            counterIds.add(item.getStock().getCounter_id());
        }
        return counterIds;
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    public void setListener(IndustryCompareDataContentAdapter.ScrollListener listener) {
        this.listener = listener;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    /**
     * Rebinds all rows so bindConceptItem receives the new flag.
     */
    public void setShowTags(boolean showTags) {
        this.showTags = showTags;
        notifyDataSetChanged();
    }

    public class ConstituentStockViewHolder extends BaseViewHolder {
        @BindView(R2.id.constituent_stock_list_item)
        StockListItemView stockListItemView;

        public ConstituentStockViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
