/*
 * Shows one stock's trade-order record: a title with the stock name and market code, a line giving
 * the date and order type, and a list of orders under a header row. The order payload comes from
 * the "payload" JSON extra, or else the parcelable "payload_model" extra. Failing both, it is
 * fetched on an IO thread as the media payload of a "Topic" article looked up by articleId, with
 * the article's matching stock attached. initViews reuses whatever payload initParams resolved and
 * passes it on the main thread to renderOrder. renderOrder sets the stock field, which
 * isMarketSupported and the name click both read.
 */
package com.melritec.libcomment.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.adapter.RvOrderCommentAdapter;
import com.melritec.libcomment.entity.CommentOrder;
import com.melritec.libcomment.entity.OrderPointPayLoad;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(group = "community", path = "/community/custom_order_detail")
public class CustomTradeOrderRecordActivity extends FBaseActivity {
    @BindView(R.id.tv_custom_order_name)
    TextView tvCustomOrderName;
    @BindView(R.id.tv_custom_order_type)
    TextView tvCustomOrderType;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.rv_order_custom_comment)
    RecyclerView rvOrderCustomComment;
    @Autowired(name = "payload")
    public String payloadJson;
    @Autowired(name = "id")
    public String articleId;
    /**
     * Read from the IO thread in initViews and from the main thread in renderOrder.
     */
    private OrderPointPayLoad orderPayLoad;
    /**
     * Stays null until renderOrder runs, so isMarketSupported returns false before then.
     */
    private Stock stock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_trade_order_record;
    }

    @Override
    protected void initParams() {
        // A non-empty JSON extra wins: the early return means the parcelable extra is never read
        // in that case.
        if (!TextUtils.isEmpty(payloadJson)) {
            this.orderPayLoad = JsonUtils.jsonToObject(payloadJson,OrderPointPayLoad.class);
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // May still leave orderPayLoad null, which makes initViews fetch it over the network.
            orderPayLoad = intent.getParcelableExtra("payload_model");
        }
    }

    @Override
    protected void initViews() {
        // The progress indicator is dismissed by onPayloadLoaded or by onLoadError, whichever
        // runs.
        showProgress();
        Observable.create(new ObservableOnSubscribe<OrderPointPayLoad>() {
            @SuppressLint("CheckResult")
            @Override
            public void subscribe(ObservableEmitter<OrderPointPayLoad> emitter) throws Exception {
                // A payload already taken from the intent is emitted as is, so no request is made.
                if (orderPayLoad != null) {
                    emitter.onNext(orderPayLoad);
                    return;
                }
                // If the response, body, article or parsed payload is null, nothing is emitted. In
                // that case an error is signalled instead, so onLoadError runs and the progress
                // indicator is dismissed.
                ApiResponse2<ArticleDetailWrapper> articleDetailByTarget = SocialApi.instance.getArticleDetailByTarget("Topic",
                        articleId, 1, 1)
                        .execute();
                if (articleDetailByTarget != null) {
                    ArticleDetailWrapper body = articleDetailByTarget.getBody();
                    if (body != null) {
                        Article article = body.getArticle();
                        if (article != null) {
                            String mediaPayload = article.getMedia_payload();
                            // Stored in the field as well as emitted, so renderOrder reads this
                            // parsed value later.
                            orderPayLoad = JsonUtils.jsonToObject(mediaPayload,OrderPointPayLoad.class);
                            if (orderPayLoad != null) {
                                String counterId = orderPayLoad.getCounter_id();
                                // attach the article's stock matching the payload's counter id
                                if (!TextUtils.isEmpty(counterId) && !CollectionUtils.isEmpty(article.getStocks())) {
                                    for (Stock stock : article.getStocks()) {
                                        // Calling equals on counterId tolerates a stock with a
                                        // null counter id; only the first match is attached.
                                        if (counterId.equals(stock.getCounter_id())) {
                                            orderPayLoad.setStock(stock);
                                            break;
                                        }
                                    }
                                }
                                emitter.onNext(orderPayLoad);
                            }
                        }
                    }

                }
                // Reached after a successful emit too, but orderPayLoad is then non-null, so no
                // error follows it.
                if (orderPayLoad == null) {
                    emitter.onError(new IllegalStateException("order payload unavailable"));
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(this::onPayloadLoaded, this::onLoadError);
    }

    private boolean isMarketSupported() {
        if (stock == null || stock.getMarket() == null) {
            return false;
        }
        // The stock's market must appear in the "market_support_markets" list config.
        return ConfigManager.getInstance().getListConfig("market_support_markets").contains(stock.getMarket());
    }

    /**
     * Runs on the main thread because of observeOn. The views are filled before the progress
     * indicator is hidden.
     */
    private void onPayloadLoaded(OrderPointPayLoad orderPointPayLoad) throws Exception {
        if (orderPointPayLoad == null) {
            finish();
            return;
        }

        renderOrder();

        dismissProgress();
    }

    /**
     * The throwable is not read. The only effect is hiding the progress indicator.
     */
    private void onLoadError(Throwable err) throws Exception {
        dismissProgress();
    }

    /**
     * Only attached when stock is non-null, so stock.getCounter_id() here has a stock to read.
     */
    private void onStockNameClick(View v) {
        List<String> mLabels = new ArrayList<>();
        mLabels.add(stock.getCounter_id());
        RouterTable.INSTANCE.openStockDetailPlain(0, mLabels).navigate();
    }

    private void renderOrder() {
        stock=orderPayLoad.getStock();
        List<CommentOrder> orders = orderPayLoad.getOrders();

        if (stock != null) {
            // A stock named X with market code Y yields the title "$X.Y".
            tvCustomOrderName.setText(String.format("$%s.%s", stock.getName(), StockMarketUtils.getMarketCode(stock.getCounter_id())));
        }
        if (!CollectionUtils.isEmpty(orders)) {
            // The first and last list entries supply the two ends of the date range.
            CommentOrder minOrder = orders.get(0);
            CommentOrder maxOrder = orders.get(orders.size() - 1);
            BaseStock stock = orderPayLoad.getStock();
            if (stock != null) {
                tvCustomOrderName.setText(String.format("$%s.%s", stock.getName(), StockMarketUtils.getMarketCode(stock.getCounter_id())));
            }
            String marketCode = StockMarketUtils.getMarketCode(orderPayLoad.getCounter_id());
            // updated_at is multiplied by 1000, so 60 becomes 60000 milliseconds; the long literal
            // keeps the product in long arithmetic.
            String minYear = MarketDateUtils.formatDateInZone(minOrder.getUpdated_at() * 1000L, marketCode, "yyyy.MM.dd", false);
            String maxYear = MarketDateUtils.formatDateInZone(maxOrder.getUpdated_at() * 1000L, marketCode, "yyyy.MM.dd", false);
            // Only the first order's time of day is used, and only in the single-order text.
            String amTime = MarketDateUtils.formatDateInZone(minOrder.getUpdated_at() * 1000L, marketCode, "HH:mm:ss", true);

            // The type line is written only when the payload carries a stock.
            if (this.stock != null) {
                if (CollectionUtils.size(orders) > 1) {
                    String orderTypeText = orderPayLoad.isIs_demo() ? getResources().getString(R.string
                            .comment_order_simulate) : getResources().getString(R
                            .string.part_order);
                    // Shows the last order's date, then the first order's, followed by the
                    // simulated or partial-order label chosen by is_demo.
                    tvCustomOrderType.setText(String.format("%s ~ %s %s", maxYear, minYear, orderTypeText));
                } else {
                    if(orderPayLoad.isIs_demo()){
                        tvCustomOrderType.setText(String.format("%s %s %s", minYear, amTime, getResources()
                                .getString(R.string
                        .comment_order_simulate)));
                    }else {
                        // A real single order shows its date, its time, then its action text
                        // joined directly to the partial-order label.
                        tvCustomOrderType.setText(String.format("%s %s %s", minYear, amTime, String.format("%s%s",
                                getContext()
                                        .getString(minOrder.getActionDescribe()), getResources()
                                .getString(R
                                        .string.part_order))));
                    }
                }
            }
        }
        rvOrderCustomComment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrderCustomComment.setNestedScrollingEnabled(false);
        rvOrderCustomComment.setFocusable(false);
        // The adapter gets the full order list and the show_number flag. The same flag decides
        // both the header column and the quantity container below.
        RvOrderCommentAdapter orderAdapter = new RvOrderCommentAdapter(orderPayLoad.getOrders(), orderPayLoad.getCounter_id(), orderPayLoad.isShow_number(), false);
        View headView = View.inflate(getContext(), R.layout.head_comment_regular_order, null);
        headView.findViewById(R.id.wealth_item_order_tv2).setVisibility(orderPayLoad.isShow_number() ? View.VISIBLE : View.GONE);
        orderAdapter.setShowQuantityContainer(orderPayLoad.isShow_number());
        orderAdapter.setHeaderView(headView);
        rvOrderCustomComment.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
        // The name becomes clickable only when a stock exists and its market is in the supported
        // list.
        if (this.stock != null && isMarketSupported()) {
            tvCustomOrderName.setOnClickListener(this::onStockNameClick);
        }
    }
}
