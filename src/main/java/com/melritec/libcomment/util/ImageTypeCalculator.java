/*
 * Sizes comment images from their natural width and height. The result is an ImageType whose x and
 * y are display sizes and whose flags mark very long images.
 */
package com.melritec.libcomment.util;

import com.melritec.common.global.entity.ImageType;

/**
 * Description：计算照片类型
 **/
public class ImageTypeCalculator {

    public static ImageType computeImageSize(float width, float height, int itemViewWidth, int marginSize, int defaultWidth) {
        ImageType imageType = new ImageType();
        //没有宽高
        if (width <= 0f || height <= 0f) {
            // 默认16:9
            imageType.x = defaultWidth;
            // With no usable size, the image gets a 16:9 box. defaultWidth 320 gives 320 by 180.
            imageType.y = (int) (defaultWidth * (9 / 16f));
            return imageType;
        }
        float tmpRatio = height / width;
        if (tmpRatio <= 0.8f) {
            // For wide images, the ratio height/width is at most 0.8. With width 1000, height 500,
            // itemViewWidth 100 and defaultWidth 200, the ratio is 0.5, x is 300 and y is 150.
            imageType.x = Math.max(defaultWidth, itemViewWidth * 3);
            imageType.y = (int) (imageType.x * tmpRatio);
        } else if (tmpRatio > 0.8f && tmpRatio <= 1.5f) {
            imageType.x = itemViewWidth * 2 + marginSize;
            imageType.y = (int) (imageType.x * tmpRatio);
        } else {
            imageType.x = itemViewWidth * 2 + marginSize;
            // Tall images are capped at a height of 1.5 times x. Above a ratio of 3, isLong and
            // isVerLong are set.
            imageType.y = (int) (imageType.x * 1.5f);
            if (tmpRatio > 3f) { // 超过1:3
                imageType.isLong = true;
                if (height > width) {
                    imageType.isVerLong = true;
                } else {
                    imageType.isHorLong = true;
                }
            }
        }
        return imageType;
    }

    /**
     * @param width         width
     * @param height        height
     * @param itemViewSide  itemViewSide
     * @param middleSideMin middleSideMin
     */
    public static ImageType computeThumbnailSize(float width, float height, int itemViewSide, int middleSideMin) {
        ImageType imageType = new ImageType();
        // A square image is twice itemViewSide on each side.
        if (width == height) {
            imageType.x = imageType.y = itemViewSide * 2;
        }
        // 竖图
        if (height > width) {
            if (height <= width * 3) { // 1:3以内,按比例
                imageType.x = itemViewSide;
                // For a portrait image within 1:3 with side 100, a 200 by 400 image gives 100 by
                // 200.
                imageType.y = (int) (itemViewSide * (height / width));
            } else {
                imageType.x = itemViewSide;
                imageType.y = itemViewSide * 2;
                imageType.isLong = true;
            }
        }
        // 横图
        if (width > height) {
            if (width <= 3 * height) { // 1:3以内,按比例
                // A landscape image within 3:1 gets a width of at least middleSideMin, and its
                // height is scaled by the ratio.
                imageType.x = Math.max(middleSideMin, itemViewSide);
                imageType.y = (int) (imageType.x * (height / width));
            } else {
                imageType.y = itemViewSide;
                // A landscape image wider than 3:1 is fixed at 2 by 1 sides and marked long.
                imageType.x = itemViewSide * 2;
                imageType.isLong = true;
            }
        }
        return imageType;
    }
}
