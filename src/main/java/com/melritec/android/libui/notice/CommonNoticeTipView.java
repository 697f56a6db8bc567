/*
 * Inflates a generic notice bar with a left icon, a scrolling text line and a right icon, and
 * keeps it hidden at first. Callers reach the text and close views through the getters and attach
 * their own behaviour.
 */
package com.melritec.android.libui.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melritec.android.libui.R;
import com.melritec.android.libui.marquee.MarqueTextView;

import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSupportable;

public class CommonNoticeTipView extends SkinCompatRelativeLayout implements SkinCompatSupportable {
    public CommonNoticeTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_view_notice_tip, this, true);
        MarqueTextView marqueeTv = findViewById(R.id.content_text);
        // Selected state lets the marquee text scroll.
        marqueeTv.setSelected(true);
        setVisibility(View.GONE);
    }

    public void hideLeftIcon() {
        ImageView leftIcon = findViewById(R.id.left_icon);
        if (leftIcon != null) {
            leftIcon.setVisibility(GONE);
        }
    }

    /**
     * Returns the right icon for callers to use as the close control; this class attaches no click
     * handling to it.
     */
    public View getCloseView() {
        return findViewById(R.id.right_icon);
    }

    public MarqueTextView getMarqueeView() {
        return findViewById(R.id.content_text);
    }
}
