/*
 * Wraps one Android Canvas with helpers that place arcs, arrows, images, circles, rectangles,
 * triangles and text around an anchor point (x, y), using one of the nine DIRECTION_ constants
 * plus optional margins. Each method turns the anchor, direction and margins into real
 * coordinates. It either computes the top-left corner itself or translates or rotates the canvas
 * inside a save/restore pair, then hands off to the Canvas. Four Path fields are reset and
 * refilled on each call, so their contents only mean something during one call and one instance
 * should not draw from two threads at once. Several methods change the caller's Paint for a while
 * (stroke width, stroke join, text scale, color, xfermode), and the notes below say which values
 * are put back.
 */
package com.melritec.common.kotlin.extends_

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Canvas画笔工具类
 * @param canvas 需要进行操作的Canvas
 */
class CanvasPainter(val canvas: Canvas) {

    /**
     * Values 1 to 9 pick where an item sits relative to the anchor, and 100 to 103 pick which way
     * a triangle points; the methods match them with `when`. A direction outside 1 to 9 makes
     * drawBitmap, drawCircle and drawText draw nothing. drawDrawable then draws at the drawable's
     * own bounds with no shift, and drawTriangle draws its path at (x, y) untranslated. A triangle
     * value other than UP, LEFT or DOWN is drawn as a right-pointing triangle.
     */
    companion object {
        /**
         * 居中
         */
        const val DIRECTION_CENTER = 1

        /**
         * 右下角
         */
        const val DIRECTION_RIGHT_BOTTOM = 2

        /**
         * 左下角
         */
        const val DIRECTION_LEFT_BOTTOM = 3

        /**
         * 右上角
         */
        const val DIRECTION_RIGHT_TOP = 4

        /**
         * 左上角
         */
        const val DIRECTION_LEFT_TOP = 5

        /**
         * 底部中部
         */
        const val DIRECTION_BOTTOM_CENTER = 6

        /**
         * 顶部中部
         */
        const val DIRECTION_TOP_CENTER = 7

        /**
         * 右边中部
         */
        const val DIRECTION_RIGHT_CENTER = 8

        /**
         * 左边中部
         */
        const val DIRECTION_LEFT_CENTER = 9

        /**
         * 向上的三角形
         */
        const val TRIANGLE_UP = 100

        /**
         * 向左的三角形
         */
        const val TRIANGLE_LEFT = 101

        /**
         * 向下的三角形
         */
        const val TRIANGLE_DOWN = 102

        /**
         * 向右的三角形
         */
        const val TRIANGLE_RIGHT = 103
    }

    /**
     * 三角形复用路径
     */
    private val trianglePath = Path()

    /**
     * 矩形（圆角矩形）路径
     */
    private val rectPath = Path()

    /**
     * 箭头复用路径
     */
    private val arrowPath = Path()

    /**
     * 圆角三角形复用路径
     */
    private val roundTrianglePath = Path()

    /**
     * 以某点为圆心，绘制圆弧。<br></br>
     *
     * @param x          圆心位置x坐标
     * @param y          圆心位置y坐标
     * @param radius     半径
     * @param start      起始角度
     * @param sweep      角度差（起始角度顺时针方向转sweep即为终止角度）
     * @param linkCenter 绘制的弧线是否连接圆心
     * @param paint      画笔
     */
    fun drawArc(x: Float, y: Float, radius: Float, start: Float, sweep: Float, linkCenter: Boolean = false,
                paint: Paint) {
        // Turns center plus radius into the bounding oval, so x=100, y=50, radius=20 gives the
        // oval (80, 30, 120, 70). Angles are in degrees, measured clockwise from the 3 o'clock
        // direction as Canvas uses them. linkCenter=true draws a pie wedge instead of a bare arc.
        canvas.drawArc(x - radius, y - radius, x + radius, y + radius, start, sweep, linkCenter, paint)
    }

    /**
     * 画箭头
     * 从起点绘制一条直线，终点绘制箭头
     *
     * @param x         起始点x坐标
     * @param y         起始点y坐标
     * @param endX      尖点x坐标
     * @param endY      尖点y坐标
     * @param width     箭头长度
     * @param rectWidth 箭身画笔宽
     * @param isSolid   是否为实心箭头
     * @param paint     箭头画笔
     */
    fun drawArrow(x: Float, y: Float, endX: Float, endY: Float, width: Float = intDpToPx(2),
                  rectWidth: Float = intDpToPx(1), isSolid: Boolean = false, paint: Paint) {
        //根据正切值算出箭身与水平方向之间的夹角
        var angle = atan2(Math.abs(endY - y).toDouble(), Math.abs(endX - x).toDouble()).toFloat() * 180f / Math.PI.toFloat()
        // atan2 of the absolute deltas gives the acute angle from 0 to 90 degrees between the
        // shaft and the horizontal. The branches turn it into a full direction where positive
        // means upward on screen, because screen y grows downward. Example: start (0,0), end
        // (10,10) gives 45, and the tip is right and below, so the angle becomes -45.
        if (endX > x && endY > y) {
            angle = -angle
        } else if (endX > x && endY < y) {
            //终点在右上方，夹角保持不变
        } else if (endX < x && endY > y) {
            // Tip left and below, so 45 becomes 225, the same direction as -135.
            angle += 180
        } else if (endX < x && endY < y) {
            // Tip left and above, so 45 becomes 135.
            angle = 180 - angle
        } else {
            // Reached only when one delta is zero. If start and end are the same point, neither
            // inner test matches and the angle stays at the 0 that atan2(0, 0) returned.
            if (endX == x) {
                if (endY > y) {
                    // Straight down on screen, which is -90 in the upward-positive convention.
                    angle = -90f
                } else if (endY < y) {
                    angle = 90f
                }
            } else if (endY == y) {
                // Horizontal shaft: 0 points right and 180 points left.
                if (endX >= x) {
                    angle = 0f
                } else {
                    angle = 180f
                }
            } else {
                // Fallback when neither coordinate is equal, a case that only NaN coordinates
                // reach; the arrow is then treated as pointing right.
                angle = 0f
            }
        }
        // The shaft is stroked with rectWidth. The caller's width is put back before the head is
        // drawn, so the head uses the paint's own stroke width.
        val oldWidth = paint.strokeWidth
        paint.strokeWidth = rectWidth
        // PI / 4.5 is 40 degrees. Each barb leaves the tip at 40 degrees off the shaft, and its
        // length is `width`, because its offset is (width·cos40, ±width·sin40).
        val sin = sin((Math.PI / 4.5).toFloat())
        val cos = cos((Math.PI / 4.5).toFloat())
        // Only the solid arrow shortens the shaft; the open arrow runs its shaft all the way to
        // the tip.
        if (isSolid) {
            //角度转换为弧度
            val radianAngle = (angle * Math.PI / 180f).toFloat()
            // The shaft is cut short so it ends inside the filled head and does not stroke through
            // the tip. Example: a rightward arrow with width 10 stops its shaft 10·sin40 ≈ 6.43
            // before endX. The head's base lies 10·cos40 ≈ 7.66 back from the tip, so the shaft
            // end falls inside the triangle.
            val realX1 = if (endX > x) {
                endX - abs(kotlin.math.cos(radianAngle) * width * sin)
            } else {
                endX + abs(kotlin.math.cos(radianAngle) * width * sin)
            }
            // For a horizontal arrow endY equals y, which takes the else branch, but sin(0) is 0,
            // so the shaft still ends at endY.
            val realY1 = if (endY > y) {
                endY - abs(kotlin.math.sin(radianAngle) * width * cos)
            } else {
                endY + abs(kotlin.math.sin(radianAngle) * width * cos)
            }
            drawLine(x, y, realX1, realY1, paint)
        } else {
            drawLine(x, y, endX, endY, paint)
        }
        paint.strokeWidth = oldWidth
        //旋转画布绘制箭头
        canvas.save()
        // Rotating by -angle around the tip lines the local +x axis up with the shaft, pointing
        // toward the tip. The head can then be built as if the arrow always pointed right.
        // Example: angle 90 (up) rotates the canvas 90 degrees counter-clockwise, so local +x
        // becomes screen up.
        canvas.rotate(-angle, endX, endY)
        if (isSolid) {
            // arrowPath is shared between calls, so it is cleared before the triangle for this
            // head is added.
            arrowPath.reset()
            arrowPath.moveTo(endX, endY)
            arrowPath.lineTo(endX - width * cos, endY - width * sin)
            arrowPath.lineTo(endX - width * cos, endY + width * sin)
            arrowPath.close()
            // Drawn with the caller's paint, so the head only looks filled if the paint's style
            // fills.
            drawPath(arrowPath, paint)
        } else {
            // The open head is two separate strokes from the tip back along the two 40-degree
            // barbs.
            drawLine(endX, endY, endX - width * cos, endY - width * sin, paint)
            drawLine(endX, endY, endX - width * cos, endY + width * sin, paint)
        }
        // Undoes the rotation so later drawing on this canvas is not turned.
        canvas.restore()
    }

    /**
     * 绘制Drawable，Drawable在矩形框中的位置
     *
     * @param drawable  如果为null，则什么都不画
     * @param x         x坐标，结合位置进行绘制
     * @param y         y坐标，结合位置进行绘制
     * @param direction Drawable在矩形框的位置。默认为DIRECTION_RIGHT_BOTTOM
     * @param marginX   绘制时距离坐标的偏移x
     * @param marginY   绘制时距离坐标的偏移y
     */
    fun drawDrawable(drawable: Drawable?, x: Float, y: Float, direction: Int = DIRECTION_RIGHT_BOTTOM, marginX: Float = 0f,
                     marginY: Float = 0f) {
        // A null drawable is skipped before any save, so the canvas stack is left unchanged.
        if (drawable == null) {
            return
        }
        // The placement is done by moving the canvas origin, and restore at the end undoes it.
        // Only the bounds' width and height are read. The drawable still draws inside its own
        // bounds, so a non-zero bounds.left or top adds to where it lands.
        canvas.save()
        val drawableWidth = drawable.bounds.width().toFloat()
        val drawableHeight = drawable.bounds.height().toFloat()
        //调整起始坐标，以便进行绘制
        when (direction) {
            // Centered on the anchor; marginX and marginY are not applied for this direction.
            DIRECTION_CENTER -> {
                canvas.translate(x - drawableWidth / 2, y - drawableHeight / 2)
            }
            // The anchor is the drawable's top-left corner, so it extends right and down, pushed
            // further by the margins.
            DIRECTION_RIGHT_BOTTOM -> {
                canvas.translate(x + marginX, y + marginY)
            }
            DIRECTION_LEFT_BOTTOM -> {
                // The drawable lies left of the anchor and below it; a positive marginX pushes it
                // further left.
                canvas.translate(x - drawableWidth - marginX, y + marginY)
            }
            DIRECTION_RIGHT_TOP -> {
                canvas.translate(x + marginX, y - drawableHeight - marginY)
            }
            DIRECTION_LEFT_TOP -> {
                canvas.translate(x - drawableWidth - marginX, y - drawableHeight - marginY)
            }
            DIRECTION_BOTTOM_CENTER -> {
                // The anchor is the drawable's bottom-center, so it sits above the point; marginX
                // is not used here.
                canvas.translate(x - drawableWidth / 2, y - drawableHeight - marginY)
            }
            DIRECTION_TOP_CENTER -> {
                // The anchor is the top-center, so the drawable hangs below the point; marginX is
                // not used here.
                canvas.translate(x - drawableWidth / 2, y + marginY)
            }
            DIRECTION_RIGHT_CENTER -> {
                // Right of the anchor and centered on it vertically; marginY is not used.
                canvas.translate(x + marginX, y - drawableHeight / 2)
            }
            DIRECTION_LEFT_CENTER -> {
                canvas.translate(x - drawableWidth - marginX, y - drawableHeight / 2)
            }
        }
        // Draws with the translated canvas still in effect.
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * 绘制图片，图片在矩形框中的位置
     *
     * @param bitmap    如果为null，则什么都不画
     * @param x         x坐标，结合位置进行绘制
     * @param y         y坐标，结合位置进行绘制
     * @param paint     画笔
     * @param direction 图片在矩形框的位置。默认为DIRECTION_RIGHT_BOTTOM
     * @param marginX   绘制时距离坐标的偏移x
     * @param marginY   绘制时距离坐标的偏移y
     */
    fun drawBitmap(bitmap: Bitmap?, x: Float, y: Float, paint: Paint, direction: Int = DIRECTION_RIGHT_BOTTOM, marginX: Float = 0f,
                   marginY: Float = 0f) {
        // A null bitmap returns before any drawing.
        bitmap ?: return
        //调整起始坐标，以便进行绘制
        when (direction) {
            DIRECTION_CENTER -> {
                // Unlike drawDrawable, the left/top are worked out directly and both margins apply
                // to the centered case. bitmap.width / 2 is integer division, so a 101-pixel-wide
                // bitmap shifts left by 50, not 50.5.
                canvas.drawBitmap(bitmap, x - bitmap.width / 2 + marginX, y - bitmap.height / 2 + marginY, paint)
            }
            DIRECTION_RIGHT_BOTTOM -> {
                canvas.drawBitmap(bitmap, x + marginX, y + marginY, paint)
            }
            DIRECTION_LEFT_BOTTOM -> {
                // Left of the anchor: the right edge lands at x - marginX.
                canvas.drawBitmap(bitmap, x - bitmap.width - marginX, y + marginY, paint)
            }
            DIRECTION_RIGHT_TOP -> {
                canvas.drawBitmap(bitmap, x + marginX, y - bitmap.height - marginY, paint)
            }
            DIRECTION_LEFT_TOP -> {
                canvas.drawBitmap(bitmap, x - bitmap.width - marginX, y - bitmap.height - marginY, paint)
            }
            DIRECTION_BOTTOM_CENTER -> {
                // Above the anchor with its bottom edge at y - marginY, centered on x with marginX
                // added.
                canvas.drawBitmap(bitmap, x - bitmap.width / 2 + marginX, y - bitmap.height - marginY, paint)
            }
            DIRECTION_TOP_CENTER -> {
                // Below the anchor, centered on x.
                canvas.drawBitmap(bitmap, x - bitmap.width / 2 + marginX, y + marginY, paint)
            }
            DIRECTION_RIGHT_CENTER -> {
                canvas.drawBitmap(bitmap, x + marginX, y - bitmap.height / 2 + marginY, paint)
            }
            DIRECTION_LEFT_CENTER -> {
                canvas.drawBitmap(bitmap, x - bitmap.width - marginX, y - bitmap.height / 2 + marginY, paint)
            }
        }
    }

    /**
     * 以某点为圆心，绘制圆。<br></br>
     *
     * @param x         圆心x坐标
     * @param y         圆心y坐标
     * @param radius    半径
     * @param direction 绘制方向
     * @param marginX   绘制时距离坐标的偏移x
     * @param marginY   绘制时距离坐标的偏移y
     * @param paint     画笔
     */
    fun drawCircle(x: Float?, y: Float?, radius: Float, paint: Paint, direction: Int = DIRECTION_CENTER, marginX: Float = 0f,
                   marginY: Float = 0f) {
        // Skips a null coordinate and any radius of 0 or less. The direction shifts the center,
        // not a bounding box.
        if (x != null && y != null && !(radius <= 0)) {
            when (direction) {
                DIRECTION_CENTER -> {
                    canvas.drawCircle(x + marginX, y + marginY, radius, paint)
                }
                DIRECTION_RIGHT_BOTTOM -> {
                    // Off-center directions move the center by radius / 2 on each shifted axis, so
                    // the circle still covers the anchor. Example: radius 10 at (0,0) with
                    // RIGHT_BOTTOM puts the center at (5,5), spanning -5 to 15.
                    canvas.drawCircle(x + radius / 2 + marginX, y + radius / 2 + marginY, radius, paint)
                }
                DIRECTION_LEFT_BOTTOM -> {
                    canvas.drawCircle(x - radius / 2 - marginX, y + radius / 2 + marginY, radius, paint)
                }
                DIRECTION_RIGHT_TOP -> {
                    canvas.drawCircle(x + radius / 2 + marginX, y - radius / 2 - marginY, radius, paint)
                }
                DIRECTION_LEFT_TOP -> {
                    canvas.drawCircle(x - radius / 2 - marginX, y - radius / 2 - marginY, radius, paint)
                }
                DIRECTION_BOTTOM_CENTER -> {
                    // BOTTOM_CENTER moves the center up by radius / 2, and TOP_CENTER below moves
                    // it down.
                    canvas.drawCircle(x + marginX, y - radius / 2 - marginY, radius, paint)
                }
                DIRECTION_TOP_CENTER -> {
                    canvas.drawCircle(x + marginX, y + radius / 2 + marginY, radius, paint)
                }
                DIRECTION_RIGHT_CENTER -> {
                    canvas.drawCircle(x + radius / 2 + marginX, y + marginY, radius, paint)
                }
                DIRECTION_LEFT_CENTER -> {
                    canvas.drawCircle(x - radius / 2 - marginX, y + marginY, radius, paint)
                }
            }
        }
    }

    /**
     * 绘制直线
     *
     * @param x     起点x坐标
     * @param y     起点y坐标
     * @param endX  终点x坐标
     * @param endY  终点y坐标
     * @param paint 画笔
     */
    fun drawLine(x: Float, y: Float, endX: Float, endY: Float, paint: Paint) {
        // Plain pass-through; drawArrow routes both its shaft and its open barbs through here.
        canvas.drawLine(x, y, endX, endY, paint)
    }

    /**
     * 绘制多行文字，文字在矩形框中的位置
     *
     * @param content   多行文字。如果为null或者长度为0，则什么都不画
     * @param x         x坐标，结合位置进行绘制
     * @param y         y坐标，结合位置进行绘制
     * @param paint     文字的Paint
     * @param direction 文字在矩形框的位置。默认为DIRECTION_RIGHT_BOTTOM
     * @param marginX   绘制时的文字距离坐标的偏移x
     * @param marginY   绘制时的文字距离坐标的偏移y
     */
    fun drawMultilineText(content: String?, x: Float, y: Float, paint: Paint, direction: Int = DIRECTION_RIGHT_BOTTOM,
                          marginX: Float = 0f, marginY: Float = 0f) {
        // Normally reached from drawText, but it can be called directly, so null and empty input
        // are checked again.
        content ?: return
        if (content.isEmpty()) {
            return
        }
        // Splitting on "\n" keeps empty pieces, so a trailing newline still takes up one line slot
        // at the bottom.
        val contents = content.split("\n")
        // The step between baselines, spaceHeight, is half of textLineHeight plus
        // defaultTextAscent, read from the paint.
        val singleLineHeight = paint.textLineHeight + paint.defaultTextAscent
        val spaceHeight = singleLineHeight / 2
        // oldY becomes the baseline of the last line; the earlier lines are stacked upward from
        // it.
        var oldY = y
        // Directions that put text below the anchor move the last baseline down by (n - 1) steps
        // plus one defaultTextAscent. The centered directions move it half of that. Example: 3
        // lines with step 10 and ascent 8 give baselines at y+8, y+18 and y+28 when below.
        // RIGHT_TOP, LEFT_TOP and BOTTOM_CENTER keep the last baseline at y, so the block grows
        // upward.
        if (direction == DIRECTION_RIGHT_BOTTOM
                || direction == DIRECTION_LEFT_BOTTOM
                || direction == DIRECTION_TOP_CENTER
        ) {
            //如果是底部开始绘制，需要下移
            oldY = oldY + spaceHeight * (contents.size - 1) + paint.defaultTextAscent
        } else if (direction == DIRECTION_CENTER
                || direction == DIRECTION_RIGHT_CENTER
                || direction == DIRECTION_LEFT_CENTER
        ) {
            //如果是中部开始绘制，需要下移
            oldY = oldY + spaceHeight * (contents.size - 1) * 0.5f + paint.defaultTextAscent * 0.5f
        }
        // Line `index` sits (n - index - 1) steps above oldY, so index 0 is the top line and the
        // last line lands on oldY.
        for (index in contents.indices) {
            //调整起始坐标，以便绘制
            var newY = oldY - spaceHeight * (contents.size - index - 1)
            when (direction) {
                DIRECTION_CENTER -> {
                    // Each line is measured on its own, so lines of different width are each
                    // centered on x.
                    canvas.drawText(contents[index], 0, contents[index].length, x - paint.measureText(contents[index]) / 2 + marginX, newY + marginY, paint)
                }
                DIRECTION_RIGHT_BOTTOM -> {
                    canvas.drawText(contents[index], 0, contents[index].length, x + marginX, newY + marginY, paint)
                }
                DIRECTION_LEFT_BOTTOM -> {
                    // Right-aligned on x - marginX: each line's own width is subtracted.
                    canvas.drawText(contents[index], 0, contents[index].length, x - paint.measureText(contents[index]) - marginX, newY + marginY, paint)
                }
                DIRECTION_RIGHT_TOP -> {
                    // The directions whose text sits above the anchor subtract marginY, moving
                    // further up, while the others add it.
                    canvas.drawText(contents[index], 0, contents[index].length, x + marginX, newY - marginY, paint)
                }
                DIRECTION_LEFT_TOP -> {
                    canvas.drawText(contents[index], 0, contents[index].length, x - paint.measureText(contents[index]) - marginX, newY - marginY, paint)
                }
                DIRECTION_BOTTOM_CENTER -> {
                    canvas.drawText(contents[index], 0, contents[index].length, x - paint.measureText(contents[index]) / 2 + marginX, newY - marginY, paint)
                }
                DIRECTION_TOP_CENTER -> {
                    canvas.drawText(contents[index], 0, contents[index].length, x - paint.measureText(contents[index]) / 2 + marginX, newY + marginY, paint)
                }
                DIRECTION_RIGHT_CENTER -> {
                    canvas.drawText(contents[index], 0, contents[index].length, x + marginX, newY + marginY, paint)
                }
                DIRECTION_LEFT_CENTER -> {
                    canvas.drawText(contents[index], 0, contents[index].length, x - paint.measureText(contents[index]) - marginX, newY + marginY, paint)
                }
            }
        }
    }

    /**
     * 绘制路径
     *
     * @param path  路径
     * @param paint 画笔
     */
    fun drawPath(path: Path, paint: Paint) {
        // Pass-through, used by drawArrow for the solid head.
        canvas.drawPath(path, paint)
    }

    /**
     * 绘制直角矩形 or 圆角矩形
     *
     * @param x           x坐标，结合位置进行绘制
     * @param y           y坐标，结合位置进行绘制
     * @param width       宽
     * @param height      高
     * @param radiusArray 每个角的半径[一边矩形圆角请使用float[2]，「左上、右下」则使用float[4]，每个角请使用float[8]]
     * @param direction   绘制方向
     * @param marginX     绘制时距离坐标的偏移x
     * @param marginY     绘制时距离坐标的偏移y
     * @param paint       画笔
     */
    fun drawRectOrRoundRect(x: Float, y: Float, width: Float, height: Float, radiusArray: FloatArray? = null, paint: Paint, direction: Int = DIRECTION_RIGHT_BOTTOM,
                            marginX: Float = 0f, marginY: Float = 0f) {
        // rectPath is shared between calls; resetting it first stops shapes from earlier calls
        // from being drawn again.
        rectPath.reset()
        //圆角按照 左上 右上 右下 左下 的方向组织
        val radiusArr = FloatArray(8) { index ->
            var radius = 0f
            // radiusArr holds 8 values as (rx, ry) pairs for the corners top-left, top-right,
            // bottom-right, bottom-left, the layout addRoundRect expects. An array of any size
            // other than 2, 4 or 8 leaves every radius at 0.
            if (radiusArray != null) {
                if (radiusArray.size == 2) {
                    // With 2 values, indices 0 to 3 (top-left and top-right) take the first and 4
                    // to 7 (bottom corners) take the second. So [8, 0] rounds only the top.
                    radius = radiusArray[index / 4]
                } else if (radiusArray.size == 4) {
                    // With 4 values, corner i gets radiusArray[i] as both rx and ry, in top-left,
                    // top-right, bottom-right, bottom-left order.
                    radius = radiusArray[index / 2]
                } else if (radiusArray.size == 8) {
                    radius = radiusArray[index]
                }
            }
            radius
        }
        // DIRECTION_LEFT_CENTER places the rectangle left of x, centered vertically on y.
        when (direction) {
            // Centered on the anchor. Example: x=50, y=50, width 20, height 10 with no margins
            // gives (40, 45, 60, 55).
            DIRECTION_CENTER -> {
                val halfWidth = width / 2
                val halfHeight = height / 2
                // A null radiusArray draws a plain rectangle. Any non-null array, even one of an
                // unsupported size, goes through addRoundRect with the radii worked out above.
                if (radiusArray == null) {
                    rectPath.addRect(x - halfWidth + marginX, y - halfHeight + marginY,
                            x + halfWidth + marginX, y + halfHeight + marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x - halfWidth + marginX, y - halfHeight + marginY,
                            x + halfWidth + marginX, y + halfHeight + marginY, radiusArr, Path.Direction.CW)
                }
            }
            // The anchor is the top-left corner; this is the default placement.
            DIRECTION_RIGHT_BOTTOM -> {
                if (radiusArray == null) {
                    rectPath.addRect(x + marginX, y + marginY, x + width + marginX, y + height + marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x + marginX, y + marginY, x + width + marginX, y + height + marginY, radiusArr, Path.Direction.CW)
                }
            }
            DIRECTION_LEFT_BOTTOM -> {
                if (radiusArray == null) {
                    // Left of the anchor and below it; the right edge sits at x - marginX.
                    rectPath.addRect(x - width - marginX, y + marginY, x - marginX, y + height + marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x - width - marginX, y + marginY, x - marginX, y + height + marginY, radiusArr, Path.Direction.CW)
                }
            }
            DIRECTION_RIGHT_TOP -> {
                if (radiusArray == null) {
                    // Right of and above the anchor; the bottom edge sits at y - marginY.
                    rectPath.addRect(x + marginX, y - height - marginY, x + width + marginX, y - marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x + marginX, y - height - marginY, x + width + marginX, y - marginY, radiusArr, Path.Direction.CW)
                }
            }
            DIRECTION_LEFT_TOP -> {
                if (radiusArray == null) {
                    rectPath.addRect(x - width - marginX, y - height - marginY, x - marginX, y - marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x - width - marginX, y - height - marginY, x - marginX, y - marginY, radiusArr, Path.Direction.CW)
                }
            }
            DIRECTION_BOTTOM_CENTER -> {
                val halfWidth = width / 2
                if (radiusArray == null) {
                    // Above the anchor, centered on x, with its bottom edge at y - marginY.
                    rectPath.addRect(x - halfWidth + marginX, y - height - marginY, x + halfWidth + marginX, y - marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x - halfWidth + marginX, y - height - marginY, x + halfWidth + marginX, y - marginY, radiusArr, Path.Direction.CW)
                }
            }
            DIRECTION_TOP_CENTER -> {
                val halfWidth = width / 2
                if (radiusArray == null) {
                    // Below the anchor, centered on x, with its top edge at y + marginY.
                    rectPath.addRect(x - halfWidth + marginX, y + marginY, x + halfWidth + marginX, y + height + marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x - halfWidth + marginX, y + marginY, x + halfWidth + marginX, y + height + marginY, radiusArr, Path.Direction.CW)
                }
            }
            DIRECTION_RIGHT_CENTER -> {
                val halfHeight = height / 2
                if (radiusArray == null) {
                    // Right of the anchor, centered vertically on y.
                    rectPath.addRect(x + marginX, y - halfHeight + marginY, x + width + marginX, y + halfHeight + marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x + marginX, y - halfHeight + marginY, x + width + marginX, y + halfHeight + marginY, radiusArr, Path.Direction.CW)
                }
            }
            DIRECTION_LEFT_CENTER -> {
                val halfHeight = height / 2
                if (radiusArray == null) {
                    rectPath.addRect(x - width - marginX, y - halfHeight + marginY, x - marginX, y + halfHeight + marginY, Path.Direction.CW)
                } else {
                    rectPath.addRoundRect(x - width - marginX, y - halfHeight + marginY, x - marginX, y + halfHeight + marginY, radiusArr, Path.Direction.CW)
                }
            }
        }
        // A direction outside 1 to 9 adds nothing to the path, so an empty path is drawn.
        canvas.drawPath(rectPath, paint)
    }

    /**
     * 绘制单行分段文字
     *
     * @param contentBuilder 分段文字创建器列表
     * @param x              文字的x坐标
     * @param y              文字的y坐标
     * @param paint          文字的paint
     * @param width          文字所占宽度限制
     * @param marginX        绘制时的文字距离坐标的偏移x
     * @param marginY        绘制时的文字距离坐标的偏移y
     */
    fun drawSegmentedText(contentBuilder: List<(paint: Paint) -> String>?, x: Float, y: Float, paint: Paint, width: Float, marginX: Float = 0f, marginY: Float = 0f) {
        // Null or empty builder lists draw nothing and leave the paint untouched.
        contentBuilder ?: return
        if (contentBuilder.isEmpty()) {
            return
        }
        val oldScaleX = paint.textScaleX
        // The builders run in list order on the same paint. The color each one leaves on the paint
        // is captured as its segment's color, so a builder that sets no color takes the previous
        // segment's color.
        val contents = contentBuilder.map {
            val content = it(paint)
            val color = paint.color
            content to color
        }
        // The total natural width is summed before any scaling and compared against `width`.
        val contentWidth = contents.fold(0.0) { sum, element -> sum + paint.measureText(element.first) }
        // Text that fits keeps the paint's scale unchanged; it is only squeezed, never stretched.
        // Example: width 100 with content 125 wide sets textScaleX to 0.8. This replaces the
        // current scale rather than multiplying it.
        if (width < contentWidth) {
            //缩放绘制宽度
            paint.textScaleX = width / contentWidth.toFloat()
        }
        // Segments are laid out left to right from x + marginX with no direction handling.
        var drawX = x + marginX
        for (index in contents.indices) {
            paint.color = contents[index].second
            canvas.drawText(contents[index].first, 0, contents[index].first.length,
                    drawX, y + paint.defaultTextAscent / 2 + marginY, paint)
            // The advance is measured with the paint as it is now, possibly scaled, so segments
            // abut the way they were drawn.
            drawX += paint.measureText(contents[index].first)
        }
        // Only the text scale is put back; paint.color is left as the last segment's color.
        paint.textScaleX = oldScaleX
    }

    /**
     * 绘制单行文字，文字在矩形框中的位置
     *
     * @param content   单行文字。如果为null或者长度为0，则什么都不画
     * @param x         x坐标，结合位置进行绘制
     * @param y         y坐标，结合位置进行绘制
     * @param paint     文字的Paint
     * @param direction 文字在矩形框的位置。默认为DIRECTION_RIGHT_BOTTOM
     * @param marginX   绘制时的文字距离坐标的偏移x
     * @param marginY   绘制时的文字距离坐标的偏移y
     */
    fun drawText(content: String?, x: Float, y: Float, paint: Paint, direction: Int = DIRECTION_RIGHT_BOTTOM,
                 marginX: Float = 0f, marginY: Float = 0f) {
        // Null or empty text is skipped.
        content ?: return
        if (content.isEmpty()) {
            return
        }
        // Any newline hands the whole string, with the same placement arguments, to
        // drawMultilineText.
        if (content.contains("\n")) {
            //多行的另外处理
            drawMultilineText(content, x, y, paint, direction, marginX, marginY)
            return
        }
        //调整起始坐标，以便进行绘制
        when (direction) {
            DIRECTION_CENTER -> {
                // Centered: x moves left by half of measureTextWidth, and the baseline moves down
                // by half of defaultTextAscent.
                canvas.drawText(content, 0, content.length, x - paint.measureTextWidth(content) / 2 + marginX, y + paint.defaultTextAscent / 2 + marginY, paint)
            }
            DIRECTION_RIGHT_BOTTOM -> {
                // The baseline moves down by defaultTextAscent, so the text hangs below the
                // anchor, starting at x.
                canvas.drawText(content, 0, content.length, x + marginX, y + paint.defaultTextAscent + marginY, paint)
            }
            DIRECTION_LEFT_BOTTOM -> {
                canvas.drawText(content, 0, content.length, x - paint.measureTextWidth(content) - marginX, y + paint.defaultTextAscent + marginY, paint)
            }
            DIRECTION_RIGHT_TOP -> {
                // The baseline sits at y - marginY, so the text rests above the anchor.
                canvas.drawText(content, 0, content.length, x + marginX, y - marginY, paint)
            }
            DIRECTION_LEFT_TOP -> {
                canvas.drawText(content, 0, content.length, x - paint.measureTextWidth(content) - marginX, y - marginY, paint)
            }
            DIRECTION_BOTTOM_CENTER -> {
                // Above the anchor, centered on x.
                canvas.drawText(content, 0, content.length, x - paint.measureTextWidth(content) / 2 + marginX, y - marginY, paint)
            }
            DIRECTION_TOP_CENTER -> {
                // Below the anchor, centered on x.
                canvas.drawText(content, 0, content.length, x - paint.measureTextWidth(content) / 2 + marginX, y + paint.defaultTextAscent + marginY, paint)
            }
            DIRECTION_RIGHT_CENTER -> {
                // Right of the anchor, centered vertically by half of defaultTextAscent.
                canvas.drawText(content, 0, content.length, x + marginX, y + paint.defaultTextAscent / 2 + marginY, paint)
            }
            DIRECTION_LEFT_CENTER -> {
                canvas.drawText(content, 0, content.length, x - paint.measureTextWidth(content) - marginX, y + paint.defaultTextAscent / 2 + marginY, paint)
            }
        }
    }

    /**
     * 绘制等腰三角形
     *
     * @param x                起点x坐标
     * @param y                起点y坐标
     * @param width            三角形的底边长度
     * @param height           三角形的高度
     * @param paint            画笔
     * @param direction        三角形位置（哪个角）
     * @param triangleLocation 三角形朝向：TRIANGLE_UP、TRIANGLE_LEFT、TRIANGLE_DOWN、TRIANGLE_RIGHT
     * @param marginX          绘制时距离坐标的偏移x
     * @param marginY          绘制时距离坐标的偏移y
     */
    fun drawTriangle(x: Float, y: Float, width: Float, height: Float, paint: Paint, direction: Int = DIRECTION_BOTTOM_CENTER, triangleLocation: Int = TRIANGLE_UP,
                     marginX: Float = 0f, marginY: Float = 0f) {
        // A zero or negative size returns before save, so no save/restore pair is left open. With
        // the defaults (BOTTOM_CENTER, UP) the triangle sits above the anchor with its base
        // centered on it.
        if (width <= 0 || height <= 0) {
            return
        }
        // The path is built at (x, y) first and then moved by translating the canvas. The matching
        // restore comes after the draw.
        trianglePath.reset()
        canvas.save()
        when (triangleLocation) {
            // Pointing up: the base runs from (x, y) to (x + width, y) and the apex is at (x +
            // width/2, y - height). So before any shift, the shape spans x to x+width and y-height
            // to y.
            TRIANGLE_UP -> {
                trianglePath.moveTo(x, y)
                trianglePath.rLineTo(width, 0f)
                trianglePath.rLineTo(-width / 2, -height)
                trianglePath.close()
            }
            // Pointing left: a vertical base from (x, y) to (x, y + width), with the apex at (x -
            // height, y + width/2).
            TRIANGLE_LEFT -> {
                trianglePath.moveTo(x, y)
                trianglePath.rLineTo(0f, width)
                trianglePath.rLineTo(-height, -width / 2)
                trianglePath.close()
            }
            // Pointing down: the apex is at (x + width/2, y + height), so the shape already lies
            // right of and below (x, y).
            TRIANGLE_DOWN -> {
                trianglePath.moveTo(x, y)
                trianglePath.rLineTo(width, 0f)
                trianglePath.rLineTo(-width / 2, height)
                trianglePath.close()
            }
            else -> {
                // Any triangleLocation other than the three above points right, with the apex at
                // (x + height, y + width/2).
                trianglePath.moveTo(x, y)
                trianglePath.rLineTo(0f, width)
                trianglePath.rLineTo(height, -width / 2)
                trianglePath.close()
            }
        }
        // 调整起始位置，便于绘制
        when (direction) {
            // The shifts are worked out from where the unshifted path already lies. Example for
            // UP: the span x..x+w, y-h..y shifted by (-w/2, h/2) becomes x-w/2..x+w/2,
            // y-h/2..y+h/2, centered on the anchor.
            DIRECTION_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width / 2 + marginX, height / 2 + marginY)
                    // LEFT spans x-h..x and y..y+w, so shifting by (h/2, -w/2) centers it.
                    TRIANGLE_LEFT -> canvas.translate(height / 2 + marginX, -width / 2 + marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width / 2 + marginX, -height / 2 + marginY)
                    else -> canvas.translate(-height / 2 + marginX, -width / 2 + marginY)
                }
            }
            // The triangle ends up right of and below the anchor. DOWN and RIGHT already lie
            // there, so only the margins apply. UP moves down by its height, and LEFT moves right
            // by its depth.
            DIRECTION_RIGHT_BOTTOM -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(marginX, height + marginY)
                    TRIANGLE_LEFT -> canvas.translate(height + marginX, marginY)
                    TRIANGLE_DOWN -> canvas.translate(marginX, marginY)
                    else -> canvas.translate(marginX, marginY)
                }
            }
            // Left of and below the anchor. LEFT already extends left of x, so it only needs the
            // margins.
            DIRECTION_LEFT_BOTTOM -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width - marginX, height + marginY)
                    TRIANGLE_LEFT -> canvas.translate(-marginX, marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width - marginX, marginY)
                    else -> canvas.translate(-height - marginX, marginY)
                }
            }
            // Right of and above the anchor. UP already sits above y; the others move up by their
            // vertical size.
            DIRECTION_RIGHT_TOP -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(marginX, -marginY)
                    TRIANGLE_LEFT -> canvas.translate(height + marginX, -width - marginY)
                    TRIANGLE_DOWN -> canvas.translate(marginX, -height - marginY)
                    else -> canvas.translate(marginX, -width - marginY)
                }
            }
            // Left of and above the anchor.
            DIRECTION_LEFT_TOP -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width - marginX, -marginY)
                    TRIANGLE_LEFT -> canvas.translate(-marginX, -width - marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width - marginX, -height - marginY)
                    else -> canvas.translate(-height - marginX, -width - marginY)
                }
            }
            // Above the anchor with the bottom-center on it. Example for UP: shifting by (-w/2, 0)
            // turns x..x+w into x-w/2..x+w/2, with the base still at y.
            DIRECTION_BOTTOM_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width / 2 + marginX, -marginY)
                    TRIANGLE_LEFT -> canvas.translate(height / 2 + marginX, -width - marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width / 2 + marginX, -height - marginY)
                    else -> canvas.translate(-height / 2 + marginX, -width - marginY)
                }
            }
            // Below the anchor with the top-center on it.
            DIRECTION_TOP_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width / 2 + marginX, height + marginY)
                    TRIANGLE_LEFT -> canvas.translate(height / 2 + marginX, marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width / 2 + marginX, marginY)
                    else -> canvas.translate(-height / 2 + marginX, marginY)
                }
            }
            // Right of the anchor, centered vertically.
            DIRECTION_RIGHT_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(marginX, height / 2 + marginY)
                    TRIANGLE_LEFT -> canvas.translate(height + marginX, -width / 2 + marginY)
                    TRIANGLE_DOWN -> canvas.translate(marginX, -height / 2 + marginY)
                    else -> canvas.translate(marginX, -width / 2 + marginY)
                }
            }
            // Left of the anchor, centered vertically.
            DIRECTION_LEFT_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width - marginX, height / 2 + marginY)
                    TRIANGLE_LEFT -> canvas.translate(-marginX, -width / 2 + marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width - marginX, -height / 2 + marginY)
                    else -> canvas.translate(-height - marginX, -width / 2 + marginY)
                }
            }
        }
        // Drawn while the translation is in effect; restore then undoes it.
        canvas.drawPath(trianglePath, paint)
        canvas.restore()
    }

    /**
     * 绘制圆角三角形（矩形主体加高为height/3的三角尖，拐角为圆角连接）
     *
     * @param x                起点x坐标
     * @param y                起点y坐标
     * @param width            底边长度
     * @param height           矩形主体的高度
     * @param paint            画笔
     * @param direction        三角形位置（哪个角）
     * @param marginX          绘制时距离坐标的偏移x
     * @param marginY          绘制时距离坐标的偏移y
     * @param triangleLocation 三角形朝向：TRIANGLE_UP、TRIANGLE_LEFT、TRIANGLE_DOWN、TRIANGLE_RIGHT
     */
    fun drawRoundTriangle(x: Float, y: Float, width: Float, height: Float, paint: Paint, direction: Int = DIRECTION_BOTTOM_CENTER,
                     marginX: Float = 0f, marginY: Float = 0f, triangleLocation: Int) {
        // The tip reaches height/3 past the rectangular body, so the total length along the
        // pointing axis is height + sideLength. Example: height 30 gives a 10-unit tip and a
        // 40-unit shape. Every placement below uses that total where drawTriangle uses height.
        val sideLength = height / 3
        // Round joins only show where the path is stroked; a filled shape keeps sharp corners.
        val oldJoin = paint.strokeJoin
        paint.strokeJoin = Paint.Join.ROUND
        // The early return puts the old join back first, so the caller's paint is unchanged either
        // way.
        if (width <= 0 || height <= 0) {
            paint.strokeJoin = oldJoin
            return
        }
        roundTrianglePath.reset()
        canvas.save()
        when (triangleLocation) {
            // A five-point outline pointing up: base (x, y) to (x+w, y), up the right side by
            // height, to the tip at (x + w/2, y - height - sideLength), down to (x, y - height),
            // then closed.
            TRIANGLE_UP -> {
                roundTrianglePath.moveTo(x, y)
                roundTrianglePath.rLineTo(width, 0f)
                roundTrianglePath.rLineTo(0f, -height)
                roundTrianglePath.rLineTo(-width / 2, -sideLength)
                roundTrianglePath.rLineTo(-width / 2, sideLength)
                roundTrianglePath.close()
            }
            // The left-pointing outline: a vertical base of length width at x, the body extends
            // left by height, and the tip is sideLength further left at mid-height.
            TRIANGLE_LEFT -> {
                roundTrianglePath.moveTo(x, y)
                roundTrianglePath.rLineTo(0f, width)
                roundTrianglePath.rLineTo(-height, 0f)
                roundTrianglePath.rLineTo(-sideLength, -width / 2)
                roundTrianglePath.rLineTo(sideLength, -width / 2)
                roundTrianglePath.close()

            }
            // Pointing down: the body runs from y to y + height, and the tip is at (x + w/2, y +
            // height + sideLength).
            TRIANGLE_DOWN -> {
                roundTrianglePath.moveTo(x, y)
                roundTrianglePath.rLineTo(width, 0f)
                roundTrianglePath.rLineTo(0f, height)
                roundTrianglePath.rLineTo(-width / 2, sideLength)
                roundTrianglePath.rLineTo(-width / 2, -sideLength)
                roundTrianglePath.close()
            }
            else -> {
                // Any other triangleLocation points right: the body runs from x to x + height, and
                // the tip is sideLength further right.
                roundTrianglePath.moveTo(x, y)
                roundTrianglePath.rLineTo(0f, width)
                roundTrianglePath.rLineTo(height, 0f)
                roundTrianglePath.rLineTo(sideLength, -width / 2)
                roundTrianglePath.rLineTo(-sideLength, -width / 2)
                roundTrianglePath.close()
            }
        }
        // 调整起始位置，便于绘制
        when (direction) {
            // The same centering rule as drawTriangle, with height + sideLength as the extent
            // along the pointing axis. Example for UP: w=20, h=30 shifts by (-10, 20) over a
            // 40-unit span from y-40 to y.
            DIRECTION_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width / 2 + marginX, (height + sideLength) / 2 + marginY)
                    TRIANGLE_LEFT -> canvas.translate((height + sideLength) / 2 + marginX, -width / 2 + marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width / 2 + marginX, -(height + sideLength) / 2 + marginY)
                    else -> canvas.translate(-(height + sideLength) / 2 + marginX, -width / 2 + marginY)
                }
            }
            // Right of and below the anchor; DOWN and RIGHT already lie there.
            DIRECTION_RIGHT_BOTTOM -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(marginX, (height + sideLength) + marginY)
                    TRIANGLE_LEFT -> canvas.translate((height + sideLength) + marginX, marginY)
                    TRIANGLE_DOWN -> canvas.translate(marginX, marginY)
                    else -> canvas.translate(marginX, marginY)
                }
            }
            // Left of and below the anchor.
            DIRECTION_LEFT_BOTTOM -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width - marginX, (height + sideLength) + marginY)
                    TRIANGLE_LEFT -> canvas.translate(-marginX, marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width - marginX, marginY)
                    else -> canvas.translate(-(height + sideLength) - marginX, marginY)
                }
            }
            // Right of and above the anchor.
            DIRECTION_RIGHT_TOP -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(marginX, -marginY)
                    TRIANGLE_LEFT -> canvas.translate((height + sideLength) + marginX, -width - marginY)
                    TRIANGLE_DOWN -> canvas.translate(marginX, -(height + sideLength) - marginY)
                    else -> canvas.translate(marginX, -width - marginY)
                }
            }
            // Left of and above the anchor.
            DIRECTION_LEFT_TOP -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width - marginX, -marginY)
                    TRIANGLE_LEFT -> canvas.translate(-marginX, -width - marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width - marginX, -(height + sideLength) - marginY)
                    else -> canvas.translate(-(height + sideLength) - marginX, -width - marginY)
                }
            }
            // Above the anchor with the base centered on it.
            DIRECTION_BOTTOM_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width / 2 + marginX, -marginY)
                    TRIANGLE_LEFT -> canvas.translate((height + sideLength) / 2 + marginX, -width - marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width / 2 + marginX, -(height + sideLength) - marginY)
                    else -> canvas.translate(-(height + sideLength) / 2 + marginX, -width - marginY)
                }
            }
            // Below the anchor with the top-center on it.
            DIRECTION_TOP_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width / 2 + marginX, (height + sideLength) + marginY)
                    TRIANGLE_LEFT -> canvas.translate((height + sideLength) / 2 + marginX, marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width / 2 + marginX, marginY)
                    else -> canvas.translate(-(height + sideLength) / 2 + marginX, marginY)
                }
            }
            // Right of the anchor, centered vertically.
            DIRECTION_RIGHT_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(marginX, (height + sideLength) / 2 + marginY)
                    TRIANGLE_LEFT -> canvas.translate((height + sideLength) + marginX, -width / 2 + marginY)
                    TRIANGLE_DOWN -> canvas.translate(marginX, -(height + sideLength) / 2 + marginY)
                    else -> canvas.translate(marginX, -width / 2 + marginY)
                }
            }
            // Left of the anchor, centered vertically.
            DIRECTION_LEFT_CENTER -> {
                when (triangleLocation) {
                    TRIANGLE_UP -> canvas.translate(-width - marginX, (height + sideLength) / 2 + marginY)
                    TRIANGLE_LEFT -> canvas.translate(-marginX, -width / 2 + marginY)
                    TRIANGLE_DOWN -> canvas.translate(-width - marginX, -(height + sideLength) / 2 + marginY)
                    else -> canvas.translate(-(height + sideLength) - marginX, -width / 2 + marginY)
                }
            }
        }
        // The canvas translation is undone right after the draw, and the join is put back last.
        canvas.drawPath(roundTrianglePath, paint)
        canvas.restore()
        paint.strokeJoin = oldJoin
    }

    /**
     * 带镂空效果的绘图操作
     *
     * @param drawBackground    绘制底层内容的方法
     * @param drawForeground    绘制镂空内容的方法
     * @param paint             混合画笔，绘制前景时设置为SRC_OUT混合模式
     */
    fun drawWithCutout(drawBackground: () -> Unit, drawForeground: () -> Unit, paint: Paint) {
        // saveLayer with null bounds sends everything both callbacks draw into an offscreen layer
        // the size of the canvas. The blend then only mixes the foreground with the background,
        // not with what the canvas already held.
        val saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        drawBackground()
        // SRC_OUT keeps a source pixel only where the layer is empty and clears the background
        // wherever the source covers it. Only draws made with this `paint` get the mode, so
        // drawForeground must draw with it for the cutout to appear.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        drawForeground()
        // The xfermode is set to null rather than to whatever the paint held before the call.
        paint.xfermode = null
        // Popping the layer blends it onto the canvas below, so the cut-out areas show what was
        // drawn before this call. Going back to saveCount also pops any saves the callbacks left
        // open.
        canvas.restoreToCount(saveCount)
    }

}
