/*
 * Base for drawing logic hosted by a view; it keeps one observer, replaced on each attachObserver
 * call.
 */
package com.melritec.common.uiLib.chart.are

import android.graphics.Canvas

abstract class DrawProxy {

    interface Observer2 {
        fun onInvalidate()

        fun onClear()
    }

    var observer: Observer2? = null

    open fun attachObserver(observer: Observer2?) {
        this.observer = observer
    }

    abstract fun draw(canvas: Canvas)

}
