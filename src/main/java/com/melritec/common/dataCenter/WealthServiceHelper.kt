package com.melritec.common.dataCenter

import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService

/**
 * Asks the wealth module (through its routed WealthService) whether wealth trading is available;
 * false while the module is not there.
 */
class WealthServiceHelper private constructor() {

    val isWealthAvailable: Boolean
        get() = (RouterTable.openWealthService().get() as? WealthService)?.isWealthEnabled() ?: false

    companion object {
        @JvmField
        val instance = WealthServiceHelper()

        val isWealthAvailable: Boolean
            get() = instance.isWealthAvailable
    }
}
