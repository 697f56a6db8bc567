/*
 * Lists underlying channels in a RecyclerView and keeps their quotes live. loadChannels fetches
 * the channels, replaces the adapter data and calls getQuote. getQuote gathers the counter ids of
 * each channel's industries and topic items into counterIds and asks QuoteDataCenter for their
 * quotes. The quote center reads that same set through the listener and calls back to refresh the
 * list. Refreshes reach the adapter only while the host fragment from setFragment is attached and
 * visible to the user.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.ChannelIndustry;
import com.melritec.market.mvp.model.entity.ChannelTopic;
import com.melritec.market.mvp.model.entity.ChannelTopicItem;
import com.melritec.market.mvp.model.entity.UnderlyingChannel;
import com.melritec.market.mvp.ui.adapter.MarketAllChannelAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MarketAllChannelView extends LinearLayout {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private final MarketAllChannelAdapter adapter = new MarketAllChannelAdapter(null);
    /**
     * This set is shared with the quote center through getSubQuoteList. It is cleared when new
     * channels are loaded.
     */
    private final Set<String> counterIds = new HashSet<>();
    /**
     * Latest channel list, read by getQuote, including when the quote center calls onClear.
     */
    private final List<UnderlyingChannel> channels=new ArrayList<>();
    /**
     * Until setFragment is called, getUserVisibleHint is false, so no refresh reaches the adapter.
     */
    private Fragment hostFragment;
    private QuoteSubListener quoteListener;

    public MarketAllChannelView(final Context context) {
        this(context, null);
    }

    public MarketAllChannelView(final Context context, final AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketAllChannelView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Does nothing until channels have loaded. Empty industry ids are skipped, every requested id
     * gets line number 0 and index 0, and refreshAdapter is passed as the fetch callback.
     */
    private void getQuote() {
        if (!CollectionUtils.isEmpty(channels)) {
            List<StockQuoteParam> props = new ArrayList<>();
            for (UnderlyingChannel channel : channels) {
                List<ChannelIndustry> industry_list = channel.getIndustry_list();
                if (!CollectionUtils.isEmpty(industry_list)) {
                    for (ChannelIndustry industry : industry_list) {
                        if (!TextUtils.isEmpty(industry.getTop_counter_id()))
                            counterIds.add(industry.getTop_counter_id());
                    }
                }
                ChannelTopic topic = channel.getTopic();
                if (topic != null && !CollectionUtils.isEmpty(topic.getItems())) {
                    for (ChannelTopicItem item : topic.getItems()) {
                        counterIds.add(item.getCounter_id());
                    }
                }
                for (String id : counterIds) {
                    StockQuoteParam prop = new StockQuoteParam();
                    prop.setCounter_id(id);
                    prop.setLast_line_no(0);
                    prop.setIndex(0);
                    props.add(prop);
                }
            }
            QuoteDataCenter.getInstance().fetchStockQuotes(props, this::refreshAdapter);
        }
    }

    /**
     * False when no fragment is set or it is detached; otherwise the fragment's own user-visible
     * hint.
     */
    private boolean getUserVisibleHint() {
        if (hostFragment != null && !hostFragment.isDetached()) {
            return hostFragment.getUserVisibleHint();
        } else {
            return false;
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_market_all_channel, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        initRecyclerView();

        // Registered during construction, before the view is attached; onAttachedToWindow
        // registers it again.
        registerQuoteListener();
    }

    private void refreshAdapter() {
        if (!getUserVisibleHint()) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    private void registerQuoteListener() {
        // Per-symbol updates are ignored. onRefresh3 redraws the whole list, and onClear rebuilds
        // and resends the quote request from the current channels.
        quoteListener = new QuoteSubListener() {
            @Override
            public void onSymbolUpdated(final String counterId) {
            }

            @Override
            public void onRefresh3() {
                refreshAdapter();
            }

            @Override
            public Set<String> getSubQuoteList() {
                return counterIds;
            }

            @Override
            public void onClear() {
                getQuote();
            }
        };
        QuoteDataCenter.getInstance().addStockListener(quoteListener);
    }

    public void setFragment(FBaseFragment fragment) {
        this.hostFragment = fragment;
    }

    public void loadChannels() {
        // Passes 1 when the app config reports HK market level zero, and 0 otherwise.
        RequestCall<FPageResult<UnderlyingChannel>> channelCall = MarketApi2.instance.getUnderlyingChannels(AppConfigManager.getInstance().isHkMarketLevelZero()?1:0);
        channelCall.enqueue(new RequestCallback2<FPageResult<UnderlyingChannel>>() {
                    @Override
                    public void onReqSuccess(final FPageResult<UnderlyingChannel> data) {
                        // A null response or list leaves the current channels and ids in place,
                        // and an empty list hides the view. Both collections are cleared before
                        // refilling, so counterIds holds only the new channels' ids once getQuote
                        // runs.
                        if (data != null && data.getList() != null) {
                            setVisibility(CollectionUtils.isEmpty(data.getList())?GONE:VISIBLE);
                            channels.clear();
                            counterIds.clear();
                            channels.addAll(data.getList());
                            adapter.replaceData(channels);
                            getQuote();
                        }
                    }

                    @Override
                    public void onReqFailed(final int code, final String msg) {
                    }
                });

        // The call is bound to the activity's lifecycle only when the context is an
        // AppCompatActivity.
        if (getContext() instanceof AppCompatActivity) {
            channelCall.bindLifecycle((AppCompatActivity) getContext());
        }
    }

    /**
     * The listener is registered in the constructor and removed on detach. It is registered again
     * when the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the listener from the constructor from being added a second time on
        // the first attach.
        QuoteDataCenter.getInstance().removeStockListener(quoteListener);
        QuoteDataCenter.getInstance().addStockListener(quoteListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        QuoteDataCenter.getInstance().removeStockListener(quoteListener);
    }
}
