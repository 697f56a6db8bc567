/*
 * Shows a dialog that explains the conversion ratio between an ADR and its Hong Kong shares and
 * compares their prices in HKD and USD. createWithPrices packs the name, both prices and the ratio
 * as strings into the fragment arguments. Once the layout is inflated, onViewCreated binds the
 * text views, and updatePriceTexts reads those arguments back, fetches both exchange rates from
 * CurrencyManager and fills every view. The arguments must therefore be set before the view is
 * created, which is why updatePriceTexts reads the bundle without a null check.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import java.math.BigDecimal;

public class AdrInfoDialog extends BaseDialog {

    /**
     * Bundle keys shared by createWithPrices and updatePriceTexts; each value is stored and read
     * as a String.
     */
    private static final String adrNameKey = "key_adr_name";
    private static final String adrPriceKey = "key_adr_price";
    private static final String hkStockPriceKey = "key_hk_stock_price";
    private static final String adrRateKey = "key_adr_rate";

    @BindView(R2.id.tv_stock_adr_change_rate)
    TextView tvStockAdrChangeRate;
    @BindView(R2.id.tv_stock_adr_change_rate_desc)
    TextView tvStockAdrChangeRateDesc;
    @BindView(R2.id.tv_hk_stock_hkd_price)
    TextView tvHKStockHKDPrice;
    @BindView(R2.id.tv_usa_stock_hkd_price)
    TextView tvUsaStockHKDPrice;
    @BindView(R2.id.tv_hk_stock_usd_price)
    TextView tvHKStockUSDPrice;
    @BindView(R2.id.tv_usa_stock_usd_price)
    TextView tvUSAStockUSDPrice;
    @BindView(R2.id.tv_hkd_price)
    TextView tvHKDPrice;
    @BindView(R2.id.tv_usd_price)
    TextView tvUSDPrice;

    /**
     * All four values travel as strings in the arguments bundle, which a fragment keeps when it is
     * recreated, so the prices are available again without extra fields.
     */
    public static AdrInfoDialog createWithPrices(String adrName
            , String adrPrice, String hkStockPrice, String adrRate){
        AdrInfoDialog dialog = new AdrInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString(adrNameKey, adrName);
        bundle.putString(adrPriceKey, adrPrice);
        bundle.putString(hkStockPriceKey, hkStockPrice);
        bundle.putString(adrRateKey, adrRate);
        dialog.setArguments(bundle);
        return dialog;
    }


    private void updatePriceTexts(){
        BaseBundle bundle = getArguments();
        String adrName = bundle.getString(adrNameKey);
        String radRate = bundle.getString(adrRateKey);
        String hkStockPrice = bundle.getString(hkStockPriceKey);
        String adrPrice = bundle.getString(adrPriceKey);

        BigDecimal hkdExchangeRate = CurrencyManager.getInstance().getExchangeRate("USD", "HKD");
        BigDecimal usdExchangeRate = CurrencyManager.getInstance().getExchangeRate("HKD", "USD");

        // Each rate is rounded to four decimals here, and those rounded strings, not the raw
        // BigDecimals, are parsed again for the price calculations below, so the rate shown is the
        // rate used.
        String hkdPrice = DecimalFormatUtils.formatDouble(hkdExchangeRate.doubleValue(), DecimalFormatUtils.getDecimalFormat(4));
        String usdPrice = DecimalFormatUtils.formatDouble(usdExchangeRate.doubleValue(), DecimalFormatUtils.getDecimalFormat(4));
        // ADR price converted to HKD per underlying share, and HK price converted to USD per ADR
        String stockHKDPrice = DecimalFormatUtils.formatDouble(NumberUtils.parseNumber(adrPrice) * NumberUtils.parseNumber(hkdPrice)
                / ((1.0f) * NumberUtils.parseNumber(radRate)), DecimalFormatUtils.getDecimalFormat(3));
        // The HKD figure above divides by the ratio, and this USD figure multiplies by it. For
        // example, an ADR price of 80, a USD to HKD rate of 7.8000 and a ratio of 8 give 80 × 7.8
        // ÷ 8 = 78.000 HKD. A Hong Kong price of 78, an HKD to USD rate of 0.1282 and a ratio of 8
        // give 78 × 0.1282 × 8 = 79.997 USD.
        String stockUSDPrice = DecimalFormatUtils.formatDouble(NumberUtils.parseNumber(hkStockPrice) * NumberUtils.parseNumber(usdPrice)
            * NumberUtils.parseNumber(radRate), DecimalFormatUtils.getDecimalFormat(3));

        tvStockAdrChangeRate.setText(getString(R.string.market_adr_change_title, adrName, "1:" + radRate));
        tvStockAdrChangeRateDesc.setText(getString(R.string.market_adr_change_title_desc, radRate));

        tvHKDPrice.setText(getString(R.string.market_adr_price_by_khd, hkdPrice));
        tvHKStockHKDPrice.setText(getString(R.string.market_hk_stock_hkd_price, hkStockPrice));
        tvUsaStockHKDPrice.setText(getString(R.string.market_usa_stock_hkd_price, stockHKDPrice));

        tvUSDPrice.setText(getString(R.string.market_adr_price_by_usd, usdPrice));
        tvHKStockUSDPrice.setText(getString(R.string.market_adr_stock_usd_price, adrPrice));
        tvUSAStockUSDPrice.setText(getString(R.string.market_hk_stock_usd_price, stockUSDPrice));
    }


    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_dialog_adr_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Binding must come before updatePriceTexts, because that method writes to the @BindView
        // fields, which stay null until ButterKnife.bind fills them.
        updatePriceTexts();
    }

    @Override
    protected void preInit() {
        setLeftTitle(R.string.market_adr_info_description);
        setDismissRightBtn(R.string.comm_confirm);
        setCloseIconVisable(true);
    }
}
