/*
 * Shows a DLC security's details: its name from the stock detail, then code, underlying, leverage,
 * underlying type and a long or short label taken from the profile returned by
 * MarketApi3.getStockProfile. The constructors inflate and bind the layout, then draw rounded 8dp
 * backgrounds on both info groups and on the introduction text, and applySkin draws them again for
 * the new skin colours. Tapping the introduction opens a web page whose address comes from the
 * "sgd-dlc" config key.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.global.entity.StockDlc;
import com.melritec.common.global.entity.StockProfile;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;

public class StockDetailDlcInfoView extends BaseStockDetailView {

    @BindView(R2.id.tv_stock_code)
    TextView tvStockCode;
    @BindView(R2.id.tv_underlying)
    TextView tvUnderlying;
    @BindView(R2.id.tv_underlying_type)
    TextView tvUnderlyingType;
    @BindView(R2.id.tv_leverage)
    TextView tvLeverage;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.group_dlc_info_1)
    View grouoDlcInfo1;
    @BindView(R2.id.group_dlc_info_2)
    View grouoDlcInfo2;
    @BindView(R2.id.tv_dlc_introduce)
    TextView tvDlcIntroduce;

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_dlc_info, this, true);
        // The unbinder is kept in a field outside this class, and updateBackground has to come
        // after this binding because it reads bound fields.
        unbinder = ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        updateBackground();
    }

    private void setStockName(final StockDetail stockDetail) {
        if (stockDetail == null) {
            return;
        }
        tvName.setText(stockDetail.getStock_name());
    }

    private void updateBackground() {
        grouoDlcInfo1.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_1, DensityUtils.dp2px(8), 0, 0));
        grouoDlcInfo2.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_1, DensityUtils.dp2px(8), 0, 0));
        tvDlcIntroduce.setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.front_bg_color_1, DensityUtils.dp2px(8), 0, 0));
    }

    public StockDetailDlcInfoView(Context context) {
        this(context, null);
    }

    public StockDetailDlcInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockDetailDlcInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        updateBackground();
    }

    /**
     * Without stockDetailInterface nothing is shown or requested.
     */
    @Override
    public void loadData(String stockCode) {
        if (stockDetailInterface == null) {
            return;
        }
        setStockName(stockDetailInterface.getStockDetail());
        MarketApi3.instance.getStockProfile(stockDetailInterface.getCounterId())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<StockProfile>() {
                    @Override
                    public void onReqSuccess(StockProfile stockProfile) {
                        setData(stockProfile);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Null or empty text leaves the view's current text in place rather than blanking it.
     */
    private void setTextIfNotEmpty(String text, TextView tv) {

        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    @Override
    public void refreshData() {

    }

    public void setData(StockProfile profile) {

        // A profile without a DLC section leaves every field as it was.
        if (profile == null || profile.getDlc() == null) {
            return;
        }
        StockDlc dlc = profile.getDlc();
        setTextIfNotEmpty(dlc.getStock_code(), tvStockCode);
        setTextIfNotEmpty(dlc.getUnderlying(), tvUnderlying);
        setTextIfNotEmpty(dlc.getLeverage(), tvLeverage);
        setTextIfNotEmpty(dlc.getUnderlying_type(), tvUnderlyingType);
        // Matching is exact and case-sensitive; any type other than "Long" or "Short", null
        // included, leaves tvType unchanged.
        if ("Long".equals(dlc.getType())) {

            tvType.setText(getContext().getString(R.string.market_dlc_type_long));
        } else if ("Short".equals(dlc.getType())) {
            tvType.setText(getContext().getString(R.string.market_dlc_type_short));
        }
    }

    @OnClick(R2.id.tv_dlc_introduce)
    public void onViewClicked() {
        RouterTable.INSTANCE.openWebviewApi(ConfigManager.getInstance().getStringConfig("sgd-dlc"), LBJsApi.class).navigate();
    }
}
