/*
 * Declares the securities search endpoint as an annotated interface. App2 turns the interface into
 * a callable instance. getSecuritiesSearch maps each argument to a named query parameter and
 * returns a RequestCall that yields SearchStock. Only the keyword, source and channel have no
 * default; the other filters default to null.
 */
package com.melritec.search.export.api

import com.melritec.core.network.App2
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.Param
import com.melritec.search.export.entity.SearchStock

interface SearchApi {
    companion object {
        /**
         * Created once, when the companion is first accessed; being a var, it can be replaced
         * afterward.
         */
        var api9: SearchApi = App2.getInstance().getApi(SearchApi::class.java)
    }

    /**
     * 搜索接口
     */
    @GET("/v1/GetSecurities")
    fun getSecuritiesSearch(
            @Param("k") txt: String?,
            @Param("search_src") search_src: String?,
            @Param("account_channel") account_channel: String?,
            @Param("code") code: String? = null,
            @Param("score") score: String? = null,
            @Param("is_grey") is_grey: Int? = null,
            @Param("is_ut") is_ut: Int? = null,
            @Param("type") type: String? = null,
            @Param("product") product: String? = null,
            @Param("market") market: String? = null
    ): RequestCall<SearchStock>
}
