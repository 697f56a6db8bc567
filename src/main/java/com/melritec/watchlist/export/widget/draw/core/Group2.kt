/*
 * Holds the ordered children of a container element and builds them from the builder calls. Each
 * add call takes pooled params, lets the caller's lambda fill them, takes a pooled element of the
 * matching type and appends it, so children keep the order in which they were declared. Hit
 * testing and recycling walk the same list.
 */
package com.melritec.watchlist.export.widget.draw.core

import drawparams.ColumnScope
import drawparams.DrawParams
import drawparams.RowScope
import drawparams.TextScope
import com.melritec.watchlist.export.widget.draw.DrawCorePool
import com.melritec.watchlist.export.widget.draw.DrawDsl.ContainerBuilder

/**
 * 0, 宽度auto, 则需于子组件宽度对齐
 */
abstract class Group2<T: DrawParams>(params: T): Element<T>(params) {

    val children = ArrayList<Element<*>>()

    @Suppress("UNCHECKED_CAST")
    override fun addText(text: String?, paramsBuild: TextScope.() -> Unit) {
        // The params are filled before the element is obtained, so the element starts with its
        // final settings; a null text becomes an empty string.
        val core = DrawCorePool.obtainParams(TextScope::class.java) as TextScope
        paramsBuild(core)
        children.add(DrawCorePool.obtainCore(TextElement::class.java, core, text ?: ""))
    }

    @Suppress("UNCHECKED_CAST")
    override fun addColumn(
        paramsBuild: (ColumnScope.() -> Unit)?,
        builder: (ContainerBuilder.() -> Unit)
    ) {
        val core = DrawCorePool.obtainParams(ColumnScope::class.java) as ColumnScope
        paramsBuild?.invoke(core)
        // The nested builder runs on the new container inside also, so its own children are added
        // before the container is appended here.
        children.add(DrawCorePool.obtainCore(Column::class.java, core).also { func ->
            builder.invoke(func)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun addRow(
        paramsBuild: (RowScope.() -> Unit)?,
        builder: (ContainerBuilder.() -> Unit)
    ) {
        val core = DrawCorePool.obtainParams(RowScope::class.java) as RowScope
        paramsBuild?.invoke(core)
        children.add(DrawCorePool.obtainCore(Row::class.java, core).also { func ->
            builder.invoke(func)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun addSpacer(paramsBuild: DrawParams.() -> Unit) {
        val core = DrawCorePool.obtainParams(DrawParams::class.java)
        paramsBuild(core)
        children.add(DrawCorePool.obtainCore(Spacer::class.java, core))
    }

    override fun hitTest(x: Float, y: Float): ((() -> Unit)?) {
        var fn: (() -> Unit)? = null
        // Every child is asked, and the last one in list order that returns an action wins; the
        // container's own click is used only when no child matched.
        children.forEach {
            val f = it.hitTest(x, y)
            if (f != null) {
                fn = f
            }
        }
        return if (fn == null) super.hitTest(x, y)
        else fn
    }

    override fun recycle2() {
        // Children are recycled before the list is cleared and this container is returned to the
        // pool, so the whole subtree goes back.
        children.forEach { it.recycle2() }
        children.clear()
        resetBounds()
        params.reset()
        DrawCorePool.recycle(this)
    }

}
