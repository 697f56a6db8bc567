/*
 * Immutable float width and height of a PDF page, with exact value equality, a bit-pattern hash,
 * an integer Size conversion and a WxH string.
 */
package pdf.page;

import com.shockwave.pdfium.util.Size;

public class PageSize {

    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    public float getWidth() {
        return width;
    }

    public Size toSize() {
        // The casts truncate toward zero, so 612.9 by 792.4 becomes Size(612, 792).
        return new Size((int) width, (int) height);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof PageSize) {
            PageSize other = (PageSize) obj;
            // Exact float comparison, so 612.0 and 612.0001 count as different sizes.
            return width == other.width && height == other.height;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR of both bit patterns, so swapping width and height gives the same hash and a square
        // size hashes to 0.
        return Float.floatToIntBits(width) ^ Float.floatToIntBits(height);
    }

    @Override
    public String toString() {
        // Float concatenation keeps the decimals, for example 612.0x792.0.
        return width + "x" + height;
    }
}
