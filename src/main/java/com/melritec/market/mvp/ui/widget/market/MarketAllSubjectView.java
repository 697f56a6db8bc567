/*
 * Shows a titled list of topic groups and their stocks, loaded from the discovery topics API and
 * kept current through QuoteDataCenter. loadData fills the adapter from the response. getQuote
 * then collects every stock's counter id into counterIds and requests quotes. Both the fetch
 * callback and the listener's onRefresh3 end in refreshAdapter, which redraws only while the
 * fragment given to setFragment reports itself visible to the user. The subject type read from the
 * market_subject attribute chooses the API tab arguments, the adapter mode and where the more
 * button leads.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi;
import com.melritec.market.mvp.model.entity.StockSubject;
import com.melritec.market.mvp.model.entity.StockTopics;
import com.melritec.market.mvp.ui.activity.LiteListNewActivity;
import com.melritec.market.mvp.ui.activity.SubjectPageActivity;
import com.melritec.market.mvp.ui.adapter.MarketAllSubjectAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * @ClassName : MarketAllSubjectView .
 */

public class MarketAllSubjectView extends SkinCompatLinearLayout {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_des)
    TextView tvDes;

    /**
     * Holds the topics from the last successful load; it is cleared and refilled on each success
     * and passed to the adapter with replaceData.
     */
    private final List<StockSubject> subjects = new ArrayList<>();
    /**
     * Holds the counter ids that getQuote collects and that QuoteDataCenter reads through the
     * listener's getSubQuoteList.
     */
    private final Set<String> counterIds = new HashSet<>();
    private QuoteSubListener quoteCallback;
    private MarketAllSubjectAdapter adapter;
    /**
     * Stays empty unless the market_subject attribute is set; the value "lite" switches the
     * request tabs, the adapter mode and the target of the more button.
     */
    private String subjectType = "";
    private Fragment fragment;

    public MarketAllSubjectView(Context context) {
        this(context, null);
    }

    public MarketAllSubjectView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketAllSubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute is read before initView because initRecyclerView passes subjectType to the
        // adapter.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MarketSubject);
        String type = array.getString(R.styleable.MarketSubject_market_subject);
        if (!TextUtils.isEmpty(type)) {
            subjectType = type;
        }
        array.recycle();
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_market_all_subject, this, true);
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        initRecyclerView();
        // The listener is registered at construction and removed on detach. A view that is
        // attached again after detaching is registered again.
        registerQuoteListener();
    }

    private void initRecyclerView() {
        // The adapter starts with no data, and rows arrive through replaceData when loadData
        // succeeds.
        adapter = new MarketAllSubjectAdapter(null, subjectType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setFragment(FBaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns false when no fragment was set or it is detached, and in that case refreshAdapter
     * skips the redraw.
     */
    private boolean getUserVisibleHint() {
        if (fragment != null && !fragment.isDetached()) {
            return fragment.getUserVisibleHint();
        }
        return false;
    }

    private void getQuote() {
        if (!CollectionUtils.isEmpty(subjects)) {
            List<StockQuoteParam> rawStockQuoteList = new ArrayList<>();
            for (StockSubject subject : subjects) {
                List<Stock> stocks = subject.getStocks();
                if (!CollectionUtils.isEmpty(stocks)) {
                    for (Stock stock : stocks) {
                        // Each stock is normalised before its counter id is read, and a stock
                        // without a counter id is neither subscribed nor requested.
                        StockMarketUtils.normalizeStock(stock);
                        String counterId = stock.getCounter_id();
                        if (!TextUtils.isEmpty(counterId)) {
                            counterIds.add(stock.getCounter_id());
                            StockQuoteParam param = new StockQuoteParam();
                            param.setCounter_id(counterId);
                            param.setLast_line_no(0);
                            param.setIndex(0);
                            rawStockQuoteList.add(param);
                        }
                    }
                }
            }
            // Once the requested quotes arrive, the callback redraws the list; when there are no
            // subjects, nothing is requested.
            QuoteDataCenter.getInstance().fetchStockQuotes(rawStockQuoteList, () -> refreshAdapter());
        }
    }

    private void refreshAdapter() {
        if (!getUserVisibleHint()) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    private void registerQuoteListener() {
        quoteCallback = new QuoteSubListener() {

            @Override
            public void onSymbolUpdated(String counterId) {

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
                // On onClear, quotes for the current subjects are requested again.
                getQuote();
            }
        };
        QuoteDataCenter.getInstance().addStockQuoteListener(quoteCallback);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void loadData() {
        // For "lite" the request uses liteTab 0 and topicTab 2; for any other type it uses liteTab
        // 1 and topicTab 0.
        int liteTab = 0;
        int topicTab;
        if (!TextUtils.isEmpty(subjectType) && "lite".equals(subjectType)) {
            topicTab = 2;
        } else {
            liteTab = 1;
            topicTab = 0;
        }
        RequestCall<StockTopics> call = MarketApi.api
                .getDiscoveryTopics(4, liteTab, topicTab)
                .enqueue(new RequestCallback2<StockTopics>() {
                    @Override
                    public void onReqSuccess(StockTopics discoveryInfo) {
                        // A null or empty response leaves the view as it was, including its
                        // visibility, which becomes VISIBLE only on a response that has topics.
                        if (discoveryInfo == null || CollectionUtils.isEmpty(discoveryInfo.getTopics())) {
                            return;
                        }
                        setVisibility(VISIBLE);
                        tvTitle.setText(discoveryInfo.getTitle());
                        if (TextUtils.isEmpty(discoveryInfo.getDescription())) {
                            tvDes.setVisibility(GONE);
                        } else {
                            tvDes.setVisibility(VISIBLE);
                            tvDes.setText(discoveryInfo.getDescription());
                        }
                        subjects.clear();
                        subjects.addAll(discoveryInfo.getTopics());
                        adapter.replaceData(subjects);
                        getQuote();
                    }

                    @Override
                    public void onReqFailed(int i, String s) {

                    }
                });
        if (getContext() instanceof AppCompatActivity) {
            call.bindToLifecycle((LifecycleOwner) getContext());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a single registration when the view attaches after the
        // constructor has already registered the listener.
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteCallback);
        QuoteDataCenter.getInstance().addStockQuoteListener(quoteCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteCallback);
    }

    @OnClick(R2.id.rl_more)
    public void onViewClicked() {
        // In lite mode the more button does nothing until topics have loaded; in the other mode it
        // opens the subject page even without data and reports a behaviour event.
        if ("lite".equals(subjectType)) {
            if (CollectionUtils.isEmpty(subjects)) {
                return;
            }
            LiteListNewActivity.startActivity(getContext());
        } else {
            SubjectPageActivity.startActivity(getContext());
            LbTrackerManager.reportBehaviorDefault("20017", 20);
        }
    }
}
