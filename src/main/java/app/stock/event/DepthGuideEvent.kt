package app.stock.event

/** The depth-of-market guide of the stock page's order book (its subscriber takes no action on it). */
class DepthGuideEvent
