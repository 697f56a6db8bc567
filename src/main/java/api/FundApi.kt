package api

import com.melritec.android.mdmarket.export.entity.MarketTimeBean
import com.melritec.core.network.HttpManager
import com.melritec.core.network.RequestCall
import com.melritec.core.network.annotation.GET

/**
 * The app's fund and market endpoints, through [HttpManager.getService] on the app's host.
 * Callers reach it as `FundApi.x()`, `FundApi.api`, `FundApi.INSTANCE` or `FundApi.instance`.
 */
interface FundApi {

    /** Each market's trading status and session times, as the deal page shows them. */
    @GET("/v1/quote/market_time")
    fun getMarketTime(): RequestCall<MarketTimeBean>

    companion object INSTANCE : FundApi by HttpManager.getInstance().getService(FundApi::class.java) {
        @JvmField
        val api: FundApi = INSTANCE

        @JvmField
        val instance: FundApi = INSTANCE
    }
}
