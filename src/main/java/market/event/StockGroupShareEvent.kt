/*
 * Event carrying a nullable StockGroup, so receivers must handle null.
 */
package market.event

import com.melritec.common.global.entity.StockGroup

data class StockGroupShareEvent(val group: StockGroup?)
