/*
 * A search field built from an inflated layout holding an EditText, a clear icon and a cancel
 * label, set up from XML attributes. A TextWatcher forwards every finished edit to the optional
 * TextChangeCallback and shows the clear icon only while there is text. Tapping the icon empties
 * the field through the same watcher, so the callback receives an empty string and the icon hides.
 * onMeasure fixes the height at 35dp when the parent gives an AT_MOST height.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import global.longbridge.libpierui.R;
import global.longbridge.libpierui.utils.ScreenUtils;

public class SearchEditTextView extends FrameLayout {
    private EditText etSearch;
    private ImageView clearIcon;
    private TextView cancelButton;
    private int backgroundResId;
    private TextChangeCallback textChangeCallback;

    public SearchEditTextView(@NonNull Context context) {
        this(context, null);
    }

    public SearchEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEditTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Attributes apply only when an AttributeSet is given, so an instance created in code keeps
     * the layout's own hint, label, visibility and background.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.pier_view_search_edittext, this, true);
        etSearch = findViewById(R.id.et_search_text);
        clearIcon = findViewById(R.id.iv_text_clear);
        cancelButton = findViewById(R.id.tv_cancel);
        View root = findViewById(R.id.fl_root);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchEditTextView);
            String hint = typedArray.getString(R.styleable.SearchEditTextView_sev_hint_text);
            String cancelText = typedArray.getString(R.styleable.SearchEditTextView_sev_cancel_text);
            // The cancel label stays hidden unless sev_cancel_visible is true.
            boolean cancelVisible = typedArray.getBoolean(R.styleable.SearchEditTextView_sev_cancel_visible, false);
            etSearch.setHint(hint);
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
            // Falls back to the default search shape when sev_background is not set.
            backgroundResId = typedArray.getResourceId(R.styleable.SearchEditTextView_sev_background, R.drawable.pier_shape_search_edit);
            root.setBackgroundResource(backgroundResId);
            typedArray.recycle();
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangeCallback != null) {
                    textChangeCallback.onTextChange(s.toString());
                }
                if (s.length() > 0) {
                    clearIcon.setVisibility(VISIBLE);
                } else {
                    clearIcon.setVisibility(GONE);
                }
            }
        });
        // Clears the field first and then reports the click to the analytics helper.
        clearIcon.setOnClickListener(v -> {
            etSearch.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * May be set or replaced at any time; the watcher reads it on each change, so null simply
     * stops forwarding.
     */
    public void setTextChangeCallback(TextChangeCallback callback) {
        this.textChangeCallback = callback;
    }

    public interface TextChangeCallback {
        void onTextChange(String text);
    }

    /**
     * An AT_MOST height is replaced by 35dp whatever the children measure; EXACTLY and UNSPECIFIED
     * keep the superclass result, and the width is left unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(getMeasuredWidth(), ScreenUtils.dp2px(35f));
        }
    }
}
