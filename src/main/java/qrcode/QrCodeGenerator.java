/*
 * Renders text as a QR code bitmap with ZXing. The text is encoded with UTF-8 and the highest
 * error-correction level into a bit matrix, and each set module becomes a black pixel.
 */
package qrcode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public final class QrCodeGenerator {

    private static final int COLOR_BLACK = 0xff000000;

    /**
     * 文字转二维码
     *
     * @param str 需要转换的文字
     *
     * @return 二维码图片
     */
    public static Bitmap createQrCode(String str, int size) {
        // Null or empty text returns null, as does an encoding failure below, so callers must
        // check for null.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        try {
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
            hashtable.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            // 生成二维矩阵
            // 把输出的文字转为二进制
            BitMatrix bitMatrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hashtable);
            // The bitmap takes the matrix dimensions rather than the requested size.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: with width 200, module (3, 2) lands at 2*200+3 = 403.
                        // Unset entries stay 0, which in ARGB is fully transparent, not white.
                        pixels[y * width + x] = COLOR_BLACK;
                    }
                }
            }
            // 生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
