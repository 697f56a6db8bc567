/*
 * Holds one image's pixel size and the compression limits chosen for it. ImageRequest collects the
 * caller's limits, and build() reads the file's dimensions through BitmapUtils before deciding
 * which limits apply. When both a ratio and a long-side limit are set, an image longer than that
 * ratio gets only the long-side limit and any other image only the width limit; otherwise both are
 * passed on. The setters are package-private and drop non-positive limits, which then read as 0.
 */
package com.melritec.core.image;

import com.melritec.core.uitls.BitmapUtils;

/**
 * 与图片尺寸处理相关
 */
public final class ImageLoader implements Cloneable {
    public static final int WIDE_LIMIT = 1500;
    public static final float MAX_RATIO = 3.0f;
    public static final int MEDIUM_LONG_SIDE = 750;
    public static final int THUMB_LONG_SIDE = 500;
    public static final int MAX_SIZE_KB = 5120;


    /**
     * ratio is long side over short side; with one zero side the float division gives Infinity,
     * and NaN when both are zero, rather than throwing.
     */
    private ImageLoader(String path, int w, int h) {
        this.path = path;
        this.width = w;
        this.height = h;
        float larger = Math.max(w, h);
        float smaller = Math.min(w, h);
        ratio = larger / smaller;
    }


    public int getHeight() {
        return height;
    }

    public int getLongSideLimit() {
        return longSideLimit;
    }

    String path;

    public String getPath() {
        return path;
    }

    /**
     * Priority: a valid quality from the request (1..100) wins, then long images get 100, then the
     * caller's argument if valid, else 90. Example: request quality 0, 600x2000 image, argument
     * 80: ratio 3.33 ≥ 3, so the result is 100.
     */
    public int getQuality(int quality) {
        if (this.quality > 0 && this.quality <= 100)
            return this.quality;
        if (this.isLongImage()) {
            return 100;
        }
        if (quality > 0 && quality <= 100) {
            return quality;
        }
        return 90;
    }

    public float getRatio() {
        return ratio;
    }

    public int getWidth() {
        return width;
    }

    public int getWidthLimit() {
        return widthLimit;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    /**
     * Recomputes the ratio instead of reading the field and guards a zero side; the comparison is
     * inclusive, so exactly 3:1 counts as long, while build() compares with a strict greater-than.
     */
    public boolean isLongImage() {
        float smaller = Math.min(width, height);
        if (smaller > 0) {
            return Math.max(width, height) / smaller >= MAX_RATIO;
        }
        return false;
    }

    void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    /**
     * Non-positive values are ignored, so the request's -1 default leaves the field at its default
     * 0.
     */
    void setLongSideLimit(int longSideLimit) {
        if (longSideLimit > 0) {
            this.longSideLimit = longSideLimit;
        }
    }

    void setQuality(int quality) {
        this.quality = quality;
    }

    void setWidthLimit(int widthLimit) {
        if (widthLimit > 0) {
            this.widthLimit = widthLimit;
        }
    }

    int height;
    int longSideLimit;

    float ratio;
    int width;
    int widthLimit;
    boolean compressEnabled;
    int quality;

    @Override
    public String toString() {
        return "ImageCompressInfo{" +
                "path='" + path + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", ratio=" + ratio +
                ", widthLimit=" + widthLimit +
                ", longSideLimit=" + longSideLimit +
                '}';
    }


    /**
     * Mutable builder where -1 marks an unset limit or ratio, and quality 0 falls through to
     * getQuality's later rules.
     */
    public final static class ImageRequest {
        private String path;
        private int widthLimit = -1;
        private int longSideLimit = -1;
        private float ratio = -1f;
        private boolean compressEnabled;
        private int quality = 0;

        public ImageRequest(String path) {
            this.path = path;
        }

        /**
         * 默认大图，所有的限制都有。
         */
        public static ImageRequest createDefault(String path) {
            return new ImageRequest(path).setWidthLimit(WIDE_LIMIT).setLongSideLimit(MAX_SIZE_KB)
                    .setRatio(MAX_RATIO);
        }

        /**
         * 缩略图 ，长边像素小边同比例缩小。
         */
        public static ImageRequest createThumbnail(String path) {
            return new ImageRequest(path).setLongSideLimit(THUMB_LONG_SIDE);
        }

        public static ImageRequest createWidthLimited(String path) {
            return new ImageRequest(path).setWidthLimit(WIDE_LIMIT);
        }

        /**
         * 构建{@link ImageLoader}
         * <p>
         * 当{@link #setRatio}、{@link #setLongSideLimit}都为合理值时，是否压缩取决于长宽比，即超长比例优先。
         * 其它情况是否压缩由以下{@link #setLongSideLimit}或{@link #setWidthLimit}决定，优先:{@link #setLongSideLimit}
         * </p>
         * <ul>
         * <li>{@link #setLongSideLimit} 时，仅当 长边 大于 {@code longSideLimit} 时按比例压缩；</li>
         * <li>{@link #setWidthLimit} 时，仅当 {@code width} 大于 {@code widthLimit} 时按比例压缩；</li>
         * </ul>
         */
        public ImageLoader build() {
            // size[0] is taken as the width and size[1] as the height.
            int[] size = BitmapUtils.getImageSize(path);
            ImageLoader in = new ImageLoader(path, size[0], size[1]);
            // Example with createDefault (width 1500, long side 5120, ratio 3.0): a 1000x4000
            // image has ratio 4 > 3, so only longSideLimit 5120 is set and widthLimit stays 0; a
            // 2000x1000 image has ratio 2, so only widthLimit 1500 is set.
            if (ratio > 0 && longSideLimit > 0) {
                float inRatio = (float) Math.max(in.width, in.height) / Math.min(in.width, in.height);
                if (inRatio > ratio) {
                    in.setLongSideLimit(longSideLimit);
                } else {
                    in.setWidthLimit(widthLimit);
                }
            } else {
                // Without a ratio both limits are passed on, and the setters drop any left at -1.
                in.setWidthLimit(widthLimit);
                in.setLongSideLimit(longSideLimit);
            }
            in.setCompressEnabled(compressEnabled);
            in.setQuality(quality);
            return in;
        }

        /**
         * 长边限制
         */
        public ImageRequest setLongSideLimit(int longSideLimit) {
            this.longSideLimit = longSideLimit;
            return this;
        }

        /**
         * 宽度限制（单位px）
         */
        public ImageRequest setWidthLimit(int widthLimit) {
            this.widthLimit = widthLimit;
            return this;
        }

        public ImageRequest setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public ImageRequest setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        /**
         * 是否压缩
         * <p>
         *  true: 当存在{@link #setLongSideLimit} 或{@link #setWidthLimit}设置时任意条件满足即立即压缩。
         * </p>
         * <p>
         *  false: {@link #setLongSideLimit} 、 {@link #setWidthLimit} 结论仅是必要的。
         *         未满足时不一定不压缩（当执行压缩时如果通过图片压缩算法无法满足）
         * </p>
         */
        public ImageRequest setCompressEnabled(boolean compressEnabled) {
            this.compressEnabled = compressEnabled;
            return this;
        }
    }
}
