/*
 * Holds one link area on a PDF page: its x, y, width and height, a RectF of bounds, and the pdfium
 * Link it belongs to. The class has only getters. The constructor keeps the given RectF reference,
 * so later changes to that RectF show through getBounds().
 */
package app.pdf;

import android.graphics.RectF;

public class PageRegion {

    private float x, y, width, height;
    private RectF bounds;
    private com.shockwave.pdfium.PdfDocument.Link link;

    public PageRegion(float x, float y, float width, float height, RectF bounds, com.shockwave.pdfium.PdfDocument.Link link) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.link = link;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public com.shockwave.pdfium.PdfDocument.Link getLink() {
        return link;
    }

    public RectF getBounds() {
        return bounds;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
