package com.melritec.common.utils;

import android.graphics.Rect;
import android.view.View;

import com.melritec.core.uitls.DimenUtils;

/**
 * @Description View 可见性相关工具类
 */
public class ViewVisibilityUtils {

    /**
     * Shared between calls, so isLocalVisible must run on the UI thread only.
     */
    private static final Rect cachedRect = new Rect();

    /**
     * 判断 View 是否显示在 BottomSheet 上方
     * @param view 需要判断的 View
     * @param onTopOfViewYVal BottomSheet 顶部距离屏幕底部的值
     * @return true: 在上面，false: 未在上面
     */
    public static boolean isViewAboveBottom(View view, float onTopOfViewYVal) {
        Rect result = new Rect();
        boolean ret = view.getGlobalVisibleRect(result);
        return ret && result.bottom < (DimenUtils.getScreenHeight(view.getContext()) - onTopOfViewYVal);
    }

    /**
     * 判断 View 是否显示
     * @param view 需要判断的 View
     * @return true: 显示中，false: 未显示
     */
    public static boolean isLocalVisible(View view) {
        cachedRect.setEmpty();
        return view.getLocalVisibleRect(cachedRect);
    }
}
