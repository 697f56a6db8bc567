/*
 * Lifecycle and hook contract for floating views; AbsFloatView.setupView calls initialize,
 * createContentView, onViewCreated and applyConfig in that order.
 */
package com.melritec.libnews.window;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

interface FloatView {

    View createContentView(Context context, FrameLayout frameLayout);

    boolean shouldInterceptKey();

    boolean handleBackKey();

    void onViewCreated(FrameLayout root);

    void initialize(Context context);

    void applyConfig(FloatLayoutConfig config);

    void onShow();

    void onHide();

    boolean isActive();

    void onDestroy();

    void onPause();

    void onResume();
}
