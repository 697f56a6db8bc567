/*
 * Describes one rendered bitmap piece of a PDF page: the page index, the area it covers, the
 * bitmap, and whether it is a thumbnail. It also holds a cacheOrder value, the only field with a
 * setter.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class PageTile {

    private int cacheOrder;
    private int page;
    private RectF bounds;
    private Bitmap bitmap;
    private boolean thumbnail;

    public PageTile(int page, Bitmap bitmap, RectF bounds, boolean thumbnail, int cacheOrder) {
        this.page = page;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.thumbnail = thumbnail;
        this.cacheOrder = cacheOrder;
    }

    public int getCacheOrder() {
        return cacheOrder;
    }

    public int getPage() {
        return page;
    }

    public RectF getBounds() {
        return bounds;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isThumbnail() {
        return thumbnail;
    }

    /**
     * Equality uses only the page and the four edges of bounds; the bitmap, the thumbnail flag and
     * cacheOrder are ignored. A null argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PageTile)) {
            return false;
        }

        PageTile t = (PageTile) o;
        return t.getPage() == page
                && t.getBounds().left == bounds.left
                && t.getBounds().right == bounds.right
                && t.getBounds().top == bounds.top
                && t.getBounds().bottom == bounds.bottom;
    }

    /**
     * This is the only mutation on a tile, so a tile keeps its identity under equals when its
     * order changes.
     */
    public void setCacheOrder(int cacheOrder) {
        this.cacheOrder = cacheOrder;
    }
}
