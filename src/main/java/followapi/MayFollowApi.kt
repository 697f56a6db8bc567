package followapi

import com.melritec.common.global.entity.StockIndustryEventWrap
import com.melritec.common.global.entity.StockListCollect
import com.melritec.core.network.ApiResponse2
import com.melritec.core.network.HttpManager
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.GET
import com.melritec.core.network.annotation.POST
import com.melritec.core.network.annotation.Param
import com.melritec.watchlist.entity.MayFollowStockInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Watchlist requests: the quotes of all share lists (same endpoint as market's StockListApi) and
 * the industry events of the followed counters. Ids are sent joined by commas.
 */
object MayFollowApi {
    interface Service {
        @GET("/v1/social/sharelist/all/quote")
        fun getShareListQuotes(): RequestCall<StockListCollect>

        @POST("/v1/watchlist/industry_events")
        fun getIndustryEvents(@Param("industry_counter_ids") industryCounterIds: String,
                              @Param("counter_ids") counterIds: String): RequestCall<StockIndustryEventWrap>

        @GET("/v1/novice_guide/get_stock_from_media")
        fun getMayFollowStocks(): RequestCall<MayFollowStockInfo>
    }

    private val service by lazy { HttpManager.getInstance().getService(Service::class.java) }

    fun api(): RequestCall<StockListCollect> = service.getShareListQuotes()

    /** Stocks suggested to a user with an empty watchlist (same endpoint as market's MarketApi2). */
    fun getMayFollowStocks(): RequestCall<MayFollowStockInfo> = service.getMayFollowStocks()

    fun queryIndustryEvents(industryCounterIds: Array<String>, counterIds: Array<String>): Deferred<ApiResponse2<StockIndustryEventWrap>> =
        CoroutineScope(Dispatchers.IO).async {
            service.getIndustryEvents(industryCounterIds.joinToString(","), counterIds.joinToString(",")).executeSuspend()
        }
}
