/*
 * Geometry for the crop view. Computes scale-and-translate adjustments between an image content
 * rectangle and a crop rectangle, fits a rectangle into a container with insets, and rounds up to
 * powers of two. The compute methods share one pattern: return identity params when nothing needs
 * to change, pick a size ratio, map a rectangle through the shared matrix scaled about a pivot,
 * then derive per-axis translations from the mapped edges or centres. These return
 * TransformParams, while applyCoverTransform and the fit methods modify the RectF passed in.
 */
package com.melritec.crop.util;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.melritec.crop.EditConfig;
import com.melritec.crop.bean.TransformParams;

/**
 * 矩形和矩阵操作工具类.
 * <p>
 * 提供裁剪区域计算、图片变换参数计算、纹理尺寸调整等功能。
 */
public class RectMatrixUtils {
    /** 共享的缩放矩阵，用于避免重复创建 */
    private static final Matrix scaleMatrix = new Matrix();

    /**
     * Prevents instances; every member is static.
     */
    private RectMatrixUtils(){
    }

    /**
     * 计算图片变换参数以占满裁剪区域
     * <p>
     * 计算需要的缩放和平移以让图片完全覆盖裁剪遮罩区域（可能超出边界）。
     *
     * @param contentRect 图片内容区域
     * @param cropRect   裁剪遮罩区域
     * @return 包含缩放和平移参数的 TransformParams
     */
    public static TransformParams computeCoverTransform(RectF contentRect, RectF cropRect) {
        TransformParams params = new TransformParams(0, 0, 1.0f, 0);
        // Exact float equality is the only shortcut here. Otherwise the scale is the larger of the
        // two size ratios, so the scaled crop is at least as wide and as tall as the content.
        if (contentRect.equals(cropRect)) {
            return params;
        }

        // 计算适配缩放因子
        params.scale = Math.max(contentRect.width() / cropRect.width(), contentRect.height() / cropRect.height());

        // 使用缩放矩阵计算图片在新缩放下的位置
        RectF mappedRect = new RectF();
        // setScale replaces the shared matrix's previous contents, so no state carries over
        // between calls. Scaling the crop about its own centre keeps that centre fixed, so the
        // translation below is just the difference between the centres.
        Matrix matrix = scaleMatrix;
        matrix.setScale(params.scale, params.scale, cropRect.centerX(), cropRect.centerY());
        matrix.mapRect(mappedRect, cropRect);

        // 计算平移量使图片中心对齐裁剪区域
        params.translateX += contentRect.centerX() - mappedRect.centerX();
        // Example: content 0,0,200,100 and crop 0,0,100,50 give scale max(2,2)=2. The crop maps to
        // -50,-25,150,75 with centre (50,25), so the translation is (50,25), placing a 200x100
        // region exactly over the content.
        params.translateY += contentRect.centerY() - mappedRect.centerY();
        return params;
    }

    /**
     * 计算图片变换参数以满足限制条件
     * <p>
     * 计算需要的缩放和平移以保证图片不小于裁剪区域，且裁剪区域完全在图片内。
     *
     * @param contentRect 图片内容区域
     * @param cropRect   裁剪遮罩区域
     * @return 包含缩放和平移参数的 TransformParams
     */
    public static TransformParams computeClampedTransform(RectF contentRect, RectF cropRect) {
        TransformParams params = new TransformParams(0, 0, 1.0f, 0);
        // Identity when the crop already encloses the content; RectF.contains counts shared edges
        // as inside.
        if (cropRect.contains(contentRect)) {
            return params;
        }

        // 如果图片太小，需要放大
        if (cropRect.width() < contentRect.width() || cropRect.height() < contentRect.height()) {
            params.scale = Math.max(contentRect.width() / cropRect.width(), contentRect.height() / cropRect.height());
        }

        // 计算缩放后的图片位置
        RectF mappedRect = new RectF();
        Matrix matrix = scaleMatrix;
        matrix.setScale(params.scale, params.scale, cropRect.centerX(), cropRect.centerY());
        matrix.mapRect(mappedRect, cropRect);

        // 水平方向约束：确保图片边界不超出裁剪区域
        if (mappedRect.left > contentRect.left) {
            params.translateX += contentRect.left - mappedRect.left;
        } else if (mappedRect.right < contentRect.right) {
            params.translateX += contentRect.right - mappedRect.right;
        }

        // 垂直方向约束
        if (mappedRect.top > contentRect.top) {
            params.translateY += contentRect.top - mappedRect.top;
        } else if (mappedRect.bottom < contentRect.bottom) {
            params.translateY += contentRect.bottom - mappedRect.bottom;
        }

        return params;
    }

    /**
     * 计算图片变换参数以满足限制条件（指定缩放中心）
     * <p>
     * 同 computeClampedTransform，但允许指定缩放的中心点。
     *
     * @param contentRect 图片内容区域
     * @param cropRect   裁剪遮罩区域
     * @param x          缩放中心 X 坐标
     * @param y          缩放中心 Y 坐标
     * @return 包含缩放和平移参数的 TransformParams
     */
    public static TransformParams computeClampedTransformAt(RectF contentRect, RectF cropRect, float x, float y) {
        TransformParams params = new TransformParams(0, 0, 1.0f, 0);
        if (cropRect.contains(contentRect)) {
            return params;
        }

        if (cropRect.width() < contentRect.width() || cropRect.height() < contentRect.height()) {
            params.scale = Math.max(contentRect.width() / cropRect.width(), contentRect.height() / cropRect.height());
        }

        RectF mappedRect = new RectF();
        Matrix matrix = scaleMatrix;
        // Same as computeClampedTransform except the pivot is (x, y). A pivot away from the crop
        // centre shifts the mapped rectangle, and the edge checks then translate it back toward
        // the content.
        matrix.setScale(params.scale, params.scale, x, y);
        matrix.mapRect(mappedRect, cropRect);

        if (mappedRect.left > contentRect.left) {
            params.translateX += contentRect.left - mappedRect.left;
        } else if (mappedRect.right < contentRect.right) {
            params.translateX += contentRect.right - mappedRect.right;
        }

        if (mappedRect.top > contentRect.top) {
            params.translateY += contentRect.top - mappedRect.top;
        } else if (mappedRect.bottom < contentRect.bottom) {
            params.translateY += contentRect.bottom - mappedRect.bottom;
        }

        return params;
    }

    /**
     * 将目标矩形适配到容器内（自动无边距）
     *
     * @param container 容器矩形
     * @param target    要适配的目标矩形（会被修改）
     */
    public static void fitInsideRect(RectF container, RectF target) {
        // All margins are zero, but the bottom inset still gets EditConfig's rotate max from
        // fitInsideRectWithMargin.
        fitInsideRectWithMargin(container, target, 0);
    }

    /**
     * 将目标矩形适配到容器内（指定边距，旋转区域最大值）
     *
     * @param container 容器矩形
     * @param target    要适配的目标矩形（会被修改）
     * @param reserved  保留的边缘空间
     */
    public static void fitInsideRectWithMargin(RectF container, RectF target, float reserved) {
        // 四周使用相同边距，底部额外预留 rotateMax
        float insetTop = reserved;
        // Only the bottom adds getRotateMax() to the shared margin, which moves the fitted
        // rectangle's centre up by half that amount.
        float insetBottom = reserved + EditConfig.getInstance().getRotateMax();
        float insetLeft = reserved;
        float insetRight = reserved;
        fitInsideRectWithInsets(container, target, insetLeft, insetTop, insetRight, insetBottom);
    }

    /**
     * 将目标矩形适配到容器内（指定各边边距）
     * <p>
     * 按比例缩小目标矩形以适应容器，同时处理边距偏移。
     *
     * @param container  容器矩形
     * @param target     要适配的目标矩形（会被修改）
     * @param insetLeft  左边距
     * @param insetTop   上边距
     * @param insetRight 右边距
     * @param insetBottom 下边距
     */
    public static void fitInsideRectWithInsets(RectF container, RectF target, float insetLeft, float insetTop,
                                                float insetRight, float insetBottom) {
        // An empty container or target (zero or negative width or height) leaves target unchanged,
        // which also avoids dividing by a zero target size.
        if (container.isEmpty() || target.isEmpty()) {
            return;
        }

        // 如果边距超过容器大小，取消边距
        if (container.width() < insetLeft + insetRight) {
            insetLeft = 0f;
            insetRight = 0f;
        }
        if (container.height() < insetTop + insetBottom) {
            insetTop = 0f;
            insetBottom = 0f;
        }

        // 计算可用区域并按比例缩放
        float availableWidth = container.width() - insetLeft - insetRight;
        float availableHeight = container.height() - insetTop - insetBottom;
        // The smaller ratio keeps the aspect ratio and makes the target meet the available area on
        // one axis; it enlarges as well as shrinks. Example: a 1000x800 container with only a 100
        // bottom inset leaves 1000x700, so a 200x100 target scales by min(5,7)=5 to 1000x500.
        float scaleFactor = Math.min(availableWidth / target.width(), availableHeight / target.height());

        // target is rebuilt at the origin, then offset so its centre sits on the centre of the
        // inset area: in the example the centre y is 400 + (0-100)/2 = 350, so the target spans y
        // 100 to 600 within the 0 to 700 band.
        target.set(0f, 0f, target.width() * scaleFactor, target.height() * scaleFactor);
        // 居中目标矩形
        target.offset(container.centerX() + (insetLeft - insetRight) / 2f - target.centerX(),
                container.centerY() + (insetTop - insetBottom) / 2f - target.centerY());
    }

    public static void centerRect(RectF container, RectF target) {
        // Moves target so the centres coincide; its size is unchanged.
        target.offset(container.centerX() - target.centerX(), container.centerY() - target.centerY());
    }

    /**
     * 计算图片变换参数以完全包含在裁剪区域内
     * <p>
     * 计算需要的缩放和平移以让整个裁剪区域都在图片内。
     *
     * @param contentRect 图片内容区域
     * @param cropRect   裁剪遮罩区域
     * @return 包含缩放和平移参数的 TransformParams
     */
    public static TransformParams computeContainTransform(RectF contentRect, RectF cropRect) {
        TransformParams params = new TransformParams(0, 0, 1.0f, 0);
        // Identity when the crop already encloses the content, shared edges included.
        if (cropRect.contains(contentRect)) {
            return params;
        }

        // Scales only when the crop is smaller on both axes, using the smaller ratio, so the
        // scaled crop reaches the content size on one axis without exceeding it on the other.
        if (cropRect.width() < contentRect.width() && cropRect.height() < contentRect.height()) {
            params.scale = Math.min(contentRect.width() / cropRect.width(), contentRect.height() / cropRect.height());
        }

        RectF mappedRect = new RectF();
        Matrix matrix = scaleMatrix;
        matrix.setScale(params.scale, params.scale, cropRect.centerX(), cropRect.centerY());
        matrix.mapRect(mappedRect, cropRect);

        // 水平方向居中或约束
        if (mappedRect.width() < contentRect.width()) {
            params.translateX += contentRect.centerX() - mappedRect.centerX();
        } else if (mappedRect.left > contentRect.left) {
            params.translateX += contentRect.left - mappedRect.left;
        } else if (mappedRect.right < contentRect.right) {
            params.translateX += contentRect.right - mappedRect.right;
        }

        // 垂直方向居中或约束
        if (mappedRect.height() < contentRect.height()) {
            params.translateY += contentRect.centerY() - mappedRect.centerY();
        } else if (mappedRect.top > contentRect.top) {
            params.translateY += contentRect.top - mappedRect.top;
        } else if (mappedRect.bottom < contentRect.bottom) {
            params.translateY += contentRect.bottom - mappedRect.bottom;
        }

        return params;
    }

    /**
     * 计算图片变换参数以完全包含在裁剪区域内（指定缩放中心）
     *
     * @param contentRect 图片内容区域
     * @param cropRect   裁剪遮罩区域
     * @param x          缩放中心 X 坐标
     * @param y          缩放中心 Y 坐标
     * @return 包含缩放和平移参数的 TransformParams
     */
    public static TransformParams computeContainTransformAt(RectF contentRect, RectF cropRect, float x, float y) {
        TransformParams params = new TransformParams(0, 0, 1.0f, 0);
        if (cropRect.contains(contentRect)) {
            return params;
        }

        if (cropRect.width() < contentRect.width() && cropRect.height() < contentRect.height()) {
            params.scale = Math.min(contentRect.width() / cropRect.width(), contentRect.height() / cropRect.height());
        }

        RectF mappedRect = new RectF();
        Matrix matrix = scaleMatrix;
        // Pivot variant of computeContainTransform: only the point the crop is scaled about
        // differs, while the ratio choice and the per-axis centring or clamping are the same.
        matrix.setScale(params.scale, params.scale, x, y);
        matrix.mapRect(mappedRect, cropRect);

        if (mappedRect.width() < contentRect.width()) {
            params.translateX += contentRect.centerX() - mappedRect.centerX();
        } else if (mappedRect.left > contentRect.left) {
            params.translateX += contentRect.left - mappedRect.left;
        } else if (mappedRect.right < contentRect.right) {
            params.translateX += contentRect.right - mappedRect.right;
        }

        if (mappedRect.height() < contentRect.height()) {
            params.translateY += contentRect.centerY() - mappedRect.centerY();
        } else if (mappedRect.top > contentRect.top) {
            params.translateY += contentRect.top - mappedRect.top;
        } else if (mappedRect.bottom < contentRect.bottom) {
            params.translateY += contentRect.bottom - mappedRect.bottom;
        }

        return params;
    }

    /**
     * 计算图片变换参数（可选择是否强制缩小）
     *
     * @param cropGuideRect 裁剪参考线区域
     * @param contentRect   图片内容区域
     * @param forceResize   是否强制缩小图片
     * @return 包含缩放和平移参数的 TransformParams
     */
    public static TransformParams computeTransformWithForce(RectF cropGuideRect, RectF contentRect, boolean forceResize) {
        // The roles are swapped here: contentRect is the rectangle scaled about its own centre,
        // and cropGuideRect is the reference. Without forceResize, identity is returned when the
        // content already covers the guide.
        TransformParams params = new TransformParams(0, 0, 1.0f, 0);
        if (contentRect.contains(cropGuideRect) && !forceResize) {
            return params;
        }

        // forceResize always applies the fitting ratio, which can shrink content larger than the
        // guide; otherwise scaling happens only when the content is smaller on both axes. The min
        // ratio fits the content inside the guide on its tighter axis.
        if (forceResize || (contentRect.width() < cropGuideRect.width() && contentRect.height() < cropGuideRect.height())) {
            params.scale = Math.min(cropGuideRect.width() / contentRect.width(), cropGuideRect.height() / contentRect.height());
        }

        RectF mappedRect = new RectF();
        Matrix matrix = scaleMatrix;
        matrix.setScale(params.scale, params.scale, contentRect.centerX(), contentRect.centerY());
        matrix.mapRect(mappedRect, contentRect);

        // Example: guide 0,0,400,400 and content 0,0,200,100, not forced, give scale min(2,4)=2
        // and a mapped rect of -100,0,300,100. Width 400 is not narrower, left -100 is not inside,
        // and right 300 < 400 gives translateX 100. Height 100 < 400 centres it with translateY
        // 200-50=150.
        if (mappedRect.width() < cropGuideRect.width()) {
            params.translateX += cropGuideRect.centerX() - mappedRect.centerX();
        } else if (mappedRect.left > cropGuideRect.left) {
            params.translateX += cropGuideRect.left - mappedRect.left;
        } else if (mappedRect.right < cropGuideRect.right) {
            params.translateX += cropGuideRect.right - mappedRect.right;
        }

        if (mappedRect.height() < cropGuideRect.height()) {
            params.translateY += cropGuideRect.centerY() - mappedRect.centerY();
        } else if (mappedRect.top > cropGuideRect.top) {
            params.translateY += cropGuideRect.top - mappedRect.top;
        } else if (mappedRect.bottom < cropGuideRect.bottom) {
            params.translateY += cropGuideRect.bottom - mappedRect.bottom;
        }

        return params;
    }

    /**
     * 计算下一个 2 的幂次方值
     *
     * @param value 原始值
     * @return 下一个大于等于 value 的 2 的幂次方值
     */
    public static int nextPowerOfTwo(int value) {
        // The loop builds the power of two at or below value, and the check doubles it when it is
        // not exact. Example: 5 runs with i=5 then i=2, giving 4; 4 differs from 5, so the result
        // is 8. 4 gives 4, 3 gives 4, 1 gives 1, and 0 or a negative value gives 2 because the
        // loop never runs and 1 differs from value.
        int result = 1;
        for (int i = value; i > 1; i >>= 1) {
            result <<= 1;
        }
        if (result != value) {
            result <<= 1;
        }
        return result;
    }

    /**
     * 执行图片变换以占满裁剪区域（原地修改）
     *
     * @param contentRect 图片内容区域
     * @param cropRect   裁剪遮罩区域（结果保存在此）
     */
    public static void applyCoverTransform(RectF contentRect, RectF cropRect) {
        // Unlike computeCoverTransform this mutates cropRect: it is scaled about its centre by the
        // larger size ratio, then its edges are pulled to the content.
        if (contentRect.equals(cropRect)) {
            return;
        }

        float scaleFactor = Math.max(contentRect.width() / cropRect.width(), contentRect.height() / cropRect.height());

        Matrix matrix = scaleMatrix;
        matrix.setScale(scaleFactor, scaleFactor, cropRect.centerX(), cropRect.centerY());
        matrix.mapRect(cropRect);

        // 将越界的边对齐到内容区域
        if (cropRect.left > contentRect.left) {
            cropRect.left = contentRect.left;
        } else if (cropRect.right < contentRect.right) {
            cropRect.right = contentRect.right;
        }

        if (cropRect.top > contentRect.top) {
            cropRect.top = contentRect.top;
        } else if (cropRect.bottom < contentRect.bottom) {
            cropRect.bottom = contentRect.bottom;
        }
    }
}
