/*
 * Contract for loading kline or counter content at a parent size, copying pixels through a
 * PixelCopy listener, and releasing.
 */
package stock.share.ui

import android.view.PixelCopy

interface PixelCopyCallback {
    fun loadKline(klineType: Int, counterId: String, parentWidth: Int, parentHeight: Int)

    fun loadCounter(counterId: String, parentWidth: Int, parentHeight: Int)

    fun copyPixels(onPixelCopyFinishedListener: PixelCopy.OnPixelCopyFinishedListener)

    fun release()
}
