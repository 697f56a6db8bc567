/*
 * Listener contract for a trading board, covering data loading, layout, quote and depth updates,
 * market time, account and dialog events. Every method has a default body, so an implementer
 * overrides only the events it needs and the rest do nothing. The two methods that return a value
 * have defaults as well: isTradeEnabled answers false and getTradeBoardHeight answers 0 unless
 * overridden. The interface holds no state and fixes no order of calls.
 */
package com.melritec.android.mdtrade.export.inter;

import androidx.annotation.ColorInt;

import com.melritec.android.mdtrade.export.entity.OrderStockInfo;
import com.melritec.common.global.entity.StockBidAskDepths;

import java.util.List;

import chart.ChartPoint;
import lb.quote.gateway.MarketClearOuterClass;
import lb.quote.gateway.MarketTimeOuterClass;

import org.jetbrains.annotations.Nullable;

/**
 * 行情
 */
public interface TradeBoardCallback {
    /**
     * 数据加载完成
     */
    default void onDataLoaded() {

    }

    default void onUnlock() {

    }

    default void onViewVisible() {

    }

    /**
     * 移除某一行
     *
     * @param position
     */
    default void onRowRemoved(int position) {

    }

    default void onResume2() {

    }

    default void onDetach2() {

    }

    default void onColumnChanged(int title, int move, boolean add) {

    }

    /**
     * Unless an implementer overrides this, callers are told trading is off.
     */
    default boolean isTradeEnabled() {
        return false;
    }

    default void onQuoteReset() {

    }

    default void onTitleChanged(String title) {

    }

    default void onRefresh() {

    }

    default void onDepthRefresh() {

    }

    default void onPageRefresh() {

    }

    default void onWidthChanged(int width) {

    }

    default void onNightModeChanged(boolean isTimeSharing) {

    }

    default void onEditState(int position) {

    }

    default void onEmptyState() {

    }

    default void onZoomChanged(int zoom) {

    }

    /**
     * 市场切换
     *
     * @param marketIndex
     */
    default void onIndexChanged(int marketIndex) {

    }

    default void onUserTip(String title) {

    }

    default void onBrokerTip(String tip) {

    }

    /**
     * 添加到列表
     */
    default void onBind() {

    }

    /**
     * Defaults to 0, so a caller sizing from this gets no height unless it is overridden.
     */
    default int getTradeBoardHeight() {
        return 0;
    }

    default void onAccountSelected(String path) {

    }

    /**
     * 全局跟单状态开关
     */
    default void onGlobalToggle(boolean select) {

    }

    /**
     * 买卖弹框是否关闭
     */
    default void onDialogDismiss() {

    }

    /**
     * Ask depths come first and bid depths second, so callers must pass the lists in that order.
     */
    default void onBidAskUpdated(List<StockBidAskDepths> ask, List<StockBidAskDepths> bid) {

    }

    default void onTabSelected(int newIndex) {

    }

    default void onPriceRangeChanged(ChartPoint first, ChartPoint last) {

    }

    default void onTradeStarted() {

    }

    default void onMarketTimeChanged(MarketTimeOuterClass.MarketTime marketTime) {

    }

    default void onMarketClear(MarketClearOuterClass.MarketClear marketClear) {

    }

    default void onColorChanged(@ColorInt int buyTextColor, boolean licenseForClicked) {

    }

    /**
     * 拉去标的信息完成：喜欢、类型等
     */
    default void onStockInfoUpdated(@Nullable OrderStockInfo stockInfo) {

    }

    default void onPairUpdated(String a, String b) {

    }

    default void onMessageShown(String tips) {

    }

    default void onPositionChanged(int quantity) {

    }
}
