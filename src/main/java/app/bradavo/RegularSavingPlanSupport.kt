/*
 * Decides whether the regular saving plan is available for the current account. It looks up
 * channel info by account level in a cache that callers fill through setChannelInfoCache. Until
 * the cache is set, or after clearChannelInfoCache, the check returns false.
 */
package app.bradavo

import com.melritec.common.global.entity.TradableChannelInfo
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

object RegularSavingPlanSupport {

    private var channelInfoCache: HashMap<String, TradableChannelInfo>? = null

    fun isRegularSavingPlanSupported(): Boolean {
        val accountService = RouterTable.openAccountService().provider().getService() as AccountService
        // A null cache or an unlisted level gives a null channel, so the check fails.
        val channel = channelInfoCache?.get(accountService.level)
        if (channel?.support_regular_saving_plan == true &&
            AppConfigManager.getInstance().isFeatureEnabled("stock_investment_plan")) {
            val primaryCapital = accountService.primaryCapital
            // Returns true only when the channel flag, the feature flag and the primary capital's
            // DCA flag all hold.
            if (primaryCapital != null && primaryCapital.isSupportDca) {
                return true
            }
        }
        return false
    }

    fun clearChannelInfoCache() {
        channelInfoCache = null
    }

    fun setChannelInfoCache(tradeChannelInfos: HashMap<String, TradableChannelInfo>?) {
        channelInfoCache = tradeChannelInfos
    }
}
