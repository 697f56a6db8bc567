/*
 * Builds the order-book card on a stock detail page: a deal order book that is always inflated, a
 * depth book inflated only for some sub-markets, and two promotional guides (an open-account
 * banner and a depth guide). Host callbacks such as onStockDetail, onStockUpdate and
 * onWarrantDetail lead to loadData. loadData picks the bid/ask source (warrant, overnight or
 * regular depths), pushes it into the deal book through updateOrderBook, then loads the guide
 * configuration. Price taps in either book go to stockDetailInterface.onQuickDeal. EventBus
 * registration follows onStart/onStop, and guide dismissals are stored in MarketPreferences so the
 * guides stay hidden later.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import helper.ViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.mdmarket.export.entity.MarketConfigure;
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2;
import com.melritec.common.global.entity.StockBidAskDepths;
import com.melritec.common.global.entity.StockBrokerInfo;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.quoteCenter.entity.WarrantDetail;
import com.melritec.common.router.PageOpener;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.common.utils.trackdata.TrackDataManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.config.QuoteLevelManager;
import com.melritec.market.mvp.manager.MarketGuideV2Manager;
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth.StockDetailDepthBookView;
import com.melritec.quote.MarketStatusProto;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.quote.StockDetailInterface;

import app.stock.event.DepthGuideEvent;

import j5.AuthSuccessEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import event2.UserBehaviorEvent;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;
import lb.quote.gateway.MarketClearOuterClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/***
 * 股票详情里面盘口的管理类
 */
public class StockDetailOrderBookView extends BaseStockDetailView {

    /**
     * Height in dp given to the deal order book whenever an open-account guide config exists;
     * (int)(80 + 0.5f) truncates 80.5 to 80.
     */
    private static final int DEALBOOK_HEIGHT_DP = ((int) (80 + 0.5f));

    @BindView(R.id.ul_dealbook)
    DealOrderBookView dealOrderBookView;
    @BindView(R.id.bbo_open_account_tv)
    TextView bboOpenAccountInfoTv;
    @BindView(R.id.bbo_open_account_view)
    Group bboOpenAccountView;
    @BindView(R.id.open_account_info)
    View openAccountInfo;
    @BindView(R.id.root_card)
    View rootCardView;
    @BindView(R.id.tv_guide_desc)
    TextView tvGuideDesc;
    @BindView(R.id.tv_guide_title)
    TextView tvGuideTitle;

    /**
     * Inflated lazily from vsDepthBookView by ensureDepthBookView and left null for sub-markets
     * where hasDeeplyDepth is false, so every use below is null-checked.
     */
    StockDetailDepthBookView depthBookView;
    @BindView(R.id.vs_depth)
    ViewStub vsDepthBookView;
    @BindView(R.id.vs_depth_guide)
    ViewStub vsDepthGuide;

    /**
     * Children of the depth guide, looked up once by ensureDepthGuideView after vsDepthGuide is
     * inflated; all null until then.
     */
    TextView depthGuideSubTitleTv;
    TextView depthGuideJumpTv;
    TextView depthGuideTitleTv;
    ImageView depthGuideCloseIv;
    View depthGuideView;

    /**
     * Needed to show the close-confirmation dialog; while it is null, closeOpenAccountInfoClick
     * does nothing. loadData replaces it on every call with the interface's fragment manager.
     */
    private FragmentManager fragmentManager2;

    private final Context context;
    /**
     * Last guide configuration received; once set, loadMarketGuide reuses it instead of requesting
     * again, and getCloseStr and getOpenAccountGuideConfig read it.
     */
    private MarketGuideTypeV2 guideType;

    public StockDetailOrderBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1));
        LayoutInflater.from(context).inflate(R.layout.market_view_stock_order_book, this, true);
        setOrientation(VERTICAL);
        // Binding must follow the inflate call so the @BindView fields exist; the lines below use
        // them directly.
        unbinder = ButterKnife.bind(this, this);

        // The same radius fills all eight entries (an x/y pair for each of four corners), so the
        // button is rounded evenly.
        float conner = DensityUtils.dpToPx(context.getResources().getDimension(R.dimen.button_radius_m_1));
        Drawable drawable = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.common_color_new_brand,
                new float[]{conner, conner, conner, conner, conner, conner, conner, conner});
        bboOpenAccountInfoTv.setBackground(drawable);
        dealOrderBookView.setOnPriceClickListener(this::onDealBookPriceClick);
        // Keeps the depth book's best bid and offer in step with the deal book; updates are
        // dropped while the depth book is not inflated or is gone.
        dealOrderBookView.setOrderBookPriceChangeBack(new DealOrderBookView.OrderBookPriceChangeListener() {
            @Override
            public void onPriceChanged(String rising, String falling) {
                if (depthBookView != null && depthBookView.getVisibility() != GONE) {
                    depthBookView.updateBbo(rising, falling);
                }
            }
        });
        if (depthBookView != null) {
            depthBookView.setVisibility(VISIBLE);
        }
    }

    /**
     * The open-account guide takes priority. If its config exists and was not dismissed, it is
     * shown and the depth guide is hidden. Only when the banner ends up gone is the depth guide
     * built from its own config. A null guideType hides the banner and leaves the depth guide
     * untouched. Texts come from language maps through MarketConfigure.getLanguageByMap.
     */
    private void refreshGuide(MarketGuideTypeV2 guideType) {
        this.guideType = guideType;
        MarketConfigure.GuideConfig openAccountConfig = getOpenAccountGuideConfig();
        if (openAccountConfig != null) {
            tvGuideDesc.setText(MarketConfigure.getLanguageByMap(openAccountConfig.desc_map));
            bboOpenAccountInfoTv.setText(MarketConfigure.getLanguageByMap(openAccountConfig.button_map));
            tvGuideTitle.setText(MarketConfigure.getLanguageByMap(openAccountConfig.title_map));
            bboOpenAccountView.setVisibility(MarketPreferences.isCloseOpenAccountStatus() ? GONE : VISIBLE);
            // set height
            ViewGroup.LayoutParams layoutParams = dealOrderBookView.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(DEALBOOK_HEIGHT_DP);
            dealOrderBookView.setLayoutParams(layoutParams);
        } else {
            bboOpenAccountView.setVisibility(GONE);
        }
        // remove padding while the open-account guide is shown
        if (bboOpenAccountView.getVisibility() == VISIBLE) {
            rootCardView.setPadding(0, 0, 0, 0);
        }

        // While the banner is visible the depth guide is hidden; it may still be uninflated, hence
        // the null check.
        if (this.bboOpenAccountView.getVisibility() == VISIBLE) {
            if (this.depthGuideView != null) {
                this.depthGuideView.setVisibility(GONE);
            }
        } else {
            MarketGuideTypeV2 guideType1 = this.guideType;
            MarketConfigure.GuideConfig depthConfig = guideType1 == null ? null : guideType1.getDepthGuideConfig();
            if (depthConfig != null) {
                ensureDepthGuideView();
                depthGuideSubTitleTv.setText(MarketConfigure.getLanguageByMap(depthConfig.desc_map));
                depthGuideJumpTv.setText(MarketConfigure.getLanguageByMap(depthConfig.button_map));
                depthGuideTitleTv.setText(MarketConfigure.getLanguageByMap(depthConfig.title_map));

                // Captured for the click listener below; it is non-null here because the enclosing
                // branch checked it.
                final MarketConfigure.GuideConfig finalDepthConfig = depthConfig;
                depthGuideJumpTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalDepthConfig != null) {
                            PageOpener.openCurrentPageUrl(finalDepthConfig.guide_url);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                depthGuideCloseIv.setOnClickListener(this::onDepthGuideCloseClick);
                // Hidden when the user closed it before (flag stored by onDepthGuideCloseClick) or
                // when the sub-market already has deep depth; otherwise shown.
                this.depthGuideView.setVisibility(MarketPreferences.isDepthGuideShowStatus()
                        || QuoteLevelManager.Companion.getInstance().hasDeeplyDepth(securityInfoProvider.getSubMarket())
                        ? GONE : VISIBLE);
            }
        }
    }

    /**
     * A ViewStub can be inflated only once, so the stub is inflated and wired to quick deal on the
     * first call only, while the view is made visible on every call.
     */
    private void ensureDepthBookView() {
        if (depthBookView == null) {
            View view = vsDepthBookView.inflate();
            depthBookView = (StockDetailDepthBookView) view;
            depthBookView.setPriceClickListener(this::onDepthBookPriceClick);
        }
        depthBookView.setVisibility(VISIBLE);
    }

    /**
     * Inflates the guide stub once and caches its children; the jump button gets the same rounded
     * brand background as the open-account button.
     */
    private void ensureDepthGuideView() {
        if (depthGuideView == null) {
            View view = vsDepthGuide.inflate();
            this.depthGuideView = view;
            depthGuideSubTitleTv = depthGuideView.findViewById(R.id.tv_depth_guide_sub_title);
            depthGuideJumpTv = depthGuideView.findViewById(R.id.tv_depth_guide_jump);
            depthGuideTitleTv = depthGuideView.findViewById(R.id.tv_depth_guide_title);
            depthGuideCloseIv = depthGuideView.findViewById(R.id.iv_close_depth_guide);
            float conner = DensityUtils.dpToPx(getContext().getResources().getDimension(R.dimen.button_radius_m_1));
            Drawable drawable = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.common_color_new_brand,
                    new float[]{conner, conner, conner, conner, conner, conner, conner, conner});
            depthGuideJumpTv.setBackground(drawable);

            ViewHelper.applyTitleStyle(depthGuideTitleTv);
        }
    }

    /**
     * Opens the configured guide URL and reports an app_guide click with the button label and
     * current counter id; without a config nothing happens.
     */
    @OnClick(R.id.bbo_open_account_tv)
    public void openAccountClick() {
        MarketConfigure.GuideConfig guideConfig = getOpenAccountGuideConfig();
        if (guideConfig != null) {
            PageOpener.openCurrentPageUrl(guideConfig.guide_url);
            trackGuideClick(MarketConfigure.getLanguageByMap(guideConfig.button_map),
                    stockDetailInterface.getCounterId());
        }
    }


    /**
     * Asks for confirmation before hiding the banner for good; the dialog is not cancellable, so
     * only its cancel or confirm buttons close it.
     */
    @OnClick(R.id.iv_close_bbo_btn)
    public void closeOpenAccountInfoClick() {
        if (fragmentManager2 != null) {
            final CommonDialog dialog = CommonDialog.create(context.getString(R.string.comm_tips_title), getCloseStr());
            dialog.setCancelable(false);
            dialog.setDismissLeftBtn(R.string.comm_cancel);
            dialog.setRightBtn(context.getString(R.string.comm_affirm), v -> confirmCloseOpenAccountInfo(dialog, v));
            dialog.show(fragmentManager2);
        }
    }

    /**
     * On confirm, the stored close flag keeps the banner hidden in refreshGuide and
     * updateVisibility, and the whole root card is hidden right away, not only the banner.
     */
    @SensorsDataInstrumented
    private void confirmCloseOpenAccountInfo(CommonDialog dialog, View v) {
        dialog.dismiss();
        MarketPreferences.setCloseOpenAccountStatus(true);
        rootCardView.setVisibility(GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * depthGuideView is non-null here because this listener is attached only after
     * ensureDepthGuideView; the stored flag keeps the guide hidden in later refreshGuide calls.
     */
    @SensorsDataInstrumented
    private void onDepthGuideCloseClick(View v) {
        MarketPreferences.setDepthGuideShowStatus(true);
        depthGuideView.setVisibility(GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Depth-book and deal-book taps go through the same quick-deal entry, with this view passed as
     * the source.
     */
    private void onDepthBookPriceClick(String price) {
        stockDetailInterface.onQuickDeal(price, this);
    }

    private void onDealBookPriceClick(String price) {
        stockDetailInterface.onQuickDeal(price, this);
    }

    /**
     * Row tap in the deal book: rows with an empty price are ignored, and any exception, such as a
     * position outside the data or an item that is not StockBidAskDepths, is swallowed so a tap
     * never crashes the page.
     */
    private void onOrderBookItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            StockBidAskDepths item = (StockBidAskDepths) adapter.getData().get(position);
            if (item != null && !StringHelper2.isEmpty(item.getPrice())) {
                stockDetailInterface.onQuickDeal(item.getPrice(), this);
            }
        } catch (Exception e) {
            //no need to handle
        }
    }

    /**
     * Empty counter ids are skipped. A cached guideType is applied at once; otherwise the guide is
     * loaded asynchronously, tied to the lifecycle owner. The callback runs refreshGuide even with
     * null, which hides the open-account banner.
     */
    private void loadMarketGuide(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        if (this.guideType != null) {
            refreshGuide(this.guideType);
            return;
        }
        MarketGuideV2Manager.INSTANCE.loadGuideType(getLifecycleOwner(), counterId, StockMarketUtils.getMarketCode(counterId), "", new Function1<MarketGuideTypeV2, Unit>() {
            @Override
            public Unit invoke(@Nullable MarketGuideTypeV2 marketGuideTypeV2) {
                refreshGuide(marketGuideTypeV2);
                return null;
            }
        });
    }

    /**
     * Indexes and boards hide this whole view. Other counters first settle visibility (banner
     * shown or hidden), then format the depth book and bind the depth lists. The row-click
     * listener is attached in both branches.
     */
    private void updateOrderBook(String counterId,
                                 List<StockBidAskDepths> bids,
                                 List<StockBidAskDepths> asks,
                                 List<StockBrokerInfo> bidBrokers,
                                 List<StockBrokerInfo> askBrokers,
                                 String ticketSize) {
        if (StockMarketUtils.isIndexOrBoard(counterId)) {
            setVisibility(GONE);
        } else {
            //需要先显示预开户提示或者关闭预开户提示
            updateVisibility(stockDetailInterface.getCounterId(), stockDetail);
            if (depthBookView != null) {
                depthBookView.applyFormat(getOrderBookPrice(), securityInfoProvider.getAmountPrecision(), stockDetailInterface.getPriceFormat());
            }
            dealOrderBookView.bindOrderBook(counterId, securityInfoProvider.getTradeStatus(), getOrderBookPrice()
                    , securityInfoProvider.getLastDone(), bids, asks, bidBrokers, askBrokers, getLifecycleOwner()
                    , securityInfoProvider.getSubMarket(), securityInfoProvider.getAmountPrecision(), ticketSize);
        }
        dealOrderBookView.setOnOrderBookItemClickListener(this::onOrderBookItemClick);
    }


    /**
     * Makes the depth-mode exposure report fire at most once per view instance; it is set even
     * when no interface was available to report with.
     */
    private boolean hasTracked = false;

    private void trackStockDetailOnce() {
        if (hasTracked) {
            return;
        }
        StockDetailInterface stockDetailInterface = getIStockDetailInterface();
        if (stockDetailInterface != null) {
            TrackReporter.INSTANCE.reportDepthModeExposure(
                    stockDetailInterface.getStockDetail().getStock_name(),
                    stockDetailInterface.getCounterId(),
                    String.valueOf(stockDetailInterface.getTpl())
            );
        }
        hasTracked = true;
    }

    /**
     * Falls back to the string resource when there is no guideType, or when reading close_map
     * throws, for example because getOpenAccountGuideConfig returned null.
     */
    private String getCloseStr() {
        if (guideType == null) {
            return context.getString(R.string.market_bbo_open_account_dialog_info);
        } else {
            try {
                return MarketConfigure.getLanguageByMap(getOpenAccountGuideConfig().close_map);
            } catch (Exception e) {
                return context.getString(R.string.market_bbo_open_account_dialog_info);
            }
        }
    }

    /**
     * Null means no open-account guide; exceptions from the config lookup are logged and treated
     * the same way.
     */
    private MarketConfigure.GuideConfig getOpenAccountGuideConfig() {
        if (guideType == null) {
            return null;
        }
        try {
            return guideType.getOpenAccountGuideConfig();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reference price for the books, picked by StockMarketUtils.pickByStatus from the current
     * trade status among pre-close, last done, overnight previous close and pre-trade close.
     */
    private String getOrderBookPrice() {
        return StockMarketUtils.pickByStatus(securityInfoProvider.getTradeStatus(), 
                securityInfoProvider.getPreClose(), 
                securityInfoProvider.getLastDone(), 
                securityInfoProvider.getOvernightPrevClose(),
                securityInfoProvider.getPretradeClose());
    }

    @Override
    public void onSubMarketTimeChanged(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {
        super.onSubMarketTimeChanged(subMarketTime);
        // The depth book reloads only when the incoming sub-market status differs from the one the
        // provider reports.
        if (subMarketTime.getTradeStatus() != securityInfoProvider.getTradeStatus()) {
            if (depthBookView != null) {
                depthBookView.reloadOnShow();
            }
        }
    }


    /**
     * Does nothing when the sub-market is empty. With no cached quote, broker and depth both
     * default to true, so the card shows. The card is hidden for index/board or OSL counters, or
     * when neither brokers nor depth exist. Banner: non-US hides it; US with first level not "NLS"
     * hides it; US, "nls" in any case, upgrade 3 and not closed shows it; other cases leave it as
     * it was.
     */
    public void updateVisibility(String counterId, StockDetail stockDetail) {
        // Defaults for a missing detail: "" fails the NLS check, so a US counter gets the banner
        // hidden.
        int upgrade = -1;
        String bboPermission = "";
        if (stockDetail != null) {
            upgrade = stockDetail.getUpgrade();
            if (!CollectionUtils.isEmpty(stockDetail.getAvailable_levels())) {
                bboPermission = stockDetail.getAvailable_levels().get(0);
            }
        }
        if (!TextUtils.isEmpty(securityInfoProvider.getSubMarket())) {
            boolean hasBroker = true;
            boolean hasDeep = true;
            QuoteLevelManager.Companion companion = QuoteLevelManager.Companion;
            MarketStatusProto.MarketStatus2 cacheQuote = companion.getInstance().findSubMarketQuote(securityInfoProvider.getSubMarket());
            if (null != cacheQuote) {
                hasBroker = cacheQuote.getHasBroker();
                hasDeep = companion.getInstance().hasDepth(securityInfoProvider.getSubMarket());
            }
            if ((StockMarketUtils.isIndexOrBoard(counterId)) || StockMarketUtils.isOslMarketCounter(counterId)) {
                rootCardView.setVisibility(GONE);
            } else if (!hasBroker && !hasDeep) {
                rootCardView.setVisibility(GONE);
            } else {
                rootCardView.setVisibility(VISIBLE);
                dealOrderBookView.setVisibility(VISIBLE);
                if (!StockMarketUtils.isUsCounter(counterId)) {
                    bboOpenAccountView.setVisibility(GONE);
                } else if (!bboPermission.equalsIgnoreCase("NLS")) {
                    bboOpenAccountView.setVisibility(GONE);
                } else if (3 == upgrade && !MarketPreferences.isCloseOpenAccountStatus()) {
                    bboOpenAccountView.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Sends an app_guide event whose guide type and position are fixed labels; the button name and
     * related id come from the caller.
     */
    public void trackGuideClick(String buttonName, String relativeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("guide_type", "行情升级引导");
        map.put("guide_position", "行情盘口");
        map.put("guide_button", buttonName);
        map.put("guide_related_id", relativeId);

        TrackDataManager.trackMap("app_guide", map);
    }

    /**
     * Skipped, and super is not called, until both dependencies exist. Empty depth and broker
     * lists are passed, so only status, prices, sub-market, precision and tick size come from this
     * update. The depth book is then reformatted and reloaded.
     */
    @Override
    public void onStockDetail(StockDetail stockDetail, OSLQuoteDetail.QuoteDetail quoteDetail) {
        if (stockDetailInterface == null || securityInfoProvider == null) {
            return;
        }
        super.onStockDetail(stockDetail, quoteDetail);
        dealOrderBookView.bindOrderBook(stockDetailInterface.getCounterId(), quoteDetail.getTradeStatus(), getOrderBookPrice()
                , stockDetail.getLast_done(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), getLifecycleOwner()
                , securityInfoProvider.getSubMarket(), securityInfoProvider.getAmountPrecision(), stockDetail.getTicker_size());
        if (depthBookView != null) {
            depthBookView.applyFormat(getOrderBookPrice(), securityInfoProvider.getAmountPrecision(), stockDetailInterface.getPriceFormat());
            depthBookView.reloadOnShow();
        }
    }

    @Override
    public void onWarrantDetail(WarrantDetail warrantDetail) {
        // A warrant update reruns the full loadData path, which reads depths from getWarrantDetail
        // for warrants.
        loadData(getCounterID());
    }

    /**
     * Lets the host drop the deal book's quote subscriptions outside onStop.
     */
    public void releaseOrderBook() {
        if (dealOrderBookView != null) {
            dealOrderBookView.unsubscribeQuotes();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check is needed because EventBus throws when an object that is already
        // registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBehaviorEvent(UserBehaviorEvent event) {
        // Any user behaviour event refreshes the deal book, delivered on the main thread.
        dealOrderBookView.refreshOrderBook();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDepthGuideEvent(DepthGuideEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWSAuthSuccess(AuthSuccessEvent event) {
        if (depthBookView != null) {
            depthBookView.unsubscribeQuote();
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The background is reapplied after a skin switch because the constructor set it once from
        // the skin colour.
        setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
    }

    @Override
    public void onMarketClear(MarketClearOuterClass.MarketClear marketClear) {
        if (depthBookView != null) {
            depthBookView.reloadOnShow();
        }
        StockDetailInterface stockInterface = this.stockDetailInterface;
        if (stockInterface == null) {
            return;
        }
        String counterId = stockInterface.getCounterId();
        if(!StockMarketUtils.isStockType(counterId)) {
            return;
        }
        StockDetail stockDetail = stockInterface.getStockDetail();
        if (stockDetail == null) {
            return;
        }

        if (dealOrderBookView != null) {
            dealOrderBookView.updatePrices(getOrderBookPrice(), stockDetail.getLast_done());
            dealOrderBookView.clearDepthCache();
        }

        if (depthBookView != null) {
            depthBookView.applyFormat(getOrderBookPrice(), securityInfoProvider.getAmountPrecision(), stockInterface.getPriceFormat());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (depthBookView != null) {
            depthBookView.subscribeDepthQuote();
        }
        if (dealOrderBookView != null) {
            dealOrderBookView.unsubscribeQuotes();
        }
    }

    public DealOrderBookView getDealOrderBookView() {
        return dealOrderBookView;
    }

    @Override
    public List<View> getShareHideViews() {
        List<View> viewList = new ArrayList<>();
        viewList.add(this);
        return viewList;
    }

    @Override
    public void loadData(String counterId) {
        if (securityInfoProvider == null || stockDetailInterface == null) {
            return;
        }
        fragmentManager2 = stockDetailInterface.getQuoteFragmentManager();
        if (securityInfoProvider == null) {
            dealOrderBookView.bindOrderBook(stockDetailInterface.getCounterId(), -1
                    , "", "", null, null, null, null, getLifecycleOwner()
                    , securityInfoProvider.getSubMarket(), securityInfoProvider.getAmountPrecision(), "");
        } else {
            counterId = stockDetailInterface.getCounterId();
            // Decides both whether the depth book exists and, in refreshGuide, whether the depth
            // guide is hidden.
            boolean isNewMarket = QuoteLevelManager.Companion.getInstance().hasDeeplyDepth(securityInfoProvider.getSubMarket());
            if (!isNewMarket) {
                if (depthBookView != null) {
                    depthBookView.setVisibility(GONE);
                }
            } else {
                ensureDepthBookView();
                depthBookView.setCounterId(counterId);
                depthBookView.applyFormat(getOrderBookPrice(), securityInfoProvider.getAmountPrecision(), stockDetailInterface.getPriceFormat());
                depthBookView.setSubMarket(securityInfoProvider.getSubMarket());
                depthBookView.unsubscribeQuote();
                trackStockDetailOnce();
            }

            if (StockMarketUtils.isWarrant(counterId)) {
                WarrantDetail warrantDetail = stockDetailInterface.getWarrantDetail();
                updateOrderBook(counterId, warrantDetail.getBid_depths(), warrantDetail.getAsk_depths(),
                        warrantDetail.getBid_brokers(), warrantDetail.getAsk_brokers(), warrantDetail.getTicker_size());
            } else {
                StockDetail stockDetail = stockDetailInterface.getStockDetail();
                if (stockDetail != null) {
                    // For status 207 only the bid/ask depths switch to the overnight lists; the
                    // broker lists stay the regular ones.
                    if (StockMarketUtils.isStatus207(stockDetail.getTrade_status())) {
                        updateOrderBook(counterId, stockDetail.overnight_bid_depths, stockDetail.overnight_ask_depths,
                                stockDetail.getBid_brokers(), stockDetail.getAsk_brokers(), stockDetail.getTicker_size());
                    } else {
                        updateOrderBook(counterId, stockDetail.getBid_depths(), stockDetail.getAsk_depths(),
                                stockDetail.getBid_brokers(), stockDetail.getAsk_brokers(), stockDetail.getTicker_size());
                    }
                }
            }
            loadMarketGuide(counterId);
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onStockUpdate(StockDetail stockDetail) {
        if (stockDetail != null) {
            if (depthBookView != null) {
                depthBookView.setEmptyText(stockDetail.getTrade_status());
                depthBookView.reloadOnShow();
            }
        }
        if (stockDetail != null) {
            this.stockDetail = stockDetail;
        }
        loadData(getCounterID());
    }

    @Override
    public void refreshQuoteDetail() {
        super.refreshQuoteDetail();
        // The depth rows are refreshed only after the base class has refreshed the quote detail,
        // and only if the depth book exists.
        if (depthBookView != null) {
            depthBookView.refreshDepthViews();
        }
    }

    /**
     * Set by the host before loadData runs; each loadData call then replaces it with
     * stockDetailInterface.getQuoteFragmentManager().
     */
    public void setFragmentManager(FragmentManager fragmentManager2) {
        this.fragmentManager2 = fragmentManager2;
    }
}
