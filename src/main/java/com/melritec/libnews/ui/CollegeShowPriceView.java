/*
 * Compound view that inflates a price layout into itself, binds its child views with ButterKnife,
 * and shows a formatted price that opens a web page when a logged-in user taps it. Every
 * constructor runs initView, so the child views are bound before setCollegePrice or the toast
 * setters touch them. Each call to setCollegePrice replaces the view's click listener with a new
 * one.
 */
package com.melritec.libnews.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.router.PageOpener;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import skin.support.widget.SkinCompatLinearLayout;

@SuppressLint("NonConstantResourceId")
public class CollegeShowPriceView extends SkinCompatLinearLayout {

    @BindView(R2.id.tv_buy_toast)
    TextView tvBuyToast;
    @BindView(R2.id.tv_value)
    TextView tvValue;
    @BindView(R2.id.ll_price)
    LinearLayout llPrice;

    public CollegeShowPriceView(Context context) {
        super(context);
        initView();
    }

    public CollegeShowPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollegeShowPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_college_price, this, true);
        setOrientation(VERTICAL);
        // Binding must follow inflation, because the bound views exist only once the layout has
        // been attached to this view.
        ButterKnife.bind(this, this);
        // The 20dp value is converted to pixels, so the drawable keeps the same visual size on any
        // screen density.
        llPrice.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.common_color_new_brand, DensityUtils.dp2px(20f), R.color.common_color_new_brand, 1f));
        llPrice.setVisibility(VISIBLE);

    }

    public void setCollegePrice(int price, String currency) {
        String formatPrice = getContext().getString(R.string.college_buy_course);
        // The string resource is a format pattern that receives the price as text; a price of 99
        // is passed as "99" into its placeholder.
        tvValue.setText(String.format(formatPrice, String.valueOf(price)));
        setOnClickListener((view) -> {
            // Login is checked at click time, not when the price is set, so a later login takes
            // effect. A click while logged out opens nothing but is still reported to analytics.
            boolean isLogin = MdCommentApi.instance.getCommentService().get().isLoggedIn();
            if (isLogin) {
                PageOpener.openCurrentPageUrl(CommonConst.WebUrlConfig.COLLEGE_URL);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setBuyToastVisible(boolean visible) {
        tvBuyToast.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Unlike setBuyToastVisible, this also replaces the text, and it does so even when the toast
     * is hidden.
     */
    public void setBuyToast(boolean visible, @StringRes int resId) {
        tvBuyToast.setVisibility(visible ? VISIBLE : GONE);
        tvBuyToast.setText(resId);
    }
}
