package com.ll.chart.adapter;

/**
 * Interface that defines chart configuration and state queries
 */
public interface ChartConfig {
    /**
     * Visibility and state queries a chart exposes to its adapters and drawers.
     */
    boolean isBollVisible();

    int getMaxVisibleCount();

    void setLineWidth(int maxCount);

    boolean isMacdVisible();

    boolean isKdjVisible();

    boolean isRsiVisible();

    boolean isEnabled();

    boolean isWrVisible();

    void setIndicatorEnabled(int position, boolean enabled);

    boolean isCycVisible();

    boolean isBbiVisible();

    int getTimeStep();

    boolean isRealtime();

    boolean isLoading();

    int getVisibleCount(boolean isLoading);

    void setScrollOffset(int lastOffset);

    boolean isCrosshairVisible();

    /** Whether company actions (dividends, splits...) are marked on the candles. */
    default boolean isShowMilestone() {
        return true;
    }

    /** Whether the user's buy and sell points are marked on the candles. */
    default boolean isDealPointVisible() {
        return true;
    }
}
