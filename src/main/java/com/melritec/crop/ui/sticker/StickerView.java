package com.melritec.crop.ui.sticker;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A sticker laid over the picture. EditConfig holds the listener that hears about its removal.
 */
public class StickerView extends FrameLayout {

    public interface StickerListener {
    }

    public StickerView(Context context) {
        super(context);
    }
}
