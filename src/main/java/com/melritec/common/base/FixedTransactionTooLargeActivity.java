package com.melritec.common.base;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that drops its saved state when it would not fit in a binder transaction, so going to
 * the background does not crash with TransactionTooLargeException; it also carries the swipe-back
 * switch of the screens.
 */
public abstract class FixedTransactionTooLargeActivity extends AppCompatActivity {

    /** Saved state above this many bytes is dropped; the binder buffer holds 1 MB per process. */
    static final int MAX_SAVED_STATE_BYTES = 500 * 1024;

    private boolean swipeBackEnable = true;

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (sizeOf(outState) > MAX_SAVED_STATE_BYTES) {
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
