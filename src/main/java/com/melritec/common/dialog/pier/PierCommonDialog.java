/*
 * Extends PierBaseDialog with no content layout of its own, carrying its title, content string and
 * cancelable flag in the fragment arguments. A newInstance factory packs them into a Bundle.
 * preInit unpacks them during onCreate and passes the title to setTitle, and onViewCreated applies
 * the cancelable flag to the dialog before the base class sets up its views.
 */
package com.melritec.common.dialog.pier;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import appcontext.AppContextHolder;

public class PierCommonDialog extends PierBaseDialog {

    private String title;
    private String content;
    /**
     * Starts true, but loadArguments overwrites it whenever arguments exist. getBoolean returns
     * false for a missing key, so a Bundle without can_cancel makes the dialog non-cancelable.
     */
    private boolean canCancel = true;

    @Override
    protected int getContentLayoutResId() {
        // Zero tells the base onViewCreated not to inflate anything into the content container.
        return 0;
    }

    @Override
    protected void preInit() {
        loadArguments();
        setTitle(title);
    }

    private void loadArguments() {
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.content = getArguments().getString("content");
            canCancel = getArguments().getBoolean("can_cancel");
        }
    }

    private void initView() {
        if (getDialog() != null) {
            // The same flag controls both closing on an outside touch and general cancelability.
            getDialog().setCanceledOnTouchOutside(canCancel);
            getDialog().setCancelable(canCancel);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs before super so the cancel flags are set before the base class sets up its views;
        // getDialog is checked because it may be null.
        initView();
        super.onViewCreated(view, savedInstanceState);
    }

    public static PierCommonDialog newInstanceFromResources(int titleResId, int contentResId) {
        return newInstance(AppContextHolder.getContext().getString(titleResId), AppContextHolder.getContext().getString(contentResId));
    }

    public static PierCommonDialog newInstanceFromResources(int titleResId, int contentResId, boolean canCancel) {
        return newInstance(AppContextHolder.getContext().getString(titleResId), AppContextHolder.getContext().getString(contentResId), canCancel);
    }

    public static PierCommonDialog newInstance(String title, String content) {
        // Dialogs built without a flag are cancelable.
        return newInstance(title, content, true);
    }

    public static PierCommonDialog newInstance(String title, String content, boolean canCancel) {
        PierCommonDialog dialog = new PierCommonDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putBoolean("can_cancel", canCancel);
        dialog.setArguments(args);
        return dialog;
    }
}
