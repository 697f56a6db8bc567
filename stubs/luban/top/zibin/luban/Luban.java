// Stand-in for Luban (top.zibin:Luban 1.1.8), which no registry serves.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Compresses images: downsamples to about phone-screen size and saves them as JPEG (quality 60). */
public class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private String targetDir;
    private CompressionPredicate predicate;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban filter(CompressionPredicate compressionPredicate) {
        this.predicate = compressionPredicate;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    /** Compresses every loaded image now; images the filter rejects are returned as they are. */
    public List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (String path : paths) {
            // Every path that the filter passes is compressed, even a small file. Luban 1.1.8
            // leaves files under its ignoreBy size, 100 KB by default, uncompressed.
            if (predicate != null && !predicate.apply(path)) {
                results.add(new File(path));
            } else {
                results.add(compress(path));
            }
        }
        return results;
    }

    private File compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = computeSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        // The bitmap is saved as decoded. Luban also turns JPEGs upright by their EXIF
        // orientation, which this stub skips.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("can not decode " + path);
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("can not create " + dir);
        File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /** Luban's sample size: keeps the short side near 1080 px. */
    private static int computeSize(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        if (shortSide <= 0) return 1;
        int sample = 1;
        while (shortSide / (sample * 2) >= 1080 || longSide / (sample * 2) >= 4096) sample *= 2;
        return sample;
    }
}
