/*
 * Declares setters for the cell count, spacing, line height and colors of a code-entry view, plus
 * a listener with one callback for each text change and one for a completed code.
 */
package com.melritec.android.libui.textview;

import androidx.annotation.ColorRes;

public interface VerificationCodeWatcher {
    interface OnVerificationCodeChangedListener {
        void onCodeChanged(CharSequence text, int layaoutPosition, int count, int after);

        void onInputCompleted(CharSequence text);
    }

    void setBottomLineHeight(int lineHeight);

    void setBottomNormalColor(@ColorRes int color);

    void setBottomSelectedColor(@ColorRes int color);

    void setFigures(int figures);

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener l);

    void setSelectedBackgroundColor(@ColorRes int color);

    void setVerCodeMargin(int verCodeMargin);
}
