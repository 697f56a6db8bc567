/*
 * Declares what a card layout exposes to configure corners, insets, fill, border, shadow,
 * gradient, pressed and selected states and clipping, and to read several of them back. Sides are
 * int codes, and every inset setter takes values in left, top, right, bottom order.
 */
package global.melritec.libpierui.card;

import androidx.annotation.ColorInt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ICardLayout {

    /**
     * Side codes run from 0 to 4: NONE is 0, then the four sides follow in left, top, right,
     * bottom order.
     */
    int HIDE_RADIUS_SIDE_NONE = 0;
    int HIDE_RADIUS_SIDE_LEFT = 1;
    int HIDE_RADIUS_SIDE_TOP = 2;
    int HIDE_RADIUS_SIDE_RIGHT = 3;
    int HIDE_RADIUS_SIDE_BOTTOM = 4;

    boolean isShadowEnabled();

    void setInnerRadius(int radius);

    void setShadowInsets(int left, int top, int right, int bottom);

    void setHideRadiusSide(int hideRadiusSide);

    /**
     * Sets color, horizontal and vertical corner sizes and a float width in one call, beside the
     * separate setters for each.
     */
    void setShadow(int shadowColor, int cornerSizeHor, int cornerSizeVer, float shadowWith);

    void setFillInsets(int left, int top, int right, int bottom);

    int getHideRadiusSide();

    void setStrokeInsets(int left, int top, int right, int bottom);

    boolean isClipEnabled();

    boolean isOutlineEnabled();

    void setClipEnabled(boolean enabled);

    void setContentInsets(int left, int top, int right, int bottom);

    void setOutlineInsets(int left, int top, int right, int bottom);

    float getShadowElevation();

    void setShadowElevation(float shadowElevation);

    void setRadius(int radius);

    void setFillColor(int fillColor);

    int getBorderColor();

    void setBackgroundInsets(int left, int top, int right, int bottom);

    void setBorderColor(@ColorInt int borderColor);

    void setSelectedInsets(int left, int top, int right, int bottom);

    void setShadowColor(int shadowColor);

    /**
     * Takes integer bounds in left, top, right, bottom order plus a float radius, whereas
     * setRadius takes an int.
     */
    void setRoundRect(int left, int top, int right, int bottom, float radius);

    int getRadius();

    void setCornerSize(int cornerSizeHor, int cornerSizeVer);

    void setGradient(int startColor, int endColor, float angle);

    boolean isHideRadiusSide(int side);

    void setPressedInsets(int left, int top, int right, int bottom);

    boolean isBorderEnabled();

    void setSelectedColor(int selectedColor);

    void setMarginInsets(int left, int top, int right, int bottom);

    void setPressedColor(int pressedColor);

    void setMinimumHeight(int minimumHeight);

    void setElevation(int elevation);

    void setAlpha(int alpha);

    void setBorderAlpha(int borderAlpha);

    boolean isSelected();

    void setShadowAlpha(int shadowAlpha);

    void setBorderWidth(int borderWidth);

    boolean hasHideRadiusSide(int sideFlags);

    void setShadowWidth(int shadowWidth);

    int getElevation();

    void setSelected(boolean selected);

    /**
     * SOURCE retention makes the compiler discard this annotation, so class files and runtime
     * reflection never see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface HideRadiusSide {
    }
}
