/*
 * Mutable wrapper for one Bitmap, which the constructor does not null-check.
 */
package event2;

import android.graphics.Bitmap;

public class BitmapHolder {
    public Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
