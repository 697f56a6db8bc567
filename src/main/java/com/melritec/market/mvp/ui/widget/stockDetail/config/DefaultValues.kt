/*
 * Holds one shared constant string, a double dash placeholder.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.config

object DefaultValues {

    const val placeholder = "--"
}
