/*
 * Contract for reading and writing chart preferences. It is mostly getter and setter pairs over
 * ints, booleans and floats, plus main, sub and auxiliary minute indicator lists held as name
 * strings. Several flags come twice, once plain and once with an Overview suffix, and each of the
 * two has its own getter and setter. The methods that take a Context change an indicator list and
 * hand back a List<String>.
 */
package chart.option.panel;

import android.content.Context;

import java.util.List;

/**
 * The chart and indicator settings IndicatorSettingsStore keeps. Lists are indicator names as strings.
 */
public interface IndicatorSettingsApi {
    int DEFAULT_COUNT = 5;
    String DEFAULT_VALUE = "0";
    /**
     * Integer.MIN_VALUE written as text, "-2147483648", which is distinct from DEFAULT_VALUE "0".
     */
    String INVALID_VALUE = String.valueOf(Integer.MIN_VALUE);
    /**
     * The id of the indicator picker's pinned entry (a plus) that opens the indicator settings
     * list instead of toggling an indicator.
     */
    String SETTING_ENTRY_ID = "-1";

    /**
     * Most settings follow this shape: a setter and a matching getter placed elsewhere in the
     * interface, in no fixed order.
     */
    void setDisplayKlineGap(boolean display);

    boolean isDisplayKlineGap();

    void setCyqType(int type);

    int getDisplayKlineType();

    List<String> removeSubIndicator(Context context, String indicator);

    void setKlineScaleValue(float scale);

    void setMainIndicators(List<String> list);

    void setDealPointShow(boolean show);

    boolean isCyqExpand();

    void setSubIndicators(List<String> list);

    void setExtendTimeFrontBack(boolean show);

    void setDisplayKlineType(int type);

    boolean isChartPressVibrate();

    boolean isDealPointShowOverview();

    void setAuxiliaryMinuteIndicators(List<String> list);

    boolean isPositionCostLineShowOverview();

    void setDealPointShowOverview(boolean show);

    boolean isCompanyActionOverview();

    List<String> toggleMainIndicator(Context context, String indicator);

    void setExtendTimeNightPlate(boolean show);

    boolean isCompanyAction();

    /**
     * Paired with getContentWidth; both are keyed by isVerticalApp.
     */
    void setContentWidth(int width, boolean isVerticalApp);

    /**
     * Takes the indicator as an int along with a counter id, unlike the string names used in the
     * indicator lists.
     */
    boolean isIndicatorAllowed(String counterId, int indicator);

    List<String> removeMainIndicator(Context context, String indicator);

    boolean isExtendTimeNightPlate();

    boolean isPositionCostLineShow();

    int getKlineType();

    int getCyqType();

    void setMinuteMergeType(int type);

    List<String> getAuxiliaryMinuteIndicators();

    void setChartPressVibrate(boolean report);

    boolean isClickChangeMainIndicator();

    void setMainTiType(int type);

    List<String> getMainIndicators();

    int getRestorationType();

    /**
     * Paired with getItemWidth; both are keyed by the K-line type.
     */
    void setItemWidth(int klineType, float width);

    int getMinuteMergeType();

    int getCandleZoomPreDisplayType();

    int getMainTiType();

    void setPositionCostLineShow(boolean show);

    void setKlineType(int type);

    boolean isExtendTimeFrontBack();

    List<String> getSubIndicators();

    /**
     * Unlike toggleMainIndicator and removeMainIndicator, adding takes no Context and returns
     * nothing.
     */
    void addMainIndicator(String indicator);

    boolean isNewPriceLine();

    void setCompanyAction(boolean show);

    float getKlineScaleValue();

    void setClickChangeMainIndicator(boolean change);

    void setPositionCostLineShowOverview(boolean show);

    int getContentWidth(boolean isVerticalApp);

    void setMinuteKlineType(int type);

    int getMinuteKlineType();

    void setCandleZoomPreDisplayType(int type);

    void setRestorationType(int type);

    void setCompanyActionOverview(boolean show);

    void setNewPriceLine(boolean show);

    float getItemWidth(int klineType);

    boolean isDealPointShow();

    void setCyqExpand(boolean expand);
}
