/*
 * Vertical item of the stock detail function bar: an inflated layout with a title, an icon and a
 * Lottie view, bound with ButterKnife. setFunction fills the title and icon from a
 * StockMenuFunction. The guide path instead stores a mode with setIconMode and a guide type with
 * setGuideType, and then refreshGuide applies them, so those two setters have to come first. Every
 * public method returns early when inflation or binding left the title or the icon null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.ServiceLocator;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.activity.DynamicStockDetailActivity;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailTypes;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class FunctionItemView extends SkinCompatLinearLayout {
    /**
     * Icon modes that refreshGuide reads for the option guide only.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_OPTION_ICON = 1;
    public static final int MODE_EXTEND_ICON = 2;
    @BindView(R.id.tv_function_name)
    public TextView tvTitle;
    @BindView(R.id.iv_function_item)
    public ImageView ivIcon;
    @BindView(R.id.lottie_function_item)
    public LottieAnimationView lottieItem;

    private StockDetailTypes.GuideType guideType;
    private int iconMode = MODE_DEFAULT;
    /**
     * Error-reporting service taken from ServiceLocator when the view is created; it is used only
     * when inflation fails.
     */
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();

    public FunctionItemView(Context context) {
        this(context, null);
    }

    public FunctionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FunctionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 5dp of padding on every side.
        setPadding(
                DensityUtils.dipToPxWithContext(getContext(), 5),
                DensityUtils.dipToPxWithContext(getContext(), 5),
                DensityUtils.dipToPxWithContext(getContext(), 5),
                DensityUtils.dipToPxWithContext(getContext(), 5)
        );
        // A failure to inflate or bind is reported and logged instead of crashing. The bound
        // fields may then stay null, which the public methods check.
        try {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            inflater.inflate(R.layout.stock_detail_function_item, this, true);
            ButterKnife.bind(this, this);
        } catch (Exception e) {
            volcengineService.reportCustomErr(e.getMessage(), "FunctionItemView_Inflate_Error", e);
            e.printStackTrace();
            LogUtils2.log("FunctionItem view inflate error");
        }
    }

    public void setIconMode(int mode) {
        if (tvTitle == null || ivIcon == null) {
            return;
        }
        // Only stored; refreshGuide applies it.
        iconMode = mode;
    }

    public void setGuideType(StockDetailTypes.GuideType type) {
        if (tvTitle == null || ivIcon == null) {
            return;
        }
        guideType = type;
    }

    public void refreshGuide() {
        if (tvTitle == null || ivIcon == null) {
            return;
        }
        // A guide type that was never set is null and matches none of the branches, so
        // refreshGuide then changes nothing.
        if (guideType == StockDetailTypes.GuideType.NONE) {
            setVisibility(GONE);
            return;
        }
        if (guideType == StockDetailTypes.GuideType.GUIDE_OPTION) {
            setVisibility(VISIBLE);
            tvTitle.setText(R.string.share_option);
            // Extend mode shows the icon but leaves the Lottie view's visibility as it is; the
            // option-icon and default modes hide the Lottie view.
            if (iconMode == MODE_EXTEND_ICON) {
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.drawable.icon_function_option_extend));
            } else if (iconMode == MODE_OPTION_ICON){
                lottieItem.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.stock_operation_icon_detail_page_options_guide));
            } else {
                lottieItem.setVisibility(View.GONE);
                ivIcon.setVisibility(View.GONE);
            }
        } else if (guideType == StockDetailTypes.GuideType.GUIDE_WARRANT) {
            // The warrant guide sets only the title and the image, leaving the icon's and the
            // Lottie view's visibility as they are.
            setVisibility(VISIBLE);
            tvTitle.setText(R.string.warrant);
            ivIcon.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.stock_operation_icon_detail_page_warrants_guide));
        }
    }

    public void setFunction(StockDetailTypes.StockMenuFunction menuFunction) {
        if (tvTitle == null || ivIcon == null) {
            return;
        }
        // menuFunction must not be null; its title and drawable resources are applied directly.
        tvTitle.setText(menuFunction.getTitleRes());
        ivIcon.setImageResource(menuFunction.getDrawableTop());
        maybeScrollToDiscuss(menuFunction);
    }

    private void maybeScrollToDiscuss(StockDetailTypes.StockMenuFunction menuFunction) {
        if (menuFunction == StockDetailTypes.StockMenuFunction.FUNCTION_DISCUSS) {
            // Only inside DynamicStockDetailActivity, because scrollIntoView casts the context to
            // that activity.
            if (getContext() instanceof DynamicStockDetailActivity) {
                // Posted so that it runs after layout, when getX and getMeasuredWidth hold real
                // values.
                post(this::scrollIntoView);
            }
        }
    }

    private void scrollIntoView() {
        // Right edge of this item in its parent's coordinates, passed on as the furthest x for the
        // price guide.
        float showAreaMaxX = getX() + getMeasuredWidth();
        ((DynamicStockDetailActivity) getContext()).showPriceGuide((int) showAreaMaxX);
    }
}
