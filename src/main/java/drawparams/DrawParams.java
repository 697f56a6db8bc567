package drawparams;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Layout and style parameters of one element of the watchlist's draw DSL (DrawDsl). Sizes are in
 * px; a width or height of -1 follows the content, -2 fills the parent. align holds the DSL's
 * flags (1 left, 2 top, 4 right, 8 bottom, 16 vertical centre, 32 horizontal centre, 64 centre).
 * padding is left, top, right, bottom. The laid-out box is kept in rect (bounds()).
 */
public class DrawParams {
    private float width = -1f;
    private float height = -1f;
    private int align;
    private float spacing;
    private float itemWidth = -1f;
    private float marginLeft;
    private float marginTop;
    private float marginRight;
    private float marginBottom;
    private float[] padding;
    private Drawable background;
    private Function0<Unit> onClick;
    private int textColor;
    private float textSize;
    private final RectF rect = new RectF();

    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float width() { return width; }

    public float getHeight() { return height; }
    public void setHeight(float height) { this.height = height; }
    public float height() { return height; }

    public int getAlign() { return align; }
    public void setAlign(int align) { this.align = align; }
    public int align() { return align; }
    public int getFlags() { return align; }
    public void setFlags(int flags) { this.align = flags; }
    public void setGravity(int gravity) { this.align = gravity; }
    public void gravity(int gravity) { this.align = gravity; }
    public void setAlignment(int alignment) { this.align = alignment; }

    public float getSpacing() { return spacing; }
    public void setSpacing(float spacing) { this.spacing = spacing; }
    public float spacing() { return spacing; }
    /** The least width a row gives a cell (a row's for each of its cells, a cell's for itself); -1: none. */
    public float getItemWidth() { return itemWidth; }
    public void setItemWidth(float itemWidth) { this.itemWidth = itemWidth; }
    public void itemWidth(float itemWidth) { this.itemWidth = itemWidth; }

    public float marginLeft() { return marginLeft; }
    public float marginTop() { return marginTop; }
    public float marginRight() { return marginRight; }
    public float marginBottom() { return marginBottom; }
    public void setMarginStart(float margin) { this.marginLeft = margin; }
    public void setMarginEnd(float margin) { this.marginRight = margin; }
    public float getTopMargin() { return marginTop; }
    public void setTopMargin(float margin) { this.marginTop = margin; }

    public float[] getPadding() { return padding; }
    public void setPadding(float[] padding) { this.padding = padding; }
    private float[] paddingArray() {
        if (padding == null) padding = new float[4];
        return padding;
    }
    public void setPaddingStart(float left) { paddingArray()[0] = left; }
    public float getTopPadding() { return padding == null ? 0f : padding[1]; }
    public void setTopPadding(float top) { paddingArray()[1] = top; }
    public float getTopSpacing() { return getTopPadding(); }
    public void setTopSpacing(float top) { setTopPadding(top); }
    public void paddingHorizontal(float horizontal) {
        paddingArray()[0] = horizontal;
        paddingArray()[2] = horizontal;
    }

    public Drawable getBackground() { return background; }
    public void setBackground(Drawable background) { this.background = background; }
    public Drawable background() { return background; }
    public Drawable getBackgroundDrawable() { return background; }
    public void setBackgroundDrawable(Drawable background) { this.background = background; }

    public Function0<Unit> getOnClick() { return onClick; }
    public void setOnClick(Function0<Unit> onClick) { this.onClick = onClick; }
    public Function0<Unit> onClick() { return onClick; }
    public Function0<Unit> getClickAction() { return onClick; }
    public void setClickAction(Function0<Unit> onClick) { this.onClick = onClick; }

    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public void setColor(int color) { this.textColor = color; }

    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public void textSize(float textSize) { this.textSize = textSize; }

    public RectF getRect() { return rect; }
    public RectF bounds() { return rect; }
    public void setBounds(float left, float top, float right, float bottom) {
        rect.set(left, top, right, bottom);
    }

    /** Text colour, size and align a container sets pass down to the children that set none. */
    public void inheritFrom(DrawParams parent) {
        if (parent == null) return;
        if (align == 0) align = parent.align;
        if (textColor == 0) textColor = parent.textColor;
        if (textSize == 0f) textSize = parent.textSize;
    }

    /** Back to the defaults, before the params return to DrawCorePool. */
    public void reset() {
        width = -1f;
        height = -1f;
        align = 0;
        spacing = 0f;
        itemWidth = -1f;
        marginLeft = marginTop = marginRight = marginBottom = 0f;
        padding = null;
        background = null;
        onClick = null;
        textColor = 0;
        textSize = 0f;
        rect.setEmpty();
    }
}
