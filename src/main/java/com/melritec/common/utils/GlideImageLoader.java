/*
 * Adapts Glide to the Matisse ImageEngine interface so the picker can load full images, GIFs and
 * their thumbnails into ImageViews. Each method builds one Glide request from the given context,
 * URI and size. Each request asks for RGB_565 decoding, which uses two bytes per pixel instead of
 * four, and loads straight into the target view. No state is kept between calls.
 */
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
        // Full GIF view: fitCenter keeps the whole animated frame inside maxWidth by maxHeight,
        // and HIGH priority moves it ahead of thumbnail requests in Glide's queue.
        Glide.with(context)
                .asGif()
                .load(uri)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(maxWidth, maxHeight)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(targetImageView);

    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes only a still frame of the GIF, so grid thumbnails don't animate;
        // centerCrop fills the resize by resize square around the placeholder.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);

    }

    @Override
    public void loadImage(Context context, int maxWidth, int maxHeight, ImageView targetImageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .override(maxWidth, maxHeight)
                .format(DecodeFormat.PREFER_RGB_565)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(targetImageView);

    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(placeholder)
                .format(DecodeFormat.PREFER_RGB_565)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);

    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

}
