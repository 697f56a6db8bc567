package chart.option.panel;

import com.alibaba.fastjson.JSONObject;
import com.melritec.lib.lbcharts.configure.IndicatorChartConfig;
import com.melritec.market.config.entity.AllIndicatorInfoNew;

import java.util.List;

import callback.RequestCallback2;

/**
 * The K-line and minute indicators the server offers and the user's choice among them: which
 * are shown (selected / unselected ids), their order and their chart and parameter settings,
 * kept remotely and in preferences. {@code pane} is true for the main chart, false for the
 * sub charts. Implemented by market's IndicatorConfigRepository.
 */
public interface IndicatorConfigProvider {
    AllIndicatorInfoNew.IndicatorInfo findIndicatorInfo(String id);

    void saveSortedIndicators(List<AllIndicatorInfoNew.IndicatorInfo> list, boolean pane, RequestCallback2<String> callback);

    void saveSelectedIndicators(List<String> selected, List<String> unselected, boolean pane, RequestCallback2<String> callback);

    List<String> getCachedSelectedIds(boolean pane);

    List<String> getUnselectedCache(boolean pane);

    void clearSelectedCache(boolean pane);

    void clearUnselectedCache(boolean pane);

    void fetchAllIndicatorInfo();

    void refreshAllIndicatorConfig();

    void saveChartUserConfig(String key, JSONObject charts, JSONObject params, RequestCallback2<String> callback);

    void saveConfigs(String selected, Object configs, RequestCallback2<String> callback);

    List<AllIndicatorInfoNew.IndicatorInfo> getKlineMainIndicators();

    List<AllIndicatorInfoNew.IndicatorInfo> getKlineDeputyIndicators();

    List<AllIndicatorInfoNew.IndicatorInfo> getTimelineDeputyIndicators();

    List<AllIndicatorInfoNew.IndicatorGroup> getKlineMainGroups();

    List<AllIndicatorInfoNew.IndicatorGroup> getKlineDeputyGroups();

    List<String> getIndicatorIds(boolean pane);

    /** Rebuilds the quote keys the chosen indicators query (minute: the time-share chart's). */
    void loadExtraQueryKeys(boolean minute);

    boolean hasKlineDeputyIndicator(String key);

    boolean hasTimelineDeputyIndicator(String key);

    AllIndicatorInfoNew.IndicatorInfo findKlineMainIndicator(String key);

    AllIndicatorInfoNew.IndicatorInfo findKlineDeputyIndicator(String key);

    AllIndicatorInfoNew.IndicatorInfo findTimelineDeputyIndicator(String key);

    List<IndicatorChartConfig> buildChartConfigs(int decimal, int height);

    String getIndicatorType();

    String getChartType();

    List<String> getSelectedIds(boolean pane);

    List<String> getUnselectedIds(boolean pane);

    List<AllIndicatorInfoNew.IndicatorInfo> getSortedIndicators(boolean pane);

    JSONObject getParamsJson(String id);

    JSONObject getChartsJson(String id);

    JSONObject getConfigJson(String id);

    List<AllIndicatorInfoNew.IndicatorInfo> getVisibleIndicators(boolean pane);
}
