package event2

/**
 * Tells the stock page's history time-line (HistoryTimelineView) to reload: with isReload it clears
 * its chart, makes its surface again and asks for the shown day's data anew.
 */
data class ExpressionActionListener(val isReload: Boolean)
