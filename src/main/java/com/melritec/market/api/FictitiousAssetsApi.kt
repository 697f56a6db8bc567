package com.melritec.market.api

import com.melritec.core.network.App2
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.Param
import com.melritec.market.mvvm.entity.FictitiousAssetsList
import com.melritec.market.mvvm.entity.FictitiousAssetsRankList

interface FictitiousAssetsApi {
    companion object {

        /**
         * Created once by App2 and exposed only through getApi3.
         */
        private val api: FictitiousAssetsApi = App2.getInstance().getApi(FictitiousAssetsApi::class.java) as FictitiousAssetsApi

        fun getApi3(): FictitiousAssetsApi = api
    }
    @GET("/newmarket/va/hot_securities")
    fun getHotSecuritiesList(
    ): RequestCall<FictitiousAssetsList>


    /**
     * Indicator and order may be null. Limit and offset are passed through unchanged so the server
     * can page the ranking.
     */
    @GET("/newmarket/va/rank")
    fun getRankList(@Param("indicator") indicator: String?, @Param("order") order: String?,
                    @Param("limit") limit: Int, @Param("offset") offset: Int
    ): RequestCall<FictitiousAssetsRankList>
}
