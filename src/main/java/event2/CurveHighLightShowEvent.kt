package event2

/**
 * The quote chart's highlight (the crosshair on a long press) was shown or hidden; the quote grid
 * keeps its state while it is shown.
 */
class CurveHighLightShowEvent(val show: Boolean)
