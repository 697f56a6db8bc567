// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Result of an image load for the chat UI. */
public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
