/*
 * A skinnable title bar with left and right text buttons, a title, a main label and several icons,
 * configured from XML attributes. The constructor stores colors and drawables as resource ids, and
 * applySkin resolves them through the skin library each time it runs, so the stored ids, not
 * colors or Drawable objects, are the state to change. updateLeftButton and updateRightButton
 * rebuild the compound drawables from those ids. applyVenderTint runs after them to overlay the
 * white vendor styling when tlb_vender_ui is set. Getters expose the inner views to callers that
 * need direct control.
 */
package com.melritec.common.uiLib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import helper.ViewHelper;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ThemeTintHelper;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSupportable;

@SuppressLint("NonConstantResourceId")
public class CustomTitleBar extends SkinCompatRelativeLayout implements SkinCompatSupportable {

    @BindView(R2.id.rl_title_container)
    RelativeLayout rlTitleContainer;
    @BindView(R2.id.title_bar_left)
    TextView titleBarLeftBtn;
    @BindView(R2.id.tv_left_icon_menu)
    TextView tvLeftIconMenu;
    @BindView(R2.id.title_bar_right)
    TextView titleBarRightBtn;
    @BindView(R2.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R2.id.title_bar_refresh)
    ImageView titleBarRefresh;
    @BindView(R2.id.title_bar_refresh_dot)
    ImageView titleBarRefreshDot;
    @BindView(R2.id.title_bar_share_price_notification)
    ImageView titleBarSharePriceNotification;
    @BindView(R2.id.title_bar_main)
    TextView titleBarMain;
    @BindView(R2.id.title_bar_subtitle)
    TextView titleBarSubTitle;

    /**
     * These hold resource ids, not resolved values; 0 means none, and applySkin skips that entry.
     */
    int leftButtonDrawable, leftButtonTextColor, titleTextColor, titleTextDrawable, rightButtonTextColor, rightButtonDrawable;
    /**
     * Set only from the tlb_vender_ui attribute; no method changes it afterwards.
     */
    private boolean venderUi;
    private boolean leftButtonDrawableVisible;

    /**
     * 20dp in pixels, computed once when the class loads and shared by every title bar; it is the
     * default square bound for both button icons.
     */
    public static int iconSize = DensityUtils.dp2px(20.0F);

    /**
     * Inflates the layout, binds the views and reads every tlb_ attribute, then finishes with
     * applySkin so that the stored ids take effect at once.
     */
    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_custom_title_bar, this, true);
        ButterKnife.bind(this, this);
        ViewHelper.applyStyle(titleBarMain);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        if (a != null) {
            boolean isLeftBtnVisible = a.getBoolean(R.styleable.CustomTitleBar_tlb_left_button_visible, true);
            if (isLeftBtnVisible) {
                titleBarLeftBtn.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                titleBarLeftBtn.setVisibility(INVISIBLE);
            }
            String leftBtnText = a.getString(R.styleable.CustomTitleBar_tlb_left_button_text);
            if (!TextUtils.isEmpty(leftBtnText))
                titleBarLeftBtn.setText(leftBtnText);
            // Skipped in the layout editor preview; the size is read in pixels (default 16sp) and
            // converted back to sp because setTextSize takes sp.
            if (!isInEditMode()) {
                float textSize = a.getDimensionPixelSize(R.styleable.CustomTitleBar_tlb_left_button_text_size, DensityUtils.sp2px(16.0F));
                titleBarLeftBtn.setTextSize(DensityUtils.px2sp(getContext(), textSize));
            }
            leftButtonTextColor = a.getResourceId(R.styleable.CustomTitleBar_tlb_left_button_text_color, R.color.common_color_main);
            leftButtonDrawable = a.getResourceId(R.styleable.CustomTitleBar_tlb_left_button_drawable, R.mipmap.common_title_bar_back);
            leftButtonDrawableVisible = a.getBoolean(R.styleable.CustomTitleBar_tlb_left_button_drawable_visible, true);
            boolean isLeftButtonOnBackPress = a.getBoolean(R.styleable.CustomTitleBar_tlb_left_button_onbackpress, false);


            String titleBarMainStr = a.getString(R.styleable.CustomTitleBar_tlb_title_main_text);
            if (TextUtils.isEmpty(titleBarMainStr)) {
                titleBarMain.setVisibility(View.GONE);
            } else {
                titleBarMain.setVisibility(View.VISIBLE);
                titleBarMain.setText(titleBarMainStr);
            }

            // Requires the view's context to be an Activity, because onLeftButtonClick casts it in
            // order to call onBackPressed.
            if (isLeftButtonOnBackPress)
                titleBarLeftBtn.setOnClickListener(this::onLeftButtonClick);


            titleTextDrawable = a.getResourceId(R.styleable.CustomTitleBar_tlb_title_text_drawable, 0);
            titleBarTitle.setSelected(true);
            ViewHelper.setup(titleBarTitle);
            // A title drawable replaces the text setup: the title text and color attributes are
            // not read, titleTextColor stays 0, and applySkin sets the drawable as the title
            // background instead.
            if (titleTextDrawable == 0) {
                String titleBarText = a.getString(R.styleable.CustomTitleBar_tlb_title_text);
                if (!TextUtils.isEmpty(titleBarText))
                    titleBarTitle.setText(titleBarText);

                titleTextColor = a.getResourceId(R.styleable.CustomTitleBar_tlb_title_text_color, R.color.common_color_main);
            }
            final boolean isRightBtnVisible = a.getBoolean(R.styleable.CustomTitleBar_tlb_right_button_visible, true);
            if (isRightBtnVisible) {
                titleBarRightBtn.setVisibility(VISIBLE);
            } else {
                titleBarRightBtn.setVisibility(INVISIBLE);
            }
            final String rightBtnText = a.getString(R.styleable.CustomTitleBar_tlb_right_button_text);
            if (!TextUtils.isEmpty(rightBtnText))
                titleBarRightBtn.setText(rightBtnText);
            rightButtonTextColor = a.getResourceId(R.styleable.CustomTitleBar_tlb_right_button_text_color, R.color.common_color_main);
            // 0 means no right icon; updateRightButton then clears the button's compound
            // drawables.
            this.rightButtonDrawable = a.getResourceId(R.styleable.CustomTitleBar_tlb_right_button_drawable, 0);


            venderUi = a.getBoolean(R.styleable.CustomTitleBar_tlb_vender_ui, false);
            // The TypedArray goes back to the system pool here and must not be read afterwards.
            a.recycle();
        }
        // Applies all stored ids once, so the initial look goes through the same path as a later
        // skin switch.
        applySkin();
    }

    @SensorsDataInstrumented
    private void onLeftButtonClick(View view) {
        ((Activity) getContext()).onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Returns early when no drawable is set, which skips the vendor tint for that call. Otherwise
     * the drawable is placed in the right slot with the given bounds.
     */
    private void updateRightButton(int iconWidth, int iconHeight) {
        if (rightButtonDrawable == 0) {
            titleBarRightBtn.setCompoundDrawables(null, null, null, null);
            return;
        }
        // If the skin lookup yields 0, nothing is set and the previous right drawable stays in
        // place.
        rightButtonDrawable = SkinCompatHelper.checkResourceId(rightButtonDrawable);
        if (rightButtonDrawable != 0) {
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), rightButtonDrawable);
            if (venderUi) {
                ThemeTintHelper.INSTANCE.tintDrawableWhite(drawable);
            }
            drawable.setBounds(0, 0, iconWidth, iconHeight);
            titleBarRightBtn.setCompoundDrawables(null, null, drawable, null);
        }
        applyVenderTint();
    }

    /**
     * Clears the left drawable when no id is stored or the drawable was hidden; otherwise loads it
     * with a square iconSize bound.
     */
    private void updateLeftButton() {
        if (leftButtonDrawable == 0 || !leftButtonDrawableVisible) {
            titleBarLeftBtn.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), leftButtonDrawable);
            // Only the default back arrow is tinted white when the account service reports
            // dark mode; custom drawables stay as given.
            if (leftButtonDrawable == R.mipmap.common_title_bar_back) {
                AccountService service = RouterTable.INSTANCE.openAccountService().getProvider().get();
                if (service.isDarkMode()) {
                    drawable.setTint(getResources().getColor(R.color.white));
                }
            }
            // Any custom bounds from setLeftDrawableWithBounds are lost here whenever the left
            // button is rebuilt.
            drawable.setBounds(0, 0, iconSize, iconSize);
            titleBarLeftBtn.setCompoundDrawables(drawable, null, null, null);
        }
        applyVenderTint();
    }


    @Override
    public void applySkin() {
        super.applySkin();
        // Storing the checked ids back means later rebuilds work with the values for the current
        // skin.
        titleTextColor = SkinCompatHelper.checkResourceId(titleTextColor);
        if (titleTextColor != 0) {
            int color = SkinCompatResources.getColor(getContext(), titleTextColor);
            titleBarTitle.setTextColor(color);
        }
        titleTextDrawable = SkinCompatHelper.checkResourceId(titleTextDrawable);
        if( titleTextDrawable != 0 ){
            Drawable drawable = SkinCompatResources.getDrawable(getContext(), titleTextDrawable);
            titleBarTitle.setBackground(drawable);
        }
        leftButtonTextColor = SkinCompatHelper.checkResourceId(leftButtonTextColor);
        if (leftButtonTextColor != 0) {
            int color = SkinCompatResources.getColor(getContext(), leftButtonTextColor);
            titleBarLeftBtn.setTextColor(color);
        }

        leftButtonDrawable = SkinCompatHelper.checkResourceId(leftButtonDrawable);
        updateLeftButton();
        updateRightButton(iconSize, iconSize);
        rightButtonTextColor = SkinCompatHelper.checkResourceId(rightButtonTextColor);
        if (rightButtonTextColor != 0) {
            int color = SkinCompatResources.getColor(getContext(), rightButtonTextColor);
            titleBarRightBtn.setTextColor(color);
        }
        applyVenderTint();
    }


    public TextView getLeftIconMenu() {
        return tvLeftIconMenu;
    }

    public RelativeLayout getRlTitleContainer() {
        return rlTitleContainer;
    }

    public TextView getTitleBarLeftBtn() {
        return titleBarLeftBtn;
    }

    public TextView getTitleBarMain() {
        return titleBarMain;
    }

    public ImageView getTitleBarRefresh() {
        return titleBarRefresh;
    }

    public ImageView getTitleBarRefreshDot() {
        return titleBarRefreshDot;
    }

    public TextView getTitleBarRightBtn() {
        return titleBarRightBtn;
    }

    public ImageView getTitleBarSharePriceNotification() {
        return titleBarSharePriceNotification;
    }

    public TextView getTitleBarSubTitle() {
        return titleBarSubTitle;
    }

    public TextView getTitleBarTitle() {
        return titleBarTitle;
    }


    /**
     * These bounds last only until the next applySkin, which rebuilds the icon at iconSize.
     */
    public void setRightButtonBounds(int iconWidth, int iconHeight) {
        updateRightButton(iconWidth, iconHeight);
    }

    /**
     * Stores the new id so a later applySkin keeps it, but this drawable is not passed through the
     * dark-mode back-arrow tint.
     */
    public void setLeftDrawableWithBounds(int drawable, int iconWidth, int iconHeight) {
        this.leftButtonDrawable = drawable;
        Drawable d = SkinCompatResources.getDrawable(getContext(), drawable);
        d.setBounds(0, 0, iconWidth, iconHeight);
        titleBarLeftBtn.setCompoundDrawables(d, null, null, null);
        applyVenderTint();
    }

    /**
     * The title must stay selected for the marquee to scroll; the constructor already selects it.
     */
    public void enableMarquee() {
        titleBarTitle.setSelected(true);
        titleBarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleBarTitle.setFocusable(true);
        titleBarTitle.setFocusableInTouchMode(true);
    }

    /**
     * Has no effect unless tlb_vender_ui was true. It tints the three text views, the left and
     * right compound drawables and the bar background through ThemeTintHelper.
     */
    public void applyVenderTint() {
        if (venderUi) {
            List<TextView> textList = new ArrayList<>();
            textList.add(titleBarTitle);
            textList.add(titleBarLeftBtn);
            textList.add(titleBarRightBtn);
            ThemeTintHelper.INSTANCE.tintTextViews(textList);
            // Index 0 of getCompoundDrawables is the left slot and index 2 is the right slot.
            ThemeTintHelper.INSTANCE.tintDrawableWhite(titleBarLeftBtn.getCompoundDrawables()[0]);
            ThemeTintHelper.INSTANCE.tintDrawableWhite(titleBarLeftBtn.getCompoundDrawables()[0]);
            ThemeTintHelper.INSTANCE.tintDrawableWhite(titleBarRightBtn.getCompoundDrawables()[2]);

            ThemeTintHelper.INSTANCE.setHomeTabTitleBackground(this);
        }
    }

    /**
     * Rebuilds the button at once; setting the flag back to true restores the stored drawable.
     */
    public void setLeftButtonDrawableVisible(boolean visible) {
        leftButtonDrawableVisible = visible;
        updateLeftButton();
    }


    public void setLeftDrawable(int drawable) {
        setLeftDrawableWithBounds(drawable, iconSize, iconSize);
    }

    public void setLeftDrawablePadding(int drawablePadding) {
        titleBarLeftBtn.setCompoundDrawablePadding(drawablePadding);
    }

    /**
     * The id is stored so that applySkin keeps it; passing 0 removes the icon.
     */
    public void setRightButtonDrawable(int drawable) {
        this.rightButtonDrawable = drawable;
        updateRightButton(iconSize, iconSize);
    }

    /**
     * A null listener is ignored. A non-null one replaces the onBackPressed handler on the left
     * button and is shared with the right button, so it has to tell them apart by the view it
     * receives.
     */
    public void setTitleClickListener(OnClickListener listener) {
        if (listener != null) {
            titleBarLeftBtn.setOnClickListener(listener);
            titleBarRightBtn.setOnClickListener(listener);
        }
    }

    /**
     * Takes the width in dp, e.g. 201 at density 1.5 gives 301.5, which the cast truncates to 301
     * px. The container's layout params must be RelativeLayout.LayoutParams or the cast throws.
     */
    public void setTitleContainerWidth(int width) {
        float density = getResources().getDisplayMetrics().density;
        int newWidth = (int) (width * density);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitleContainer.getLayoutParams();
        layoutParams.width = newWidth;
        rlTitleContainer.setLayoutParams(layoutParams);
    }

}
