/*
 * Declares the live trading endpoints: visibility settings, the last joined counter, chat
 * messages, hot securities, members, sending messages and open status. Each call returns a
 * RequestCall of its entity type. One shared instance is created from this interface by App2 when
 * the companion first loads.
 */
package com.melritec.market.api

import com.melritec.common.global.entity.FPageResult
import com.melritec.core.network.App2
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.POST
import com.melritec.core.network.annotation.Param
import com.melritec.core.network.annotation.ParamArray
import com.melritec.market.mvp.model.entity.LiveTradingChatMessagesWrap
import com.melritec.market.mvp.model.entity.LiveTradingCounterInfo
import com.melritec.market.mvp.model.entity.LiveTradingMemberData
import com.melritec.market.mvp.model.entity.LiveTradingOpenStatus
import com.melritec.market.mvp.model.entity.LiveTradingSetting
import com.melritec.market.mvvm.entity.HotSecurities

interface LiveTradingApi {

    /**
     * The same path serves both reading and setting visibility: GET reads it here and POST writes
     * it in setVisible.
     */
    @GET("/v1/social/live_trading/visible")
    fun getVisible(): RequestCall<LiveTradingSetting>

    @GET("/v1/live_trading/last_join")
    fun getLastJoin(@Param("member_id") member_id: String): RequestCall<LiveTradingCounterInfo>

    /**
     * Defaults apply only to Kotlin callers. Passing just counter_id asks for 20 messages with no
     * head_mark, while Java callers must pass every argument.
     */
    @GET("/live_trading/messages")
    fun getChatMessages(@Param("counter_id") counter_id: String, @Param("head_mark") head_mark: Long? = null, @Param("size") size: Int = 20): RequestCall<LiveTradingChatMessagesWrap>

    @POST("/v1/social/live_trading/visible")
    fun setVisible(@Param("visible") visible: Boolean): RequestCall<LiveTradingSetting>

    @GET("/live_trading/hot_securities")
    fun getHotSecurities(@Param("location") location: String): RequestCall<FPageResult<HotSecurities>>

    /**
     * Fetches members through POST. shown_ids is sent as an array parameter and defaults to null
     * when omitted.
     */
    @POST("/live_trading/members")
    fun getLiveTradingMembers(@Param("counter_id") counter_id: String?, @ParamArray("shown_ids") shown_ids: Array<String>? = null): RequestCall<LiveTradingMemberData>

    /**
     * The response is typed as Any, so callers get no typed result from sending a message.
     */
    @POST("/live_trading/message")
    fun sendMessage(@Param("counter_id") counter_id: String, @Param("body") body: String): RequestCall<Any>

    @GET("/v1/social/live_trading/status")
    fun getOpenStatus(@Param("counter_id") counter_id: String): RequestCall<LiveTradingOpenStatus>

    companion object {
        @JvmField
        val instance: LiveTradingApi = App2.getInstance().getApi(LiveTradingApi::class.java) as LiveTradingApi
    }
}
