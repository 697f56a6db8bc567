/*
 * Encodes text into QR code bitmaps with ZXing and decodes such bitmaps back to text. The builders
 * turn the encoded BitMatrix into black and white ARGB pixels. saveQrCode writes the result as a
 * JPEG file, and createQrCodeObservable emits it from an Observable after JPEG compression toward
 * 32 KB; both can center a logo through drawLogoOverlay. decodeQrCode reads any format
 * MultiFormatReader supports. decodeQrAsync runs it in an AsyncTask and gives the callback a link
 * URL on UrlTracker's web host.
 */
package com.melritec.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.uitls.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QrCodeUtils {
    /** 合成二维码和LOGO */
    static Bitmap combineBitmaps(Bitmap qrcode, Bitmap logo) {
        // Delegates straight to drawLogoOverlay; createQrCodeObservable calls it through this
        // package-visible entry point.
        return drawLogoOverlay(qrcode, logo);
    }

    /** 绘制带logo的二维码 */
    private static Bitmap drawLogoOverlay(Bitmap qrcode, Bitmap logo) {
        // Returns null for a null or zero-sized code, and the code itself when the logo is null or
        // zero-sized; otherwise it returns a new bitmap with the logo centered on top.
        if (qrcode == null) {
            return null;
        }
        if (logo != null) {
            // 获取尺寸
            int qrcodeBitmapWidth = qrcode.getWidth();
            int qrcodeBitmapHeight = qrcode.getHeight();
            int logoBitmapWidth = logo.getWidth();
            int logoBitmapHeight = logo.getHeight();
            if (qrcodeBitmapWidth == 0 || qrcodeBitmapHeight == 0) {
                return null;
            }
            if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
                return qrcode;
            }

            // 获取缩放比例
            float logoFactor = qrcodeBitmapWidth * 1.0f / 5 / logoBitmapWidth;

            Bitmap blank = Bitmap.createBitmap(qrcodeBitmapWidth, qrcodeBitmapHeight, Bitmap.Config.ARGB_8888);
            try {
                // Scaling about the code's center means the logo, drawn at centered offsets in
                // unscaled coordinates, stays centered after scaling.
                Canvas canvas = new Canvas(blank);
                // 往bitmap上画上二维码
                canvas.drawBitmap(qrcode, 0, 0, null);
                // 缩放
                canvas.scale(logoFactor, logoFactor, qrcodeBitmapWidth / 2, qrcodeBitmapHeight / 2);
                // 往bitmap中间画上logo
                canvas.drawBitmap(logo, (qrcodeBitmapWidth - logoBitmapWidth) / 2,
                        (qrcodeBitmapHeight - logoBitmapHeight) / 2, null);
                return blank;
            } catch (Exception e) {
                e.getStackTrace();
                return null;
            }
        } else {
            return qrcode;
        }
    }

    /**
     * 生成带logo二维码
     *
     * @param content  字符串内容
     * @param width    二维码宽度
     * @param height   二维码高度
     * @param logo     logo
     * @param fileName 输出文件名称
     */
    public static boolean saveQrCode(String content, int width, int height, Bitmap logo, String fileName) {
        try {
            // Null or empty content returns false without creating the file.
            if (null == content || "".equals(content)) {
                return false;
            }
            // Error correction level H lets the code still decode with its center covered by a
            // logo; margin 0 leaves no quiet zone around the modules.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 0);


            // 生成二维码
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // Pixels are stored row by row: set modules become opaque black and the rest opaque
            // white.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // 生成的二维码图片
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            // A failed overlay yields null, and the method then returns false.
            if (logo != null) {
                bitmap = drawLogoOverlay(bitmap, logo);
            }
            // 保存到文件
            if (bitmap == null) {
                return false;
            }
            // The stream is closed in finally whether or not compress succeeds, and the return
            // value is compress's own success flag. Only WriterException and IOException are
            // caught, so runtime errors such as invalid sizes reach the caller.
            FileOutputStream fos = new FileOutputStream(fileName);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                fos.close();
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 生成带logo二维码
     *
     * @param content  字符串内容
     * @param width    二维码宽度
     * @param height   二维码高度
     * @param logo     logo
     */
    public static Observable<Bitmap> createQrCodeObservable(String content, int width, int height, Bitmap logo) {
        // Encoding runs at once on the calling thread; bitmap creation, logo overlay and
        // compression run only when the Observable is subscribed. For empty content or an encoding
        // failure the method returns null instead of an Observable, so callers must check for it.
        try {
            if (null == content || "".equals(content)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 0);
            // 生成二维码
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            final int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            return Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    // 生成的二维码图片
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    if (logo != null) {
                        bitmap = combineBitmaps(bitmap, logo);
                    }
                    // 压缩
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                    // The first loop pass re-encodes at quality 100, then 90, 80 and so on. The
                    // size test uses integer kilobytes, so 33000 bytes counts as 32 and already
                    // passes.
                    int options = 100;
                    // The stream is reset before each pass, so the buffer holds only the latest
                    // JPEG and the size check reads that image alone. Quality steps down by 10
                    // per pass, stopping after quality 0 fails to lower the size.
                    while (os.toByteArray().length / 1024 > 32 && options > 0) {   //超过32kb时降低质量再次压缩
                        os.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, os);
                        options -= 10;
                    }
                    // The emitted bitmap is decoded from the compressed JPEG bytes, so it carries
                    // the JPEG quality loss rather than the original pixels.
                    emitter.onNext(BitmapFactory.decodeStream(new ByteArrayInputStream(os.toByteArray()), null, null));
                }
            });
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取Bitmap的二维码的字符串
     */
    public static String decodeQrCode(Bitmap qrcode) {
        // The bitmap must not be null; pixel extraction happens outside the try, so only decode
        // failures are turned into a null result.
        int[] pixels = new int[qrcode.getWidth() * qrcode.getHeight()];
        qrcode.getPixels(pixels, 0, qrcode.getWidth(), 0, 0, qrcode.getWidth(), qrcode.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qrcode.getWidth(), qrcode.getHeight(), pixels);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        // MultiFormatReader tries every format it supports, not just QR; any decode exception
        // yields null.
        Reader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(bitmap);
            return result.getText();
        } catch (Exception ignore) {
        }
        return null;
    }

    private static BitMatrix cropMatrix(BitMatrix matrix) {
        // 获取 QR 码的矩阵数据
        BitMatrix croppedBitMatrix = matrix;
        // 计算 QR 码实际内容的边界框
        int[] borderBox = matrix.getEnclosingRectangle();
        // With a margin of 0 the crop is exactly the bounding box of the dark modules, which
        // removes the quiet zone the encoder added.
        int margin = 0;

        // For a matrix with no set bits, ZXing's getEnclosingRectangle returns null and this
        // indexing throws; the catch in createQrBitmap then returns null.
        int left = borderBox[0] - margin;
        int top = borderBox[1] - margin;
        // getEnclosingRectangle returns {left, top, width, height}, so the crop matches that
        // rectangle plus the margin.
        int width = borderBox[2] + 2 * margin;
        int height = borderBox[3] + 2 * margin;

        // 裁剪矩阵
        croppedBitMatrix = new BitMatrix(width, height);
        croppedBitMatrix.clear();

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Copies each module from its offset position in the source to the origin of the
                // result.
                if (matrix.get(left + x, top + y)) {
                    croppedBitMatrix.set(x, y);
                }
            }
        }
        return croppedBitMatrix;
    }

    /**
     * @param content 二维码内容
     * @param crop    是否裁剪白边（可选）
     */
    public static Bitmap createQrBitmap(String content, int width, int height, boolean crop) {
        // Uses error correction level L and a margin of 1 module. When crop is true the bitmap has
        // the content's size, which can be smaller than width by height. Any exception, including
        // one from null content, returns null.
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            //设置二维码编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);

            // 设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 1);
            //生成矩阵
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            if (crop) {
                matrix = cropMatrix(matrix);
            }
            final int newWidth = matrix.getWidth();
            final int newHeight = matrix.getHeight();
            int[] pixels = new int[newWidth * newHeight];

            for (int y = 0; y < newHeight; ++y) {
                int offset = y * newWidth;
                for (int x = 0; x < newWidth; ++x) {
                    // Color.BLACK and Color.WHITE are the same opaque values the other builders
                    // write as hex literals.
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            //返回一个二维矩阵图片
            Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, newWidth, 0, 0, newWidth, newHeight);
            return bitmap;
        } catch (Exception e) {
            return null;
        }

    }

    public static Bitmap createSimpleQrBitmap(String text, int widthPix, int heightPix) {
        try {
            // 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // No error-correction or margin hints are set, so ZXing's defaults apply; only
            // WriterException is caught here.
            BitMatrix matrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            int[] pixels = new int[widthPix * heightPix];

            // 下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void decodeQrAsync(Bitmap bitmap, final DecodeCallback callback){
        // Must be called on the main thread, as AsyncTask requires; decoding runs in the
        // background and the callback runs on the main thread.
        new QrDecodeTask(bitmap, callback).execute();
    }

    static class QrDecodeTask extends AsyncTask<Bitmap, Integer, String> {

        private Bitmap bitmap;
        private DecodeCallback callback;

        public QrDecodeTask(Bitmap bitmap, DecodeCallback callback) {
            this.bitmap = bitmap;
            this.callback = callback;
        }

        private String buildLinkUrl(String url) {
            StringBuffer sb = new StringBuffer();
            // Builds the web host plus "/link?url=" plus the form-encoded text, so "a b&c" becomes
            // "a+b%26c".
            sb.append(UrlTracker.getWebHost());
            sb.append("/link?url=");
            try {
                sb.append(URLEncoder.encode(url, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return sb.toString();
        }

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            // Uses the bitmap given to the constructor, not the execute arguments; if
            // scaleToPixelLimit returns null, the original bitmap is decoded instead.
            Bitmap compressBitmap = BitmapUtils.scaleToPixelLimit(bitmap, 50);
            if(compressBitmap == null){
                compressBitmap = bitmap;
            }
            return decodeQrCode(compressBitmap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(callback != null){
                // A failed or empty decode gives the callback an empty string, never null;
                // otherwise it gets the link URL.
                callback.onResult(TextUtils.isEmpty(s) ? "" : buildLinkUrl(s));
            }
        }
    }

    public interface DecodeCallback{
        void onResult(String result);
    }
}
