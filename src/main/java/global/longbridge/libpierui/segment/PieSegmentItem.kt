package global.longbridge.libpierui.segment

/**
 * One segment of a segment control: the title it shows and an optional tag the caller keys it by
 * (a market code, a setting id ...).
 */
data class PieSegmentItem(val title: String, val tag: String? = null)
