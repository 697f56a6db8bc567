package com.melritec.crop.bean;

import android.graphics.Path;

import com.melritec.crop.EditMode;

/**
 * One stroke drawn on the picture: its path in bitmap coordinates, the mode it was drawn in
 * (DOODLE or MOSAIC), the pen color and the stroke width.
 */
public class PathBean {
    public final Path path;
    public final EditMode mode;
    public final int color;
    public final float width;

    public PathBean(Path path, EditMode mode, int color, float width) {
        this.path = path;
        this.mode = mode;
        this.color = color;
        this.width = width;
    }
}
