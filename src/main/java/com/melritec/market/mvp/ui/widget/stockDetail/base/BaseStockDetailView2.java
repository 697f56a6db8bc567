package com.melritec.market.mvp.ui.widget.stockDetail.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.market.R;
import com.melritec.market.mvp.model.data.CombineChartDataCenter;

import app.quote.SecurityInfoProvider;
import app.quote.StockDetailInterface;
import appcontext.AppContextHolder;

import java.util.Collections;
import java.util.List;

import lb.push.quote.gateway.OSLQuoteDetail;
import lb.push.quote.gateway.QuoteMarketTimeOuterClass;

import skin.support.content.res.SkinCompatResources;

/**
 * A module of the stock detail page (BaseStockDetailView, BaseStockDetailConstraintView and the
 * module container): the page creates it from its module list, hands it the counter, drives its
 * lifecycle and visibility, and captures it for sharing.
 */
public interface BaseStockDetailView2 {
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    AccountService globalAccountService = accountService;
    TradeService tradeService = RouterTable.INSTANCE.openTradeService().get();

    /** Rise colour of the user's setting: red when red means up, else green. */
    static int getUpColor() {
        return SkinCompatResources.getColor(AppContextHolder.getContext(),
                accountService == null || accountService.isNewUser() ? R.color.common_color_brand : R.color.green_up_down_color);
    }

    static int getDownColor() {
        return SkinCompatResources.getColor(AppContextHolder.getContext(),
                accountService == null || accountService.isNewUser() ? R.color.green_up_down_color : R.color.common_color_brand);
    }

    /** Colour of no change. */
    static int getFlatColor() {
        return SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1);
    }

    ViewGroup getView();

    StockDetailInterface getIStockDetailInterface();

    SecurityInfoProvider getiBaseSecurityInfoProvide();

    /** The module's name in exposure tracking. */
    String getSensorModeName();

    /** Views left out of a share image (share and tips buttons ...). */
    List<View> getShareHideViews();

    void setStockDetail(StockDetail stockDetail);

    void setConfigJson(JSONObject configJson);

    LifecycleOwner getLifecycleOwner();

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);

    void setNeedDivider(boolean needDivider);

    boolean isShareNoSecurity();

    void setShareNoSecurity(boolean shareNoSecurity);

    int getStyle();

    void setStyle(int style);

    void onShow();

    void onHide();

    void onVisibilityChanged();

    void refreshData();

    /**
     * Loads the module's data for counterId; called once the page knows its counter. Modules that load in
     * onCounterIdChanged load there.
     */
    default void loadData(String counterId) {
        onCounterIdChanged(counterId);
    }

    default void onCounterIdChanged(String counterId) {
    }

    default void refresh() {
        refreshData();
    }

    default void onShowRefresh() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    default boolean isDataLoaded() {
        return false;
    }

    default void markDataLoaded() {
    }

    default void resetDataLoaded() {
    }

    /** A module scrolled out of sight is suspended (stops its pushes) until it comes back. */
    default boolean isSuspended() {
        return false;
    }

    default void suspend() {
    }

    default void resume() {
    }

    /** The modules a container holds; a plain module holds none. */
    default List<BaseStockDetailView2> getDetailModuleViews() {
        return Collections.emptyList();
    }

    /** Whether the whole module is hidden while its page is captured for sharing. */
    default boolean shouldHideOnShare() {
        return false;
    }

    default void onShareStart() {
    }

    default void onShareEnd() {
    }

    default void refreshSkin() {
    }

    default void applyBackground() {
    }

    default void onSkinChanged() {
    }

    default void resetTypeView() {
    }

    default void refreshTypeView() {
    }
    /** Quote pushes and page events the page forwards to its modules. */
    default void onQuoteDetailPush(OSLQuoteDetail.QuoteDetail quoteDetail) {
    }

    default void updateQuoteDetail(OSLQuoteDetail.QuoteDetail quoteDetail) {
    }

    default void onSubMarketTimeChanged(QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime subMarketTime) {
    }

    default void onStockDetailLoaded(StockDetail stockDetail, OSLQuoteDetail.QuoteDetail quoteDetail) {
    }

    default void onChartDataChanged(String start, String end, boolean forward, CombineChartDataCenter.ICombineChartData data) {
    }

    default void onCombineChartData(String code, String dataType, boolean firstData, CombineChartDataCenter.ICombineChartData data) {
    }

    default void onEventReceived(Object event, String tag) {
    }

    default void onEvent(Object event, String type) {
    }

    default void onVisibleChanged(boolean visible) {
    }

    default void onRefresh4() {
    }

    default void registerEventBus() {
    }

    default void unregisterEventBus() {
    }

    /** Drops the page's stock detail and host when the module leaves the page. */
    default void detachStockDetail() {
    }

    default void clearStockDetailInterface() {
    }
}
