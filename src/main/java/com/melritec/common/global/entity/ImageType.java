/*
 * Holds an image's x and y values and its long-image flags.
 */
package com.melritec.common.global.entity;

public class ImageType {
    public int x;
    public int y;
    public boolean isLong;//判断长图
    public boolean isVerLong;//判断竖直长图
    public boolean isHorLong;//判断水平长图
}
