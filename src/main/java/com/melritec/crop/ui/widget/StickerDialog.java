package com.melritec.crop.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/** Shows the host's sticker picker at the bottom of the screen. */
public class StickerDialog extends Dialog {

    public StickerDialog(Context context, View contentView) {
        super(context);
        setContentView(contentView);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
