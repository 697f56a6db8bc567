/*
 * Dialog fragment base that dismisses and shows with state loss allowed, so neither call throws
 * after the host has saved its state, and reports lifecycle and visibility events to
 * FragmentTrackHelper. show(Context) and show(FragmentManager) both lead into show(manager, tag).
 * That method returns early on a destroyed manager, then sets the dialog's shown flags by
 * reflection, then commits an add transaction.
 */
package global.longbridge.libpierui.dialog.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

public class FixedBaseDialogFragment extends DialogFragment {


    @Override
    public void dismiss() {
        // A dismiss after the host saved its state therefore does not throw, but the dismissal may
        // not be kept if that state is restored.
        super.dismissAllowingStateLoss();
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Shows the dialog when the context is a FragmentActivity; does nothing otherwise.
     */
    public void show(Context context) {
        if (context instanceof FragmentActivity)
            show(((FragmentActivity) context).getSupportFragmentManager());
    }

    public void show(FragmentManager manager) {
        // Every show through this overload uses the same fixed tag, so findFragmentByTag cannot
        // tell two such dialogs apart.
        show(manager, "FixedBaseDialogFragment");
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // A destroyed manager can no longer run transactions, so showing is silently skipped.
        if (manager.isDestroyed()) {
            return;
        }

        // Mark the dialog as shown through reflection, then commit the transaction allowing state loss
        try {
            // The fields are looked up on DialogFragment, which declares them, so subclasses work too.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissed.setAccessible(true);
            shown.setAccessible(true);
            // super.show is never called here, so these flags are set to what that call would
            // leave: not dismissed, shown by this fragment.
            dismissed.setBoolean(this, false);
            shown.setBoolean(this, true);
        } catch (Exception e) {
            // If a field is missing or cannot be set, the error is only printed and the
            // transaction is still committed.
            e.printStackTrace();
        }

        @SuppressLint("CommitTransaction")
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // The commit is asynchronous; the dialog appears once the manager runs its pending
        // transactions.
        ft.commitAllowingStateLoss();
    }

}
