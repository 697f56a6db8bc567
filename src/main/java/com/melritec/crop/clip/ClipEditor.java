package com.melritec.crop.clip;

import android.graphics.RectF;

/**
 * The clip frame of the picture editor: it starts on the whole image, follows drags of its
 * corners, edges or body, and stays inside the image and at least {@code minSize} wide and high.
 */
public class ClipEditor {

    /** The frame's mode as EditConfig holds it; FREE lets the frame take any shape. */
    public enum ClipEditMode {
        FREE
    }

    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    private final RectF bounds = new RectF();
    private final RectF frame = new RectF();
    private float minSize;
    private int dragging;

    public void reset(RectF imageBounds, float minSize) {
        this.minSize = minSize;
        bounds.set(imageBounds);
        frame.set(imageBounds);
    }

    public RectF getFrame() {
        return frame;
    }

    /** Picks what a touch at (x, y) drags: the edges within {@code slop}, else the body. */
    public boolean startDrag(float x, float y, float slop) {
        dragging = 0;
        if (Math.abs(x - frame.left) < slop) dragging |= LEFT;
        else if (Math.abs(x - frame.right) < slop) dragging |= RIGHT;
        if (Math.abs(y - frame.top) < slop) dragging |= TOP;
        else if (Math.abs(y - frame.bottom) < slop) dragging |= BOTTOM;
        if (dragging == 0 && frame.contains(x, y)) dragging = MOVE;
        return dragging != 0;
    }

    public void drag(float dx, float dy) {
        if (dragging == MOVE) {
            dx = Math.max(bounds.left - frame.left, Math.min(bounds.right - frame.right, dx));
            dy = Math.max(bounds.top - frame.top, Math.min(bounds.bottom - frame.bottom, dy));
            frame.offset(dx, dy);
            return;
        }
        if ((dragging & LEFT) != 0) frame.left = Math.max(bounds.left, Math.min(frame.right - minSize, frame.left + dx));
        if ((dragging & RIGHT) != 0) frame.right = Math.min(bounds.right, Math.max(frame.left + minSize, frame.right + dx));
        if ((dragging & TOP) != 0) frame.top = Math.max(bounds.top, Math.min(frame.bottom - minSize, frame.top + dy));
        if ((dragging & BOTTOM) != 0) frame.bottom = Math.min(bounds.bottom, Math.max(frame.top + minSize, frame.bottom + dy));
    }

    public boolean endDrag() {
        boolean dragged = dragging != 0;
        dragging = 0;
        return dragged;
    }
}
