package app.util.pattern;

import android.content.Context;

import com.melritec.android.libui.pattern.widget.LockPatternView;

import java.util.Arrays;
import java.util.List;

public class PatternUtil {

    /**
     * 将src转为dst的byte数据
     *
     * @param pattern
     * @return
     */
    public static byte[] patternToBytes(List<LockPatternView.Cell> pattern) {
        // A null pattern gives null, not an empty array.
        if (pattern == null)
            return null;
        byte[] dst;
        int size = pattern.size();

        dst = new byte[size];
        for (int i = 0; i < size; i++) {
            LockPatternView.Cell cell = pattern.get(i);

            // The cast keeps only the low 8 bits, so indices stay distinct only while they fit in
            // a byte.
            dst[i] = (byte) cell.getIndex();
        }
        return dst;
    }

    /**
     * 计算两点之间的距离
     *
     * @param x1 当前点在X轴的坐标
     * @param y1 当前点在Y轴的坐标
     * @param x2 另一个点在X轴的坐标
     * @param y2 另一个点在Y轴的坐标
     * @return 到另一个点之间的距离
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两点与X轴的角度
     *
     * @param x1    当前点在X轴的坐标
     * @param y1    当前点在Y轴的坐标
     * @param x2    另一个点在X轴的坐标
     * @param y2    另一个点在Y轴的坐标
     * @param dis12 两点之间的距离
     * @return 两点与X轴的角度
     */
    public static float angleFromX(float x1, float y1, float x2, float y2,
                                   float dis12) {
        // acos returns 0 to 180 degrees, so points mirrored across the X axis give equal angles.
        // For (0,0) to (1,1) with dis12 √2, this is 45. A zero dis12 gives NaN.
        return (float) Math.toDegrees(Math.acos((x2 - x1) / dis12));
    }


    /**
     * 计算两点与Y轴的角度
     *
     * @param x1    当前点在X轴的坐标
     * @param y1    当前点在Y轴的坐标
     * @param x2    另一个点在X轴的坐标
     * @param y2    另一个点在Y轴的坐标
     * @param dis12 两点之间的距离
     * @return 两点与Y轴的角度
     */
    public static float angleFromY(float x1, float y1, float x2, float y2,
                                   float dis12) {
        // Same as angleFromX, but measured against the Y axis.
        return (float) Math.toDegrees(Math.acos((y2 - y1) / dis12));
    }

    /**
     * dp转像素
     *
     * @param ctx 上下文
     * @param dp  dp值
     * @return 像素值
     */
    public static int dipToPx(Context ctx, float dp) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for non-negative values. For example, 10dp at density 2.75
        // is 27.5, which becomes 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 判断pattern是否相等
     *
     * @param pattern
     * @param newBytes
     * @return
     */
    public static boolean isPatternEqual(List<LockPatternView.Cell> pattern,
                                         byte[] newBytes) {
        if (pattern == null || newBytes == null)
            return false;

        // The comparison is per position, so the same cells in a different order are unequal.
        return Arrays.equals(newBytes, patternToBytes(pattern));
    }

    /**
     * 判断一个point是否在圆内
     *
     * @param radius  半径
     * @param centerX 圆心x坐标
     * @param centerY 圆心y坐标
     * @param value   尺寸过小时会导致判断时x,y坐标无法落在node上
     * @return 是否在内
     */
    public static boolean isPointInCircle(float px, float py, float radius, float centerX, float centerY, float value) {
        // value shifts the point by the same amount on both axes before measuring. A point exactly
        // on the radius counts as outside.
        float dx = px - centerX + value;
        float dy = py - centerY + value;
        double distance = Math.sqrt(dx * dx + dy * dy);
        return distance < radius;
    }


    /**
     * 根据模式将pixelSize的尺寸转化为px
     *
     * @param context
     * @param pixelSize
     * @return
     */
    @Deprecated
    public static int parseSize(Context context, String pixelSize) {
        // "12dip" scales by density, "12px" truncates to 12, and "@" is followed by a numeric
        // resource id. A non-numeric prefix throws NumberFormatException.
        if (pixelSize.contains("dip")) {
            return dipToPx(context, Float.valueOf(pixelSize.substring(0, pixelSize.indexOf("dip"))));
        } else if (pixelSize.contains("px")) {
            return (int) (Float.valueOf(pixelSize.substring(0, pixelSize.indexOf("px"))).floatValue());
        } else if (pixelSize.contains("@")) {
            return (int) context.getResources().getDimension(Integer.valueOf(pixelSize.replace("@", "")));
        } else {
            throw new IllegalArgumentException("can not use wrap_content or match_parent or fill_parent or others' illegal parameter");
        }
    }
}
