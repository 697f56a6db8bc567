/*
 * Shows one stock subject: a header with banner, name and foldable description, followed by its
 * stocks in a RecyclerView with quotes. The subject arrives either as a parcelable extra or as a
 * string id. loadSubject fetches the list by id, fills the header when no subject was passed in,
 * and hands the stocks to applyStocks. applyStocks normalizes each stock, adds its counter id to
 * the set the quote center reads through getSubQuoteList, updates the footer tip and requests
 * quotes, whose callback redraws the list. The activity registers as a quote listener in initViews
 * and unregisters in finish and onDestroy.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.textview.FoldTextView;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.StockSubject;
import com.melritec.market.mvp.ui.adapter.MarketStockAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/discovery/topic/stock")
public class SubjectListActivity extends FBaseTrackActivity implements QuoteSubListener {
    /**
     * The id extra is passed as a String and parsed in initParams; the subject extra is a
     * parcelable StockSubject.
     */
    private static final String EXTRA_STOCK_SUBJECT_ID = "param_stock_subject_id";
    private static final String EXTRA_STOCK_SUBJECT = "param_stock_subject";
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_rv_rank_list)
    RecyclerView stocksRv;
    private ImageView bannerView;
    private TextView nameView;
    private FoldTextView descView;

    /**
     * Used for every fetch; it stays at the default 0 if the activity has no intent.
     */
    private int subjectId;
    /**
     * Filled in applyStocks; a set, so a stock seen across several loads appears in it only once.
     */
    private final Set<String> subQuoteSet = new HashSet<>();
    private MarketStockAdapter adapter;
    private View footerView;
    private StockSubject subject;
    /**
     * Holds the last list returned by the server, so onClear can apply it again.
     */
    private List<Stock> stocks = new ArrayList<>();
    /**
     * Recomputed on each applied list, so the footer tip follows whether the list has Hong Kong
     * stocks.
     */
    private boolean needsFooterTip;

    /**
     * The id goes in as a String; initParams converts it to an int.
     */
    public static void startActivity(Context context, String subjectId) {
        Intent intent = new Intent(context, SubjectListActivity.class);
        intent.putExtra(EXTRA_STOCK_SUBJECT_ID, subjectId);
        context.startActivity(intent);
    }

    public static void startActivityWithSubject(Context context, StockSubject subject) {
        Intent intent = new Intent(context, SubjectListActivity.class);
        intent.putExtra(EXTRA_STOCK_SUBJECT, subject);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_subject_list;
    }

    @Override
    public String getPageId() {
        return "20004";
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A passed subject takes priority over the id extra and also lets the header bind before
        // the fetch returns.
        subject = intent.getParcelableExtra(EXTRA_STOCK_SUBJECT);
        if (subject != null) {
            subjectId = subject.getId();
        } else {
            subjectId = NumberUtils.toInt(intent.getStringExtra(EXTRA_STOCK_SUBJECT_ID));
        }
    }

    @Override
    protected void initViews() {
        footerView = View.inflate(this, R.layout.common_view_bmp_tips_footer, null);

        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());

        // Reloads the stock list; the header is not rebound once subject is set, whether from the
        // intent or from an earlier fetch.
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            loadSubject();
            LbTrackerManager.reportBehaviorDefault("20004", 1);
        });
        stocksRv.setLayoutManager(new LinearLayoutManager(this));

        // Starts empty; applyStocks replaces the data once the fetch returns.
        adapter = new MarketStockAdapter(new ArrayList<Stock>());
        adapter.setShowDescription(true);
        adapter.setShowMarket(true);
        adapter.setDynamicValue(false);

        stocksRv.addOnItemTouchListener(new RecyclerItemClickListener(this, stocksRv, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // position 0 is the header view
                int index = position - 1;
                List<Stock> data = adapter.getData();
                // Example: a tap at position 3 maps to data index 2; a tap on the header gives
                // index -1, and a tap past the last row gives an index beyond the list, and both
                // are ignored.
                if (index < 0 || index >= data.size()) {
                    return;
                }
                BaseStock stock = data.get(index);
                if (stock == null) {
                    return;
                }
                String counter_id = stock.getCounter_id();
                // Only stocks in the listed set open the detail page; other taps do nothing.
                if (!StockMarketUtils.isInListedSet(counter_id)) {
                    return;
                }
                //列表页跳转行情详情页
                final List<String> stockArray = new ArrayList<>();
                // All counter ids in the list are passed to the detail page together with the
                // tapped index.
                for (Stock s : data) {
                    stockArray.add(s.getCounter_id());
                }
                RouterTable.INSTANCE.openStockDetailPlain(index, stockArray).navigate();
                Map<String, String> map = new HashMap<>();
                // The tracker gets the raw adapter position, which counts the header, not the data
                // index.
                map.put("stock_order", String.valueOf(position));
                LbTrackerManager.reportBehaviorMap("20004", 4, counter_id, map);
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));

        // Inflated with the RecyclerView's parent for layout params but not attached, because the
        // adapter adds it as a header.
        View headView = getLayoutInflater().inflate(R.layout.market_view_subject_head, (ViewGroup) stocksRv.getParent(), false);
        bannerView = headView.findViewById(R.id.market_iv_subject_item_group_cover);
        nameView = headView.findViewById(R.id.market_tv_rank_item_group_name);
        descView = headView.findViewById(R.id.market_iv_subject_item_group_desc);

        adapter.addHeaderView(headView);

        stocksRv.setAdapter(adapter);

        // Fills the header right away when a subject came with the intent; otherwise it does
        // nothing until the fetch sets subject.
        bindHeader();

        // Registered before the first load, so the listener is in place when quotes for the
        // subscribed ids come back.
        QuoteDataCenter.getInstance().addStockListener(this);
        loadSubject();
    }

    private void loadSubject() {
        showProgress();
        // The second argument is "1" when isHkMarketLevelZero is true and "0" otherwise; the last
        // two arguments are always 0 and an empty string.
        MarketApi2.instance.getTopicStocks(subjectId, AppConfigManager.getInstance().isHkMarketLevelZero() ? "1" : "0", 0, "")
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<StockSubject>() {
                    @Override
                    public void onReqSuccess(StockSubject data) {
                        dismissProgress();
                        // A null result leaves the list and header as they were.
                        if (data == null) {
                            return;
                        }
                        // stocks is replaced even by an empty list, but applyStocks then returns
                        // early and the rows on screen stay unchanged.
                        stocks = data.getStocks();
                        // The server's subject fills the header only when none was passed in, so a
                        // passed subject is never overwritten.
                        if (subject == null) {
                            subject = data;
                            bindHeader();
                        }
                        applyStocks(stocks);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        // On failure only the progress indicator is hidden; the current rows stay.
                        dismissProgress();
                    }
                });
    }

    private void applyStocks(List<Stock> stocks) {
        // A null or empty list returns before the footer, the adapter or the quote request are
        // touched.
        if (CollectionUtils.isEmpty(stocks)) {
            return;
        }
        List<StockQuoteParam> params = new ArrayList<>();
        needsFooterTip = false;
        for (Stock stock : stocks) {
            // Normalized before its counter id is read, so the checks below see the normalized id.
            StockMarketUtils.normalizeStock(stock);
            String counterId = stock.getCounter_id();
            if (!TextUtils.isEmpty(counterId)) {
                StockQuoteParam param = new StockQuoteParam();
                param.setCounter_id(counterId);
                param.setLast_line_no(0);
                param.setIndex(0);
                params.add(param);
                // One HK stock that is neither an index nor a board is enough to set the flag; a
                // list whose HK ids are all indexes or boards leaves it false.
                if (StockMarketUtils.isHkCounter(counterId) && !StockMarketUtils.isIndexOrBoard(counterId)) {
                    needsFooterTip = true;
                }
                subQuoteSet.add(counterId);
            }
        }
        updateFooter();
        // Rows show before quotes arrive; onRefresh3 redraws them when fetchStockQuotes calls
        // back.
        adapter.replaceData(stocks);
        QuoteDataCenter.getInstance().fetchStockQuotes(params, this::onRefresh3);
    }

    @Override
    public void onRefresh3() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSymbolUpdated(String symbol) {

    }


    /**
     * Returns the live set itself, so the quote center sees ids added by later loads.
     */
    @Override
    public Set<String> getSubQuoteList() {
        return subQuoteSet;
    }

    @Override
    public void onClear() {
        applyStocks(stocks);
    }

    private void updateFooter() {
        if (adapter == null) {
            return;
        }
        // The footer is removed before it is added, so repeated applies never attach it twice; it
        // shows only when the level-zero setting is on and the list needs the tip.
        if (footerView != null && AppConfigManager.getInstance().isHkMarketLevelZero() && needsFooterTip) {
            adapter.removeFooterView(footerView);
            adapter.addFooterView(footerView);
        } else {
            adapter.removeFooterView(footerView);
        }
    }

    /**
     * Runs from initViews, and once more after a fetch when no subject was passed in; with no
     * subject it leaves the header empty.
     */
    private void bindHeader() {
        if (subject != null) {
            ImageLoader2.loadImage(bannerView, subject.getBanner_url());
            descView.setText(subject.getDescription());
            descView.setOnClickListener(v -> {
                // Reports the action about to happen, collapsing the text when it is expanded and
                // expanding it otherwise, before toggling.
                LbTrackerManager.reportBehaviorWithDetail("20004", 3, descView.isExpanded() ? "收起文字" : "展开文字");
                descView.toggle();
            });
            nameView.setText(subject.getName());
        }
    }

    @Override
    public void finish() {
        super.finish();
        QuoteDataCenter.getInstance().removeStockListener(this);
        releaseResources();
    }

    @Override
    protected void onDestroy() {
        QuoteDataCenter.getInstance().removeStockListener(this);
        super.onDestroy();
    }

    @Override
    public String getControlValue() {
        // Reports the subject id, or null while no subject is known.
        return subject != null ? String.valueOf(subject.getId()) : null;
    }

    private void releaseResources() {
    }
}
