// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Loads the chat UI's images with the app's image library. */
public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
