/*
 * Reports an overlay-setting fetch result: a possibly null parsed response, or an error.
 */
package com.melritec.market.mvp.manager

import app.overlay.stock.StockOverlayResponse

interface OverlaySettingListener {
    fun onFailure(error: Throwable)
    fun onSuccess(setting: StockOverlayResponse?)
}
