package com.melritec.common.base;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melritec.common.R;
import com.melritec.common.swipeback.SwipeBackLayout;

/**
 * Activity that drops its saved state when it would not fit in a binder transaction, so going to
 * the background does not crash with TransactionTooLargeException; it also carries the swipe-back
 * switch of the screens.
 */
public abstract class FixedTransactionTooLargeActivity extends AppCompatActivity {

    /** Saved state above this many bytes is dropped; the binder buffer holds 1 MB per process. */
    static final int MAX_SAVED_STATE_BYTES = 500 * 1024;

    private boolean swipeBackEnable = true;
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (supportSwipeBack()) {
            getSwipeBackLayout();
        }
    }

    /** Whether this screen is wrapped in the swipe-back layout at all (a root screen is not). */
    protected boolean supportSwipeBack() {
        return true;
    }

    /** Whether saved state too big for a binder transaction is dropped. */
    public boolean isCleanSaveStateWhenSizeLarge() {
        return true;
    }

    /** The swipe-back layout around this screen's content, made and attached on first use. */
    public SwipeBackLayout getSwipeBackLayout() {
        if (swipeBackLayout == null) {
            swipeBackLayout = (SwipeBackLayout) LayoutInflater.from(this)
                    .inflate(R.layout.swipeback_layout, (ViewGroup) getWindow().getDecorView(), false);
            swipeBackLayout.attachToActivity(this);
            swipeBackLayout.setEnableGesture(swipeBackEnable);
            swipeBackLayout.addSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
                @Override
                public void onEdgeTouch(int edgeFlag, int pointerId) {
                    onTopActivityDragStart();
                }
            });
        }
        return swipeBackLayout;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isCleanSaveStateWhenSizeLarge() && sizeOf(outState) > MAX_SAVED_STATE_BYTES) {
            outState.clear();
        }
    }

    static int sizeOf(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.dataSize();
        } finally {
            parcel.recycle();
        }
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enable);
        }
    }

    public boolean isSwipeBackEnable() {
        return swipeBackEnable;
    }

    /** Called when a swipe-back drag of this screen starts. */
    protected void onTopActivityDragStart() {
    }

    /** Finishes the screen after a completed swipe-back. */
    public void scrollToFinishActivity() {
        if (swipeBackEnable) {
            finish();
        }
    }
}
