package com.melritec.android.libui.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description that shows its first lines, ending in an ellipsis, while folded and its whole text
 * while expanded. Its owner toggles it on a tap (the topic and subject list headers) and reads
 * {@link #isExpanded()} to report which way it went.
 */
public class FoldTextView extends AppCompatTextView {
    /** Lines shown while folded. */
    private static final int FOLDED_LINES = 2;
    private boolean expanded;

    public FoldTextView(Context context) {
        this(context, null);
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Folds an expanded text and expands a folded one. */
    public void toggle() {
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
    }
}
