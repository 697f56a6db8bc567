/*
 * Shows the landscape quote header and minute/K-line chart for one counter, and stands in as the
 * stock page's host for the views inside it. initParams picks the presenter by the counter's type
 * before the layout is inflated, and initViews binds it. Every detail and push from the presenter
 * goes to each listener in subscribers, and the header view also gets the stock detail and quote
 * detail directly. Tab, trade-panel and share calls do nothing here. onDestroy unbinds and
 * releases the presenter after the chart has been torn down.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.lib.lbcharts.ChartViewManager;
import com.melritec.market.databinding.ActivityStockDetailHorizontalBinding;
import com.melritec.market.mvp.presenter.OptionDetailPresenter;
import com.melritec.market.mvp.presenter.QuoteBasePresenter;
import com.melritec.market.mvp.presenter.StockPresenter;
import com.melritec.market.mvp.presenter.WarrantPresenter;
import com.melritec.market.mvvm.entity.UnQuoteDetail;

import org.jetbrains.annotations.NotNull;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.quote.OptionDetailListener;
import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;
import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;
import quotepage.QuotePageView;
import stockdetail.IBaseFragment;

/**
 * The stock page turned landscape (/stock/detail/horizontal, extras counterId and sourceId): the
 * quote header and the minute/K-line chart of one counter. Like DynamicStockDetailActivity it hosts
 * its views as their StockDetailInterface: the counter's quote comes from the same presenters
 * (stock, warrant or option) and is handed on to the views that listen (the header also gets the
 * detail and quote pushes as a module of the stock page does). FBaseActivity turns it to
 * landscape; the close button (or a double tap on the chart) leaves it.
 */
public class DynamicStockDetailHorizontalActivity extends FBaseActivity<IPresenter<?>>
        implements StockDetailInterface, OptionDetailListener, QuotePageView {

    /**
     * Inflated in initContentView; every callback below reads its views from it.
     */
    private ActivityStockDetailHorizontalBinding binding;
    private String counterId;
    private int sourceId;
    /**
     * The presenter holds the counter's quote data. The getters below read from it, and it is also
     * handed out as the SecurityInfoProvider.
     */
    private QuoteBasePresenter<?> presenter;
    /**
     * A copy-on-write list, so a listener that adds or removes itself during a for-each relay does
     * not throw ConcurrentModificationException. The loop in progress keeps walking the snapshot
     * it started with.
     */
    private final List<OptionDetailListener> subscribers = new CopyOnWriteArrayList<>();

    @Override
    protected int getLayoutId() {
        // The content view comes from the binding in initContentView, not from a layout id.
        return 0;
    }

    /** The presenter is made before the layout: the views read the quote from it as they are built. */
    @Override
    protected void initParams() {
        // A missing extra becomes "", so the equals call in addDetailListener and the
        // StockMarketUtils checks always get a non-null string.
        counterId = getIntent().getStringExtra("counterId");
        if (counterId == null) {
            counterId = "";
        }
        sourceId = getIntent().getIntExtra("sourceId", 0);
        // Checked in this order: a counter that is an option gets the option presenter even if it
        // also passes the warrant check, and anything else falls back to the stock presenter.
        if (StockMarketUtils.isOp(counterId)) {
            presenter = new OptionDetailPresenter(counterId, this, this);
        } else if (StockMarketUtils.isWarrant(counterId)) {
            presenter = new WarrantPresenter(counterId, this, this);
        } else {
            presenter = new StockPresenter(counterId, this, this);
        }
    }

    @Override
    protected void initContentView() {
        binding = ActivityStockDetailHorizontalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.closeButton.setOnClickListener(v -> finish());
        // The chart follows this activity's lifecycle, and its event-bus registration is undone in
        // onDestroy.
        binding.minuteKlineView.setLifecycleOwner(this);
        binding.minuteKlineView.registerEventBus();
        presenter.setLoading(false);
        // Starts the presenter's data flow into the callbacks below. It is paired with unbind and
        // release in onDestroy.
        presenter.bind();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in this order: the chart's bus and views, then the listeners, so no later
        // push reaches them, then the presenter, then the views ChartViewManager keeps for this
        // context.
        super.onDestroy();
        binding.minuteKlineView.unregisterEventBus();
        binding.minuteKlineView.onDestroy();
        subscribers.clear();
        presenter.unbind();
        presenter.release();
        ChartViewManager.getInstance().removeViewsForContext(this);
    }

    @Override
    public void addDetailListener(OptionDetailListener listener) {
        // A listener already in the list is not added twice and gets no second replay.
        if (!subscribers.contains(listener)) {
            subscribers.add(listener);
            // A late-added listener gets the current detail at once, but only when the presenter
            // already has one for this same counter. Before the first update arrives it waits for
            // onStockDetailUpdate.
            if (getStockDetail() != null && counterId.equals(getStockDetail().getCounter_id())) {
                listener.onStockUpdate(getStockDetail());
            }
        }
    }

    @Override
    public void removeDetailListener(OptionDetailListener listener) {
        subscribers.remove(listener);
    }

    @Override
    public void onStockDetailUpdate(StockDetail stockDetail) {
        // An update that arrives after the activity is destroyed is dropped, so the binding's
        // views are not touched after teardown.
        if (isDestroyed()) {
            return;
        }
        // The refresh animation is hidden on the first detail that arrives.
        binding.lottieRefresh.setVisibility(View.GONE);
        for (OptionDetailListener listener : subscribers) {
            listener.onStockUpdate(stockDetail);
        }
        // The header gets the stock detail after the listeners do.
        binding.horizontalParams.setStockDetail(stockDetail);
    }

    @Override
    public void onStockDetail(StockDetail stockDetail, OSLQuoteDetail.QuoteDetail quoteDetail) {
        // Like the relays below, this only forwards the push to each listener in the order they
        // were added, and nothing is kept here.
        for (OptionDetailListener listener : subscribers) {
            listener.onStockDetail(stockDetail, quoteDetail);
        }
    }

    @Override
    public void onQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetail) {
        for (OptionDetailListener listener : subscribers) {
            listener.onQuoteDetail(quoteDetail);
        }
        // The header also takes quote detail pushes directly, after the listeners.
        binding.horizontalParams.updateQuoteDetail(quoteDetail);
    }

    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse response) {
        for (OptionDetailListener listener : subscribers) {
            listener.onOptionDetail(response);
        }
    }

    @Override
    public void onWarrantDetail(WarrantDetail warrantDetail) {
        for (OptionDetailListener listener : subscribers) {
            listener.onWarrantDetail(warrantDetail);
        }
    }

    @Override
    public void onOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice optionPrice) {
        for (OptionDetailListener listener : subscribers) {
            listener.onOptionPrice(optionPrice);
        }
    }

    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear marketClear) {
        for (OptionDetailListener listener : subscribers) {
            listener.onMarketClear(marketClear);
        }
    }

    @Override
    public void onSubMarketTime(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {
        for (OptionDetailListener listener : subscribers) {
            listener.onSubMarketTime(subMarketTime);
        }
    }

    @Override
    public void onTradeTokenAvailable(boolean available) {
        for (OptionDetailListener listener : subscribers) {
            listener.onTradeTokenAvailable(available);
        }
    }

    /** The landscape page has no tabs: the template only matters to the stock page. */
    @Override
    public void onTplLoaded(boolean showTab, int tplId, boolean newTemplate, boolean usOverViewAlignTAB) {
    }

    /** The error dialogs of an unavailable quote are the stock page's, which this page is opened over. */
    @Override
    public void onDetailError(int code) {
    }

    @Override
    public String getCounterId() {
        // Never null after initParams, since a missing extra is "".
        return counterId;
    }

    @Override
    public int getSourceId() {
        return sourceId;
    }

    @Override
    public SecurityInfoProvider getSecurityInfo() {
        // The presenter itself is the SecurityInfoProvider that getPriceFormat reads the last
        // price from.
        return presenter;
    }

    @Override
    public StockDetail getStockDetail() {
        return presenter.getStockDetail();
    }

    @Override
    public WarrantDetail getWarrantDetail() {
        return presenter.getWarrantDetail();
    }

    @Override
    public OptionDetailResponseOuterClass.OptionDetailResponse getOptionDetail() {
        return presenter.getOptionDetail();
    }

    @Override
    public UnQuoteDetail getUnQuoteDetail() {
        return presenter.getUnQuoteDetail();
    }

    @Override
    public boolean isDataReady() {
        return presenter.isDataReady();
    }

    @Override
    public boolean isOslMarket() {
        // Decided from the counter id alone, not from loaded data.
        return StockMarketUtils.isOslMarketCounter(counterId);
    }

    @Override
    public DecimalFormat getPriceFormat() {
        // The decimal places follow the scale of the last done price, as StockMarketUtils derives
        // it.
        return StockMarketUtils.getDecimalFormat(StockMarketUtils.getPriceScale(getSecurityInfo().getLastDone()));
    }

    @Override
    public String getListenerKey() {
        // Object's default toString (class name plus identity hash) gives each instance its own
        // key.
        return this.toString();
    }

    @Override
    public String getFlag() {
        return "";
    }

    @Override
    public Context getHostContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentManager getQuoteFragmentManager() {
        // All three fragment managers are the activity's own, since this page has no nested tab
        // container.
        return getSupportFragmentManager();
    }

    @Override
    public FragmentManager getOverviewFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    /** No tabs here: no tab fragment, and the tab calls have nothing to switch. */
    @Override
    public Fragment getCurrentFragment() {
        // Callers must accept null here, because this page has no current or quote fragment.
        return null;
    }

    @Override
    public Fragment getQuoteFragment() {
        return null;
    }

    @Override
    public void addTabFragment(IBaseFragment fragment) {
    }

    @Override
    public void removeTabFragment(IBaseFragment fragment) {
    }

    @Override
    public String getCurrentTabId() {
        // "" stands for no current tab.
        return "";
    }

    @Override
    public void switchToTab(String tabId) {
    }

    @Override
    public void switchToPosition(int position) {
    }

    @Override
    public void trackSwitchTab(@NotNull String tabName) {
    }

    /** No trade panel, recommendation banner or share bar on the landscape page. */
    @Override
    public void showTradePanel(String counterId, String symbol, String channelCode) {
    }

    @Override
    public void expandTradePanel() {
    }

    @Override
    public void closeTradePanel() {
    }

    @Override
    public void refreshTradePanel() {
    }

    @Override
    public void showRecommendBannerDelayed() {
    }

    @Override
    public void onShare(int tpl) {
    }
}
