/*
 * Shows an IPO timeline strip on a stock detail page, with tag chips and a panel that reflects the
 * user's subscription order for the stock. refreshData and onCounterIdChanged request the
 * timeline. The success callback calls bindTimeline, which fills the shared items list and then
 * calls refreshHoldings; that requests active orders and shows a deadline row, an order status
 * row, or neither. The timeline result and the holdings result each post an App2 event on the
 * default EventBus, and each setVisibility call posts an IpoTimelineVisibleEvent. The check-order
 * action opens the order detail directly for a logged-out user, or after face verification through
 * OrderCallback for a logged-in user.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcontext.AppContextHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melritec.common.global.entity.IPOHolding;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.webview.WebNavigator;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.IPOHoldings;
import com.melritec.market.mvp.model.entity.IPOTimelineItem;
import com.melritec.market.mvp.model.entity.IPOTimelineList;
import com.melritec.market.mvp.ui.adapter.IPOTimelineAdapter;
import com.melritec.market.mvp.ui.adapter.IPOTimelineTagAdapter;
import com.melritec.market.mvp.ui.adapter.IPOTimelineMultiItem;
import com.melritec.common.utils.track.TrackEvents;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event2.App2;
import event2.IpoTimelineVisibleEvent;

import global.longbridge.libpierui.button.RoundButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * desc：IPO消息栏
 */
@SuppressLint("NonConstantResourceId")
public class StockDetailIPOTimelineRvView extends BaseStockDetailView {

    @BindView(R.id.rv_timeline)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_operation)
    View rlOperationp;
    @BindView(R.id.tv_operation_status)
    TextView tvOperationStatus;
    @BindView(R.id.tv_deadline)
    TextView tvDeadline;
    @BindView(R.id.rl_status)
    View rlStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.rv_tags)
    RecyclerView mTagRv;
    @BindView(R.id.rb_share)
    RoundButton rbShare;
    @BindView(R.id.v_line)
    View hLine;
    /**
     * The last timeline passed to bindTimeline. refreshHoldings does nothing while this is null,
     * so holdings load only after a timeline has arrived.
     */
    private IPOTimelineList timeline;

    /**
     * Backing list shared with timelineAdapter. bindTimeline clears and refills it in place
     * instead of replacing it, so the adapter built in initView or by the configuration callback
     * always reads the current rows.
     */
    private final List<IPOTimelineMultiItem> items = new ArrayList<>();

    private IPOTimelineAdapter timelineAdapter;
    private IPOTimelineTagAdapter tagAdapter;
    private final TradeService tradeService;
    private final AccountService accountService;
    /**
     * Application-level listener that is registered in onAttachedToWindow and removed in
     * onDetachedFromWindow, so it reacts only while this view is attached.
     */
    private ComponentCallbacks configCallbacks;
    /**
     * Constructor context, used to look up the formatted strings in buildStatusText and
     * showDeadline.
     */
    private final Context context;

    public StockDetailIPOTimelineRvView(Context context) {
        this(context, null);
    }

    public StockDetailIPOTimelineRvView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockDetailIPOTimelineRvView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tradeService = RouterTable.INSTANCE.openTradeService().get();
        accountService = RouterTable.INSTANCE.openAccountService().get();
        configCallbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(@NonNull Configuration newConfig) {
                // Only a change to portrait rebuilds the adapter. A new IPOTimelineAdapter over
                // the same items list makes the RecyclerView create fresh view holders for the new
                // configuration.
                if (mRecyclerView != null && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    timelineAdapter = new IPOTimelineAdapter(getContext(), items);
                    mRecyclerView.setAdapter(timelineAdapter);
                }
            }

            @Override
            public void onLowMemory() {

            }
        };
        this.context = context;
        // Inflates and binds the child views during construction, so the bound fields exist before
        // any request callback or configuration change uses them.
        initView();
    }

    // Used by OrderCallback, which lives outside this class.
    static void launchOrderDetail(StockDetailIPOTimelineRvView view, String orderId) {
        // Delegates straight to the private openOrderDetail, so the route opens and tracking is
        // reported exactly as for a logged-out click.
        view.openOrderDetail(orderId);
    }

    /**
     * Requests the active IPO orders for the host's counter id, the account level and the stock
     * flag, then updates the panel. It also posts an App2 event that carries the order flags plus
     * the timeline's issue price and begin flag.
     */
    private void loadHoldings(IPOTimelineList timelineList) {
        // Without the host interface there is no counter id or flag to query, so no request is
        // made and the panel keeps its current state.
        if (stockDetailInterface == null) {
            return;
        }
        String counterId = stockDetailInterface.getCounterId();
        String level = accountService.getLevel();
        MarketApi2.instance.getIpoActiveOrder(counterId, level, stockDetailInterface.getFlag())
                .enqueue(new RequestCallback2<IPOHoldings>() {
                    @Override
                    public void onReqSuccess(IPOHoldings response) {
                        App2 event = new App2();
                        List<IPOHolding> orders = response.getOrders();
                        // Only the first order is inspected. An empty or null list, or a null
                        // first entry, counts as no order; for example, orders [null, x] is
                        // treated as having no order.
                        if (CollectionUtils.isEmpty(orders) || orders.get(0) == null) {
                            event.setHasOrder(false);
                            // With no order, a subscribable timeline shows the payment deadline
                            // row. Otherwise the operation row, the status row and the divider are
                            // all hidden.
                            if (timelineList.isCan_subscribe()) {
                                event.setCanSubscribe(true);
                                showDeadline(timelineList);
                            } else {
                                event.setCanSubscribe(false);
                                rlOperationp.setVisibility(GONE);
                                rlStatus.setVisibility(GONE);
                                hLine.setVisibility(GONE);
                            }
                        } else {
                            event.setHasOrder(true);
                            showHoldingStatus(orders.get(0));
                        }
                        // These fields are set after the branch, so subscribers get the issue
                        // price and begin state with the order flags on every successful response.
                        event.setIssuePrice(timelineList.getIssue_price());
                        event.setBegin(timelineList.isBegin());
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        // A failure only logs the error; all views keep whatever state the
                        // previous response left.
                        LogUtils2.logError(error);
                    }
                });
    }

    /**
     * 根据股票代码获取IPO时间线
     * IPO TIME LINE
     */
    private void requestTimeline(String counterId, String stockFlag) {
        String stockFlag2 = stockFlag;
        String market = StockMarketUtils.getMarketCode(counterId);
        String level = accountService.getLevel();
        // The counter id and flag passed in are used for the request, and the market code comes
        // from the counter id.
        MarketApi3.instance.getIpoTimeline(counterId, market, level, stockFlag2).bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<IPOTimelineList>() {
                    @Override
                    public void onReqSuccess(IPOTimelineList timelineList) {
                        // At response time the counter id and fragment manager are read again from
                        // the host rather than taken from the arguments. Any exception thrown
                        // while binding is caught here so it does not leave the callback.
                        if (stockDetailInterface != null) {
                            try {
                                bindTimeline(timelineList, stockDetailInterface.getCounterId(),
                                        stockDetailInterface.getActivityFragmentManager());
                            } catch (Exception e) {
                            }
                        }
                    }

                    // A failed request leaves the current timeline and panel untouched.
                    @Override
                    public void onReqFailed(int code, String error) {
                    }
                });
    }

    /**
     * Builds the order status line. It first looks in a remote config JSON keyed by the status
     * string and then by the current language. If that gives nothing, it falls back to a local
     * string resource chosen by the parsed status; for example, status "5" with no config entry
     * yields market_ipo_order_status_unlucky.
     */
    private String buildStatusText(IPOHolding orderModel) {
        JSONObject json;
        // Method "4" reads the config key ipo_international_placing_order_status_description;
        // every other method reads ipo_public_offering_order_status_description.
        if ("4".equals(orderModel.getMethod())) {
            json = JsonUtils.stringToJsonObject(
                    ConfigManager.getInstance().getStringValue("ipo_international_placing_order_status_description"));
        } else {
            json = JsonUtils.stringToJsonObject(
                    ConfigManager.getInstance().getStringValue("ipo_public_offering_order_status_description"));
        }
        String statusDesc = null;
        try {
            // A missing status entry, a missing language entry, or any other exception is caught
            // and leaves statusDesc null, which sends control to the resource fallback below.
            statusDesc = json.getJSONObject(orderModel.status).getString(LanguageUtils.getLanguage());
        } catch (Exception e) {
        }
        String desc = "";
        if (!TextUtils.isEmpty(statusDesc)) {
            // For parsed status 4, the %s in the config text is replaced by the formatted
            // lot_win_qty; every other status returns the config text unchanged.
            if (NumberUtils.parseInt(orderModel.status) == 4) {// 中签
                return statusDesc.replace("%s", AmountFormatUtils.formatQuantity(orderModel.lot_win_qty));
            }
            return statusDesc;
        } else {
            // Any parsed status other than 1 to 7 falls to the placeholder string.
            int orderStatus = NumberUtils.parseInt(orderModel.status);
            switch (orderStatus) {
                case 1:
                    // Status 1 also depends on the method: "4" picks
                    // market_ipo_order_status_wait_withhold and any other method picks the _1
                    // variant.
                    if ("4".equals(orderModel.getMethod())) {
                        desc = context.getString(R.string.market_ipo_order_status_wait_withhold);
                    } else {
                        desc = context.getString(R.string.market_ipo_order_status_wait_withhold_1);
                    }
                    break;
                case 2:
                    // 扣款失败
                    desc = context.getString(R.string.market_ipo_order_status_withhold_failed);
                    break;
                case 3:
                    desc = context.getString(R.string.market_ipo_order_status_already_withhold);
                    break;
                case 4:
                    // 恭喜中签
                    desc = String.format(context.getString(R.string.market_ipo_order_status_lucky),
                            AmountFormatUtils.formatQuantity(orderModel.lot_win_qty));
                    break;
                case 5:
                    // 很遗憾未中签
                    desc = context.getString(R.string.market_ipo_order_status_unlucky);
                    break;
                case 6:
                    desc = context.getString(R.string.market_ipo_order_status_revocation);
                    break;
                case 7:
                    desc = context.getString(R.string.market_ipo_order_status_stop);
                    break;
                default:
                    desc = context.getString(R.string.common_text_placeholder);
                    break;
            }
        }
        return desc;
    }

    @SensorsDataInstrumented
    private void onCheckOrderClick(IPOHolding orderModel, View view) {
        // An empty order id does nothing except the click tracking at the end. A logged-in user
        // must pass face verification first, and OrderCallback opens the detail on success; a
        // logged-out user goes straight to the detail route.
        String orderId = orderModel.id;
        if (!TextUtils.isEmpty(orderId)) {
            if (accountService.isLoggedIn()) {
                tradeService.showFaceVerify(stockDetailInterface.getActivityFragmentManager(),
                        new OrderCallback(this, orderId));
            } else {
                openOrderDetail(orderId);
            }
        }
        // Click tracking runs on every path, including an empty order id and a pending
        // verification.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showDeadline(IPOTimelineList timeline) {
        // Shows the operation row and the divider and hides the order status row. The cutoff text
        // fills market_ipo_cut_off with the timeline's pay end date.
        rlOperationp.setVisibility(VISIBLE);
        rlStatus.setVisibility(GONE);
        hLine.setVisibility(VISIBLE);
        tvDeadline.setText(String.format(context.getString(R.string.market_ipo_cut_off), timeline.getPay_end_date()));
    }

    private void showHoldingStatus(IPOHolding orderModel) {
        // Swaps the operation row for the status row and leaves the divider's visibility as it
        // was.
        rlOperationp.setVisibility(GONE);
        rlStatus.setVisibility(VISIBLE);
        // The share button is visible only when the parsed status equals 4.
        rbShare.setVisibility(4 == NumberUtils.parseInt(orderModel.status) ? View.VISIBLE : View.GONE);
        // Both click listeners capture this orderModel, so each holdings refresh replaces them
        // with listeners for the newer order.
        rbShare.setOnClickListener(v -> {
            GlobalCommentService service = RouterTable.INSTANCE.openGlobalCommentService()
                    .build().navigation();
            // If the router yields no comment service, sharing is skipped, but the share tracking
            // and click tracking below still run.
            if (service != null) {
                service.shareIpoHolding(orderModel);
            }
            TrackEvents.trackShareClick("", orderModel.counter_id, "", "晒单",
                    "个股详情页消息栏（晒单分享）");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvStatus.setText(buildStatusText(orderModel));
        tvCheckOrder.setOnClickListener(v -> onCheckOrderClick(orderModel, v));
    }

    private void openOrderDetail(String orderId) {
        // Opens the order detail route; the tracking below runs after it.
        RouterTable.INSTANCE.openIpoRecordDetail(orderId).build().navigation();
        // Navigation happens even without the host interface; only the behavior report, which
        // needs the counter id, is skipped.
        if (stockDetailInterface == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The tracking map carries the order id under key order_id, with a fixed text prefix.
        map.put("order_id", "认购订单" + orderId);
        LbTrackerManager.reportBehaviorMap("80008", 3,
                stockDetailInterface.getCounterId(), map);
    }

    private void confirmOrderWithLogin(String orderId) {

        // Does nothing without an account service. A trade-ready account goes on to confirmOrder;
        // any other account is sent to the account status route.
        if (accountService == null) {
            return;
        }
        if (accountService.isTradeReady()) {
            confirmOrder(orderId);
        } else {
            RouterTable.INSTANCE.openAccountStatus().build().navigation();
        }
    }

    private void confirmOrder(String orderId) {
        if (tradeService == null) {
            return;
        }
        // Opens the web detail for the order only after face verification succeeds, then reports
        // the behavior with the host's counter id.
        tradeService.showFaceVerify(stockDetailInterface.getActivityFragmentManager(), new TradeService.VerifyCallback() {
            @Override
            public void onSuccess() {
                WebNavigator.openWebDetailById(orderId, stockDetailInterface.getFlag());
                if (stockDetailInterface == null) {
                    return;
                }
                LbTrackerManager.reportBehaviorWithDetail("80008", 2,
                        stockDetailInterface.getCounterId());
            }
        });
    }

    private void initView() {
        // Attaches the layout to this view, then binds the annotated fields and stores the
        // unbinder in the inherited unbinder field.
        LayoutInflater.from(getContext()).inflate(R.layout.market_view_ipo_timeline_rv, this, true);
        unbinder = ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        // The timeline scrolls horizontally over the shared items list, while the tags flow in
        // rows through a flexbox layout and start with an empty list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        timelineAdapter = new IPOTimelineAdapter(getContext(), items);
        mRecyclerView.setAdapter(timelineAdapter);
        tagAdapter = new IPOTimelineTagAdapter(R.layout.market_view_ipo_timeline_tag, new ArrayList<>());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        mTagRv.setLayoutManager(flexboxLayoutManager);
        mTagRv.setAdapter(tagAdapter);
        // applySkin sets this same background again after each skin change.
        setBackgroundResource(R.color.front_bg_color_1);
    }

    public void refreshHoldings() {
        // Reloads holdings only once a timeline has been bound; before that the call has no
        // effect.
        if (timeline != null) {
            loadHoldings(timeline);
        }
    }

    public void bindTimeline(IPOTimelineList timeline, String counterId, FragmentManager fragmentManager) {
        // Stores the timeline and posts an App2 event without order flags; loadHoldings later
        // posts a second event that includes them.
        this.timeline = timeline;
        List<IPOTimelineMultiItem> arrayList = new ArrayList<>();
        List<IPOTimelineItem> lists = timeline.getTimeline();

        App2 event = new App2();
        event.setIssuePrice(timeline.getIssue_price());
        event.setBegin(timeline.isBegin());
        EventBus.getDefault().post(event);


        // A null or empty timeline hides the whole view through the overridden setVisibility,
        // which also broadcasts the change. In that case the rows, tags and holdings are left as
        // they were.
        if (CollectionUtils.isEmpty(lists)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (!CollectionUtils.isEmpty(lists)) {
                for (int i = 0; i < lists.size(); i++) {
                    IPOTimelineMultiItem multiItem = new IPOTimelineMultiItem();
                    // Row type depends on position. Three items give types 100, 200, 300; two
                    // items give 100 and 300; a single item gets 100, because the i == 0 check
                    // runs first.
                    if (i == 0) {
                        multiItem.setType(100);
                    } else {
                        if (i == lists.size() - 1) {
                            multiItem.setType(300);
                        } else {
                            multiItem.setType(200);
                        }
                    }
                    multiItem.setTimelineItem(lists.get(i));
                    arrayList.add(multiItem);
                }
            }
            // Tags that StringHelper2 reports as empty are filtered out. When the timeline has no
            // tags at all, the tag list's visibility and data are left unchanged.
            if (!CollectionUtils.isEmpty(timeline.getTags())) {
                mTagRv.setVisibility(VISIBLE);
                List<String> tags = new ArrayList<>(timeline.getTags().size());
                for (String tag : timeline.getTags()) {
                    if (!StringHelper2.isEmpty(tag)) {
                        tags.add(tag);
                    }
                }
                tagAdapter.setNewData(tags);
                tagAdapter.notifyDataSetChanged();
            }
            // The shared list is swapped only after the full new list is built, then the adapter
            // is told to redraw.
            items.clear();
            items.addAll(arrayList);
            timelineAdapter.notifyDataSetChanged();
            // Holdings are requested only after the rows are in place, using the timeline stored
            // at the start of this method.
            refreshHoldings();
        }

    }

    /******
     * 换肤更新方法
     ******/
    @Override
    public void applySkin() {
        super.applySkin();
        // Sets the background again after the superclass applies the skin, so the view keeps
        // front_bg_color_1 under the new skin.
        setBackgroundResource(R.color.front_bg_color_1);
    }

    @Override
    public void onCounterIdChanged(String marketCode) {
        // The request uses the host's counter id and flag rather than the market code passed in.
        if (stockDetailInterface == null) {
            return;
        }
        requestTimeline(stockDetailInterface.getCounterId(), stockDetailInterface.getFlag());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered on the application, so it must be removed on detach;
        // otherwise the application would keep referencing this view and its adapter.
        AppContextHolder.getApplication().registerComponentCallbacks(configCallbacks);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppContextHolder.getApplication().unregisterComponentCallbacks(configCallbacks);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window becomes visible, holdings are fetched again, provided a timeline
        // has been bound.
        if (visibility == VISIBLE) {
            refreshHoldings();
        }
    }

    @Override
    public void refreshData() {
        // Same request path as a counter change: the timeline is fetched again for the host's
        // current counter id and flag.
        if (stockDetailInterface == null) {
            return;
        }
        requestTimeline(stockDetailInterface.getCounterId(), stockDetailInterface.getFlag());
    }

    @Override
    public void setVisibility(int visibility) {
        // The super call runs first, then each change is broadcast. INVISIBLE is reported as not
        // visible, just like GONE, and the counter id is empty text when no host is set.
        super.setVisibility(visibility);
        IpoTimelineVisibleEvent event;
        if (visibility == VISIBLE) {
            event = new IpoTimelineVisibleEvent(true, stockDetailInterface != null ? stockDetailInterface.getCounterId() : "", "");
        } else {
            event = new IpoTimelineVisibleEvent(false, stockDetailInterface != null ? stockDetailInterface.getCounterId() : "", "");
        }
        EventBus.getDefault().post(event);
    }
}
