/*
 * Two-segment toggle built from two CheckedTextViews: a tap checks one side, unchecks the other,
 * and tells a listener the new position (0 for left, 1 for right). Text, size and optional bold
 * come from the SwitchButton styleable attributes. initViews inflates and binds the views before
 * the constructor reads those attributes, because the constructor writes into them. Taps notify
 * the listener only when they change the selection, while setChecked changes it silently. Bolding
 * of the checked side happens only when text_bold is true.
 */
package com.melritec.libnews.uiLib;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewsSwitchButton extends LinearLayout  {
    public static final int TAB_LEFT = 0;
    public static final int TAB_RIGHT = 1;
    /**
     * Package-private so NewsSwitchButton_ViewBinding can assign these fields when
     * ButterKnife.bind runs.
     */
    @BindView(R2.id.common_switch_tv_left)
    CheckedTextView tvLeft;
    @BindView(R2.id.common_switch_tv_right)
    CheckedTextView tvRight;
    String leftText;
    String rightText;
    /**
     * Holds the size in pixels as read from the attributes; the text views receive it back as sp.
     */
    int textSize;
    boolean textBold;

    private SwitchChangeListener switchListener;
    private final Context context;


    public NewsSwitchButton(Context context) {
        this(context, null);
    }

    public NewsSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Must run before the attributes are applied, because tvLeft and tvRight are set only once
        // initViews has bound them.
        initViews();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0);
        // The 10 sp default is turned into pixels so that the attribute value and the default are
        // both in px. px2sp then converts back, because setTextSize(float) takes sp.
        textSize = ta.getDimensionPixelSize(R.styleable.SwitchButton_text_size,DensityUtils.sp2px( 10f));
        textBold = ta.getBoolean(R.styleable.SwitchButton_text_bold,false);
        tvLeft.setTextSize(DensityUtils.px2sp(context, textSize));
        tvRight.setTextSize(DensityUtils.px2sp(context, textSize));
        leftText = ta.getString(R.styleable.SwitchButton_left_text);
        // A missing or empty attribute keeps whatever text the inflated layout gave the view.
        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }
        rightText = ta.getString(R.styleable.SwitchButton_right_text);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
        // Recycling returns the TypedArray to the system pool, so it must not be read after this
        // line.
        ta.recycle();
    }

    private void initViews() {
        inflate(context, R.layout.common_item_switch_button, this);
        setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtils.dp2px( 1f);
        setPadding(padding, padding, padding, padding);
        // bind(this, this) uses this view both as the holder of the fields and as the root that is
        // searched for the ids.
        ButterKnife.bind(this, this);
        tvLeft.setOnClickListener(new OnClickListener() {


            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Taps on a left side that is already checked are ignored, so the listener fires
                // only on a real change.
                if (!tvLeft.isChecked()) {
                    tvLeft.setChecked(true);
                    tvRight.setChecked(false);

                    setTextBold(TAB_LEFT);
                    if (switchListener != null) {
                        switchListener.onSwitched(TAB_LEFT);
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }

        });
        tvRight.setOnClickListener(new OnClickListener() {


            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                // This tests the left side rather than the right, so a tap here switches only
                // while left is checked; if neither side is checked yet, the tap does nothing.
                if (tvLeft.isChecked()) {
                    tvLeft.setChecked(false);
                    tvRight.setChecked(true);

                    setTextBold(TAB_RIGHT);
                    if (switchListener != null) {
                        switchListener.onSwitched(TAB_RIGHT);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }

        });
    }

    /**
     * Any state other than left checked, including neither side checked, reports 1.
     */
    public int getCheckPostion() {
        if (tvLeft.isChecked()) {
            return 0;
        }
        return 1;
    }

    /**
     * 0 selects the left side and every other value selects the right; unlike a tap, no listener
     * is called.
     */
    public void setChecked(int position) {
        if (position == 0) {
            tvLeft.setChecked(true);
            tvRight.setChecked(false);
        } else {
            tvLeft.setChecked(false);
            tvRight.setChecked(true);
        }
        setTextBold(position);
    }

    public void setOnSwitchChangeListener(SwitchChangeListener listener) {
        this.switchListener = listener;
    }

    public void setTextBold(int position){
        // With text_bold off, bolding is never touched, so both sides keep the font weight set by
        // the layout.
        if(!textBold){
            return;
        }
        if (position == 0) {
            // Fake bold thickens the stroke on each view's Paint instead of switching to a bold
            // typeface.
            tvLeft.getPaint().setFakeBoldText(true);
            tvRight.getPaint().setFakeBoldText(false);
        } else {
            tvLeft.getPaint().setFakeBoldText(false);
            tvRight.getPaint().setFakeBoldText(true);
        }
    }

    public interface SwitchChangeListener {
        void onSwitched(int position);
    }

}
