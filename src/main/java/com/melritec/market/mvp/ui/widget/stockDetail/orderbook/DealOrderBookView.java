/*
 * Shows a stock's bid and ask order book, a buy/sell volume ratio bar and, where the market has
 * them, broker queues for each side, all inside one ConstraintLayout. bindOrderBook must run
 * first: it stores the counter, market and currency, seeds the two depth lists from a snapshot,
 * builds the grade and broker-type choices, and subscribes to depth and broker-list pushes on
 * QuoteDataCenter. Each depth push is checked against the bound counter and the quote source,
 * posted to the main thread, then merged into the lists by one of three paths chosen by market:
 * full replace, per-level patch, or best-level only. After each merge the view redraws the books,
 * refreshes the ratio bar, notifies price listeners and republishes the lists in the shared
 * StockActionViewModel. The grade popup sets how many levels are drawn, and detaching from the
 * window unsubscribes.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.mdmarket.export.viewmodel.StockActionViewModel;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.PopupListItemBean;
import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.global.entity.StockBrokerInfo;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvvm.ModelManager;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.subcribe.AbstractQuoteSubscriber;
import com.melritec.common.quoteCenter.subcribe.QuoteSubscriber;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.ViewVisibilityUtils;
import com.melritec.common.viewmodel.ShareViewModel;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.ui.adapter.PopupListAdapter;
import com.melritec.market.mvp.ui.adapter.PopupListNewAdapter;
import com.melritec.market.mvp.ui.widget.BuySellPercentView;
import com.melritec.market.mvp.ui.widget.StockBrokerOrderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event2.UserBehaviorEvent;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lb.quote.gateway.BrokerListOuterClass;
import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.QuoteDepthOuterClass;

import app.trade.market.OrderBookView2;

import org.greenrobot.eventbus.EventBus;

import app.account.AppPreferences;

import skin.support.observe.SkinObserver;
import skin.support.observe.SkinObservable;

/**
 * Built only through the two-argument XML constructor, which casts its context to FragmentActivity
 * and to Activity, so it must be inflated inside a FragmentActivity or construction throws
 * ClassCastException.
 */
public class DealOrderBookView extends ConstraintLayout implements OrderBookView2 {
    /**
     * Side codes used by findBestDepth, formatStepPrice and updateDepthLevel. They are not the
     * side numbers passed to OrderBookView.setData, where the buy book gets 1 and the sell book
     * gets 2.
     */
    public static final int BID_TYPE = 2, ASK_TYPE = 1;
    public final static String TAG = "DealOrderBookView";
    /**
     * Ask-side book. It is fed from askDepths, trimmed to the selected grade value.
     */
    @BindView(R.id.saleOrderBook)
    OrderBookView saleOrderBook;
    /**
     * Bid-side book. It is fed from bidDepths, trimmed to the selected grade value.
     */
    @BindView(R.id.buyOrderBook)
    OrderBookView buyOrderBook;
    @BindView(R.id.img_depth_source)
    ImageView img_depth_source;
    @BindView(R.id.gradeTv)
    TextView gradeTv;
    @BindView(R.id.stockAgentGradeTv)
    TextView stockAgentGradeTv;
    @BindView(R.id.stockBrokerViewTitle)
    LinearLayout stockBrokerViewTitle;
    /**
     * Broker queue for the bid side. It is filled with code 99 by bindOrderBook and by
     * updateBrokerOrders.
     */
    @BindView(R.id.bid_broker_order)
    StockBrokerOrderView bidBrokerOrder;
    /**
     * Broker queue for the ask side. It is filled with code 100 by bindOrderBook and by
     * updateBrokerOrders.
     */
    @BindView(R.id.ask_broker_order)
    StockBrokerOrderView askBrokerOrder;
    /**
     * Group of the order-book rows. updateOrderBookVisibility hides it for a configured sub-market
     * that has no depth.
     */
    @BindView(R.id.group_order_book)
    Group groupOrderBook;
    @BindView(R.id.title_sell_order_book_tv)
    TextView titleSellOrderBookTv;
    @BindView(R.id.title_buy_order_book_tv)
    TextView titleBuyOrderBookTv;
    @BindView(R.id.title_agent_buy_order_book_tv)
    TextView titleAgentBuyOrderBookTv;
    @BindView(R.id.title_agent_sell_order_book_tv)
    TextView titleAgentSellOrderBookTv;
    @BindView(R.id.tv_buy_percent)
    TextView tvBuyPercent;
    @BindView(R.id.tv_sell_percent)
    TextView tvSellPercent;
    /**
     * Ratio bar. It reports its formatted percentages back through the callback set in
     * initShareViewModel, which writes them into tvBuyPercent and tvSellPercent.
     */
    @BindView(R.id.v_buy_sell_percent)
    BuySellPercentView viewBuySellPercent;

    TradeService tradeService;
    private OrderBookPriceClickListener priceClickListener;
    private final Context context;
    private OrderBookPriceChangeListener priceChangeListener;
    private RelativePopupWindow stockAgentGradeSelectPopup;
    private RelativePopupWindow gradeSelectPopup;
    private final List<PopupListItemBean> brokerTypeItems;
    /**
     * Working bid list, best level at index 0. It is final and only ever cleared and refilled,
     * because DepthFiller and the StockActionViewModel maps hold this same list object and must
     * see later pushes. refreshOrderBook may append null padding, so readers check entries for
     * null.
     */
    private final List<StockBidAskDepths> bidDepths;
    /**
     * Working ask list, best level at index 0. It has the same sharing and null-padding rules as
     * bidDepths.
     */
    private final List<StockBidAskDepths> askDepths;
    /**
     * Grade choices: getValue is the number of levels to draw and the select flag marks the
     * current one. The grade popup's adapter holds this same list, so updateGradeItems refills it
     * in place.
     */
    private final List<PopupListItemBean> gradeItems;
    /**
     * Listeners that receive the best bid and best ask prices. A set, so adding the same listener
     * twice keeps one entry.
     */
    private final Set<OnPriceClickListener> priceListeners;
    /**
     * Three-decimal formatter used only by formatStepPrice.
     */
    private final DecimalFormat priceFormat;
    private final StockActionViewModel stockActionViewModel;
    public OnDepthClickListener depthClickListener;
    private String counterId;
    private boolean isOsl;
    /**
     * Index into gradeItems, not a level count. getGradeValue turns it into the count.
     */
    private int selectedGrade = 0;
    /**
     * Grade index kept in memory for deal mode, where nothing is written to preferences. It is set
     * by the popup and by setDepthTypeIndexDeal.
     */
    private int dealDepthType = 0;
    private String market;
    private String stockCategory, currency;

    /**
     * Listener for broker-list pushes, filtered to the bound counter. It is registered and removed
     * alongside depthSubscriber.
     */
    private final QuoteSubscriber<BrokerListOuterClass.BrokerList> brokerListSubscriber;
    /**
     * Trading-status code from bindOrderBook. matchesQuoteSource reads it to accept or drop each
     * depth push.
     */
    private int pushType;
    private Typeface normalTypeface;
    private Typeface boldTypeface;
    private LifecycleOwner lifecycleOwner;
    private int brokerTypeIndex;
    private ShareViewModel shareViewModel;
    /**
     * Read from the is_deal XML attribute before updateTitleStyle runs. It switches title styling,
     * hides the depth-source icon and broker views, and keeps the grade in memory.
     */
    private boolean dealMode = false;
    private String referencePrice;
    private QuoteDepthOuterClass.QuoteDepth quoteDepth;
    private final AccountService accountService;
    private final SkinObserver skinObserver;
    /**
     * Cached broker backgrounds, built lazily by updateBrokerBackgrounds. Skin and configuration
     * changes null them so the next call rebuilds them with the current colours.
     */
    private Drawable bidBackground;
    private Drawable askBackground;
    private BrokerListOuterClass.BrokerList brokerList;
    private int precision;

    private static final int DEFAULT_GRADE = 1;
    /**
     * Sixteen dp converted to pixels once, when the class is loaded. Used for title padding and
     * margins in deal mode.
     */
    private static final int TITLE_PADDING = DensityUtils.dp2px(16.0F);

    /**
     * Order matters here: the layout is inflated and ButterKnife binds the fields before dealMode
     * is read, and dealMode is read before initShareViewModel and updateTitleStyle, both of which
     * touch bound views.
     */
    public DealOrderBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gradeItems = new ArrayList<>();
        bidDepths = new ArrayList<>();
        askDepths = new ArrayList<>();
        priceFormat = DecimalFormatUtils.getDecimalFormat(3);
        priceListeners = new HashSet<>();
        tradeService = RouterTable.INSTANCE.openTradeService().get();
        brokerTypeItems = new ArrayList<>();
        accountService = RouterTable.INSTANCE.openAccountService().get();
        // On a skin change the cached backgrounds are dropped so updateBrokerBackgrounds resolves
        // the colour resources again.
        skinObserver = new SkinObserver() {
            @Override
            public void updateSkin(SkinObservable event, Object obj) {
                bidBackground = null;
                askBackground = null;
                updateBrokerBackgrounds();
            }
        };
        brokerListSubscriber = new QuoteSubscriber<BrokerListOuterClass.BrokerList>() {
            @Override
            public void onReceiveData(BrokerListOuterClass.BrokerList list) {
                // Broker lists for any other counter are ignored. The last accepted list is kept
                // in brokerList.
                if (list != null && !TextUtils.isEmpty(counterId)
                        && counterId.equals(list.getCounterId())) {
                    brokerList = list;
                    updateBrokerOrders(brokerList);
                }
            }

            @Override
            public boolean accept(int subCode) {
                // Only subscription code 105 reaches this subscriber.
                return subCode == 105;
            }

            @Override
            @Nullable
            public Context getSubscriberContext() {
                return DealOrderBookView.this.getContext();
            }

            @Override
            public void onSubscribe() {
            }

            @Override
            public void onUnSubscribe() {
            }
        };
        System.currentTimeMillis();
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_view_deal_order_book, this, true);
        ButterKnife.bind(this, this);
        // The typed array is recycled right after is_deal is read, as the platform requires.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DealOrderBookView);
        dealMode = array.getBoolean(R.styleable.DealOrderBookView_is_deal, false);
        array.recycle();
        initShareViewModel();
        updateTitleStyle();

        // The provider is scoped to the hosting FragmentActivity, so the depth maps written into
        // this view model are shared with other users of the same activity.
        stockActionViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(StockActionViewModel.class);

        // Price taps on either broker queue go to priceClickListener; when none is set the tap
        // does nothing. Returning null satisfies the Kotlin Unit-returning function type.
        bidBrokerOrder.setPriceClickCallBack(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if (priceClickListener != null) {
                    priceClickListener.onPriceClick(s);
                }
                return null;
            }
        });
        askBrokerOrder.setPriceClickCallBack(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                if (priceClickListener != null) {
                    priceClickListener.onPriceClick(s);
                }
                return null;
            }
        });

        // The depth-source icon never shows in deal mode; otherwise a feature flag decides.
        if (dealMode) {
            img_depth_source.setVisibility(View.GONE);
        } else {
            if (ConfigManager.getInstance().isFeatureEnabled("Quotes_page_store")) {
                img_depth_source.setVisibility(View.VISIBLE);
            } else {
                img_depth_source.setVisibility(View.GONE);
            }
        }
        // Opens the depth-source page in the in-app web view, then records the click for
        // analytics.
        img_depth_source.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String url = CommonConst.WebUrlConfig.DEPTH_SOURCE_URL;
                RouterTable.INSTANCE.openWebview(url).navigate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        gradeTv.setOnClickListener(this::onGradeClick);
        stockAgentGradeTv.setOnClickListener(this::onAgentGradeClick);
    }

    /**
     * Created in a field initializer, so it exists before the constructor body runs and before any
     * bindOrderBook call. It only accepts subscription code 104.
     */
    private final AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth> depthSubscriber = new AbstractQuoteSubscriber<QuoteDepthOuterClass.QuoteDepth>() {
        @Override
        public void onReceiveData(QuoteDepthOuterClass.QuoteDepth pb) {
            // A push is dropped when no counter is bound or when its counterId differs from the
            // bound one, so a late push for a previously bound stock never draws here.
            if (pb != null && !TextUtils.isEmpty(counterId)
                    && counterId.equals(pb.getCounterId())) {
                // For latency markets, a push with both the ask and bid lists empty is ignored,
                // and the current book stays on screen.
                if (StockMarketUtils.isLatencyMarket(stockCategory)
                        && CollectionUtils.isEmpty(pb.getAskDepthsList())
                        && CollectionUtils.isEmpty(pb.getBidDepthsList())) {

                } else {
                    if (matchesQuoteSource(pb.getQuoteSrc(), pushType)) {
                        // setQuoteDepth changes views and the shared lists, so it is posted to the
                        // main thread. The merge itself happens there, not on the delivering
                        // thread.
                        TaskExecutor.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                setQuoteDepth(pb);
                            }
                        });

                    }
                }
            }
        }

        @Override
        public boolean accept(int subCode) {
            return subCode == 104;
        }

        @Override
        public Context getSubscriberContext() {
            return DealOrderBookView.this.getContext();
        }
    };

    /**
     * 判断 quote_src 与 push_type 是否匹配
     */
    private boolean matchesQuoteSource(int quoteSrc, int pushType) {
        // True when both sides agree: source 21 is accepted only while pushType is status 207, and
        // any other source only while it is not. For example, source 21 with a non-207 pushType
        // returns false and the push is dropped.
        return (quoteSrc == 21 && StockMarketUtils.isStatus207(pushType)) ||
                (quoteSrc != 21 && !StockMarketUtils.isStatus207(pushType));
    }

    private void initShareViewModel() {
        // Casts the context to Activity to get the shared ShareViewModel. The broker popup writes
        // depthBrokerType into it and gradeObserver reacts.
        shareViewModel = ModelManager.getInstance().getViewModelProvider((Activity) getContext())
                .get(ShareViewModel.class);
        viewBuySellPercent.setPercentChangeCallBack(new BuySellPercentView.PercentChangeListener() {
            @Override
            public void onPercentChanged(String buyPercent, String sellPercent) {
                tvBuyPercent.setText(buyPercent);
                tvSellPercent.setText(sellPercent);
            }
        });
    }

    /**
     * Deal mode uses normal-weight titles and 16 dp side padding and margins. The layout params
     * are changed in place with no requestLayout; the constructor calls this before the view is
     * attached. Other modes use bold titles in the level-one colour.
     */
    private void updateTitleStyle() {
        if (dealMode) {
            if (normalTypeface == null) {
                normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            }
            titleBuyOrderBookTv.setTypeface(normalTypeface);
            titleSellOrderBookTv.setTypeface(normalTypeface);
            titleAgentBuyOrderBookTv.setTypeface(normalTypeface);
            titleAgentSellOrderBookTv.setTypeface(normalTypeface);
            titleBuyOrderBookTv.setPadding(TITLE_PADDING, 0, 0, 0);
            gradeTv.setBackground(skin.support.content.res.SkinCompatResources.getDrawable(context, R.drawable.common_tag_bg_color_r6));
            ((ViewGroup.MarginLayoutParams) buyOrderBook.getLayoutParams()).leftMargin = TITLE_PADDING;
            ((ViewGroup.MarginLayoutParams) saleOrderBook.getLayoutParams()).rightMargin = TITLE_PADDING;
            ((ViewGroup.MarginLayoutParams) gradeTv.getLayoutParams()).rightMargin = TITLE_PADDING;
            viewBuySellPercent.setPadding(TITLE_PADDING, 0, TITLE_PADDING, 0);
            ((ViewGroup.MarginLayoutParams) tvBuyPercent.getLayoutParams()).leftMargin = DensityUtils.dp2px(4.0F);
            return;
        }
        if (boldTypeface == null) {
            boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        }
        int titleColor = R.color.market_deal_level1;
        titleBuyOrderBookTv.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, titleColor));
        titleSellOrderBookTv.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, titleColor));
        titleAgentBuyOrderBookTv.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, titleColor));
        titleAgentSellOrderBookTv.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, titleColor));
        titleBuyOrderBookTv.setTypeface(boldTypeface);
        titleSellOrderBookTv.setTypeface(boldTypeface);
        titleAgentBuyOrderBookTv.setTypeface(boldTypeface);
        titleAgentSellOrderBookTv.setTypeface(boldTypeface);
    }

    @SensorsDataInstrumented
    private void onGradeClick(View view) {
        updateGradeItems();
        getGradeSelectPopupWindow().showRelativeToWithOffsetAndClipping(gradeTv, 2, 4, DensityUtils.dp2px(10.0F),
                0, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the grade choices for the current market. A depth level of 0 or below gives the
     * single choice 1. Otherwise each configured option no greater than the level is kept; for
     * example, level 10 with options [1, 5, 10, 20] yields 1, 5 and 10. With one choice or none
     * the selector is hidden. The selection is re-applied afterwards because the list has just
     * been rebuilt.
     */
    private void updateGradeItems() {
        if (StringHelper2.isEmpty(counterId)) {
            return;
        }
        int level = QuoteLevelManager.Companion.getInstance().getDepthLevel(market);
        gradeItems.clear();
        if (level <= 0) {
            PopupListItemBean item = new PopupListItemBean(context.getString(R.string.market_grade_s, 1),
                    DEFAULT_GRADE, false);
            gradeItems.add(item);
        } else {
            List<Integer> configItems = MarketConfigManager.Companion.getInstance().getDepthSelectArray(market);
            if (!CollectionUtils.isEmpty(configItems)) {
                for (Integer item : configItems) {
                    if (level >= item) {
                        gradeItems.add(new PopupListItemBean(context.getString(R.string.market_grade_s, item), item, false));
                    }
                }
            }
        }
        gradeTv.setVisibility(gradeItems.size() <= 1 ? GONE : VISIBLE);
        updateGradeSelection();
    }

    @SensorsDataInstrumented
    private void onAgentGradeClick(View view) {
        updateBrokerTypeItems();
        getStockAgentGradeSelectPopupWindow().showRelativeToWithOffsetAndClipping(stockAgentGradeTv, 1, 4, DisplayUtils.dpToPxRounded(10.0F),
                0, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updatePrices(String refPrice, String buyPrice) {
        this.referencePrice = refPrice;
        buyOrderBook.setPrice(refPrice);
        saleOrderBook.setPrice(refPrice);
    }

    /**
     * Resolves the grade, then feeds each book at most that many rows. If gradeItems is empty or
     * the index is out of range, a level-1 choice is used. A side with one entry or none is passed
     * as is, without padding or trimming.
     */
    public void refreshOrderBook() {
        updateGradeSelection();
        PopupListItemBean gradeItem = CollectionUtils.isEmpty(gradeItems) || selectedGrade >= gradeItems.size()
                ? new PopupListItemBean(context.getString(R.string.market_grade1), 1, true) :
                gradeItems.get(selectedGrade);
        gradeTv.setText(gradeItem.getValueStr());
        if (bidDepths.size() > 1) {
            // For counters that are both Hong Kong and China stocks, missing bid levels are filled
            // with nulls up to the grade. For example, 5 bid levels with grade 10 get 5 nulls, so
            // ten rows draw. The nulls are added to bidDepths itself and stay there until the next
            // clear.
            if (!StringHelper2.isEmpty(counterId) && StockMarketUtils.isHkCounter(counterId) && StockMarketUtils.isChinaStock(counterId)) {
                int size = bidDepths.size();
                if (size < gradeItem.getValue()) {
                    for (int i = size; i < gradeItem.getValue(); i++) {
                        bidDepths.add(null);
                    }
                }
            }
            buyOrderBook.setData(ListUtils.subList(bidDepths, 0, gradeItem.getValue()), 1, counterId, referencePrice, precision);
        } else {
            buyOrderBook.setData(bidDepths, 1, counterId, referencePrice, precision);
        }
        if (askDepths.size() > 1) {
            if (!StringHelper2.isEmpty(counterId)) {
                String marketCode = StockMarketUtils.getMarketCode(counterId);
                // The ask side pads under its own condition: a Hong Kong market code that has
                // depth or deep depth.
                if (StockMarketUtils.isHongKong(marketCode) && (QuoteLevelManager.getInstance().hasDepth(marketCode) || QuoteLevelManager.getInstance().hasDeeplyDepth(marketCode))) {
                    int size = askDepths.size();
                    if (size < gradeItem.getValue()) {
                        for (int i = size; i < gradeItem.getValue(); i++) {
                            askDepths.add(null);
                        }
                    }
                }
            }
            saleOrderBook.setData(ListUtils.subList(askDepths, 0, gradeItem.getValue()), 2, counterId, referencePrice, precision);
        } else {
            saleOrderBook.setData(askDepths, 2, counterId, referencePrice, precision);
        }

        updateBuySellPercent();
    }

    /**
     * Needs the bound counter id to unsubscribe; if no counter was ever bound, nothing is
     * registered and nothing is done.
     */
    public void unsubscribeQuotes() {
        if (!TextUtils.isEmpty(counterId)) {
            if (depthSubscriber != null) {
                QuoteDataCenter.getInstance().unsubscribeDepth(counterId, depthSubscriber);
            }

            if (brokerListSubscriber != null) {
                QuoteDataCenter.getInstance().unsubscribeBrokerList(counterId, brokerListSubscriber);
            }
        }
    }

    /**
     * Reports the best bid and best ask, using an empty string for a side that is empty or whose
     * first entry is null padding. Nothing is reported without a listener.
     */
    public void notifyPriceChanged() {
        String buyPrice = "";
        String sellPrice = "";
        int buySize = bidDepths.size();
        if (buySize > 0 && priceChangeListener != null && bidDepths.get(0) != null) {
            buyPrice = bidDepths.get(0).getPrice();
        }
        if (askDepths.size() > 0 && priceChangeListener != null && askDepths.get(0) != null) {
            sellPrice = askDepths.get(0).getPrice();
        }

        if (priceChangeListener != null) {
            priceChangeListener.onPriceChanged(buyPrice, sellPrice);
        }

    }

    /**
     * Created on first use and reused afterwards. The adapter shares gradeItems, so later rebuilds
     * of that list show up without a new adapter.
     */
    private RelativePopupWindow getGradeSelectPopupWindow() {
        if (gradeSelectPopup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null);
            gradeSelectPopup = new RelativePopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            gradeSelectPopup.setContentView(view);
            gradeSelectPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // 这里从右边展示
            PopupListNewAdapter adapter = new PopupListNewAdapter(R.layout.market_item_grade_end, gradeItems, Gravity.END);
            recyclerView.setAdapter(adapter);
            // setDepthTypeIndex must run before refreshOrderBook, because refreshOrderBook
            // re-reads the index through getDepthTypeIndex. In deal mode that write is skipped and
            // dealDepthType carries the index instead. Outside deal mode the choice is posted on
            // EventBus; in deal mode depthClickListener gets the index and the level count,
            // falling back to 1.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    gradeSelectPopup.dismiss();
                    setDepthTypeIndex(position);
                    selectedGrade = position;
                    dealDepthType = position;
                    UserBehaviorEvent userBehaviorEvent = new UserBehaviorEvent();
                    userBehaviorEvent.setDepthType(selectedGrade);
                    userBehaviorEvent.setDepthBrokerType(brokerTypeIndex);
                    if (!dealMode) {
                        EventBus.getDefault().post(userBehaviorEvent);
                    } else {
                        if (depthClickListener != null) {
                            int depthType = ListUtils.getOrNull(gradeItems, dealDepthType) == null ? 1
                                    : ListUtils.getOrNull(gradeItems, dealDepthType).getValue();
                            depthClickListener.onDepthClick(dealDepthType, depthType);
                        }
                    }
                    refreshOrderBook();

                    // Records the chosen grade under a different behaviour id for ETFs than for
                    // other counters.
                    if (StockMarketUtils.isEtf(counterId)) {
                        LbTrackerManager.reportBehaviorWithDetail("80006", 8, gradeItems.get(position).getDisplayStr());
                    } else {
                        LbTrackerManager.reportBehaviorWithDetail("80000", 9, gradeItems.get(position).getDisplayStr());
                    }
                    adapter.setSelectedIndex(position);
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void onItemLongPress(View view, int position) {

                }
            }));
        }
        return gradeSelectPopup;
    }

    /**
     * Created once and reused, like the grade popup, with the adapter over brokerTypeItems.
     */
    private RelativePopupWindow getStockAgentGradeSelectPopupWindow() {
        if (stockAgentGradeSelectPopup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null);
            stockAgentGradeSelectPopup = new RelativePopupWindow(view,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);
            stockAgentGradeSelectPopup.setContentView(view);
            stockAgentGradeSelectPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            PopupListAdapter adapter = new PopupListAdapter(R.layout.market_item_grade_end, brokerTypeItems, Gravity.END);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Writes the choice to ShareViewModel, which triggers gradeObserver to relabel
                    // the control and set the queue row counts, and to preferences, where
                    // updateBrokerTypeItems reads it back on the next bind.
                    stockAgentGradeSelectPopup.dismiss();
                    brokerTypeIndex = position;
                    shareViewModel.depthBrokerType.setValue(position);
                    AppPreferences.setIntValue("depth_broker_type", position);
                    UserBehaviorEvent userBehaviorEvent = new UserBehaviorEvent();
                    userBehaviorEvent.setDepthType(selectedGrade);
                    userBehaviorEvent.setDepthBrokerType(position);
                    LbTrackerManager.reportBehaviorWithDetail("80000", 48, brokerTypeItems.get(position).getDisplayStr());
                    adapter.setSelectedIndex(position);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onItemLongPress(View view, int position) {

                }
            }));
        }
        return stockAgentGradeSelectPopup;
    }

    /**
     * Deal mode keeps the grade in memory. Otherwise it is read per market, as the int that
     * setDepthTypeIndex writes.
     */
    private int getDepthTypeIndex() {
        if (dealMode) {
            return dealDepthType;
        }

        // Hong Kong is tested before China, so a counter that is both uses the hk key.
        // setDepthTypeIndex tests in the same order, which keeps reads and writes on the same key.
        if (StockMarketUtils.isHkCounter(counterId)) {
            return AppPreferences.getIntValue("depth_type_hk", 1);
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            return AppPreferences.getIntValue("depth_type_cn", 1);
        } else if (isOsl) {
            return AppPreferences.getIntValue("depth_type_osl", 1);
        } else {
            return AppPreferences.getIntValue("depth_type_common");
        }
    }

    /**
     * Branch order must match getDepthTypeIndex; otherwise a saved grade would be written under a
     * key that is never read back.
     */
    private void setDepthTypeIndex(int index) {
        if (dealMode) {
            return;
        }
        if (StockMarketUtils.isHkCounter(counterId)) {
            AppPreferences.setIntValue("depth_type_hk", index);
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            AppPreferences.setIntValue("depth_type_cn", index);
        } else if (isOsl) {
            AppPreferences.setIntValue("depth_type_osl", index);
        } else {
            AppPreferences.setIntValue("depth_type_common", index);
        }
    }

    /**
     * Hong Kong path: each side with a non-empty list in the push replaces the cached side
     * wholesale, and every new entry is stamped with the push sequence. A side absent from the
     * push keeps its previous entries. Staleness is judged only against the sequence of the first
     * cached bid.
     */
    private void insertHkDepth(QuoteDepthOuterClass.QuoteDepth pb) {
        if (pb == null) {
            return;
        }
        long currentSequence = 0;
        if (bidDepths != null && bidDepths.size() > 0) {
            currentSequence = bidDepths.get(0).getSequence();
        }
        long pushSequence = pb.getSequence();
        // Only strictly older pushes are dropped; a push with an equal sequence is applied again.
        if (pushSequence < currentSequence) {
            LogUtils2.i(TAG, "insertHK pushSequence < currentSequence ignore");
            return;
        }

        if (!CollectionUtils.isEmpty(pb.getBidDepthsList())) {
            bidDepths.clear();
            for (DepthOuterClass.Depth item :
                    pb.getBidDepthsList()) {
                StockBidAskDepths depth = new StockBidAskDepths();
                depth.setPrice(item.getPrice());
                depth.setVolume(item.getVolume());
                depth.setSequence(pushSequence);
                depth.setCount(item.getCount());
                bidDepths.add(depth);
            }
        }

        if (!CollectionUtils.isEmpty(pb.getAskDepthsList())) {
            askDepths.clear();
            for (DepthOuterClass.Depth item :
                    pb.getAskDepthsList()) {
                StockBidAskDepths depth = new StockBidAskDepths();
                depth.setPrice(item.getPrice());
                depth.setVolume(item.getVolume());
                depth.setSequence(pushSequence);
                depth.setCount(item.getCount());
                askDepths.add(depth);
            }
        }
        // The book is trimmed to the grade value. For example, with grade 10, a 20-level push
        // draws its first 10 rows and a 5-level push draws all 5. A grade value of 0 (no choices)
        // draws an empty sublist whenever the side has entries.
        int value = getGradeValue(gradeItems, selectedGrade);
        if (value >= bidDepths.size()) {
            buyOrderBook.updateDepths(bidDepths, counterId);
        } else {
            buyOrderBook.updateDepths(ListUtils.subList(bidDepths, 0, value),
                    counterId);
        }
        if (value >= askDepths.size()) {
            saleOrderBook.updateDepths(askDepths, counterId);
        } else {
            saleOrderBook.updateDepths(ListUtils.subList(askDepths, 0, value),
                    counterId);
        }

    }

    private void updateDepthLevel(int depthType, List<StockBidAskDepths> cacheDepths, DepthOuterClass.Depth pbDepth, long sequence) {
        List<StockBidAskDepths> depths = new ArrayList<>();

        if (pbDepth.getPriceLevel() != 1) {
            for (int i = 0; i < depths.size(); i++) {
                StockBidAskDepths depth = depths.get(i);
                if (depth != null) {
                    double price = NumberUtils.toDouble(pbDepth.getPrice());
                    double depthPrice = NumberUtils.toDouble(depth.getPrice());
                    if (price == depthPrice) {
                        if (sequence < depth.getSequence()) {
                            break;
                        } else {
                            depth.setCount(pbDepth.getCount());
                            depth.setVolume(pbDepth.getVolume());
                            depth.setSequence(sequence);
                            break;
                        }
                    }
                }
            }


        } else {
            //处理top档位
            StockBidAskDepths pushAskDepth = new StockBidAskDepths();
            pushAskDepth.setPrice(pbDepth.getPrice());
            pushAskDepth.setVolume(pbDepth.getVolume());
            pushAskDepth.setSequence(sequence);
            pushAskDepth.setCount(pbDepth.getCount());

            // 找到推送最优档位
            StockBidAskDepths optimizeDepth = DealOrderBookView.this.findBestDepth(depthType, pushAskDepth, cacheDepths);
            if (optimizeDepth == null) {
                return;
            }
            // 缓存新的档位列表
            List<StockBidAskDepths> answerDepths = new ArrayList<>();
            answerDepths.add(optimizeDepth);
            // 根据优档推算出其他档位
            String currentPrice = DealOrderBookView.this.formatStepPrice(optimizeDepth.getPrice(), depthType);
            for (int i = 1; i < depths.size(); i++) {
                StockBidAskDepths depth = DealOrderBookView.this.findMatchingDepth(currentPrice, pushAskDepth, cacheDepths);
                if (depth == null) {
                    //没匹配到
                    depth = new StockBidAskDepths();
                    depth.setCount(pushAskDepth.getCount());
                    depth.setPrice(currentPrice);
                    depth.setVolume(-1);
                }
                answerDepths.add(depth);
                currentPrice = DealOrderBookView.this.formatStepPrice(currentPrice, depthType);
            }
            depths.clear();
            depths.addAll(answerDepths);
        }

        int value = getGradeValue(gradeItems, selectedGrade);
        if (depthType == BID_TYPE) {
            bidDepths.clear();
            bidDepths.addAll(depths);

            if (value >= bidDepths.size()) {
                buyOrderBook.updateDepths(bidDepths, counterId);
            } else {
                buyOrderBook.updateDepths(ListUtils.subList(bidDepths, 0, value),
                        counterId);
            }
        } else if (depthType == ASK_TYPE) {
            askDepths.clear();
            askDepths.addAll(depths);

            if (value >= askDepths.size()) {
                saleOrderBook.updateDepths(askDepths, counterId);
            } else {
                saleOrderBook.updateDepths(ListUtils.subList(askDepths, 0, value),
                        counterId);
            }
        }
    }

    /**
     * Best-level path: each side keeps only level 1 from the push. A cached first entry with a
     * newer sequence ends the whole method, so a stale bid also skips the ask side. For example, a
     * cached bid at sequence 50 and a push at 40 leave both books unchanged.
     */
    private void updateTopLevelDepth(QuoteDepthOuterClass.QuoteDepth pb) {
        StockBidAskDepths depthInfo = new StockBidAskDepths();
        StockBidAskDepths depthInfoUs = new StockBidAskDepths();


        if (!CollectionUtils.isEmpty(pb.getBidDepthsList())) {
            DepthOuterClass.Depth bidDepth = pb.getBidDepths(0);
            // 如果没有bid了，则不做处理
            if (pb.getBidDepthsCount() > 0 && bidDepth != null) {
                if (bidDepths.size() >= 1) {
                    StockBidAskDepths itemDepth = bidDepths.get(0);
                    if (itemDepth != null && itemDepth.getSequence() > pb.getSequence()) {
                        return;
                    }
                }
                depthInfo.setCount(bidDepth.getCount());
                depthInfo.setPrice(bidDepth.getPrice());
                depthInfo.setVolume(bidDepth.getVolume());
                depthInfo.setSequence(pb.getSequence());

                bidDepths.clear();
                bidDepths.add(depthInfo);
                buyOrderBook.updateDepths(bidDepths, counterId);
            }
        }
        if (!CollectionUtils.isEmpty(pb.getAskDepthsList())) {
            DepthOuterClass.Depth askDepth = pb.getAskDepths(0);
            // 如果没有ask了，则不做处理
            if (pb.getAskDepthsCount() > 0 && askDepth != null) {
                if (askDepths.size() >= 1) {
                    StockBidAskDepths itemDepth = askDepths.get(0);
                    if (itemDepth != null && itemDepth.getSequence() > pb.getSequence()) {
                        return;
                    }
                }
                depthInfoUs.setCount(askDepth.getCount());
                depthInfoUs.setPrice(askDepth.getPrice());
                depthInfoUs.setVolume(askDepth.getVolume());
                depthInfoUs.setSequence(pb.getSequence());

                askDepths.clear();
                askDepths.add(depthInfoUs);
                saleOrderBook.updateDepths(askDepths, counterId);
            }
        }
    }

    /**
     * Routes a push by the market code taken from counterId; the local stockCategory hides the
     * field of the same name here. Hong Kong replaces whole sides, markets with depth, deep depth
     * or OSL patch per level, and all others keep only the best level. Afterwards the ratio bar,
     * price listeners, shared maps and change listener are refreshed in that order.
     */
    private void updateDepthOrderBook(QuoteDepthOuterClass.QuoteDepth pb) {
        if (pb == null) {
            return;
        }
        // For OSL counters an off-screen view is only logged; the update still proceeds.
        if (isOsl) {
            if (!ViewVisibilityUtils.isLocalVisible(this)) {
                LogUtils2.i("robin", "OrderBook is not in screen");
            }
        }

        String stockCategory = StockMarketUtils.getMarketCode(counterId);


        if (StockMarketUtils.isHongKong(stockCategory)) {
            insertHkDepth(pb);

        } else if (QuoteLevelManager.getInstance().hasDepth(stockCategory)
                || QuoteLevelManager.getInstance().hasDeeplyDepth(stockCategory)
                || isOsl) {
            applyDepthUpdates(pb);

        } else {
            updateTopLevelDepth(pb);
        }

        updateBuySellPercent();

        notifyBidPriceChanged();
        notifyAskPriceChanged();

        // The maps receive the same list objects, so later in-place merges are visible through
        // them without a second put.
        if (stockActionViewModel != null) {
            stockActionViewModel.askDepthMap.put(counterId, askDepths);
            stockActionViewModel.bidDepthMap.put(counterId, bidDepths);
        }
        notifyPriceChanged();
    }

    /**
     * Patch path: each pushed level updates the cached entry whose price_level equals the push's
     * level; levels with no cached match are dropped, so the lists never grow here. For example,
     * an ask at level 3 with sequence 12 overwrites a cached level-3 entry at sequence 10. A
     * cached entry newer than the push ends the method with nothing redrawn.
     */
    private void applyDepthUpdates(QuoteDepthOuterClass.QuoteDepth quoteDepth) {
        List<DepthOuterClass.Depth> askDepthsList = quoteDepth.getAskDepthsList();
        List<DepthOuterClass.Depth> bidDepthsList = quoteDepth.getBidDepthsList();
        StockBidAskDepths depthInfo;
        int index;
        if (!CollectionUtils.isEmpty(askDepthsList)) {
            for (DepthOuterClass.Depth askDepth : askDepthsList) {
                index = askDepth.getPriceLevel();
                for (int i = 0; i <= askDepths.size() - 1; i++) {
                    depthInfo = askDepths.get(i);
                    if (depthInfo == null) {
                        depthInfo = new StockBidAskDepths();
                        depthInfo.setSequence(0);
                        depthInfo.setPrice_level(i);
                    }
                    if (index == depthInfo.getPrice_level()) {
                        if (depthInfo.getSequence() > quoteDepth.getSequence()) {
                            return;
                        }
                        depthInfo.setCount(askDepth.getCount());
                        depthInfo.setPrice(askDepth.getPrice());
                        depthInfo.setVolume(askDepth.getVolume());
                        depthInfo.setSequence(quoteDepth.getSequence());
                        break;
                    }
                }
            }
        }

        if (!CollectionUtils.isEmpty(bidDepthsList)) {
            for (DepthOuterClass.Depth bidDepth : bidDepthsList) {
                index = bidDepth.getPriceLevel();
                for (int i = 0; i <= bidDepths.size() - 1; i++) {
                    depthInfo = bidDepths.get(i);
                    if (depthInfo == null) {
                        depthInfo = new StockBidAskDepths();
                        depthInfo.setSequence(0);
                        depthInfo.setPrice_level(i);
                    }
                    if (index == depthInfo.getPrice_level()) {
                        if (depthInfo.getSequence() > quoteDepth.getSequence()) {
                            return;
                        }
                        depthInfo.setCount(bidDepth.getCount());
                        depthInfo.setPrice(bidDepth.getPrice());
                        depthInfo.setVolume(bidDepth.getVolume());
                        depthInfo.setSequence(quoteDepth.getSequence());
                        break;
                    }
                }
            }
        }
        // Both books are redrawn trimmed to the grade value, whatever their cached length.
        int value = getGradeValue(gradeItems, selectedGrade);
        buyOrderBook.updateDepths(ListUtils.subList(bidDepths, 0, value), counterId);
        saleOrderBook.updateDepths(ListUtils.subList(askDepths, 0, value), counterId);

        notifyPriceChanged();
    }


    /**
     * Takes the stored index and falls back to 0 when it is outside gradeItems. For example, a
     * stored 3 with only two choices selects index 0. With a non-empty list exactly one item ends
     * up flagged.
     */
    private void updateGradeSelection() {

        selectedGrade = getDepthTypeIndex();

        if (selectedGrade >= gradeItems.size() || selectedGrade < 0) {
            selectedGrade = 0;
        }

        for (int i = 0; i < gradeItems.size(); i++) {
            PopupListItemBean stringPopupListItemBean = gradeItems.get(i);
            stringPopupListItemBean.setSelect(selectedGrade == i);
        }

    }

    /**
     * Takes the volumes of the best bid and best ask, using 0 for a side that is empty or padded
     * with null there, then refreshes the bar's colours for OSL before setting the ratio.
     */
    private void updateBuySellPercent() {
        long buyVolume = 0;
        long sellVolume = 0;
        int buySize = bidDepths.size();
        StockBidAskDepths depth;
        if ((buySize > 0 && (depth = bidDepths.get(0)) != null)) {
            buyVolume = depth.getVolume();
        }
        int sellSize = askDepths.size();
        if ((sellSize > 0 && (depth = askDepths.get(0)) != null)) {
            sellVolume = depth.getVolume();
        }

        viewBuySellPercent.updateColors(isOsl);
        viewBuySellPercent.setRatio(buyVolume, sellVolume);
    }


    /**
     * Flags the broker-type choice whose position matches the stored preference. No flag is set
     * when the stored index is out of range.
     */
    private void updateBrokerTypeSelection() {

        int selectedIndex = AppPreferences.getIntValue("depth_broker_type");

        for (int i = 0; i < brokerTypeItems.size(); i++) {
            PopupListItemBean stringPopupListItemBean = brokerTypeItems.get(i);
            stringPopupListItemBean.setSelect(selectedIndex == i);
        }

    }

    /**
     * Rebuilds the broker-type choices from the market's depth options and reloads the stored
     * index. The observer is removed before it is added again, so repeated binds with a new
     * LifecycleOwner do not trip LiveData's rule against one observer on two owners.
     */
    private void updateBrokerTypeItems() {
        if (StringHelper2.isEmpty(counterId)) {
            return;
        }
        brokerTypeIndex = AppPreferences.getIntValue("depth_broker_type");
        List<Integer> brokerConfig = MarketConfigManager.Companion.getInstance().getDepthOptions(market);
        brokerTypeItems.clear();
        for (Integer integer : brokerConfig) {
            PopupListItemBean item = new PopupListItemBean(context.getString(R.string.market_grade_s, integer),
                    integer, false);
            brokerTypeItems.add(item);
        }
        // The observer is registered only once a LifecycleOwner has come through bindOrderBook. On
        // registration LiveData delivers any current value to an active owner, which labels the
        // control and sizes the queues.
        if (lifecycleOwner != null) {
            shareViewModel.depthBrokerType.removeObserver(gradeObserver);
            shareViewModel.depthBrokerType.observe(lifecycleOwner, gradeObserver);
        }
        updateBrokerTypeSelection();
    }

    /**
     * Returns the first cached entry whose price string equals currentPrice, ignoring case, or the
     * pushed item if its price matches too. When both match, the higher sequence wins and a tie
     * keeps the cached one. Prices are compared as text, so 1.5 and 1.50 do not match.
     */
    private StockBidAskDepths findMatchingDepth(@NonNull String currentPrice,
                                                @Nullable StockBidAskDepths item,
                                                @NonNull List<StockBidAskDepths> cachedDepths) {
        StockBidAskDepths cacheItem = null;
        for (StockBidAskDepths depth : cachedDepths) {
            if (depth != null && currentPrice.equalsIgnoreCase(depth.getPrice())) {
                cacheItem = depth;
                break;
            }
        }
        // 取seq大的
        if (item != null && currentPrice.equalsIgnoreCase(item.getPrice())) {
            if (cacheItem != null) {
                return item.getSequence() > cacheItem.getSequence() ? item : cacheItem;
            }
            return item;
        }
        return cacheItem;
    }


    /**
     * Number of levels for the selected choice, or 0 when the index has no item.
     */
    private int getGradeValue(@NonNull List<PopupListItemBean> gradeItems, int selectedGrade) {
        int val = 0;
        PopupListItemBean item = ListUtils.getOrNull(gradeItems, selectedGrade);
        if (item != null) {
            val = item.getValue();
        }
        return val;
    }

    /**
     * Starts from the pushed item and takes any cached entry with a newer sequence and a better
     * price: higher for bids, lower for asks. Every qualifying entry overwrites the result, so the
     * last one in list order wins, not necessarily the best. For example, a pushed bid of 10.00 at
     * seq 5 beside a cached 10.02 at seq 7 returns the cached one.
     */
    private StockBidAskDepths findBestDepth(int depthType,
                                            StockBidAskDepths item,
                                            List<StockBidAskDepths> cachedDepths) {
        long seq = item.getSequence();
        StockBidAskDepths resultItem = item;
        for (StockBidAskDepths depth : cachedDepths) {
            if (depth != null && seq < depth.getSequence()) {
                double currentPrice = NumberUtils.parseDouble(item.getPrice());
                double cachePrice = NumberUtils.parseDouble(depth.getPrice());
                if (depthType == BID_TYPE) {
                    if (cachePrice > currentPrice) {
                        resultItem = depth;
                    }
                } else {
                    if (cachePrice < currentPrice) {
                        resultItem = depth;
                    }
                }
            }
        }
        return resultItem;
    }

    /**
     * Returns the next price one tick away from the best level, formatted to three decimals. Bids
     * subtract the step valid at the current price. Asks add it, but if the price reached has a
     * larger step, that larger step is added to the current price instead; for example, if the
     * step is 0.01 below 10 and 0.02 from 10 up, 9.99 becomes 10.010.
     */
    private String formatStepPrice(@NonNull String currentPrice, int depthType) {
        float step = MarketConfigManager.Companion.getInstance().getPriceStep(stockCategory, currentPrice, currency, depthType == BID_TYPE);
        if (depthType == BID_TYPE) {// bid
            return priceFormat.format(DecimalUtils.subtractStrings(currentPrice, String.valueOf(step)));
        }
        double nextPrice = DecimalUtils.addStrings(currentPrice, String.valueOf(step));
        double nextStep = MarketConfigManager.Companion.getInstance().getPriceStep(stockCategory, String.valueOf(nextPrice), currency, depthType == BID_TYPE);
        if (nextStep > step) {
            return priceFormat.format(DecimalUtils.addStrings(currentPrice, String.valueOf(nextStep)));
        }
        return priceFormat.format(nextPrice);
    }

    /**
     * Sends the best bid price to every registered listener through onBuyPriceClick. Nothing is
     * sent when the first entry is null padding.
     */
    private void notifyBidPriceChanged() {
        if (!CollectionUtils.isEmpty(priceListeners) && !CollectionUtils.isEmpty(bidDepths)) {
            StockBidAskDepths bidDepth = bidDepths.get(0);
            if (bidDepth != null) {
                String price = bidDepth.getPrice();
                for (OnPriceClickListener listener : priceListeners) {
                    listener.onBuyPriceClick(price);
                }
            }
        }
    }

    /**
     * Sends the best ask price to every registered listener through onSellPriceClick, under the
     * same null rule as the bid side.
     */
    private void notifyAskPriceChanged() {
        if (!CollectionUtils.isEmpty(priceListeners) && !CollectionUtils.isEmpty(askDepths)) {
            StockBidAskDepths askDepth = askDepths.get(0);
            if (askDepth != null) {
                String price = askDepth.getPrice();
                for (OnPriceClickListener listener : priceListeners) {
                    listener.onSellPriceClick(price);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Paired with the removal in onDetachedFromWindow, so the skin manager never holds a
        // detached view.
        super.onAttachedToWindow();
        skin.support.SkinCompatManager.getInstance().addObserver(skinObserver);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        bidBackground = null;
        askBackground = null;
        updateBrokerBackgrounds();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        skin.support.SkinCompatManager.getInstance().deleteObserver(skinObserver);
        unsubscribeQuotes();
    }

    @Override
    public void setOnBuyBookItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        buyOrderBook.setOnItemChildClickListener(listener);
    }

    @Override
    public void setOnOrderBookDepthClickListener(@Nullable OnDepthClickListener listener) {
        depthClickListener = listener;
    }

    @Override
    public void setOnOrderBookItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        buyOrderBook.setOnItemChildClickListener(listener);
        saleOrderBook.setOnItemChildClickListener(listener);
    }

    @Override
    public void setDepthTypeIndexDeal(int depthTypeIndexDeal) {
        dealDepthType = depthTypeIndexDeal;
    }

    @Override
    public void setOnSellBookItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        saleOrderBook.setOnItemChildClickListener(listener);
    }

    public void setOnPriceClickListener(OrderBookPriceClickListener listener) {
        this.priceClickListener = listener;
    }


    @Override
    public void bindOrderBook(@Nullable String counterId,
                              @Nullable int pushType,
                              @Nullable String referencePrice,
                              @Nullable String currentPrice,
                              @Nullable List<? extends StockBidAskDepths> bidDepth,
                              @Nullable List<? extends StockBidAskDepths> askDepth,
                              @Nullable List<StockBrokerInfo> bidBrokers,
                              @Nullable List<StockBrokerInfo> askBrokers,
                              LifecycleOwner lifecycleOwner,
                              String market,
                              @Nullable int precision,
                              String currency) {
        if (StringHelper2.isEmpty(counterId)) {
            return;
        }
        this.pushType = pushType;
        this.lifecycleOwner = lifecycleOwner;
        this.market = market;
        this.stockCategory = StockMarketUtils.getMarketCode(counterId);
        this.currency = currency;
        this.counterId = counterId;
        this.isOsl = StockMarketUtils.isOslCounter(counterId);
        this.referencePrice = referencePrice;
        this.precision = precision;
        if (bidDepth == null) {
            bidDepth = new ArrayList<>();
        }
        if (askDepth == null) {
            askDepth = new ArrayList<>();
        }

        if (pushType == 101) {//清空
            bidDepth.clear();
            askDepth.clear();
        }

        // Both books first get the full incoming lists; refreshOrderBook trims them to the grade
        // once updateGradeItems has built the choices.
        buyOrderBook.setData((List<StockBidAskDepths>) bidDepth, 1, counterId, referencePrice, precision);
        saleOrderBook.setData((List<StockBidAskDepths>) askDepth, 2, counterId, referencePrice, precision);
        updateBuySellPercent();

        updateGradeItems();

        // The incoming rows are copied into the view's own lists so the shared references stay the
        // same objects.
        bidDepths.clear();
        askDepths.clear();
        bidDepths.addAll(bidDepth);
        askDepths.addAll(askDepth);

        refreshOrderBook();

        if (!TextUtils.isEmpty(this.counterId)) {
            // Hong Kong counters on a level-zero Hong Kong configuration subscribe only while
            // trading; every other counter subscribes whenever it is bound.
            if (!AppConfigManager.getInstance().isHkMarketLevelZero() || !StockMarketUtils.isHkCounter(counterId)
                    || StockMarketUtils.isTrading(pushType)) {
                QuoteDataCenter.getInstance().subscribeDepth(this.counterId, this.depthSubscriber);
                QuoteDataCenter.getInstance().subscribeBrokerList(this.counterId, this.brokerListSubscriber);
            }

            if (!StockMarketUtils.usesBriefOrderBook(this.counterId) || isOsl) {
                QuoteDataCenter.getInstance().subscribeDepth(this.counterId, this.depthSubscriber);
            }
        }

        // Must follow the assignment of lifecycleOwner above, since it registers gradeObserver
        // with that owner.
        updateBrokerTypeItems();

        updateBrokerVisibility(market);
        updateOrderBookVisibility(market);

        // With no brokers on either side, both queues are cleared. Otherwise they get the data,
        // the reference price and a DepthFiller over the live depth lists, so queue rows can read
        // depth prices that change later.
        if (CollectionUtils.isEmpty(bidBrokers) && CollectionUtils.isEmpty(askBrokers)) {
            bidBrokerOrder.updateData(new ArrayList<>(), stockCategory, 99);
            askBrokerOrder.updateData(new ArrayList<>(), stockCategory, 100);
        } else {
            String marketCode = StockMarketUtils.getMarketCode(counterId);
            bidBrokerOrder.updateData(bidBrokers, marketCode, 99);
            askBrokerOrder.updateData(askBrokers, marketCode, 100);
            bidBrokerOrder.setComparePrice(referencePrice);
            askBrokerOrder.setComparePrice(referencePrice);
            bidBrokerOrder.setPriceProvider(new DepthFiller(bidDepths, marketCode, currency));
            askBrokerOrder.setPriceProvider(new DepthFiller(askDepths, marketCode, currency));
        }


        if (stockActionViewModel != null) {
            stockActionViewModel.askDepthMap.put(counterId, askDepths);
            stockActionViewModel.bidDepthMap.put(counterId, bidDepths);
        }

        // Applies the side colours, which depend on isOsl, and rebuilds the broker backgrounds to
        // match.
        updateTextColors();

        notifyPriceChanged();
    }

    /**
     * Handles broker pushes for Hong Kong counters only. A side that carries only the empty marker
     * (see isEmptyBroker) is cleared. A side that converts to no rows keeps what it showed before,
     * and an empty bid marker ends the method after clearing.
     */
    private void updateBrokerOrders(BrokerListOuterClass.BrokerList brokerList) {
        if (brokerList == null || !StockMarketUtils.isHkCounter(counterId)) {
            return;
        }

        List<BrokerListOuterClass.BrokerList.BrokerDepth> depths = brokerList.getAskBrokersList();
        List<StockBrokerInfo> stockBrokerInfos = new ArrayList<>();
        if (isEmptyBroker(depths)) {
            askBrokerOrder.updateData(stockBrokerInfos,
                    StockMarketUtils.getMarketCode(counterId), 100);
        } else {
            if (depths != null) {
                for (BrokerListOuterClass.BrokerList.BrokerDepth item :
                        depths
                ) {
                    StockBrokerInfo brokerInfo = new StockBrokerInfo(item.getPriceLevel()
                            , item.getBrokersList());
                    stockBrokerInfos.add(brokerInfo);
                }
            }

            if (!CollectionUtils.isEmpty(stockBrokerInfos)) {
                askBrokerOrder.updateData(stockBrokerInfos,
                        StockMarketUtils.getMarketCode(counterId), 100);
            }
        }

        stockBrokerInfos = new ArrayList<>();
        depths = brokerList.getBidBrokersList();
        if (isEmptyBroker(depths)) {
            bidBrokerOrder.updateData(stockBrokerInfos,
                    StockMarketUtils.getMarketCode(counterId), 99);
            return;
        }
        if (depths != null) {
            for (BrokerListOuterClass.BrokerList.BrokerDepth item :
                    depths
            ) {
                StockBrokerInfo brokerInfo = new StockBrokerInfo(item.getPriceLevel()
                        , item.getBrokersList());
                stockBrokerInfos.add(brokerInfo);
            }
        }

        if (!CollectionUtils.isEmpty(stockBrokerInfos)) {
            bidBrokerOrder.updateData(stockBrokerInfos,
                    StockMarketUtils.getMarketCode(counterId), 99);
        }
    }

    private void updateBrokerVisibility(String market) {
        // Broker views show only outside deal mode and only when the market's quote level includes
        // brokers.
        boolean isShow = !dealMode && QuoteLevelManager.Companion.getInstance().hasBroker(market);

        askBrokerOrder.setVisibility(isShow ? VISIBLE : GONE);
        bidBrokerOrder.setVisibility(isShow ? VISIBLE : GONE);
        stockBrokerViewTitle.setVisibility(isShow ? VISIBLE : GONE);
    }

    private void updateOrderBookVisibility(String market) {
        // Visibility changes only for markets with a sub-market quote entry; for any other market
        // the group keeps its current visibility.
        if (QuoteLevelManager.Companion.getInstance().findSubMarketQuote(market) != null) {
            boolean noDepth = !QuoteLevelManager.Companion.getInstance().hasDepth(market);
            if (noDepth) {
                groupOrderBook.setVisibility(View.GONE);
                return;
            }
            groupOrderBook.setVisibility(View.VISIBLE);
        }
    }

    public void setOrderBookPriceChangeBack(OrderBookPriceChangeListener priceChangeBack) {
        this.priceChangeListener = priceChangeBack;
    }

    private boolean isEmptyBroker(List<BrokerListOuterClass.BrokerList.BrokerDepth> items) {
        // True only for a list with exactly one entry, at level 1, with no brokers; a null list
        // returns false.
        return items != null && items.size() == 1 &&
                items.get(0).getPriceLevel() == 1 &&
                items.get(0).getBrokersList().size() == 0;
    }

    @Override
    public void setOnPriceLongClickListener(OnPriceClickListener l) {
        // A new listener gets the current best bid and best ask at once, without waiting for the
        // next push. A null listener is ignored.
        if (l != null) {
            priceListeners.add(l);
            notifyBidPriceChanged();
            notifyAskPriceChanged();
        }
    }

    private void updateBrokerBackgrounds() {

        if (isOsl) {
            if (bidBackground == null) {
                bidBackground = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(
                        accountService.isNewUser() ? R.color.stock_red_color_vahk_010 :
                                R.color.stock_green_color_vahk_010,
                        new float[]{0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F});
            }
            bidBrokerOrder.setBackground(bidBackground);
            if (askBackground == null) {
                askBackground = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(
                        accountService.isNewUser() ? R.color.stock_green_color_vahk_010 :
                                R.color.stock_red_color_vahk_010,
                        new float[]{0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F});
            }
            askBrokerOrder.setBackground(askBackground);
            return;
        }
        if (bidBackground == null) {
            bidBackground = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(
                    accountService.isNewUser() ? R.color.market_order_book_item_bg_buy :
                            R.color.market_order_book_item_bg_sell,
                    new float[]{0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F});
        }
        bidBrokerOrder.setBackground(bidBackground);
        if (askBackground == null) {
            askBackground = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(
                    accountService.isNewUser() ? R.color.market_order_book_item_bg_sell :
                            R.color.market_order_book_item_bg_buy,
                    new float[]{0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F});
        }
        askBrokerOrder.setBackground(askBackground);
    }

    private void updateTextColors() {
        // Uses the account service's background and selected colours for the buy and sell
        // percentages, taking isOsl into account.
        int buyColor = accountService.getBackgroundColor(isOsl);
        int sellColor = accountService.getSelectedColor(isOsl);
        tvBuyPercent.setTextColor(buyColor);
        tvSellPercent.setTextColor(sellColor);

        updateBrokerBackgrounds();
    }

    private void setBrokerOrderHeight(@NonNull PopupListItemBean depthTypeItem) {
        // Each queue gets as many rows as the chosen broker type's level count.
        askBrokerOrder.setRowCount(depthTypeItem.getValue());
        bidBrokerOrder.setRowCount(depthTypeItem.getValue());

    }

    private void setQuoteDepth(@NonNull QuoteDepthOuterClass.QuoteDepth depth) {
        // Keeps the last push in quoteDepth before merging it.
        quoteDepth = depth;
        updateDepthOrderBook(quoteDepth);
    }

    /**
     * Applies a broker-type index from ShareViewModel. An index with no item falls back to the
     * first choice, and an empty list leaves everything unchanged. The flags are reset first so
     * only one item ends up selected.
     */
    private final Observer<Integer> gradeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer index) {
            if (index == null) {
                return;
            }
            for (PopupListItemBean depthType : brokerTypeItems) {
                depthType.setSelect(false);
            }
            PopupListItemBean curSelectedItem = ListUtils.getOrNull(brokerTypeItems, index);
            if (curSelectedItem == null) {
                curSelectedItem = ListUtils.getOrNull(brokerTypeItems, 0);
                if (curSelectedItem == null) {
                    return;
                }
            }
            curSelectedItem.setSelect(true);
            stockAgentGradeTv.setText(curSelectedItem.getValueStr());
            setBrokerOrderHeight(curSelectedItem);
        }
    };

    /**
     * Gives the broker queues a depth for a 1-based level on either side. It reads the live list
     * passed in, so it sees later in-place merges.
     */
    static class DepthFiller implements Function3<Integer, Boolean, String, StockBidAskDepths> {
        private final List<StockBidAskDepths> depths;
        private String market;
        private String currency;

        /**
         * The list is stored by reference, not copied.
         */
        public DepthFiller(List<StockBidAskDepths> depths, String market, String currency) {
            this.depths = depths;
            this.market = market;
            this.currency = currency;
        }


        /**
         * Walks backwards from index to the nearest non-null entry. For example, [a, b, null,
         * null] at index 3 returns b, and a list holding only nulls returns null.
         */
        private StockBidAskDepths getDepthAt(List<StockBidAskDepths> depths, int index) {
            if (depths == null || depths.isEmpty() || index < 0) {
                return null;
            }
            if (index >= depths.size()) {
                return getDepthAt(depths, index - 1);
            }
            if (depths.get(index) == null) {
                return getDepthAt(depths, index - 1);
            }
            return depths.get(index);
        }

        @Override
        public StockBidAskDepths invoke(Integer index, Boolean bid, String price) {
            // Levels are 1-based, so level 1 reads position 0. Inside the cached range the stored
            // entry is returned, which may be null padding.
            int position = index - 1;
            if (CollectionUtils.isEmpty(this.depths)) {
                return null;
            }
            int size = this.depths.size();
            if (position >= 0 && position < size) {
                return this.depths.get(position);
            }
            // Used only to check that some cached entry is non-null; if none is, no depth is
            // synthesized.
            StockBidAskDepths lastDepth = getDepthAt(this.depths, size - 1);
            if (lastDepth == null) {
                return null;
            }
            // Beyond the cached range a placeholder one step away from the given price is built,
            // with volume -1 and count 0.
            StockBidAskDepths depth = new StockBidAskDepths();
            depth.setPrice_level(index);
            double step = MarketConfigManager.Companion.getInstance().getPriceStep(
                    this.market,
                    price,
                    this.currency,
                    bid
            );
            // A negative step from the configuration yields no placeholder.
            if (step < 0) {
                return null;
            }
            String strategyPrice;
            if (bid) {
                // Bid prices step down. An empty price, "--", or a result of 0.000 shows as "--";
                // with a step of 0.01, a bid at 0.010 therefore displays "--".
                if (!TextUtils.isEmpty(price) && !price.equals("--")) {
                    strategyPrice = DecimalUtils.subtractAndFormat(price, step, 3);
                    if (strategyPrice.equals("0.000")) {
                        depth.setPrice("--");
                    } else {
                        depth.setPrice(strategyPrice);
                    }
                } else {
                    depth.setPrice("--");
                }
            } else {
                // Ask prices step up by one step, formatted to three decimals.
                depth.setPrice(DecimalUtils.addAndFormat(step, price, 3));
            }
            depth.setVolume(-1);
            depth.setCount(0);
            return depth;
        }
    }

    public void clearDepthCache() {
        // Clears the lists returned by each book's getStockBidAskDepths; this view's own bidDepths
        // and askDepths are not touched.
        buyOrderBook.getStockBidAskDepths().clear();
        saleOrderBook.getStockBidAskDepths().clear();
    }

    @Override
    public void setOnPriceClickListener2(OnPriceClickListener l) {
        // Removes the listener from priceListeners; null is ignored.
        if (l != null) {
            priceListeners.remove(l);
        }
    }

    /**
     * Receives prices tapped in either broker queue.
     */
    public interface OrderBookPriceClickListener {
        void onPriceClick(String price);
    }

    /**
     * Receives the best bid and best ask after each bind and merge, with an empty string for a
     * missing side.
     */
    public interface OrderBookPriceChangeListener {
        void onPriceChanged(String buyPrice, String sellPrice);
    }

    public String getSellOnePrice() {
        // Best ask price, or null when the ask list is empty or its first entry is null padding.
        if (!CollectionUtils.isEmpty(askDepths)) {
            StockBidAskDepths askDepth = askDepths.get(0);
            if (askDepth != null) {
                return askDepth.getPrice();
            }
        }
        return null;
    }
}
