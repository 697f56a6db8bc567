package com.melritec.market.mvp.ui.utils.stockshare;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.market.R;

import appcontext.AppContextHolder;
import skin.support.content.res.SkinCompatResources;

public class ViewShotHelper {

    /**
     * 截取完成后的回调
     */
    public interface ViewShotCallback {
        void onCaptured(Bitmap bitmap);
    }

    /**
     * 截取 View 为 Bitmap
     *
     * @param view 要截取的 View
     * @return 截取的 Bitmap
     */
    private Bitmap captureViewBitmap(View view) {
        return drawViewToBitmap(view);
    }

    /**
     * 通过 drawing cache 的方式截取 View
     *
     * @param view 要截取的 View
     * @return 截取的 Bitmap
     */
    private Bitmap drawViewToBitmap(View view) {
        // The drawing cache is copied with createBitmap before it is disabled, because disabling
        // the cache can free its bitmap.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 延迟截取，用于需要在布局完成后截图的场景
     *
     * @param view   要截取的 View
     * @param withBackground 是否需要背景
     * @param callback 截取完成后的回调
     */
    public void captureDelayed(View view, Boolean withBackground, ViewShotCallback callback) {
        if (callback == null) {
            return;
        }
        // The 50 ms delay lets a pending layout pass finish before the view is drawn. With a null
        // callback nothing is scheduled.
        TaskExecutor.postDelayed(() -> captureWithBackground(view, withBackground, callback), 50L);
    }

    /**
     * 截取带背景的 View
     *
     * @param view   要截取的 View
     * @param withBackground 是否需要背景
     * @param callback 截取完成后的回调
     */
    private void captureWithBackground(View view, Boolean withBackground, ViewShotCallback callback) {
        // The original background is kept so it can be put back after the capture.
        Drawable originBackground = view.getBackground();
        // A null withBackground throws on unboxing here.
        if (withBackground) {
            view.setBackgroundResource(SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.bg_color));
        }
        Bitmap captured = captureViewBitmap(view);
        // The callback runs while the temporary background is still set. Restoring only happens
        // after it returns.
        callback.onCaptured(captured);
        if (withBackground) {
            if (originBackground != null) {
                view.setBackground(originBackground);
            } else {
                view.setBackgroundResource(SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.pier_transparent));
            }
        }
    }
}
