// Stand-in for the Aliyun player SDK's subtitle view (com.aliyun.subtitle), which no registry serves.
package com.aliyun.subtitle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Shows one subtitle line at a time, at the bottom, in the default colour and size. */
public class SubtitleView extends RelativeLayout {
    private DefaultValueBuilder defaultValue = new DefaultValueBuilder();
    private TextView current;

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultValue(DefaultValueBuilder builder) {
        defaultValue = builder;
    }

    public void show(Subtitle subtitle) {
        dismiss();
        if (subtitle == null || subtitle.content == null) return;
        current = new TextView(getContext());
        current.setText(subtitle.content);
        current.setTextColor(defaultValue.color);
        if (defaultValue.size > 0) current.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultValue.size);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = defaultValue.location;
        current.setLayoutParams(lp);
        addView(current);
    }

    public void dismiss() {
        if (current != null) {
            removeView(current);
            current = null;
        }
    }

    /** One subtitle line. */
    public static class Subtitle {
        public String id;
        public String content;
    }

    /** Default colour, size (px) and distance from the bottom (px) of subtitle lines. */
    public static class DefaultValueBuilder {
        int color = Color.WHITE;
        int size;
        int location;

        public DefaultValueBuilder setColor(String color) {
            this.color = Color.parseColor(color);
            return this;
        }

        public DefaultValueBuilder setSize(int size) {
            this.size = size;
            return this;
        }

        public DefaultValueBuilder setLocation(int location) {
            this.location = location;
            return this;
        }
    }
}
