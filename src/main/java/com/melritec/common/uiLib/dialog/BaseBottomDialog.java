/*
 * Base for bottom sheets whose content comes from createContentView when the sheet is created.
 * Calling any of the title, line, cancel or close accessors before that inflates a shared frame
 * layout. If the frame exists by onCreate, the content is nested in its contentLayout and the
 * frame's root becomes the sheet's view; otherwise the content is shown bare. So frame accessors
 * must run before the dialog is created for the frame to appear.
 */
package com.melritec.common.uiLib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melritec.common.databinding.DialogNormalBottomBinding;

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

    /** The title/lines/cancel/close frame round the content: made only when a subclass or caller asks for it. */
    @Nullable
    private DialogNormalBottomBinding frame;
    /**
     * Kept apart from the frame so that a title given before the frame is inflated can still be
     * applied in onCreate.
     */
    private CharSequence title;

    /**
     * Inflates the frame on first use only; later calls return the same binding. The cancel text
     * and the close image both call cancel(). The close image starts hidden, and the cancel text
     * keeps its layout's visibility.
     */
    private DialogNormalBottomBinding frame() {
        if (frame == null) {
            frame = DialogNormalBottomBinding.inflate(LayoutInflater.from(getContext()));
            frame.cancelText.setText(android.R.string.cancel);
            frame.cancelText.setOnClickListener(v -> cancel());
            frame.closeImage.setOnClickListener(v -> cancel());
            frame.closeImage.setVisibility(View.GONE);
        }
        return frame;
    }

    protected TextView getTitleView() {
        return frame().titleText;
    }

    protected View getTopLine() {
        return frame().topLine;
    }

    protected View getBottomLine() {
        return frame().bottomLine;
    }

    public BaseBottomDialog setCancelButtonVisible(boolean visible) {
        frame().cancelText.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseBottomDialog setShowCloseButton(boolean show) {
        frame().closeImage.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        super.setTitle(title);
        this.title = title;
        // setTitle never inflates the frame by itself. With no frame yet, the text waits in title
        // until onCreate, and it shows only if some accessor creates the frame.
        if (frame != null) {
            frame.titleText.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = createContentView(getContext(), savedInstanceState);
        // The content is wrapped only if a frame accessor ran before this point. The frame's root
        // then replaces the bare content as the sheet's view.
        if (frame != null) {
            frame.titleText.setText(title);
            frame.contentLayout.addView(content);
            content = frame.getRoot();
        }
        setContentView(content);
    }
}
