package com.melritec.account.utils.bitmaphelp.shape;

/**
 * Plain holder for border settings passed to ShapeEffects; a new instance has the border disabled,
 * width 0 and color 0.
 */
public class ShapeConfig {

    /**
     * 是否启用边框
     */
    private boolean borderEnabled;

    /**
     * 边框粗细
     */
    private int borderWidth;

    /**
     * 边框颜色
     */
    private int borderColor;

    /**
     * 获取边框颜色
     * @return 颜色
     */
    public int getBorderColor() {
        return borderColor;
    }

    /**
     * 获取边框粗细
     * @return 边框粗细
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * 判断是否启用边框
     * @return 启用边框
     */
    public boolean isBorderEnabled() {
        return borderEnabled;
    }

    /**
     * 设置启用边框
     * @param enabled 启用边框
     */
    public void setBorderEnabled(boolean enabled) {
        // Only stores the flag; width and color keep their values, so toggling back on restores
        // the previous border.
        this.borderEnabled = enabled;
    }

    /**
     * 设置边框颜色
     * @param color 颜色
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    /**
     * 设置边框粗细
     * @param width 边框粗细
     */
    public void setBorderWidth(int width) {
        // No range check is made here; negative or zero values are stored as given.
        borderWidth = width;
    }

    public ShapeConfig() {
    }

    /**
     * Builder setters write straight into one shared config, so the object from getConfig reflects
     * later setter calls too.
     */
    public static class Builder {

        private final ShapeConfig config;

        public Builder() {
            super();
            config = new ShapeConfig();
        }

        /**
         * Returns the same instance every time, not a copy; building twice yields one object.
         */
        public ShapeConfig getConfig() {
            return config;
        }

        /**
         * 获取边框颜色
         * @return 颜色
         */
        public int getBorderColor() {
            return config.getBorderColor();
        }

        /**
         * 获取边框粗细
         * @return 边框粗细
         */
        public int getBorderWidth() {
            return config.getBorderWidth();
        }

        /**
         * 判断是否启用边框
         * @return 启用边框
         */
        public boolean isBorderEnabled() {
            return config.isBorderEnabled();
        }

        /**
         * 设置启用边框
         * @param enabled 启用边框
         * @return 构建器
         */
        public Builder setBorderEnabled(boolean enabled) {
            config.setBorderEnabled(enabled);
            return this;
        }

        /**
         * 设置边框颜色
         * @param color 颜色
         * @return 构建器
         */
        public Builder setBorderColor(int color) {
            config.setBorderColor(color);
            return this;
        }

        /**
         * 设置边框粗细
         * @param width 边框粗细
         * @return 构建器
         */
        public Builder setBorderWidth(int width) {
            config.setBorderWidth(width);
            return this;
        }
    }
}
