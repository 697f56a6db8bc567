/*
 * Turns bitmaps, or bitmap drawable resources, into PNG byte arrays, and holds a set of numeric
 * code constants. A drawable resource is loaded, unwrapped to its Bitmap and passed to the same
 * PNG encoder.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    // 返回码
    public static final int CODE_10000 = 10000;
    public static final int CODE_10040 = 10040;
    public static final int CODE_10041 = 10041;
    public static final int CODE_10042 = 10042;
    public static final int CODE_10043 = 10043;
    public static final int CODE_10044 = 10044;
    public static final int CODE_10045 = 10045;
    public static final int CODE_10046 = 10046;
    public static final int CODE_10047 = 10047;
    public static final int CODE_10048 = 10048;
    public static final int CODE_10050 = 10050;
    public static final int CODE_20001 = 20001;
    public static final int CODE_10060 = 10060;
    public static final int CODE_10061 = 10061;
    public static final int CODE_10062 = 10062;
    public static final int CODE_10063 = 10063;
    public static final int CODE_10064 = 10064;
    public static final int CODE_10065 = 10065;
    public static final int CODE_10101 = 10101;

    /**
     * PNG is lossless, so the quality value of 100 has no effect on the output; the whole image is
     * compressed into an in-memory stream.
     */
    public static byte[] toPngBytes(Bitmap image) {
        ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] drawableToPngBytes(Context context, int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // The cast throws ClassCastException for any drawable that is not a BitmapDrawable, such
        // as a vector or shape drawable.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        Bitmap bitmap = bitmapDrawable.getBitmap();
        return toPngBytes(bitmap);
    }
}
