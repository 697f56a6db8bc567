package com.melritec.market.mvp.ui.widget.stockDetail.draw

/**
 * Finds the drawing settings the draw toolbar keeps by their stored forms: a colour or a line width by the enum name
 * saved in the preferences, by a record's colour string or width, and a shape by its key.
 */
object DrawUtils {

    @JvmStatic
    fun brandFromName(name: String?): DrawBrand? = DrawBrand.values().find { it.name == name }

    @JvmStatic
    fun brandFromColor(color: String?): DrawBrand? = DrawBrand.values().find { it.color.equals(color, ignoreCase = true) }

    @JvmStatic
    fun thickFromName(name: String?): ThickType? = ThickType.values().find { it.name == name }

    @JvmStatic
    fun thickFromWidth(width: Int): ThickType? = ThickType.values().find { it.width.toInt() == width }

    @JvmStatic
    fun shapeFromKey(key: Int): DrawShapeType = DrawShapeType.values().first { it.key == key }
}
