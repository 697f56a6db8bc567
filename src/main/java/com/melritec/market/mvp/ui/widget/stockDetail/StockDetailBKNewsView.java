/*
 * Stock-detail card that lists hot news for the current counter in a RecyclerView. The constructor
 * inflates the layout, binds stocksRv and installs an adapter that starts empty. loadData then
 * styles the card and calls setCounterId, which requests the news and replaces the adapter's data
 * on success. A null response, an empty news list or a failed request hides the whole card.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.ui.adapter.NewsItemAdapter;
import com.melritec.market.mvvm.entity.ConceptsInfo;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import java.util.ArrayList;
import java.util.List;

public class StockDetailBKNewsView extends BaseStockDetailView {
    @BindView(R.id.recycler_view)
    RecyclerView stocksRv;
    private NewsItemAdapter newsAdapter;

    public StockDetailBKNewsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_bk_news, this, true);
        this.setOrientation(VERTICAL);
        // Binding must follow inflation so stocksRv exists before initView uses it.
        unbinder = ButterKnife.bind(this, this);
        initView();
    }

    private void initView() {
        stocksRv.setLayoutManager(new LinearLayoutManager(getContext()));
        stocksRv.setHasFixedSize(true);
        // The adapter begins with an empty list so the RecyclerView has an adapter before any news
        // arrives.
        newsAdapter = new NewsItemAdapter(1, new ArrayList<>());
        // Both the click and long-press handlers are empty, so touches on rows trigger nothing
        // through this listener.
        stocksRv.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), stocksRv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongPress(View childView, int position) {

            }
        }));
        stocksRv.setAdapter(newsAdapter);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // getLayoutParams is cast to LinearLayout.LayoutParams, so this view must sit in a
        // LinearLayout parent or the cast throws ClassCastException.
        StockDetailUtils.INSTANCE.setLinearCardBackground(((LinearLayout.LayoutParams) getLayoutParams()), this);
    }

    @Override
    public void loadData(String String) {
        if (stockDetailInterface == null) {
            return;
        }
        // The same card styling as applySkin is applied on every load.
        StockDetailUtils.INSTANCE.setLinearCardBackground(((LinearLayout.LayoutParams) getLayoutParams()), this);
        setCounterId(stockDetailInterface.getCounterId());
    }

    /**
     * Empty, so a refresh leaves the current news list unchanged.
     */
    @Override
    public void refreshData() {

    }

    /**
     * Public, so callers can load news for any counter id and not only the interface's; the
     * request is bound to getLifecycleOwner().
     */
    public void setCounterId(String counterId) {
        MarketApi3.instance.getConceptHotNews(counterId)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<ConceptsInfo>() {
                    @Override
                    public void onReqSuccess(ConceptsInfo data) {
                        // A null body and an empty news list both hide the card; the card is made
                        // visible only when there is at least one item.
                        if (data == null || CollectionUtils.isEmpty(data.getTop_news_list())) {
                            StockDetailBKNewsView.this.setVisibility(GONE);
                            return;
                        } else {
                            StockDetailBKNewsView.this.setVisibility(VISIBLE);
                        }
                        List<ConceptsInfo.NewsItem> top_news_list = data.getTop_news_list();
                        // replaceData swaps the whole list, so repeated loads do not pile up
                        // items.
                        newsAdapter.replaceData(top_news_list);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        StockDetailBKNewsView.this.setVisibility(GONE);
                    }
                });
    }
}
