/*
 * Enumerates each drawing tool offered when adding a shape to the stock chart. Each entry pairs a
 * numeric key with a category string, a title string resource and an icon resource.
 * DrawShapeRegistry walks values() in declaration order and files each entry under its type
 * string, so the order of entries below sets the order of each category's list. The type string
 * must be a category name the registry recognises. Keys are not in declaration order and play no
 * part in the ordering.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.melritec.market.R

/**
 * 添加图形时,分类和样式的枚举。
 * type 用于分类，类型只有 "line","wave", "figures", "arrows", "series", "measures"
 * key 用于唯一确定每种图形
 */
enum class DrawShapeType(val key: Int, val type: String, @StringRes val titleResID: Int, @DrawableRes val backgroundRes: Int) {

    //线
    LINE_SEGMENT(1000, "line", R.string.stock_detail_drawing_setting_type_line_segment, R.mipmap.stock_detail_draw_type_line_segment),
    /**
     * Declared before LINE_RAY although its key is higher, so it comes second in the line list;
     * the key only identifies the shape and does not order it.
     */
    LINE_STRAIGHT(1002,  "line", R.string.stock_detail_drawing_setting_type_straight_line, R.mipmap.stock_detail_draw_type_line_straight),
    LINE_RAY(1001, "line", R.string.stock_detail_drawing_setting_type_ray, R.mipmap.stock_detail_draw_type_line_ray),

    LINE_SEGMENT_HORIZONTAL(1003, "line", R.string.stock_detail_drawing_setting_type_line_segment_horizontal, R.mipmap.stock_detail_draw_type_line_segment_horizontal),
    LINE_SEGMENT_VERTICAL(1004, "line", R.string.stock_detail_drawing_setting_type_line_segment_vertical, R.mipmap.stock_detail_draw_type_line_segment_vertical),

    LINE_STRAIGHT_HORIZONTAL(1005, "line", R.string.stock_detail_drawing_setting_type_horizontal_line, R.mipmap.stock_detail_draw_type_line_horizontal),
    LINE_STRAIGHT_VERTICAL(1006,  "line", R.string.stock_detail_drawing_setting_type_vertical_line, R.mipmap.stock_detail_draw_type_line_vertical),

    /**
     * Entries from here use a different naming style but share the same line category and continue
     * the key run from 1007 to 1012; a new line tool takes the next unused key.
     */
    DrawShapeTypeLine_ParallelLines(1007,  "line", R.string.stock_detail_drawing_setting_type_paralle_line, R.mipmap.stock_detail_draw_type_line_paralle),
    DrawShapeTypeLine_ChannelLines(1008,  "line", R.string.stock_detail_drawing_setting_type_channel_line,R.mipmap.stock_detail_draw_type_line_channel),
    DrawShapeTypeLine_InformationLine(1009,  "line",R.string.stock_detail_drawing_setting_type_info_line, R.mipmap.stock_detail_draw_type_info_line),
    DrawShapeTypeLine_FlapTopBottomLine(1010,  "line",R.string.stock_detail_drawing_setting_type_flap_top_bottom,R.mipmap.stock_detail_drawing_setting_type_flap_top_bottom),
    DrawShapeTypeLine_DisjointChannelLine(1011,"line",R.string.stock_detail_drawing_setting_type_disjoint_channel, R.mipmap.stock_detail_drawing_setting_type_disjoint_channel),
    DrawShapeTypeLine_CrossLine(1012,  "line", R.string.stock_detail_drawing_setting_type_cross_line,R.mipmap.stock_detail_draw_type_cross_line),


    //浪
    WAVE_THREE(5001, "wave", R.string.stock_detail_drawing_setting_type_line_segment_three, R.mipmap.stock_detail_draw_type_line_segment_three),
    /**
     * Wave keys run from 5001 to 5007 in declaration order, so this group is listed in key order.
     */
    WAVE_FIVE(5002, "wave", R.string.stock_detail_drawing_setting_type_line_segment_five, R.mipmap.stock_detail_draw_type_line_segment_five),
    WAVE_EIGHT(5003, "wave", R.string.stock_detail_drawing_setting_type_line_segment_eight, R.mipmap.stock_detail_draw_type_line_segment_eight),
    WAVE_WM(5004, "wave", R.string.stock_detail_drawing_setting_type_line_segment_wm, R.mipmap.stock_detail_draw_type_line_segment_wm),
    WAVE_HEADER_SHOULDER(5005,  "wave",R.string.stock_detail_drawing_setting_type_line_segment_header_and_shoulders,R.mipmap.stock_detail_drawing_setting_type_line_segment_header_and_shoulders),
    WAVE_ABCD(5006,  "wave",R.string.stock_detail_drawing_setting_type_line_segment_abcd,R.mipmap.stock_detail_draw_type_line_segment_abcd),
    WAVE_XABCD(5007,  "wave",R.string.stock_detail_drawing_setting_type_line_segment_xabcd,R.mipmap.stock_detail_draw_type_line_segment_xabcd),

    //图形
    FIGURES_TRIANGLE(3002, "figures",R.string.stock_detail_drawing_setting_type_figures_triangle, R.mipmap.stock_detail_draw_type_figures_triangle),
    /**
     * Rectangle has the lower key but follows the triangle, so the figures list starts with the
     * triangle. Circle and oval jump to the 4000 range but stay in the figures category, because
     * grouping reads type, not key.
     */
    FIGURES_RECTANGLE(3001,  "figures",R.string.stock_detail_drawing_setting_type_figures_rectangle, R.mipmap.stock_detail_draw_type_figures_rectangle),
    FIGURES_PARALLELOGRAM(3003, "figures",R.string.stock_detail_drawing_setting_type_figures_parallelogram,R.mipmap.stock_detail_draw_type_figures_pxsbx),
    FIGURES_CIRCLE(4000, "figures",R.string.stock_detail_drawing_setting_type_figures_circle, R.mipmap.stock_detail_draw_type_figures_circle),
    FIGURES_OVAL(4001,  "figures",R.string.stock_detail_drawing_setting_type_figures_ellipse, R.mipmap.stock_detail_draw_type_figures_oval),

    //箭头
    ARROWS(2000, "arrows",R.string.stock_detail_drawing_setting_type_arrow, R.mipmap.stock_detail_draw_type_arrow),
    /**
     * Arrow keys sit in the 2000 range. The category string is the plural arrows, which
     * getGroupTitleRes maps to the same title resource that ARROWS uses.
     */
    UP_ARROWS(2001,  "arrows",R.string.stock_detail_drawing_setting_type_arrow_up, R.mipmap.stock_detail_draw_type_arrow_up),
    DOWN_ARROWS(2002,  "arrows",R.string.stock_detail_drawing_setting_type_arrow_down, R.mipmap.stock_detail_draw_type_arrow_down),



    //序列
    DrawShapeTypeSeries_EqualPeriodLine(6001,  "series",R.string.stock_detail_drawing_setting_type_period_line, R.mipmap.stock_detail_draw_type_series_period),
    /**
     * Series keys run from 6001 to 6008. Series is the last category the registry pre-seeds, so it
     * is listed after arrows.
     */
    DrawShapeTypeSeries_FibonacciLine(6002,  "series", R.string.stock_detail_drawing_setting_type_fibonacci_line, R.mipmap.stock_detail_draw_type_series_fibonacci),
    DrawShapeTypeSeries_GoldenSection(6003,  "series", R.string.stock_detail_drawing_setting_type_gold_section,R.mipmap.stock_detail_draw_type_series_gold_section),
    DrawShapeTypeSeries_SpeedLines(6004,  "series", R.string.stock_detail_drawing_setting_type_speed_line,R.mipmap.stock_detail_draw_type_series_speed_line),
    DrawShapeTypeSeries_GannBox(6005,  "series", R.string.stock_detail_drawing_setting_type_gann_box,R.mipmap.stock_detail_draw_type_series_gann_box),
    DrawShapeTypeSeries_GannFan(6006,  "series", R.string.stock_detail_drawing_setting_type_gann_fan,R.mipmap.stock_detail_draw_type_series_gann_fan),
    DrawShapeTypeSeries_FreeCyclic(6007,  "series", R.string.stock_detail_drawing_setting_type_free_cyclic,R.mipmap.stock_detail_draw_type_series_free_cycle),
    DrawShapeTypeSeries_ProjectionTriangle(6008,  "series", R.string.stock_detail_drawing_setting_type_project_triangle,R.mipmap.stock_detail_draw_type_series_project_triangle),


    //测量工具
    DrawShapeTypeMeasure_Time(7001,  "measures",R.string.stock_detail_drawing_setting_type_time, R.mipmap.icon_draw_type_measure_time),
    /**
     * Measure tools carry the measures category, which the registry does not pre-seed. It becomes
     * the last group because it is the only category added after the five seeded ones.
     */
    DrawShapeTypeMeasure_Price(7002,  "measures",R.string.stock_detail_drawing_setting_type_price, R.mipmap.icon_draw_type_measure_price),
    /**
     * New entries need a key not used above and a type string from the recognised categories.
     * Otherwise the registry opens a new group for them, and getGroupTitleRes shows the line title
     * for it.
     */
    DrawShapeTypeMeasure_TimeAndPrice(7003,  "measures",R.string.stock_detail_drawing_setting_type_time_and_price,R.mipmap.icon_draw_type_measure_time_price)

}
