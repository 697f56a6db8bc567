package com.melritec.common.uiLib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A dialog that slides up from the bottom of the screen; subclasses build its content view.
 */
public abstract class BaseBottomDialog extends BottomSheetDialog {

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
    }

    public BaseBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected BaseBottomDialog(@NonNull Context context, boolean cancelable,
            @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The dialog's content, built when the dialog is created (savedInstanceState is non-null when it
     * is restored).
     */
    @NonNull
    protected abstract View createContentView(Context context, Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView(getContext(), savedInstanceState));
    }
}
