/*
 * Exposes a strategy share id and whether sharing is allowed.
 */
package com.melritec.wealth.mvp.ui.fragment

interface ITradeStrategyShareIdForShare {
    val shareId: String
    val isAllowShareStrategy: Boolean
}
