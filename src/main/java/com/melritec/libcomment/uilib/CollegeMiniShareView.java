/*
 * Shows a title and a rounded image taken from the view_college_share layout, with both child
 * views bound by ButterKnife in every constructor. setShareContent sets the title at once, loads
 * the image URL as a bitmap sized 200 by 110 dp, and reports completion through LoadCallback
 * whether the load succeeds or fails.
 */
package com.melritec.libcomment.uilib;

import app.callback.CompletionCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libcomment.R;
import com.melritec.libcomment.R2;

import global.longbridge.libpierui.widget.RoundImageView;

public class CollegeMiniShareView extends FrameLayout {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_image)
    RoundImageView ivImageView;

    public CollegeMiniShareView(Context context) {
        super(context);
        initView(context);
    }

    public CollegeMiniShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CollegeMiniShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflation must come first, because ButterKnife.bind looks up tv_title and iv_image among
        // the children this call adds and could not find them earlier.
        View.inflate(context, R.layout.view_college_share, this);
        ButterKnife.bind(this, this);
    }

    public void setShareContent(String title, String imgUrl, LoadCallback callback) {
        // A null or empty title or URL returns before anything is set, and in that case the
        // callback is never called.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        tvTitle.setText(title);
        ImageLoader2.loadBitmap(getContext(), imgUrl, DensityUtils.dp2px(200.0F), DensityUtils.dp2px(110.0F), new CompletionCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap o) {
                ivImageView.setImageBitmap(o);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onFail() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * Signals only that loading has ended; no bitmap or success flag is passed.
     */
    public interface LoadCallback {
        void onComplete();
    }


}
