package com.melritec.account.utils;

import android.app.ActivityManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.melritec.account.config.AccountSettings;
import com.melritec.account.ui.dialog.LaunchAgreementDialog;

import java.util.List;

/**
 * 隐私政策：是否已同意、需要时弹出协议弹窗、拒绝时关闭应用的所有任务。
 */
public final class PrivacyPolicyHelper {

    /**
     * 协议弹窗的结果；只关心同意的调用方可以用 lambda。
     */
    public interface PrivacyPolicyListener {
        /**
         * Only onAgree is abstract, so a lambda can be used; onDisagree does nothing unless it is
         * overridden.
         */
        void onAgree();

        default void onDisagree() {
        }
    }

    private PrivacyPolicyHelper() {
    }

    public static boolean isAgreed() {
        return AccountSettings.isPolicyAgreed();
    }

    /**
     * 弹出隐私协议弹窗，用户选择后关闭弹窗并把结果交给 listener。
     */
    public static void showPrivacyDialog(Context context, PrivacyPolicyListener listener) {
        // For a context that is not a FragmentActivity, no dialog is shown and the listener is
        // never called.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        LaunchAgreementDialog dialog = new LaunchAgreementDialog();
        // The wrapper dismisses the dialog before calling the caller's listener, so the listener
        // may show another dialog or close the app without dismissing this one first.
        dialog.setListener(new PrivacyPolicyListener() {
            @Override
            public void onAgree() {
                dialog.dismiss();
                listener.onAgree();
            }

            @Override
            public void onDisagree() {
                dialog.dismiss();
                listener.onDisagree();
            }
        });
        dialog.show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * 结束应用的所有任务（拒绝隐私政策后退出）。
     */
    public static void clearAppTasks(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        // Every task of the app is finished and removed, including the one that called this
        // method.
        for (ActivityManager.AppTask task : tasks) {
            task.finishAndRemoveTask();
        }
    }
}
