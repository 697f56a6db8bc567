package com.melritec.crop.bean;

/**
 * A shift, a scale about a pivot and a rotation, as RectMatrixUtils computes them for the image
 * and its clip frame.
 */
public class TransformParams {
    public float translateX;
    public float translateY;
    public float scale;
    public float rotate;

    public TransformParams(float translateX, float translateY, float scale, float rotate) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.scale = scale;
        this.rotate = rotate;
    }
}
