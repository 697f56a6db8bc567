/*
 * Exposes a rectangular crop of a camera frame's luminance plane to the ZXing decoder, treating
 * the first dataWidth*dataHeight bytes of the YUV buffer as one grey byte per pixel. The
 * constructor checks that the crop fits, and getRow, getMatrix and toBitmap then all map crop
 * coordinates into the full buffer as (y + top) * dataWidth + (x + left). The buffer is kept by
 * reference, so later writes to it show through.
 */
package com.zxing.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public final class CroppedYuvLuminanceSource extends LuminanceSource {
    private final byte[] yuvData;
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public CroppedYuvLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        // Only the right and bottom edges are compared with the frame size; e.g. left 100 with
        // width 600 in a 640-wide frame is rejected because 700 > 640.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        } else {
            this.yuvData = yuvData;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
            this.left = left;
            this.top = top;
        }
    }

    public int getDataHeight() {
        return this.dataHeight;
    }

    public int getDataWidth() {
        return this.dataWidth;
    }

    public Bitmap toBitmap() {
        int width = this.getWidth();
        int height = this.getHeight();
        int[] pixels = new int[width * height];
        byte[] yuv = this.yuvData;
        // Index of the crop's top-left pixel; it advances by dataWidth per row, so row y starts at
        // (top + y) * dataWidth + left.
        int offset = this.top * this.dataWidth + this.left;

        for (int y = 0; y < height; ++y) {
            int outputOffset = y * width;

            for (int x = 0; x < width; ++x) {
                int grey = yuv[offset + x] & 255;
                // Multiplying by 65793 (0x010101) copies the grey byte into red, green and blue;
                // e.g. grey 128 gives 0x808080, which the OR makes opaque as 0xFF808080.
                pixels[outputOffset + x] = 0xFF000000 | grey * 65793;
            }

            offset += this.dataWidth;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public byte[] getMatrix() {
        int width = this.getWidth();
        int height = this.getHeight();
        // When the crop is the whole frame the buffer itself is returned uncopied, so callers must
        // not modify it.
        if (width == this.dataWidth && height == this.dataHeight) {
            return this.yuvData;
        } else {
            int area = width * height;
            byte[] matrix = new byte[area];
            int inputOffset = this.top * this.dataWidth + this.left;
            int y;
            // A full-width crop is a contiguous block of rows, so a single copy of width*height
            // bytes from the top row is enough.
            if (width == this.dataWidth) {
                System.arraycopy(this.yuvData, inputOffset, matrix, 0, area);
                return matrix;
            } else {
                byte[] yuv = this.yuvData;

                for (y = 0; y < height; ++y) {
                    int outputOffset = y * width;
                    System.arraycopy(yuv, inputOffset, matrix, outputOffset, width);
                    inputOffset += this.dataWidth;
                }

                return matrix;
            }
        }
    }

    public byte[] getRow(int y, byte[] row) {
        if (y >= 0 && y < this.getHeight()) {
            int width = this.getWidth();
            // A caller's buffer is reused when it is long enough; if it is longer than width, only
            // its first width bytes are written.
            if (row == null || row.length < width) {
                row = new byte[width];
            }

            int offset = (y + this.top) * this.dataWidth + this.left;
            System.arraycopy(this.yuvData, offset, row, 0, width);
            return row;
        } else {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
    }

    public boolean isCropSupported() {
        return true;
    }
}
