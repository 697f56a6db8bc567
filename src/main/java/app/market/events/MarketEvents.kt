package app.market.events

/**
 * EventBus events of the market tab's pages (CN/HK connect lists, ETF rankings, module settings).
 */

/** Reload the CN/HK connect page of [direction] ("cn_hk" or "hk_cn"); [isLooper] marks the timed refresh. */
data class CnhkRefresh(val direction: String, val isLooper: Boolean)

/** Load the next page of the CN/HK connect ranking of [direction]. */
data class CnhkLoadMore(val direction: String)

/** Whether the CN/HK connect ranking of [direction] has a further page. */
data class CnhkHasMore(val direction: String, val hasMore: Boolean)

/** The ETF ranking tab at [position] was picked. */
data class EtfChanged(val position: Int)

/** The secondary type at [position] was picked on the ETF ranking tab of [key]. */
data class EtfSecTypeChanged(val key: String, val position: Int)

/** The module order of [market]'s market page changed. */
data class ModuleChangeEvent(val market: String)

/** The market page settings (shown markets and their order) changed. */
class SettingChangeEvent
