package com.melritec.market.api;

import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.ParamArray;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.HttpManager;
import com.melritec.market.config.entity.AllIndicatorInfoNew;
import com.melritec.market.config.entity.IndicatorConfig;

/**
 * 指标管理
 */
public interface IndicatorApi {

    /**
     * Shared proxy built once, the same way as the other API interfaces.
     */
    IndicatorApi api = HttpManager.getInstance().getService(IndicatorApi.class);


    /**
     * 查询指标配置列表
     *
     * @param codes    指标code数组
     * @param memberId memberId
     * @return IndicatorConfig
     */
    @POST("/v1/indicator/get_config")
    RequestCall<IndicatorConfig> getIndicatorConfig(@ParamArray("indicatorId") String[] codes, @Param("memberId") String memberId);


    /**
     * 查询全部指标
     *
     * @param p_language p_language
     * @param version    version
     * @return AllIndicatorInfoNew
     */
    @GET("/v2/indicator/get_all_indicator")
    RequestCall<AllIndicatorInfoNew> getAllIndicators(@Param(value = "p_language") String p_language, @Param("version") String version);

    /**
     * 更新指标配置信息
     *
     * @param indicatorId indicatorId
     * @param memberId    memberId
     * @param params      params
     */
    @POST("/v1/indicator/update_config")
    RequestCall<String> updateIndicatorConfig(@Param("indicatorId") String indicatorId, @Param("memberId") String memberId,
                                              @Param("params") String params);

}
