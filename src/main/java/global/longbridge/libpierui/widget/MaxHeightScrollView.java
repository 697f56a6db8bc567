/*
 * Makes this scroll view grow with its content up to a configured pixel height and scroll beyond
 * it, by forcing its height spec to AT_MOST that height.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import global.longbridge.libpierui.R;

public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // The fallback is the field's current 0. match_parent or wrap_content come back negative
        // and, like 0, leave the height unlimited.
        this.maxHeight = ta.getLayoutDimension(R.styleable.MaxHeightScrollView_max_scroll_max_height, maxHeight);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specHeight = heightMeasureSpec;
        if (maxHeight > 0) {
            // The parent's height spec is replaced outright, whatever its mode: with a 300px cap,
            // an EXACTLY 500 spec still measures as AT_MOST 300.
            specHeight = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, specHeight);
    }
}
