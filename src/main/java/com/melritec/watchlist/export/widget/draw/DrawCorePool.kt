package com.melritec.watchlist.export.widget.draw

import com.melritec.watchlist.export.widget.draw.core.ColumnElement
import com.melritec.watchlist.export.widget.draw.core.Element
import com.melritec.watchlist.export.widget.draw.core.RowElement
import com.melritec.watchlist.export.widget.draw.core.Spacer
import com.melritec.watchlist.export.widget.draw.core.TextElement
import java.util.HashMap
import java.util.LinkedList
import params.ColumnParams
import params.DrawParams
import params.RowParams
import params.TextParams

object DrawCorePool {

    private val corePools = HashMap<Class<out Element<*>>, LinkedList<Element<*>>>()

    private val paramsPools = HashMap<Class<out DrawParams>, LinkedList<DrawParams>>()

    /**
     * The type is chosen from the params class first. The clazz argument only decides the Spacer
     * case and the fallback, which needs a no-argument constructor.
     */
    private fun createCore(clazz: Class<out Element<*>>, params: DrawParams, text: String = ""): Element<*> {
        return when {
            params is TextParams -> TextElement(text, params)
            params is RowParams -> RowElement(params)
            params is ColumnParams -> ColumnElement(params)
            clazz == Spacer::class.java -> Spacer(params)
            else -> clazz.newInstance()
        }
    }

    private fun <T : DrawParams> createParams(clazz: Class<T>): DrawParams {
        return when {
            clazz == TextParams::class.java -> TextParams()
            clazz == RowParams::class.java -> RowParams()
            clazz == ColumnParams::class.java -> ColumnParams()
            else -> DrawParams()
        }
    }

    /**
     * The params argument is used only when a new element is created. A pooled element is returned
     * with its own stored params, and only a TextElement's content is replaced.
     */
    fun obtainCore(clazz: Class<out Element<*>>, params: DrawParams, text: String = ""): Element<*> {
        return corePools[clazz]?.let {
            if (it.isEmpty()) {
                createCore(clazz, params, text)
            } else {
                it.pop().apply { if (this is TextElement) content = text }
            }
        } ?: createCore(clazz, params, text)
    }

    /**
     * Pooled params are returned without being reset, so they keep the values from their last use.
     */
    fun <T : DrawParams> obtainParams(clazz: Class<T>): DrawParams {
        return paramsPools[clazz]?.let {
            if (it.isEmpty()) {
                createParams(clazz)
            } else {
                it.pop()
            }
        } ?: createParams(clazz)
    }

    /**
     * The element and its params go into separate pools keyed by their runtime class. Recycling
     * the same element twice puts it in the pool twice.
     */
    fun recycle(drawCore: Element<*>) {
        if (corePools[drawCore.javaClass] == null) {
            corePools[drawCore.javaClass] = LinkedList<Element<*>>()
        }
        val params = drawCore.params
        if (paramsPools[params.javaClass] == null) {
            paramsPools[params.javaClass] = LinkedList<DrawParams>()
        }
        corePools[drawCore.javaClass]?.add(drawCore)
        paramsPools[params.javaClass]?.add(params)
    }
}
