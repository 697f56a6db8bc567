package com.melritec.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {

    @Override
    public void loadGifImage(Context context, int maxWidth, int maxHeight, ImageView targetImageView, Uri uri) {
        Glide.with(context)
                .o()
                .e(uri)
                .C(DecodeFormat.PREFER_RGB_565)
                .v0(maxWidth, maxHeight)
                .y0(Priority.HIGH)
                .B()
                .k1(targetImageView);

    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .l()
                .e(uri)
                .C(DecodeFormat.PREFER_RGB_565)
                .x0(placeholder)
                .v0(resize, resize)
                .l()
                .k1(imageView);

    }

    @Override
    public void loadImage(Context context, int maxWidth, int maxHeight, ImageView targetImageView, Uri uri) {
        Glide.with(context)
                .e(uri)
                .v0(maxWidth, maxHeight)
                .C(DecodeFormat.PREFER_RGB_565)
                .y0(Priority.HIGH)
                .B()
                .k1(targetImageView);

    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .l()
                .e(uri)
                .x0(placeholder)
                .C(DecodeFormat.PREFER_RGB_565)
                .v0(resize, resize)
                .l()
                .k1(imageView);

    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

}
