package com.melritec.market.mvp.ui.widget.stockDetail.draw

/**
 * Looks up the drawing tool's shape, colour and line thickness from what the chart engine and the
 * saved preferences hold: a shape key, a colour name or "#RRGGBB" string, a thickness name or width.
 */
object DrawUtils {

    /** The shape of [key] (DrawShapeType.key); null for a key no shape has. */
    @JvmStatic
    fun shapeFromKey(key: Int): DrawShapeType? = DrawShapeType.values().firstOrNull { it.key == key }

    /** The colour saved under its enum name; the brand colour for an unknown name. */
    @JvmStatic
    fun brandFromName(name: String?): DrawBrand = DrawBrand.values().firstOrNull { it.name == name } ?: DrawBrand.BRAND

    /** The colour whose "#RRGGBB" is [color] (any case); the brand colour when none is. */
    @JvmStatic
    fun brandFromColor(color: String?): DrawBrand =
        DrawBrand.values().firstOrNull { it.color.equals(color, ignoreCase = true) } ?: DrawBrand.BRAND

    /** The thickness saved under its enum name; one pixel for an unknown name. */
    @JvmStatic
    fun thickFromName(name: String?): ThickType = ThickType.values().firstOrNull { it.name == name } ?: ThickType.Thick_1_PIXEL

    /** The thickness of [width] pixels; one pixel when no thickness has that width. */
    @JvmStatic
    fun thickFromWidth(width: Int): ThickType =
        ThickType.values().firstOrNull { it.width.toInt() == width } ?: ThickType.Thick_1_PIXEL
}
