/*
 * Describes one chart from nullable fields: items to plot, keys, per-axis value bounds kept as
 * strings, axis value styles and a title, plus constants for chart type, axis side, percent style
 * and line type.
 */
package com.melritec.market.mvvm.entity

data class ChartData(
        val date_order: Int? = null,//0。表示由坐标升序排列，1表示降序排列
        val description: String? = null,
        val id: String? = null,
        var items: List<ChartItem>? = null,
        val keys: Map<String, Key>? = null,
        val left_y_axis_value_max: String? = null,//左侧Y轴最大值
        val left_y_axis_value_min: String? = null,//左侧Y轴最小值
        val left_y_axis_value_style: Int? = null,
        val right_y_axis_value_max: String? = null,//右侧Y轴最大值
        val right_y_axis_value_min: String? = null,//右侧Y轴最小值
        val right_y_axis_value_style: Int? = null,
        val style: StyleX? = null,
        val title: String? = null,
        val unit: String? = null
) {

    /**
     * This flag is declared outside the constructor, so it is left out of equals, hashCode, copy
     * and toString.
     */
    var isSingleIndicator: Boolean = false

    companion object {

        const val TYPE_COLUMNAR = 1//柱状图
        const val TYPE_BROKEN_LINE = 2//折线图

        const val Y_AXIS_LEFT = 1 //左Y轴
        const val Y_AXIS_RIGHT = 2//右Y轴

        const val Y_VALUE_STYLE_PERCENT = 3//百分比

        const val LINE_TYPE_SOLID = "solid";//表示实线
        const val LINE_TYPE_DASHED = "dashed";//表示虚线
        const val LINE_TYPE_DOTTED = "dotted";//表示点状线。
        const val LINE_TYPE_NONE = "none";//表示不用线画，用于面积图
    }
}
