/*
 * Shows a tip about a security and plays a double highlight blink on its background when built.
 * When the security names a new counter id, tapping the tip opens that stock's detail page.
 * setCounterId fetches the Security through ApiService and hands a successful result to setData,
 * while failures are ignored. setData hides the whole view for an empty tip and shows it
 * otherwise, and each visibility change, these included, is passed to the registered
 * VisibilityListener.
 */
package com.melritec.market.mvp.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.ApiService;
import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.global.entity.Security;
import com.melritec.common.router.RouterTable;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBarGatherView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import skin.support.constraint.SkinCompatConstraintLayout;
import skin.support.content.res.SkinCompatResources;

public class StockCodeChangeView extends SkinCompatConstraintLayout {

    public StockCodeChangeView(Context context) {
        this(context, null);
    }

    public StockCodeChangeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockCodeChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so each instance inflates its layout and starts its blink
        // once.
        initView(context);
    }

    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.top_divider_line)
    View topDividerLine;
    @BindView(R2.id.bg_view)
    View bgView;
    private Context context;
    /**
     * Field initializers run after super() returns and before initView, so this is true on that
     * first call.
     */
    private boolean animationPending = true;
    /**
     * Set through setVisibilityChange; it is null until then.
     */
    StockDetailBarGatherView.VisibilityListener visibilityListener;

    @NotNull
    private AnimatorSet createBlinkAnimator(View view) {
        ObjectAnimator alphaShowAnimator1 = ObjectAnimator.ofFloat(view,
                "alpha", 0.0f, 1.0f);
        alphaShowAnimator1.setDuration(400);
        ObjectAnimator alphaDarkAnimator1 = ObjectAnimator.ofFloat(view,
                "alpha", 1.0f, 1.0f);
        alphaDarkAnimator1.setDuration(800);
        ObjectAnimator alphaHiddenAnimator1 = ObjectAnimator.ofFloat(view,
                "alpha", 1.0f, 0.0f);
        alphaHiddenAnimator1.setDuration(400);

        ObjectAnimator alphaShowAnimator2 = ObjectAnimator.ofFloat(view,
                "alpha", 0.0f, 1.0f);
        alphaShowAnimator2.setDuration(400);
        ObjectAnimator alphaDarkAnimator2 = ObjectAnimator.ofFloat(view,
                "alpha", 1.0f, 1.0f);
        alphaDarkAnimator2.setDuration(800);
        ObjectAnimator alphaHiddenAnimator2 = ObjectAnimator.ofFloat(view,
                "alpha", 1.0f, 0.0f);
        alphaHiddenAnimator2.setDuration(400);

        AnimatorSet blinkAnimatorSet = new AnimatorSet();
        blinkAnimatorSet.playSequentially(alphaShowAnimator1, alphaDarkAnimator1, alphaHiddenAnimator1,
                alphaShowAnimator2, alphaDarkAnimator2, alphaHiddenAnimator2);
        // The highlight colour is resolved from the current skin, so the blink tints bg_view with
        // that skin's colour.
        view.setBackgroundColor(SkinCompatResources.getColor(context, R.color.news_bg_high_light_color));
        return blinkAnimatorSet;
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.market_layout_stock_code_change_view, this, true);
        ButterKnife.bind(this, view);
        // The flag limits the blink to one run per instance.
        if (animationPending) {
            final AnimatorSet blinkAnimatorSet = createBlinkAnimator(bgView);
            if (blinkAnimatorSet.isRunning()) {
                blinkAnimatorSet.cancel();
            }
            blinkAnimatorSet.start();
            animationPending = false;
        }
    }

    public void setCounterId(String counterId) {
        // The request is asynchronous: the result arrives later through the callback, and the view
        // stays as it was until then.
        ApiService.api.getSecurityInfo(counterId).enqueue(new RequestCallback2<Security>() {
            @Override
            public void onReqSuccess(Security data) {
                setData(data);
            }

            // A failed request leaves the view's visibility and text untouched.
            @Override
            public void onReqFailed(int status, String msg) {

            }
        });
    }

    public void setData(Security data) {
        // Callers must pass a non-null Security, since getTips is called on it without a check.
        String tips = data.getTips();
        // A null or empty tip hides the view, which also notifies the visibility listener through
        // the override below.
        if (TextUtils.isEmpty(tips)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        tvContent.setText(tips);
        String newCounterId = data.getNew_counter_id();
        // Without a new counter id no listener is set here, so a listener from an earlier setData
        // call stays attached.
        if (!TextUtils.isEmpty(newCounterId)) {
            tvContent.setOnClickListener(v -> {
                // The detail route gets a one-element list holding only the new counter id.
                ArrayList<String> stopCounterIdList = new ArrayList<>();
                stopCounterIdList.add(newCounterId);
                RouterTable.INSTANCE.openStockDetail(0, stopCounterIdList).navigate();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the top divider
     * only.
     */
    public void setDividerLineVisible(int visible) {
        topDividerLine.setVisibility(visible);
    }

    @Override
    public void setVisibility(int visibility) {
        // The super call comes first, so the listener sees the new state already applied.
        super.setVisibility(visibility);
        if (visibilityListener != null) {
            visibilityListener.onCompanyActVisibilityChanged(visibility);
        }
    }

    public void setVisibilityChange(StockDetailBarGatherView.VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }
}
