/*
 * Contract for chart indicator data: lists of indicator infos, groups and names, many narrowed by
 * a boolean flag, and lookups of a single IndicatorInfo by name or id. JSON config and settings
 * are fetched by key, and saves report their outcome through a RequestCallback<String> instead of
 * a return value.
 */
package chart.option.panel;

import com.alibaba.fastjson.JSONObject;
import com.melritec.lib.lbcharts.configure.IndicatorChartConfig;
import com.melritec.market.config.entity.AllIndicatorInfoNew;
import com.melritec.market.config.entity.AllIndicatorInfoNew.IndicatorInfo;

import java.util.List;

import callback.RequestCallback;

public interface IndicatorRepository {
    List<String> getGroupNames(boolean filter);

    List<AllIndicatorInfoNew.IndicatorGroup> getGroups();

    List<AllIndicatorInfoNew.IndicatorGroup> getIndicatorGroups();

    List<IndicatorChartConfig> getChartConfigs(int type, int period);

    IndicatorInfo findInfo(String name);

    List<IndicatorInfo> getDefaultIndicators();

    List<IndicatorInfo> getIndicatorsByFlag(boolean flag);

    List<IndicatorInfo> getAllIndicators();

    List<IndicatorInfo> getVisibleIndicators();

    List<IndicatorInfo> getIndicatorsFiltered(boolean flag);

    List<String> getEnabledNames(boolean flag);

    List<String> getSelectedNames(boolean flag);

    List<String> getHiddenNames(boolean flag);

    List<String> getOrderedNames(boolean flag);

    IndicatorInfo findIndicatorById(String name);

    IndicatorInfo findIndicatorByName(String info);

    IndicatorInfo getIndicatorInfo(String name);

    boolean isSupported(String name);

    boolean hasIndicator(String name);

    void reset();

    String getCurrentKey();

    JSONObject getJsonByKey(String key);

    JSONObject getConfigJson(String key);

    JSONObject getSettingsJson(String key);

    String getActiveKey();

    /**
     * Sends a whole list of IndicatorInfo objects. syncIndicators instead sends names split into
     * indicators and overlays, and both report through cb.
     */
    void saveIndicators(List<IndicatorInfo> indicators, boolean flag, RequestCallback<String> cb);

    /**
     * The config and settings arguments mirror getConfigJson and getSettingsJson for the same key.
     */
    void requestSave(String key, JSONObject config, JSONObject settings, RequestCallback<String> cb);

    void postData(String key, Object data, RequestCallback<String> cb);

    void syncIndicators(List<String> indicators, List<String> overlays, boolean flag, RequestCallback<String> cb);

    void setEnabledAll(boolean flag);

    void resetIndicators();

    void setLocked(boolean value);

    void setUseDefault(boolean value);
}
