/*
 * String path constants, grouped by prefix for market configuration, option strategy, settings,
 * calculation, quote, announcement, stock list bridge and stock group screens.
 */
package app.option

object ServicePaths {
    const val configService = "/market/config/service"
    const val tenantConfigService = "/market/tenantConfig/service"
    const val optionStrategyService = "/market/option_strategy/service"
    const val optionStrategyCore = "/market/option_strategy/core"
    const val settingService = "/market/setting/service"
    const val calculateService = "/market/calculate/service"

    const val quoteService = "/market/quote/service"
    /**
     * Unlike the other quote entries, this path sits under the /quote prefix.
     */
    const val announcementService = "/quote/annoucement/service"

    const val stocklistBridgeService = "/stocklist/bridge/service"

    /**
     * These four paths have no service suffix, unlike the entries above.
     */
    const val stockGroupSearch = "/market/stock_group_search"
    const val stockGroupEdit = "/market/stock_group_edit"
    const val stockListSelection = "/market/stock_list_selection"
    const val stockDeleteConfirm = "/market/stock_delete_confirm"
}
