/*
 * Bottom sheet dialog fragment base that runs a caller-set callback after dismiss() and reports
 * fragment lifecycle and visibility events to FragmentTrackHelper. Each lifecycle override calls
 * the superclass first and then reports, so tracking sees the state after the framework has
 * handled the event.
 */
package global.longbridge.libpierui.dialog.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FixedBaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Holds at most one listener; a later setDismissListener call replaces it, and null turns the
     * callback off.
     */
    private DismissListener dismissListener;

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void dismiss() {
        // The listener runs only after the superclass dismiss has returned, and only when
        // dismissal goes through this override.
        super.dismiss();

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
