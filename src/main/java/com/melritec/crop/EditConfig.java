/*
 * Holds editor settings in one lazily created, process-wide instance that callers configure
 * through setters and read back through getters. Most setters return the instance so calls can be
 * chained. Color getters treat an unset value as 0 and then fall back to custom colors or color
 * resources, resolved against the Context passed in. Since every caller shares the same instance,
 * a value set anywhere applies to every later read.
 */
package com.melritec.crop;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.melritec.crop.clip.ClipEditor;
import com.melritec.crop.ui.sticker.StickerView;

public class EditConfig {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * object.
     */
    private static volatile EditConfig instance;
    private float strokeWidth = 12;
    /**
     * A null value means no custom palette: getDefaultColors then builds one from resources and
     * getHighlightColor skips to the red resource.
     */
    private int[] colors;
    private int duration = 5400;
    private String folderName = "edit";
    private float paintSize = 4;
    private float handleSize = 14;
    private float lineSize = 25;

    @DrawableRes
    private int deleteIcon = R.mipmap.ic_delete;
    @DrawableRes
    private int adjustIcon = R.mipmap.ic_adjust;
    /**
     * Stays null until setMode is called, and getMode returns it unchanged.
     */
    private ClipEditor.ClipEditMode mode = null;
    private StickerView.StickerListener stickerListener = null;
    /**
     * 0 is the unset marker, so a fully transparent black set through setAccentColor still falls
     * back to the accent resource.
     */
    @ColorInt
    private int accentColor = 0;
    /**
     * 0 is the unset marker here too; getHighlightColor then uses the custom palette or the red
     * resource.
     */
    @ColorInt
    private int highlightColor = 0;
    private float rotateMax = 105;
    private float rotateStep = 45;

    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static EditConfig getInstance() {
        if (instance == null) {
            synchronized (EditConfig.class) {
                if (instance == null) {
                    instance = new EditConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private EditConfig() {
    }

    public EditConfig setStickerListener(StickerView.StickerListener listener) {
        stickerListener = listener;
        return this;
    }

    public EditConfig setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public EditConfig setPaintSize(float size) {
        this.paintSize = size;
        return this;
    }

    public EditConfig setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public EditConfig setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    /**
     * Builds a new view on each call; FIT_XY stretches the icon to whatever bounds the caller
     * gives it.
     */
    public ImageView createAdjustView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageResource(adjustIcon);
        return view;
    }

    @ColorInt
    public int getAccentColor(Context context) {
        if (accentColor == 0) {
            return context.getResources().getColor(R.color.image_color_accent);
        }
        return accentColor;
    }

    public float getRotateMax() {
        return rotateMax;
    }

    public float getRotateStep() {
        return rotateStep;
    }

    /**
     * The highlight color resolves in this order: the explicit color, then the first custom color,
     * then the red resource. For example, with colors {white, black} and no highlight set, the
     * result is white.
     */
    public int getHighlightColor(Context context) {
        if (highlightColor == 0) {
            if (colors != null) {
                return colors[0];
            }
            return context.getResources().getColor(R.color.image_color_red);
        }

        return highlightColor;
    }

    public float getHandleSize() {
        return handleSize;
    }

    public float getLineSize() {
        return lineSize;
    }

    public ImageView createDeleteView(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageResource(deleteIcon);
        return view;
    }

    /**
     * When a custom palette is set, the stored array itself is returned, so writing to it changes
     * the shared settings. Otherwise a fresh seven-color array is built on each call.
     */
    public int[] getDefaultColors(Context context) {
        if (colors == null) {
            Resources res = context.getResources();
            return new int[]{
                    res.getColor(R.color.image_color_white),
                    res.getColor(R.color.image_color_black),
                    res.getColor(R.color.image_color_red),
                    res.getColor(R.color.image_color_cyan),
                    res.getColor(R.color.image_color_yellow),
                    res.getColor(R.color.image_color_blue),
                    res.getColor(R.color.image_color_purple),
            };
        }
        return colors;
    }

    public ClipEditor.ClipEditMode getMode() {
        return mode;
    }

    public StickerView.StickerListener getStickerListener() {
        return stickerListener;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getPaintSize() {
        return paintSize;
    }

    public int getDuration() {
        return duration;
    }

    public String getFolderName() {
        return folderName;
    }

    public EditConfig setAdjustIcon(@DrawableRes int adjustIcon) {
        this.adjustIcon = adjustIcon;
        return this;
    }

    public EditConfig setAccentColor(@ColorInt int color) {
        this.accentColor = color;
        return this;
    }

    public EditConfig setRotateMax(float rotateMax) {
        this.rotateMax = rotateMax;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it can't be chained.
     */
    public void setRotateStep(float rotateStep) {
        this.rotateStep = rotateStep;
    }

    public EditConfig setHighlightColor(@ColorInt int highlightColor) {
        this.highlightColor = highlightColor;
        return this;
    }

    /**
     * Takes an int although the field is a float; the value widens on assignment.
     */
    public EditConfig setHandleSize(int handleSize) {
        this.handleSize = handleSize;
        return this;
    }

    public EditConfig setLineSize(int lineSize) {
        this.lineSize = lineSize;
        return this;
    }

    public EditConfig setDeleteIcon(@DrawableRes int deleteIcon) {
        this.deleteIcon = deleteIcon;
        return this;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through
     * getDefaultColors and getHighlightColor.
     */
    public EditConfig setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    public EditConfig setMode(ClipEditor.ClipEditMode mode) {
        this.mode = mode;
        return this;
    }
}
