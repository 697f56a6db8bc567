/*
 * Shows one stock's regular orders for a chosen time range (all, 1, 3, 6 or 12 months) as a K-line
 * chart with order points, an order list and an accumulated profit/loss label. initViews gets the
 * activity-scoped OrderPointViewModel, wires the eye toggle, month toggle and list, then loads
 * orders. onOrdersUpdated restores the range and amount visibility from an earlier payload,
 * filters, and starts a K-line load; awaitingData keeps the parent's editing disabled until
 * onDataReceived gets candles. Chart highlights fill the buy/sell panel and mark same-day orders.
 * uploadOrderPoints publishes an upload request and a payload, optionally with header snapshots in
 * both skins.
 */
package com.melritec.libcomment.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.community.api.SocialApi;
import butterknife.BindView;

import callback.RequestCallback2;
import chart.CandlePoint;
import chart.ChartPoint;
import com.ll.chart.Chart;
import com.melritec.common.global.entity.OrderPoints;
import com.melritec.common.global.entity.OrderTrade;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockKLine;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;
import com.melritec.libcomment.adapter.RvOrderCommentAdapter;
import com.melritec.libcomment.entity.CommentOrder;
import com.melritec.libcomment.entity.CommentStockProfile;
import com.melritec.libcomment.entity.CommentStockProfileWrapper;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.entity.OrderPointUpLoad;
import com.melritec.libcomment.ui.OrderChooseKLineLayout;
import com.melritec.libcomment.ui.widget.chart.OrderChooseKlineView;
import com.melritec.libcomment.ui.widget.chart.HighlightKlineListener;
import com.melritec.libcomment.ui.widget.chart.KLineDataManager;
import com.melritec.libcomment.util.ArticleActions;
import com.melritec.libcomment.util.PlAmountFormatter;
import com.melritec.libcomment.viewmodel.OrderPointViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

/**
 * @desc: 定投单 记录点
 */
@SuppressLint("NonConstantResourceId")
public class RegularOrderRecommendSubFragment extends SubChooseOrderBaseFragment implements HighlightKlineListener,
        OrderChooseKlineView.OnKlineDataReceiveListener {
    /**
     * Sent unchanged as the period in both the profit/loss request and the upload request.
     */
    private final String period = "all";
    private final AccountService mAccountService;
    @BindView(R2.id.iv_top)
    ImageView ivTop;
    @BindView(R2.id.fl_head)
    FrameLayout flHead;
    @BindView(R2.id.cl_head)
    public SkinCompatConstraintLayout clHead;
    @BindView(R2.id.iv_eyes)
    ImageView ivEyes;
    @BindView(R2.id.tv_attention)
    TextView tvAttention;
    @BindView(R2.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R2.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R2.id.tv_accumulated_profit_loss)
    TextView tvAccumulatedProfitLoss;
    @BindView(R2.id.candle_chart)
    Chart candleChart;
    @BindView(R2.id.order_choose_kline_view)
    OrderChooseKlineView orderChooseKlineView;
    @BindView(R2.id.chart_layout)
    OrderChooseKLineLayout chartLayout;
    @BindView(R2.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;
    @BindView(R2.id.tv_buy_info)
    TextView tvBuyInfo;
    @BindView(R2.id.tv_sell)
    TextView tvSell;
    @BindView(R2.id.tv_sell_info)
    TextView tvSellInfo;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.rv_order_comment)
    RecyclerView rvOrderComment;
    @BindView(R2.id.toggle_item_layout)
    ToggleItemLayout toggleItemLayout;
    @BindView(R2.id.loading_progress)
    ProgressBar loadingProgress;
    /**
     * Rise and fall colours from the account service, used for the buy and sell text in
     * onHighlight; they stay 0 if the service is not found.
     */
    private int buyColor;
    private int sellColor;
    /**
     * Toggle position: 0 is all orders, and 1 to 4 stand for 1, 3, 6 and 12 months. getStartTime
     * and hasOrdersInRange must keep this same mapping.
     */
    private int monthIndex = 0;
    private CommentStockProfile stockProfile;
    private RvOrderCommentAdapter adapter;
    private OrderPointViewModel viewModel;
    /**
     * True from the start of a K-line load until onDataReceived gets a non-empty list; while set,
     * the visibility callbacks leave the parent's editing disabled.
     */
    private boolean awaitingData = false;

    /**
     * The account service is resolved once at construction and later used for the dark-mode check
     * in uploadOrderPoints.
     */
    public RegularOrderRecommendSubFragment() {
        mAccountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    }

    /**
     * Greys out each range that has no order inside it. Items are never re-enabled here; in this
     * class only onStockChanged turns them back on.
     */
    private void refreshToggleItems() {
        // With no orders at all, every item stays enabled and the attention text keeps its current
        // visibility.
        if (CollectionUtils.isEmpty(allOrders)) {
            return;
        }
        for (int i = 0; i < 5; i++) {
            if (!hasOrdersInRange(i)) {
                toggleItemLayout.setItemEnabled(i, false, SkinCompatResources
                        .getColor(getContext(), R.color.color_C0C5C8), SkinCompatResources
                        .getColor(getContext(), R.color.text_color_1));
            }
        }
        // Shown once more than 100 orders pass the filter; onOrdersUpdated then sets this
        // visibility again from hasMore after calling this method.
        if (CollectionUtils.size(filteredOrders) > 100) {
            tvAttention.setVisibility(View.VISIBLE);
        } else {
            tvAttention.setVisibility(View.GONE);
        }
    }

    private void setupOrderList() {
        rvOrderComment.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the current filteredOrders, counterId and showAmount; later changes
        // reach it through notifyDataSetChanged, setTimeZone and setShowExactQuantity.
        adapter = new RvOrderCommentAdapter(filteredOrders, counterId, showAmount, false);
        View headerView = View.inflate(getContext(), R.layout.head_comment_regular_order, null);
        adapter.setHeaderView(headerView);
        rvOrderComment.setAdapter(adapter);
    }

    private void setupToggle() {
        toggleItemLayout.setBackgroundDrawables(SkinCompatResources.getDrawable(toggleItemLayout.getContext(), R.drawable
                .comment_order_month_selected_bg), SkinCompatResources.getDrawable(toggleItemLayout.getContext(), R
                .drawable.comment_order_month_unselected_bg));
        // The five labels sit at indexes 0 to 4, which are the monthIndex values used by
        // getStartTime and hasOrdersInRange.
        toggleItemLayout.setTextItems(getResources().getString(R.string.common_all),
                getResources().getString(R.string.comment_one_month),
                getResources().getString(R.string.comment_three_month),
                getResources().getString(R.string.comment_six_month),
                getResources().getString(R.string.comment_one_year));
        toggleItemLayout.setItemClickCallback(this::onMonthSelected);
        // Starts on "all" and filters right away. initViews calls this before setupOrderList, so
        // the adapter does not exist yet during this first reload.
        toggleItemLayout.setSelectedIndex(0);
        reloadData();
    }

    /**
     * The flag is passed on as the parent's edit-enabled state: callers pass false when a chart
     * load starts and true once data is present. Nothing happens when the parent is not an
     * OrderChooseFragment.
     */
    private void setParentLoading(boolean loading) {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OrderChooseFragment) {
            ((OrderChooseFragment) parentFragment).setEditEnabled(loading);
        }
    }

    /**
     * Drops trailing zeros without scientific notation: 12.5000 becomes "12.5", and 100.00 becomes
     * "100" instead of the "1E+2" that stripTrailingZeros alone would give.
     */
    private String formatDecimal(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    public static RegularOrderRecommendSubFragment newInstance(
            Stock stock, boolean showAmount, boolean fromLongRich) {
        RegularOrderRecommendSubFragment fragment = new RegularOrderRecommendSubFragment();
        // Packs the stock and the two flags into the fragment arguments under the keys "stock",
        // "show_amount" and "from_longRich".
        Bundle args = new Bundle();
        args.putParcelable("stock", stock);
        args.putBoolean("show_amount", showAmount);
        args.putBoolean("from_longRich", fromLongRich);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the reference time for the K-line range. It uses the last loaded candle's timestamp if
     * there is one, else the last order's updated_at, else the current time in milliseconds.
     */
    private long getLatestTimestamp() {
        String latestTimestamp = String.valueOf(System.currentTimeMillis());
        if (orderChooseKlineView != null && !CollectionUtils.isEmpty(orderChooseKlineView.getmKlines())) {
            int i = orderChooseKlineView.getmKlines().size();
            final StockKLine lastKline = orderChooseKlineView.getmKlines().get(i - 1);
            // A null last candle leaves the current-time fallback in place.
            if (lastKline != null) {
                latestTimestamp = lastKline.getTimestamp();
            }
        } else if (!CollectionUtils.isEmpty(allOrders)) {
            int i = allOrders.size();
            final CommentOrder lastOrder = allOrders.get(i - 1);
            if (lastOrder != null) {
                // Returned directly, skipping the string parse used by the other two branches.
                return lastOrder.getUpdated_at();
            }
        }
        return NumberUtils.parseLong(latestTimestamp);
    }

    private void requestStockProfile() {
        // Bound to this fragment's lifecycle, so the callbacks belong to the fragment's current
        // life.
        SocialApi.api.getSpecStockPlDetail(counterId, period)
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<CommentStockProfileWrapper>() {
                    @Override
                    public void onReqSuccess(CommentStockProfileWrapper result) {
                        // Ignores empty replies and replies that arrive after the fragment is
                        // detached, because the views below would not be usable.
                        if (result == null || !isAdded()) {
                            return;
                        }
                        stockProfile = result.getTotal_pl();
                        // The label and the eye icon change only when the reply holds a total;
                        // otherwise the previous text remains.
                        if (stockProfile != null) {
                            SpannableStringBuilder label = PlAmountFormatter.INSTANCE
                                    .buildPlAmountText(showAmount,
                                            stockProfile.getSum_pl_amount(),
                                            stockProfile.getCurrency(),
                                            stockProfile.getPer());
                            tvAccumulatedProfitLoss.setText(label);
                            ivEyes.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String reason) {
                        ToastUtils.showErrorToastText(reason);
                    }
                });
    }

    /**
     * Both branches keep the current index; only the header background differs. In dark mode, the
     * night colour is used.
     */
    private void updateToggleBackground() {
        // A fresh lookup on each skin change; it shadows the field of the same name. isOpPwd holds
        // the dark-mode flag.
        final AccountService mAccountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        boolean isOpPwd = mAccountService != null && mAccountService.isDarkMode();

        // The drawables are fetched again through SkinCompatResources so the toggle takes the
        // variants of the skin now active.
        toggleItemLayout.setBackgroundDrawables(SkinCompatResources.getDrawable(toggleItemLayout.getContext(),
                R.drawable.comment_order_month_selected_bg),
                SkinCompatResources.getDrawable(this.toggleItemLayout.getContext(),
                        R.drawable.comment_order_month_unselected_bg));
        if (isOpPwd) {
            toggleItemLayout.setSelectedIndex(toggleItemLayout.getIndex());
            flHead.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color
                    .front_bg_color_1_night, DensityUtils.dp2px(16.0F), 0, 0.0F));
        } else {
            toggleItemLayout.setSelectedIndex(toggleItemLayout.getIndex());
            flHead.setBackground(ShapeDrawables.INSTANCE
                    .createSolidDrawable(R.color
                    .front_bg_color_1, DensityUtils.dp2px(16.0F), 0, 0.0F));
        }
    }

    private void setupEyes() {
        // The eye's selected state mirrors showAmount, and onEyesClick flips both together.
        ivEyes.setSelected(showAmount);
        ivEyes.setOnClickListener(this::onEyesClick);
    }

    private void refreshHeaderImage() {
        // Posted to clHead's message queue so the size is copied after layout, when clHead has a
        // measured width and height.
        if (fromLongRich) {
            clHead.post(this::syncHeaderSize);
        }
    }

    private boolean isDemoAccount() {
        final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        // True only when a primary capital exists and is flagged as demo. The flag is sent with
        // both the upload request and the payload.
        return (accountService.getPrimaryCapital() != null && accountService.getPrimaryCapital()
                .isDemo());
    }

    @Override
    public void setupViews() {
        // Here setting up the views means publishing the current order points to the shared view
        // model.
        uploadOrderPoints();
    }

    @Override
    protected String getEndTime() {
        // Current time in whole seconds, as a string: 1234567 ms gives "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateToggleBackground();
    }

    @Override
    protected String getStartTime() {
        // Returns the start of the selected range in seconds, e.g. index 2 is three months back.
        // Index 0 and any unknown index return null, which means no lower bound.
        switch (monthIndex) {
            case 1:
                return String.valueOf(DateUtils.getMonthsAgoMillis(1) / 1000);
            case 2:
                return String.valueOf(DateUtils.getMonthsAgoMillis(3) / 1000);
            case 3:
                return String.valueOf(DateUtils.getMonthsAgoMillis(6) / 1000);
            case 4:
                return String.valueOf(DateUtils.getMonthsAgoMillis(12) / 1000);
            case 0:
            default:
                break;
        }
        return null;
    }

    @Override
    protected int getActionFilter() {
        return 0;
    }

    /**
     * 显示或隐藏盈亏
     */
    @SensorsDataInstrumented
    private void onEyesClick(View v) {
        // The eye state changes first and showAmount follows it, so the two can't drift apart.
        // updateOrderView then reloads the list, chart and profit/loss text with the new setting.
        ivEyes.setSelected(!ivEyes.isSelected());
        showAmount = ivEyes.isSelected();
        updateOrderView();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Gives the snapshot image view the same size as the live header, so that after
     * uploadOrderPoints swaps them the image fills the header's area.
     */
    private void syncHeaderSize() {
        final ViewGroup.LayoutParams layoutParams = ivTop.getLayoutParams();
        layoutParams.height = clHead.getHeight();
        layoutParams.width = clHead.getWidth();
    }

    private void onMonthSelected(int idx) {
        // monthIndex is set before reloading so anything that reads getStartTime during the reload
        // sees the new range.
        monthIndex = idx;
        toggleItemLayout.setSelectedIndex(idx);
        reloadData();
    }

    private void reloadData() {
        filterOrders();
    }

    /**
     * 记录点信息上传
     */
    public void uploadOrderPoints() {
        final List<Long> orderIds = new ArrayList<>();
        for (CommentOrder filteredOrder : filteredOrders) {
            // Ids are converted from strings to longs with NumberUtils.parseLong.
            orderIds.add(NumberUtils.parseLong(filteredOrder.getId()));
        }
        //上传的数据
        final OrderPointUpLoad orderPointUpLoad = new OrderPointUpLoad();
        orderPointUpLoad.setCounter_id(counterId);
        orderPointUpLoad.setOrder_ids(orderIds);
        //定投单
        orderPointUpLoad.setOrder_type(1);
        // Sends the month count for the current index, not the index itself; onOrdersUpdated
        // converts it back with convertMonthToIndex.
        orderPointUpLoad.setMonth_num(ArticleActions.INSTANCE.convertIndexToMonth(monthIndex));
        orderPointUpLoad.setLine_timestamp(System.currentTimeMillis() / 1000);
        orderPointUpLoad.setLine_num(orderChooseKlineView.getKlineNum());
        orderPointUpLoad.setPeriod(period);
        orderPointUpLoad.setShow_number(showAmount);
        orderPointUpLoad.setIs_demo(isDemoAccount());
        viewModel.upLoadEvent.setValue(orderPointUpLoad);

        //提供服务
        OrderPointPayLoad orderCommentPointPayLoad = new OrderPointPayLoad();
        orderCommentPointPayLoad.setCounter_id(counterId);
        orderCommentPointPayLoad.setMonth_num(ArticleActions.INSTANCE.convertIndexToMonth
                (monthIndex));
        orderCommentPointPayLoad.setLine_timestamp(System.currentTimeMillis() / 1000);
        orderCommentPointPayLoad.setLine_num(orderChooseKlineView.getKlineNum());
        orderCommentPointPayLoad.setPoints(orderChooseKlineView.getOrderPoints());
        orderCommentPointPayLoad.setKlines(orderChooseKlineView.getmKlines());
        orderCommentPointPayLoad.setOrders(filteredOrders);
        orderCommentPointPayLoad.setStock(stock);
        orderCommentPointPayLoad.setShow_number(showAmount);
        orderCommentPointPayLoad.setOrder_type(1);
        if (stockProfile != null) {
            orderCommentPointPayLoad.setSum_pl_amount(stockProfile.getSum_pl_amount());
            orderCommentPointPayLoad.setCurrency(stockProfile.getCurrency());
            orderCommentPointPayLoad.setPer(stockProfile.getPer());
        }
        if (fromLongRich) {
            if (stock != null) {
                // Before the snapshot, the order time label gets a 20dp start margin and a 4dp top
                // margin when a stock is present.
                final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                        tvOrderTime.getLayoutParams();
                params.setMargins(DensityUtils
                        .dp2px(20.0F), DensityUtils.dp2px(4.0F), 0, 0);
            }

            // The first capture uses whatever skin the header shows now; the image then stands in
            // for the live header, which is hidden.
            final Bitmap bitmap = BitmapUtils
                    .captureViewSized(clHead, View.MeasureSpec.EXACTLY, View.MeasureSpec
                            .UNSPECIFIED);
            ivTop.setImageBitmap(bitmap);
            clHead.setVisibility(View.GONE);
            ivTop.setVisibility(View.VISIBLE);
            // In dark mode, the current capture is stored as the dark image and the light
            // reskin gives the second one; otherwise the roles are reversed.
            if (mAccountService.isDarkMode()) {
                // Reskins the hidden header and the chart colour to the opposite theme for the
                // second capture. The header is not switched back afterwards.
                clHead.applySkin("light");
                chartLayout.setColor(getResources().getColor(R.color.text_color_1));
                orderChooseKlineView.postInvalidate();
                final Bitmap bitmapLight = BitmapUtils
                        .captureViewSized(clHead, View.MeasureSpec.EXACTLY, View.MeasureSpec
                                .UNSPECIFIED);
                orderCommentPointPayLoad.setDarkImage(bitmap);
                orderCommentPointPayLoad.setLightImage(bitmapLight);
            } else {
                clHead.applySkin("night");
                chartLayout.setColor(getResources().getColor(R.color.text_color_1_night));
                orderChooseKlineView.postInvalidate();
                final Bitmap bitmapDark = BitmapUtils
                        .captureViewSized(clHead, View.MeasureSpec.EXACTLY, View.MeasureSpec
                                .UNSPECIFIED);
                orderCommentPointPayLoad.setDarkImage(bitmapDark);
                orderCommentPointPayLoad.setLightImage(bitmap);
            }
        }
        orderCommentPointPayLoad.setIs_demo(isDemoAccount());
        viewModel.payLoadEvent.setValue(orderCommentPointPayLoad);
    }

    /**
     * For each order point on the same calendar day as the highlighted candle, fills the buy and
     * sell rows and the total trade count. Then it marks the orders updated on that day. Point
     * timestamps are in seconds, candle times in milliseconds.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onHighlight(int index, ChartPoint point, @Nullable ChartPoint assistPoint,
                            int color) {
        final List<OrderPoints> orderPoints = orderChooseKlineView.getOrderPoints();
        // With no order points, nothing is shown and order highlighting is skipped as well.
        if (CollectionUtils.isEmpty(orderPoints)) {
            return;
        }
        for (OrderPoints orderPoint : orderPoints) {
            final Date pointTime = new Date(orderPoint.getTimestamp() * 1000L);
            final Date candleTime = new Date(point.getTime());
            final boolean isSameTime = DateUtils.isSameDay(pointTime, candleTime);
            if (!isSameTime) {
                continue;
            }
            final OrderTrade buyTrade = orderPoint.getBuy();
            final OrderTrade sellTrade = orderPoint.getSell();
            // If several points fall on the same day, each later one overwrites the rows written
            // by the earlier one.
            llOrderInfo.setVisibility(View.VISIBLE);
            int num = 0;
            // A row is shown only when both average price and amount are present; a price that is
            // not a number makes new BigDecimal throw NumberFormatException.
            if (buyTrade != null && !TextUtils.isEmpty(buyTrade.getAvg_price())
                    && !TextUtils.isEmpty(buyTrade.getAmount())) {
                tvBuy.setVisibility(View.VISIBLE);
                tvBuyInfo.setVisibility(View.VISIBLE);
                tvBuyInfo.setTextColor(buyColor);
                String buy = String.format(
                        getString(R.string.order_point_tip),
                        formatDecimal(new BigDecimal(buyTrade.getAvg_price())),
                        AmountFormatUtils.formatAmount(buyTrade.getAmount()));
                tvBuyInfo.setText(buy);
                num += NumberUtils.parseInt(buyTrade.getTrade_counts());

            } else {
                tvBuy.setVisibility(View.GONE);
                tvBuyInfo.setVisibility(View.GONE);
            }

            if (sellTrade != null && !TextUtils.isEmpty(sellTrade.getAvg_price())
                    && !TextUtils.isEmpty(sellTrade.getAmount())) {
                tvSell.setVisibility(View.VISIBLE);
                tvSellInfo.setVisibility(View.VISIBLE);
                num += NumberUtils.parseInt(sellTrade.getTrade_counts());
                String sell = String.format(
                        getString(R.string.order_point_tip),
                        formatDecimal(new BigDecimal(sellTrade.getAvg_price())),
                        AmountFormatUtils.formatAmount(sellTrade.getAmount()));
                tvSellInfo.setText(sell);
                tvSellInfo.setTextColor(sellColor);
            } else {
                tvSell.setVisibility(View.GONE);
                tvSellInfo.setVisibility(View.GONE);
            }
            // Sum of the buy and sell trade counts for that day: buy "3" and sell "2" display 5.
            tvNum.setText(String.format(getString(R.string.order_num), num));
        }
        if (!CollectionUtils.isEmpty(filteredOrders)) {
            for (CommentOrder order : filteredOrders) {
                Date createTime = new Date(order.getUpdated_at() * 1000L);
                Date candleTime = new Date(point.getTime());
                boolean selectedDate = DateUtils.isSameDay(createTime, candleTime);
                // Every filtered order is set, so orders from a previously highlighted day lose
                // their mark.
                order.setHighLight(selectedDate);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * K线数据刷新后设置为可以编辑
     */
    @Override
    public void onDataReceived(List<CandlePoint> points) {
        // An empty result keeps awaitingData set, so editing stays disabled.
        if (CollectionUtils.isEmpty(points)) {
            return;
        }
        awaitingData = false;
        setParentLoading(true);
        // The title covers the first to the last received candle time.
        ArticleActions.INSTANCE.setOrderTitle(tvOrderTime, points.get(0).getTime(),
                points.get(points.size() - 1).getTime(), counterId, isDemoAccount());
    }

    @Override
    public void onVisibleRefresh() {
        super.onVisibleRefresh();
        // Editing is re-enabled on a visible refresh only when no chart load is pending.
        if (!awaitingData) {
            setParentLoading(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regular_recommend_order;
    }

    @Override
    protected void initViews() {
        // Without an attached activity nothing is set up, and viewModel stays null.
        if (getActivity() == null) {
            return;
        }
        // Scoped to the activity, so every component that requests it from that activity shares
        // these events.
        viewModel = new ViewModelProvider(getActivity()).get(OrderPointViewModel.class);
        final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        if (accountService != null) {
            // Colours stay 0 if the account service cannot be found.
            buyColor = accountService.getRiseColor();
            sellColor = accountService.getFallColor();
        }
        setupEyes();
        updateToggleBackground();
        setupToggle();
        setupOrderList();
        loadOrders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the chart view's resources when the fragment is destroyed.
        orderChooseKlineView.release();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Same rule as onVisibleRefresh: becoming visible re-enables editing only when no load is
        // pending.
        if (isVisible && !awaitingData) {
            setParentLoading(true);
        }
    }

    @Override
    public void onRefresh() {
        // Hides the buy/sell panel and clears every highlight that onHighlight set.
        llOrderInfo.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(filteredOrders)) {
            for (
                    CommentOrder order : filteredOrders) {
                order.setHighLight(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onOrdersUpdated() {
        if (getActivity() == null) {
            return;
        }
        // Marks a load as pending and disables the parent's editing until onDataReceived gets
        // candles.
        awaitingData = true;
        setParentLoading(false);
        ViewModelProvider mViewModelProvider = new ViewModelProvider(getActivity());
        // The same activity-scoped instance as the viewModel field, fetched again locally.
        OrderPointViewModel viewModel = mViewModelProvider.get(OrderPointViewModel.class);
        if (viewModel.payLoadEvent.getValue() != null) {
            final OrderPointPayLoad commentPointPayLoad = viewModel.payLoadEvent.getValue();
            // The month range is restored only from a payload of this fragment's order type, while
            // the amount setting is restored from any payload.
            if (1 == viewModel.payLoadEvent.getValue().getOrder_type()) {
                monthIndex = ArticleActions.INSTANCE
                        .convertMonthToIndex(commentPointPayLoad.getMonth_num());
            }
            this.showAmount = commentPointPayLoad.isShow_number();
        }
        orderChooseKlineView.setOnKlineDataReceiveListener(this);
        filterOrders();
        if (adapter != null) {
            adapter.setTimeZone(counterId);
            adapter.setShowExactQuantity(showAmount);
            adapter.notifyDataSetChanged();

            // Chart range comes from the month index, the filtered orders and getLatestTimestamp,
            // and this fragment is passed as the listener.
            orderChooseKlineView.load(counterId, "", this, KLineDataManager.getInstance()
                    .computeDaysSince(monthIndex, filteredOrders, getLatestTimestamp()),
                    KLineDataManager.getInstance()
                            .computeStartTime(monthIndex, filteredOrders, System
                                    .currentTimeMillis(), getLatestTimestamp()));
        }
        requestStockProfile();
        refreshToggleItems();
        // If the restored range holds no orders, it falls back to "all" and filters again.
        if (hasOrdersInRange(monthIndex)) {
            toggleItemLayout.setSelectedIndex(monthIndex);
        } else {
            monthIndex = 0;
            toggleItemLayout.setSelectedIndex(monthIndex);
            reloadData();
        }
        tvAttention.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        // The attention text is formatted with limit, and its visibility follows hasMore.
        tvAttention.setText(getString(R.string.only_100_order, limit));
    }

    /**
     * True when any order's updated_at is at or after the range start in seconds. Index 0 uses a
     * start of 0, so any order with a non-negative time counts; an empty allOrders gives false.
     */
    public boolean hasOrdersInRange(int monthIndex) {
        long startTime = 0L;
        switch (monthIndex) {
            case 1:
                // Index 1: one month back. Index 2: three months back, so any order updated since
                // then makes it true.
                startTime = DateUtils.getMonthsAgoMillis(1) / 1000;
                break;
            case 2:
                startTime = DateUtils.getMonthsAgoMillis(3) / 1000;
                break;
            case 3:
                startTime = DateUtils.getMonthsAgoMillis(6) / 1000;
                break;
            case 4:
                startTime = DateUtils.getMonthsAgoMillis(12) / 1000;
                break;
            default:
                break;
        }
        for (CommentOrder order : allOrders) {
            if (order.getUpdated_at() >= startTime) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStockChanged() {
        // Selects "all" and re-enables all five items, undoing what refreshToggleItems disabled.
        // monthIndex itself is not reset here.
        toggleItemLayout.setSelectedIndex(0);
        for (int i = 0; i < 5; i++) {
            toggleItemLayout.setItemEnabled(i, true, SkinCompatResources.getColor(getContext(), R.color
                    .color_C0C5C8), SkinCompatResources
                    .getColor(getContext(), R.color.text_color_1));
        }
    }

    @Override
    protected void updateOrderView() {
        // List and chart reload only once setupOrderList has created the adapter; the header image
        // and the profit/loss label are refreshed in every case.
        if (adapter != null) {
            // Marks a reload as pending and disables editing until candles arrive.
            awaitingData = true;
            setParentLoading(false);
            adapter.setShowExactQuantity(showAmount);
            adapter.notifyDataSetChanged();
            orderChooseKlineView.load(counterId, "", this, KLineDataManager.getInstance()
                            .computeDaysSince(monthIndex, filteredOrders, getLatestTimestamp()),
                    KLineDataManager
                            .getInstance()
                            .computeStartTime(monthIndex, filteredOrders, System
                                    .currentTimeMillis(), getLatestTimestamp()));
        }
        refreshHeaderImage();
        requestStockProfile();
    }
}
