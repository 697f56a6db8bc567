package chart.option.panel;

import android.content.Context;

import com.ll.chart.adapter.ChartConfig;

import java.util.List;

/**
 * Indicator panel settings on top of ChartConfig. Lists are indicator names as strings.
 */
public interface IndicatorSettingsApi extends ChartConfig {
    int DEFAULT_COUNT = 5;
    /**
     * DEFAULT_VALUE "0" is a real value, while INVALID_VALUE is a separate marker for "no value".
     */
    String DEFAULT_VALUE = "0";
    /**
     * Integer.MIN_VALUE as text, "-2147483648". It is kept as a string so it can be compared with
     * the other string values.
     */
    String INVALID_VALUE = String.valueOf(Integer.MIN_VALUE);

    List<String> getAllItems();

    List<String> getSelectedList();

    List<String> getHiddenItems();

    boolean isPinned();

    /**
     * The three loaders take a Context and a key and return name lists. Defaults, custom lists and
     * templates are read separately.
     */
    List<String> loadDefaults(Context ctx, String key);

    List<String> loadCustom(Context ctx, String key);

    List<String> loadTemplates(Context ctx, String key);

    void setIndicators(List<String> items);

    void setSelectedIndicators(List<String> selected);

    void setScale(float scale);

    void setLabels(List<String> labels);

    void setFilled(boolean fill);

    void setPadding(int padding);

    void setAnimated(boolean animated);

    void setHighlight(boolean highlight);

    void setSpacing(int spacing);

    void setShowSubChart(boolean show);

    void setValueAt(int index, float value);

    void setMaxLines(int max);

    void setVisible(boolean visible);

    void setDashed(boolean dashed);

    void setColorCount(int count);

    void setTextSize(int size);

    void setDrawCandle(boolean draw);

    void setShowCrosshair(boolean show);

    void setChartType(int type);

    void setAutoRefresh(boolean refresh);

    void removeItem(String item);

    void setShowVolume(boolean show);

    void setShowPoints(boolean show);

    void setShowLegend(boolean show);

   void setShowTimeAxis(boolean show);

    boolean isShowGrid();

    int getMaxCount();

    int getPosition();

    int getStyleIndex();

    float getRatio();

    int getTheme();

    boolean isEnabledFor(String item, int mode);

    int getLineCount();

    float getOffset(int index);

    int getColorCount();

}
