/*
 * Maps integer strategy indices 0 to 6 onto OptionStrategyTypeExport values. Both 0 and 1 map to
 * OPTION_COVERED_STOCK, and both 2 and 3 map to OPTION_VERTICAL_SPREAD.
 */
package trade.settings

import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport

class OptionStrategyTypes {
    object StrategyTypeMap {
        val coveredStockPrimary = 0
        val coveredStockSecondary = 1
        val verticalSpreadPrimary = 2
        val verticalSpreadSecondary = 3
        val collar = 4
        val straddle = 5
        val strangle = 6

        /**
         * The map is a mutable var, and looking up an index outside 0 to 6, such as 7, returns
         * null.
         */
        var strategyTypeMap = hashMapOf(
            coveredStockPrimary to OptionStrategyTypeExport.OPTION_COVERED_STOCK,
            coveredStockSecondary to OptionStrategyTypeExport.OPTION_COVERED_STOCK,
            verticalSpreadPrimary to OptionStrategyTypeExport.OPTION_VERTICAL_SPREAD,
            verticalSpreadSecondary to OptionStrategyTypeExport.OPTION_VERTICAL_SPREAD,
            collar to OptionStrategyTypeExport.OPTION_COLLAR,
            straddle to OptionStrategyTypeExport.OPTION_STRADDLE,
            strangle to OptionStrategyTypeExport.OPTION_STRANGLE
        )
    }
}
