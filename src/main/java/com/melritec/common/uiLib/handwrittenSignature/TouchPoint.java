/*
 * Holds one touch sample's position and event time in milliseconds, with helpers for the distance
 * and speed between two samples.
 */
package com.melritec.common.uiLib.handwrittenSignature;

public class TouchPoint {
    private float posX;
    private float posY;
    private long timestamp;

    public TouchPoint(float posX, float posY, long timestamp) {
        this.posX = posX;
        this.posY = posY;
        this.timestamp = timestamp;
    }

    /**
     * Leaves timestamp at 0; SignatureView uses this form for its bounding-box corners.
     */
    public TouchPoint(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }

    protected float distanceTo(TouchPoint point) {
        final float dx = posX - point.getPosX();
        final float dy = posY - point.getPosY();
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public float speedTo(TouchPoint point) {
        // Equal timestamps divide by 1 instead of 0. The time difference is this minus the other,
        // so calling it on the later point gives a positive value; for example, (30,40)@110
        // against (0,0)@100 gives 50/10 = 5.
        return distanceTo(point) / ((timestamp == point.timestamp) ? 1 : (timestamp - point.timestamp));
    }

    @Override
    public String toString() {
        return "(" + posX + ", " + posY + ") @ " + timestamp;
    }
}
