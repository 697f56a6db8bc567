package events

import com.melritec.market.mvp.ui.widget.stockDetail.draw.DrawShapeType

/**
 * The drawing tool picked in the stock page's draw-type dialog (posted on EventBus when the dialog
 * closes); the chart subscribes to it to enter drawing mode with that shape.
 */
class DrawTypeEvent(val drawType: DrawShapeType)
