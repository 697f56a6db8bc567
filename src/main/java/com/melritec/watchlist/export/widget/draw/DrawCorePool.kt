/*
 * Keeps process-wide free lists of drawing elements and their parameter objects, each keyed by
 * concrete class. A caller first takes params with obtainParams, fills them in, and then passes
 * them to obtainCore. recycle later returns an element and its params to both pools together.
 * Because obtainCore reuses only an element whose stored params are that exact instance, an
 * element is reused only when its own params come back out of the params pool.
 */
package com.melritec.watchlist.export.widget.draw

import com.melritec.watchlist.export.widget.draw.core.Column
import com.melritec.watchlist.export.widget.draw.core.Element
import com.melritec.watchlist.export.widget.draw.core.Row
import com.melritec.watchlist.export.widget.draw.core.Spacer
import com.melritec.watchlist.export.widget.draw.core.TextElement
import java.util.HashMap
import java.util.LinkedList
import drawparams.ColumnScope
import drawparams.DrawParams
import drawparams.RowScope
import drawparams.TextScope

object DrawCorePool {

    private val corePools = HashMap<Class<out Element<*>>, LinkedList<Element<*>>>()

    private val paramsPools = HashMap<Class<out DrawParams>, LinkedList<DrawParams>>()

    /**
     * The params type is checked before clazz, so a TextScope always yields a TextElement whatever
     * clazz says. Spacer is matched only by class, and any other class is built through its
     * no-argument constructor.
     */
    private fun createCore(clazz: Class<out Element<*>>, params: DrawParams, text: String = ""): Element<*> {
        return when {
            params is TextScope -> TextElement(text, params)
            params is RowScope -> Row(params)
            params is ColumnScope -> Column(params)
            clazz == Spacer::class.java -> Spacer(params)
            else -> clazz.newInstance()
        }
    }

    /**
     * Unknown classes fall back to a plain DrawParams, so the result need not be an instance of
     * clazz.
     */
    private fun <T : DrawParams> createParams(clazz: Class<T>): DrawParams {
        return when {
            clazz == TextScope::class.java -> TextScope()
            clazz == RowScope::class.java -> RowScope()
            clazz == ColumnScope::class.java -> ColumnScope()
            else -> DrawParams()
        }
    }

    fun obtainCore(clazz: Class<out Element<*>>, params: DrawParams, text: String = ""): Element<*> {
        // A pooled element is taken back only together with the params it was recycled with, so
        // the params just filled in are the ones it draws.
        return corePools[clazz]?.firstOrNull { it.params === params }?.let {
            corePools[clazz]?.remove(it)
            // Only a TextElement gets new content here; this method resets nothing else on a
            // reused element.
            it.apply { if (this is TextElement) content = text }
        } ?: createCore(clazz, params, text)
    }

    fun <T : DrawParams> obtainParams(clazz: Class<T>): DrawParams {
        // A list can exist but be empty once all its entries have been popped, hence the fallback
        // on both paths.
        return paramsPools[clazz]?.let {
            if (it.isEmpty()) {
                createParams(clazz)
            } else {
                // pop takes from the head while recycle appends to the tail, so params are reused
                // oldest first.
                it.pop()
            }
        } ?: createParams(clazz)
    }

    fun recycle(drawCore: Element<*>) {
        // Pools are keyed by runtime class, so obtainCore for Column looks only in the list that
        // holds recycled Column instances.
        if (corePools[drawCore.javaClass] == null) {
            corePools[drawCore.javaClass] = LinkedList<Element<*>>()
        }
        val params = drawCore.params
        if (paramsPools[params.javaClass] == null) {
            paramsPools[params.javaClass] = LinkedList<DrawParams>()
        }
        corePools[drawCore.javaClass]?.add(drawCore)
        // Example: recycling a Column with params P puts P in the ColumnScope pool;
        // obtainParams(ColumnScope) then returns P, and obtainCore(Column, P) finds that same
        // Column by identity.
        paramsPools[params.javaClass]?.add(params)
    }
}
