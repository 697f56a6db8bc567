/*
 * Keeps the last known width of each named module in one process-wide map. A new or changed
 * positive width is stored, reported to the tracker and broadcast as a GlobalUIEvent.
 */
package app.event2

import com.melritec.common.tracker.LbTrackerManager
import app.events.EventBusHelper

object WealthTabModules {
    val moduleWealthTab: String = "module_wealth_tab"
    val stockHoldMain: String = "stock_hold_main"
    val fundHoldMain: String = "fund_hold_main"

    private val moduleWidths: HashMap<String, Int> = HashMap<String, Int>()

    /**
     * Returns 0 for a module that has never been recorded.
     */
    fun getModuleWidth(module: String): Int {
        return moduleWidths.get(module) ?: 0
    }

    fun setModuleWidth(module: String, width: Int) {
        // Widths below 1 are ignored, so a stored width is always positive.
        if (width < 1) {
            return
        }
        val old = moduleWidths.get(module)
        // Repeated equal widths are dropped; for example, setting 300 twice stores, reports and
        // posts only once.
        if (old == null || old != width) {
            moduleWidths.put(module, width)
            LbTrackerManager.reportInAppError("10", "0", "UIEvent " + module + " " + width)
            EventBusHelper.post(GlobalUIEvent(module, width))
        }
    }
}
