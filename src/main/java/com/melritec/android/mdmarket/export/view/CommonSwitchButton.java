/*
 * Two-option toggle: tapping a label slides a half-width background under it, bolds and recolors
 * that label, then calls a subclass hook and an optional listener. The selected flag is the shared
 * state that initView, applySkin and onLayout each use to reapply the matching side, and onLayout
 * sizes the background to half the width. Colors are kept as resource ids and resolved through the
 * skin library on every selection, so a skin change picks up new colors.
 */
package com.melritec.android.mdmarket.export.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdmarket.export.R;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSupportable;

/**
 * 左右两个Tab切换的View
 */

public class CommonSwitchButton extends SkinCompatRelativeLayout  implements SkinCompatSupportable {

    /**
     * These views are bound in the constructor before the attribute code and initView use them.
     */
    @BindView(R.id.tv_left)
    protected
    AppCompatTextView tvLeft;
    @BindView(R.id.tv_right)
    protected
    AppCompatTextView tvRight;
    @BindView(R.id.iv_select_bg)
    protected
    ImageView ivSelectBg;
    /**
     * Slide duration in milliseconds.
     */
    public static final int ANIMATION_DURATION = 200;
    /**
     * Color resource ids, not color values; each falls back to market_deal_level2 when its
     * attribute is absent.
     */
    protected int leftColorSelect, leftColorUnselect;
    protected int rightColorSelect, rightColorUnselect;
    protected Context context;
    /**
     * getString returns null for a missing attribute, and setText then shows no text.
     */
    private String leftText = "", rightText = "";
    /**
     * Full width in pixels; 0 until the first changed layout or a setWidgetWidth call.
     */
    private int widgetWidth = 0;
    /**
     * True means the left side is selected, which is also the starting state.
     */
    private boolean selected = true;
    private SwitchSelectListener switchListener;

    /**
     * Inflate and bind come first because attribute parsing sets text sizes on the bound labels;
     * initView runs after the attributes so texts and colors are already read.
     */
    public CommonSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.market_common_view_switch_button, this, true);
        ButterKnife.bind(this, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonSwitchButton);
        if (ta != null) {
            leftText = ta.getString(R.styleable.CommonSwitchButton_left_text);
            rightText = ta.getString(R.styleable.CommonSwitchButton_right_text);
            // 14sp in pixels, used when a size attribute is missing.
            int defaultTextSize = DensityUtils.sp2px(14);
            leftColorUnselect = ta.getResourceId(R.styleable.CommonSwitchButton_left_text_color_unselect, R.color
                    .market_deal_level2);
            leftColorSelect = ta.getResourceId(R.styleable.CommonSwitchButton_left_text_color_select, R.color
                    .market_deal_level2);
            float leftTextSize = ta.getDimensionPixelSize(R.styleable.CommonSwitchButton_left_text_size, defaultTextSize);
            // The pixel size is turned back into sp because setTextSize takes sp by default: 42px
            // at a scale of 3 becomes 14sp.
            tvLeft.setTextSize(DensityUtils.px2sp(getContext(), leftTextSize));
            rightColorUnselect = ta.getResourceId(R.styleable.CommonSwitchButton_right_text_color_unselect, R
                    .color.market_deal_level2);
            rightColorSelect = ta.getResourceId(R.styleable.CommonSwitchButton_right_text_color_select, R.color
                    .market_deal_level2);
            float rightTextSize = ta.getDimensionPixelSize(R.styleable.CommonSwitchButton_right_text_size, defaultTextSize);
            tvRight.setTextSize(DensityUtils.px2sp(getContext(), rightTextSize));
            ta.recycle();
        }
        initView();
        CommonSwitchButton.this.tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLeftClick(v);
            }
        });
        CommonSwitchButton.this.tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleRightClick(v);
            }
        });
    }

    /**
     * Runs selection, then the subclass hook, then the listener; it fires even when the left side
     * is already selected.
     */
    @SensorsDataInstrumented
    private void handleLeftClick(View v) {
        selectLeft();
        onLeftSelected();
        if (switchListener != null) {
            switchListener.onLeftSelected();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void handleRightClick(View v) {
        selectRight();
        onRightSelected();
        if (switchListener != null) {
            switchListener.onRightSelected();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Empty hooks for subclasses, called before the external listener.
     */
    protected void onRightSelected() {
    }

    protected void onLeftSelected() {
    }

    /**
     * Runs inside the constructor, so a subclass override executes before the subclass's own
     * fields are initialized.
     */
    protected void initView() {
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        if (selected) {
            selectLeft();
        } else {
            selectRight();
        }
    }

    /**
     * Each call starts a new 200ms eased animation; one already running is not cancelled here.
     */
    private void playAnimator(ObjectAnimator animator) {
        AnimatorSet set = new AnimatorSet();
        set.play(animator);
        set.setDuration(ANIMATION_DURATION);
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        set.setInterpolator(interpolator);
        set.start();
    }

    private void translateSelectBg(View view, int distance) {
        // Animates to an absolute translationX, so repeating the same distance leaves the
        // background where it is.
        ObjectAnimator translate = ObjectAnimator.ofFloat(view, "translationX", distance);
        playAnimator(translate);
    }

    /**
     * Moves the background back to x 0 and gives the left label the bold selected style.
     */
    public void selectLeft() {
        translateSelectBg(ivSelectBg, 0);
        selected = true;
        tvLeft.setTypeface(Typeface.DEFAULT_BOLD);
        tvLeft.setTextColor(SkinCompatResources.getColor(context, leftColorSelect));
        tvRight.setTypeface(Typeface.DEFAULT);
        tvRight.setTextColor(SkinCompatResources.getColor(context, rightColorUnselect));
    }

    public void selectRight() {
        // Slides the background by half the width; before the first layout widgetWidth is 0, so
        // onLayout moves it once the width is known.
        translateSelectBg(ivSelectBg, widgetWidth / 2);
        selected = false;
        tvRight.setTypeface(Typeface.DEFAULT_BOLD);
        tvRight.setTextColor(SkinCompatResources.getColor(context, rightColorSelect));
        tvLeft.setTypeface(Typeface.DEFAULT);
        tvLeft.setTextColor(SkinCompatResources.getColor(context, leftColorUnselect));
    }

    /**
     * Only on a changed layout: records the width, makes the background half of it, and if right
     * is selected moves it to the new offset; 300px wide gives a 150px background shifted by
     * 150px.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivSelectBg.getLayoutParams();
            widgetWidth = getWidth();
            lp.width = widgetWidth / 2;
            ivSelectBg.setLayoutParams(lp);
            if (!selected) {
                translateSelectBg(ivSelectBg, widgetWidth / 2);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        tvLeft.setEnabled(enabled);
        tvRight.setEnabled(enabled);
    }

    public void setSwitchSelectListener(SwitchSelectListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Reapplies the current side so label colors are resolved again from the new skin; this also
     * replays the slide animation.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (selected) {
            selectLeft();
        } else {
            selectRight();
        }
    }

    /**
     * The next changed layout overwrites this with getWidth().
     */
    public void setWidgetWidth(int width) {
        this.widgetWidth = width;
    }

    /**
     * Called after the view has already updated its own selection.
     */
    public interface SwitchSelectListener {
        void onLeftSelected();

        void onRightSelected();
    }
}
