/*
 * Two-option toggle built from an inflated layout that holds two CheckedTextViews inside a
 * background LinearLayout. The constructor reads styled attributes into resource ids, a text size,
 * bold and margin settings, wires click listeners only when can_click is true, then calls
 * applySkin. applySkin resolves the stored ids through the skin library, so backgrounds and text
 * colors follow the current skin. Clicks switch the checked side, bold it when text_bold is set,
 * and notify the listener only when the position actually changes.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.R;
import global.longbridge.libpierui.utils.ScreenUtils;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatLinearLayout;
import skin.support.widget.SkinCompatSupportable;

/**
 * 左右切换控件
 */
public class SwitchButton extends SkinCompatLinearLayout implements SkinCompatSupportable {

    /**
     * Assigned in the constructor before initView runs, because initView inflates with it.
     */
    private final Context context;

    public interface OnSwitchChangeListener {
        /**
         * 切换位置监听事件
         *
         * @param position :0-left;1-right
         */
        void onPositionChanged(int position);
    }

    /**
     * Set by initView, so every method that touches these views relies on the constructor having
     * run it first.
     */
    CheckedTextView leftTextView, rightTextView;

    private OnSwitchChangeListener onSwitchChangeListener;
    /**
     * linearlayout 背景
     */
    int switchBackgroundId;
    /**
     * 左右背景
     */
    int leftBgId, rightBgId;
    /**
     * 左右文字颜色
     */
    int leftTextColorId, rightTextColorId;

    String leftLabel, rightLabel;

    /**
     * Held in pixels and converted to sp before it reaches setTextSize.
     */
    int textSize;
    boolean textBold, canClick;
    /**
     * Last value passed to setMargin; the attribute is read as a pixel dimension.
     */
    float textMargin;
    /**
     * Used both by setChecked and setTextBold and as the value passed to the listener.
     */
    public static final int LEFT = 0, RIGHT = 1;

    LinearLayout bgLayout;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // Passing this as the root attaches the layout's views as children of this view, so the
        // ids below are looked up in that tree.
        View view = View.inflate(context, R.layout.common_item_switch_button, this);
        setOrientation(HORIZONTAL);
        int padding = ScreenUtils.dp(1f);
        setPadding(padding, padding, padding, padding);
        leftTextView = view.findViewById(R.id.common_switch_tv_left);
        rightTextView = view.findViewById(R.id.common_switch_tv_right);
        bgLayout = view.findViewById(R.id.ll_bg);

    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The checked id is stored back so the next skin change starts from it; a 0 result leaves
        // the current background in place.
        switchBackgroundId = SkinCompatHelper.checkResourceId(switchBackgroundId);
        if (switchBackgroundId != 0) {
            Drawable drawable = SkinCompatResources.getDrawableCompat(getContext(), switchBackgroundId);
            bgLayout.setBackground(drawable);
        }

        leftBgId = SkinCompatHelper.checkResourceId(leftBgId);
        if (leftBgId != 0) {
            //background
            Drawable drawable;
            drawable = SkinCompatResources.getDrawableCompat(getContext(), leftBgId);
            leftTextView.setBackground(drawable);
        }
        rightBgId = SkinCompatHelper.checkResourceId(rightBgId);
        if (rightBgId != 0) {
            //background
            Drawable drawable;
            drawable = SkinCompatResources.getDrawableCompat(getContext(), rightBgId);
            rightTextView.setBackground(drawable);
        }

        leftTextColorId = SkinCompatHelper.checkResourceId(leftTextColorId);
        if (leftTextColorId != 0) {
            // A ColorStateList lets the text color follow the view's checked state if the resource
            // defines one.
            ColorStateList color = SkinCompatResources.getColorStateList(getContext(), leftTextColorId);
            leftTextView.setTextColor(color);
        }

        rightTextColorId = SkinCompatHelper.checkResourceId(rightTextColorId);
        if (rightTextColorId != 0) {
            ColorStateList color = SkinCompatResources.getColorStateList(getContext(), rightTextColorId);
            rightTextView.setTextColor(color);
        }
    }

    /**
     * 初始点击功能监听
     */
    public void setupClickListeners() {

        // Called only when can_click is true; calling it again replaces both listeners.
        leftTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click on an already checked left side changes nothing and fires no callback.
                if (!leftTextView.isChecked()) {
                    leftTextView.setChecked(true);
                    rightTextView.setChecked(false);
                    setTextBold(LEFT);
                    if (onSwitchChangeListener != null) {
                        onSwitchChangeListener.onPositionChanged(LEFT);
                    }
                }
                // Runs on every click, whether or not the position changed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Switches only when left is checked, so a click on an already checked right side
                // does nothing.
                if (leftTextView.isChecked()) {
                    leftTextView.setChecked(false);
                    rightTextView.setChecked(true);
                    setTextBold(RIGHT);
                    if (onSwitchChangeListener != null) {
                        onSwitchChangeListener.onPositionChanged(RIGHT);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * 获取被选择的位置
     *
     * @return position :0-left;1-right
     */
    public int getCheckPostion() {
        // Any state with left unchecked is reported as RIGHT.
        if (leftTextView.isChecked()) {
            return LEFT;
        } else {
            return RIGHT;
        }
    }

    /**
     * 设置第几个被选中
     *
     * @param position :0-left;1-right
     */
    public void setChecked(int position) {
        // Any value other than LEFT, for example 5, checks the right side; unlike a click, this
        // never calls the listener.
        if (position == LEFT) {
            leftTextView.setChecked(true);
            rightTextView.setChecked(false);
        } else {
            leftTextView.setChecked(false);
            rightTextView.setChecked(true);
        }
        setTextBold(position);
    }

    /**
     * 修改左边文字
     */
    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    /**
     * 修改左边字体颜色
     */
    public void setLeftTextColor(@ColorInt int color) {
        // Stays until the next applySkin, which resets the color from leftTextColorId when that id
        // is non-zero.
        leftTextView.setTextColor(color);
    }

    /**
     * 修改右边字体颜色
     */
    public void setRightTextColor(@ColorInt int color) {
        rightTextView.setTextColor(color);
    }

    /**
     * 修改左右文字的边距
     *
     * @param margin 边距
     */
    public void setMargin(float margin) {
        // The float is stored and then rounded to whole pixels; for example 2.4 becomes 2 and 0.5
        // becomes 1.
        this.textMargin = margin;
        int borderMargin = Math.round(margin);
        // If the children's layout params are not MarginLayoutParams the cast throws; the
        // exception is printed, and the margins stay as they were while textMargin keeps the new
        // value.
        try {
            ((ViewGroup.MarginLayoutParams) leftTextView.getLayoutParams()).setMargins(borderMargin, borderMargin, borderMargin, borderMargin);
            ((ViewGroup.MarginLayoutParams) rightTextView.getLayoutParams()).setMargins(borderMargin, borderMargin, borderMargin, borderMargin);
            // setMargins changes the params in place, so a new layout has to be requested for the
            // margins to take effect.
            leftTextView.requestLayout();
            rightTextView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing null stops notifications; the listener is called only from click handlers.
     */
    public void setOnSwitchChangeListener(OnSwitchChangeListener onSwitchChangeListener) {
        this.onSwitchChangeListener = onSwitchChangeListener;
    }

    /**
     * 修改右边文字
     */
    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    /**
     * 字体加粗
     */
    public void setTextBold(int index) {
        // Has no effect unless text_bold was true; otherwise the chosen side turns bold and the
        // other turns normal.
        if (!textBold) return;
        if (index == LEFT) {
            leftTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            leftTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rightTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * initView must run before the attributes are read because each value is applied straight to
     * the inflated views. obtainStyledAttributes accepts a null AttributeSet, in which case every
     * read below returns its default.
     */
    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0);

        switchBackgroundId = typedArray.getResourceId(R.styleable.SwitchButton_switch_background, R.drawable.common_bg_switch_button);
        leftBgId = typedArray.getResourceId(R.styleable.SwitchButton_left_bg_drawable, R.drawable.common_bg_item_switch_selector);
        rightBgId = typedArray.getResourceId(R.styleable.SwitchButton_right_bg_Drawable, R.drawable.common_bg_item_switch_selector);

        leftTextColorId = typedArray.getResourceId(R.styleable.SwitchButton_left_text_color, R.color.common_switch_left_text_color);
        rightTextColorId = typedArray.getResourceId(R.styleable.SwitchButton_right_text_color, R.color.common_switch_right_text_color);

        textSize = typedArray.getDimensionPixelSize(R.styleable.SwitchButton_text_size, ScreenUtils.sp(10f));

        textBold = typedArray.getBoolean(R.styleable.SwitchButton_text_bold, false);
        canClick = typedArray.getBoolean(R.styleable.SwitchButton_can_click, true);

        textMargin = typedArray.getDimension(R.styleable.SwitchButton_text_margin, ScreenUtils.dp(0.5f));


        // TextView.setTextSize(float) takes sp, so the pixel size is converted first.
        leftTextView.setTextSize(ScreenUtils.px2sp(context, textSize));
        rightTextView.setTextSize(ScreenUtils.px2sp(context, textSize));

        leftLabel = typedArray.getString(R.styleable.SwitchButton_left_text);
        if (!TextUtils.isEmpty(leftLabel)) {
            leftTextView.setText(leftLabel);
        }
        // Bolds the left side at construction without checking it; the checked state comes from
        // the layout or a later setChecked.
        setTextBold(LEFT);

        rightLabel = typedArray.getString(R.styleable.SwitchButton_right_text);
        if (!TextUtils.isEmpty(rightLabel)) {
            rightTextView.setText(rightLabel);
        }

        if (canClick) {
            // Without listeners the user cannot switch sides, but setChecked still works.
            setupClickListeners();
        }
        setMargin(textMargin);
        // Recycled only after the last attribute read.
        typedArray.recycle();
        // Runs last so the resource ids read above are applied to the views.
        applySkin();
    }

    public void setRightTextColor(ColorStateList color) {
        // Stays until the next applySkin, which resets it from rightTextColorId when that id is
        // non-zero.
        rightTextView.setTextColor(color);

    }


}
