/*
 * Shows the header of a security detail page: the last price, the change amount and the change
 * rate, all colored by direction, plus a row of flags and a row of hot tags. Quote callbacks from
 * the base view (option detail, quote detail, warrant detail, option price, stock detail),
 * configuration changes and an AuthSuccessEvent all lead to refreshQuotePrice, which reads its
 * prices from baseSecurityInfoProvide. Counter-id changes, market clear and refreshData also
 * reload the flags. The constructor inflates and binds the layout before initView, because
 * initView uses the bound views; it loads hot tags and the font only if stockDetailInterface is
 * already set. EventBus registration follows attach and detach.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.ll.chart.compat.DensityUtil;
import com.melritec.android.mdmarket.export.view.StockFlagExplainDynamicView;
import com.melritec.android.mdmarket.export.view.StockFlagView;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.uiLib.listener.ClickListener;
import com.melritec.common.utils.FontManager;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.config.HotTagConfig;
import com.melritec.market.mvp.model.entity.StockABRandList;
import com.melritec.market.mvp.model.entity.StockABRandListBean;
import com.melritec.market.mvp.ui.adapter.HotListTagItemAdapter;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.stock.event.QuoteKickOffEvent;
import j5.AuthSuccessEvent;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteOptionPriceOuterClass;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.OptionDetailResponseOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the base constraint view, which supplies stockDetailInterface, baseSecurityInfoProvide,
 * stockDetail, unbinder and the lifecycle owner used below.
 */
public class StockDetailBaseInfo extends BaseStockDetailConstraintView {
    private static final String TAG = "StockDetailBaseInfo";
    @BindView(R2.id.stock_flag_view)
    StockFlagView stockFlagView;
    @BindView(R2.id.tv_last_price)
    AppCompatTextView tvLastPrice;
    @BindView(R2.id.tv_change_amount)
    TextView tvChangeAmount;
    @BindView(R2.id.tv_change_rate)
    TextView tvChangeRate;
    @BindView(R2.id.rv_hot_tag)
    RecyclerView rvHotTag;
    /**
     * Set in initView from stockDetailInterface; loadHotTags does nothing while it is empty.
     */
    private String counterId;
    private HotListTagItemAdapter hotTagAdapter;
    /**
     * Backing list shared with hotTagAdapter; it is cleared and refilled in place so that
     * notifyDataSetChanged shows the new tags.
     */
    private List<StockABRandListBean> hotTagList;
    /**
     * Becomes true only after a non-empty tag response, so later loadHotTags calls skip the
     * request; failures and empty responses leave it false.
     */
    private boolean hotTagLoaded;


    public StockDetailBaseInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Side and top padding come from the market margin dimension, and the bottom padding is a
        // fixed 12dp.
        int padding = (int) getResources().getDimension(R.dimen.market_normal_left_right_margin);
        setPadding(padding, padding, padding, (int) DensityUtil.dpToPx(getContext(), 12));
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_detail_base_info, this, true);
        // Binding must happen before the typeface calls below, which dereference the bound views.
        unbinder = ButterKnife.bind(this, this);
        tvLastPrice.setTypeface(FontManager.getBoldTypeface());
        tvChangeAmount.setTypeface(FontManager.getBoldTypeface());
        tvChangeRate.setTypeface(FontManager.getBoldTypeface());
        initView();
        updateBackground();
    }

    /**
     * isCrypto 时改用 Crypto.ttf 字体并放大最新价。
     */
    private void applyCryptoTypeface() {
        // Only OSL-market securities get the asset font, a 40sp last price and a fixed 46dp
        // height; other securities keep the bold typeface set in the constructor. The font is read
        // from assets on every call.
        if (stockDetailInterface != null && stockDetailInterface.isOslMarket()) {
            Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "Crypto.ttf");
            tvLastPrice.setTypeface(tf);
            tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            tvLastPrice.setHeight(DensityUtils.dpToPx(46f));
            tvChangeAmount.setTypeface(tf);
            tvChangeRate.setTypeface(tf);
        }
    }

    private void loadHotTags() {
        // With no counter id there is nothing to query, and once tags have been shown they are not
        // fetched again.
        if (TextUtils.isEmpty(counterId) || hotTagLoaded) {
            return;
        }
        // A fresh list and adapter are attached before the request so that the callback only has
        // to fill them.
        hotTagList = new ArrayList<>();
        hotTagAdapter = new HotListTagItemAdapter(hotTagList, R.layout.item_hot_list_at_baseinfo);
        hotTagAdapter.setSourcePage("B");
        rvHotTag.setAdapter(hotTagAdapter);
        hotTagAdapter.setCounterId(counterId);
        // Requests the top tags for this counter with caching enabled, and binds the call to the
        // view's lifecycle owner.
        MarketApi3.instance.getTopTags(counterId, 1)
                .enableCache(true)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<StockABRandList>() {
                    @Override
                    public void onReqSuccess(StockABRandList stockABRandListBeans) {
                        if (stockABRandListBeans != null
                                && stockABRandListBeans.getLists() != null
                                && stockABRandListBeans.getLists().size() != 0) {
                            // Recording the counter in HotTagConfig lets initView in a later
                            // instance show the row at once, before its own request returns.
                            HotTagConfig.getInstance().add(counterId);
                            rvHotTag.setVisibility(VISIBLE);
                            hotTagList.clear();
                            hotTagList.addAll(stockABRandListBeans.getLists());
                            hotTagAdapter.notifyDataSetChanged();
                            hotTagLoaded = true;
                        } else {
                            // A null or empty answer removes the counter from HotTagConfig, so
                            // later instances start with the row hidden unless the counter is in
                            // COUNTER_IDS.
                            HotTagConfig.getInstance().remove(counterId);
                            rvHotTag.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        // A failure hides the row but leaves HotTagConfig and hotTagLoaded
                        // unchanged.
                        rvHotTag.setVisibility(GONE);
                    }
                });
    }

    private void refreshQuotePrice() {
        // Both providers are required, since baseSecurityInfoProvide supplies the prices and
        // callbacks can arrive before either is set.
        if (stockDetailInterface == null || baseSecurityInfoProvide == null) {
            LogUtils2.i(TAG, "iStockDetailInterface == null || iBaseSecurityInfoProvide == null");
            return;
        }
        final String lastDone = baseSecurityInfoProvide.getLastDone();
        final String preClose = baseSecurityInfoProvide.getPreClose();
        // The decimal format follows the price scale taken from the last price string, so the
        // change amount shows as many decimals as the price.
        final DecimalFormat priceFormat = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceScale(String.valueOf(baseSecurityInfoProvide.getLastDone())));
        // setTextIfDifferent skips redundant text updates on frequent pushes; the last price is
        // written even when preClose is missing.
        TextViewHelper.setTextIfDifferent(tvLastPrice, lastDone);
        if (!TextUtils.isEmpty(lastDone) && !TextUtils.isEmpty(preClose)) {
            // 计算涨跌
            final String lastDoneTemp = String.valueOf(lastDone);
            final String preCloseTemp = String.valueOf(preClose);
            // Example: lastDone 10.50 and preClose 10.00 give diff 0.5, which is shown with the
            // price format; the rate is 0.5 / 10.00 = 0.05, which is passed to
            // formatSignedPercent2.
            double diff = DecimalUtils.subtractStrings(lastDoneTemp, preCloseTemp);
            TextViewHelper.setTextIfDifferent(tvChangeAmount, StockMarketUtils.formatSignedWithFormat(diff, priceFormat));
            TextViewHelper.setTextIfDifferent(tvChangeRate, StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(String.valueOf(diff), String.valueOf(preCloseTemp))));
            // All three texts share one color chosen by the sign of diff: the up color above zero,
            // the flat color at exactly zero and the down color below zero.
            if (diff > 0) {
                int upTextColor = BaseStockDetailView2.getUpColor();
                tvLastPrice.setTextColor(upTextColor);
                tvChangeAmount.setTextColor(upTextColor);
                tvChangeRate.setTextColor(upTextColor);
            } else if (diff == 0) {
                int flatTextColor = BaseStockDetailView2.getFlatColor();
                tvLastPrice.setTextColor(flatTextColor);
                tvChangeAmount.setTextColor(flatTextColor);
                tvChangeRate.setTextColor(flatTextColor);
            } else {
                int downTextColor = BaseStockDetailView2.getDownColor();
                tvLastPrice.setTextColor(downTextColor);
                tvChangeAmount.setTextColor(downTextColor);
                tvChangeRate.setTextColor(downTextColor);
            }

        } else {
            // Without both prices no change can be computed, so the change texts become
            // placeholders in the flat color. The last price keeps its text and its previous color
            // unless it is also empty.
            int placeholderColor = BaseStockDetailView2.getFlatColor();
            tvChangeAmount.setTextColor(placeholderColor);
            tvChangeRate.setTextColor(placeholderColor);
            if (TextUtils.isEmpty(lastDone)) {
                tvLastPrice.setText(R.string.common_text_placeholder);
                tvChangeAmount.setText(R.string.common_text_placeholder);
                tvChangeRate.setText(R.string.common_text_placeholder);
            } else {
                tvChangeAmount.setText(R.string.common_text_placeholder);
                tvChangeRate.setText(R.string.common_text_placeholder);
            }
        }
    }


    private void initView() {
        // Releasing a touch on the flag list opens an explanation popup anchored to the last
        // price; returning false lets the list keep handling the touch.
        stockFlagView.getRvStockFlag().setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int [] realResourceLocation = new int[2];
                    tvLastPrice.getLocationOnScreen(realResourceLocation);
                    // y is the screen coordinate of the last price's bottom edge, and it is passed
                    // to createExplainDynamicView.
                    int y = realResourceLocation[1] + tvLastPrice.getHeight();
                    StockFlagExplainDynamicView flagExplainDynamicView = stockFlagView.createExplainDynamicView(y);
                    final RelativePopupWindow popupWindow = new RelativePopupWindow(flagExplainDynamicView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setAnimationStyle(R.style.pop_animation_alpha);
                    popupWindow.showRelativeToWithOffsetAndClipping(tvLastPrice, 2, 0, 0, 0, true);
                    // A tap on an empty area of the explanation view dismisses the popup.
                    flagExplainDynamicView.setEmptyClickListener(new ClickListener() {
                        @Override
                        public void onClick() {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                }
                return false;
            }
        });
        // Passes the shown last price to StringHelper2.copyText when it is non-empty; the tracking
        // call runs on every path, including the early return.
        tvLastPrice.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (stockDetailInterface == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String text = tvLastPrice.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    StringHelper2.copyText(getContext(), text);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The row starts visible for counters in the fixed COUNTER_IDS list or remembered in
        // HotTagConfig, and hidden otherwise until loadHotTags succeeds.
        if (stockDetailInterface != null) {
            counterId = stockDetailInterface.getCounterId();
            boolean pass = HotTagConfig.getInstance().contains(counterId);
            int hotTagShow = pass ? VISIBLE : View.GONE;
            if (COUNTER_IDS.contains(counterId)) {
                rvHotTag.setVisibility(VISIBLE);
            } else {
                rvHotTag.setVisibility(hotTagShow);
            }
            loadHotTags();
            applyCryptoTypeface();
        }

    }

    /**
     * The response is not read; the prices come from baseSecurityInfoProvide.
     */
    @Override
    public void onOptionDetail(OptionDetailResponseOuterClass.OptionDetailResponse response) {
        refreshQuotePrice();
    }

    @Override
    public void onQuoteDetailChanged(OSLQuoteDetail.QuoteDetail detail) {
        super.onQuoteDetailChanged(detail);
        refreshQuotePrice();
    }

    /**
     * Builds a background filled with front_bg_color_1 whose radii array holds 20dp in its first
     * four entries and 0 in its last four; applySkin and onHide call it again so the color follows
     * the skin.
     */
    void updateBackground() {
        float radius = DensityUtils.dpToPx(20);
        setBackground(ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.front_bg_color_1, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
    }

    @Override
    public void onWarrantDetail(final WarrantDetail warrantDetail) {
        refreshQuotePrice();
    }

    @Override
    public void onOptionPrice(QuoteOptionPriceOuterClass.QuoteOptionPrice quoteOptionPrice) {
        refreshQuotePrice();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateBackground();
    }

    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear marketClear) {
        super.onMarketClear(marketClear);
        // After a market clear, prices and flags are reloaded the same way as after a counter
        // change.
        onCounterIdChanged(getCounterId());
    }

    @Override
    public void onHide() {
        updateBackground();
    }

    /**
     * The flags refresh for the counter id returned by stockDetailInterface; the argument itself
     * is not read.
     */
    @Override
    public void onCounterIdChanged(String counterId) {
        if (stockDetailInterface == null || baseSecurityInfoProvide == null) {
            return;
        }
        refreshQuotePrice();
        stockFlagView.refreshStockFlags(stockDetailInterface.getCounterId());
    }

    @Override
    public void onShow() {
        // While the view is shown, the rounded background is replaced by a solid drawable, and
        // onHide restores the rounded one.
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_1, 0f, 0, 0f));
    }

    @Override
    public void setStockDetail(StockDetail stockDetail) {
        super.setStockDetail(stockDetail);
        refreshQuotePrice();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Must stay paired with the unregister in onDetachedFromWindow, because EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshQuotePrice();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteKickOff(QuoteKickOffEvent kickOffEvent) {
        // Reloads the flags after a quote kick-off event, but only when a stock detail is present.
        if (stockDetail != null && stockFlagView != null) {
            stockFlagView.loadStockFlags(stockDetailInterface.getCounterId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWSAuthSuccess(AuthSuccessEvent authSuccessEvent) {
        // Redraws the prices after an AuthSuccessEvent arrives.
        refreshQuotePrice();
    }

    @Override
    public void refreshData() {
        // Reuses the counter-change path to redraw both prices and flags.
        onCounterIdChanged(getCounterId());
    }

    /**
     * Counters whose hot-tag row starts visible regardless of HotTagConfig; the list is public,
     * static and mutable.
     */
    public static List<String> COUNTER_IDS = new ArrayList<>();

    static {
        COUNTER_IDS.add("ST/HK/700");//腾讯
        COUNTER_IDS.add("ST/HK/9988");//阿里巴巴
        COUNTER_IDS.add("ST/HK/3690");//美团-W
        COUNTER_IDS.add("ST/HK/1810");//小米集团
        COUNTER_IDS.add("ST/US/AAPL");//AAPL
        COUNTER_IDS.add("ST/HK/9868");//小鹏汽车
        COUNTER_IDS.add("ST/US/TSLA");//特斯拉
        COUNTER_IDS.add("ST/US/AMZN");//亚马逊
        COUNTER_IDS.add("ST/US/GOOG");//谷歌
        COUNTER_IDS.add("ST/US/GOOGL");//谷歌
        COUNTER_IDS.add("ETF/US/SPY");//SPDR 标普500指数 ETF
        COUNTER_IDS.add("ETF/US/QQQE");//纳指100ETF
        COUNTER_IDS.add("ETF/US/QQQ");//纳指100信托
        COUNTER_IDS.add("ST/US/MSFT");//微软
        COUNTER_IDS.add("ST/US/FB");
        COUNTER_IDS.add("ST/US/NVDA");

    }

}
