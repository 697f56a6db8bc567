/*
 * Callbacks for drawing-menu actions: hiding, magnet change, clearing, locking, deletion and
 * continuing.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

interface DrawMenuListener {
    fun onDrawHidden()
    fun onMagnetChanged()
    fun clearDrawings()
    fun setDrawLocked(locked: Boolean)
    fun deleteAllDrawings()
    fun continueDrawing()
}
