package wealthevent

/**
 * What a market's page of the bonus choices (or of their records) found on its first load: the
 * market and whether it has any entry. The pages post it; their pager opens the US page when every
 * market has reported, HK has none and US has some.
 */
data class ChooseBonusEventData(val market: String, val value: Boolean)
