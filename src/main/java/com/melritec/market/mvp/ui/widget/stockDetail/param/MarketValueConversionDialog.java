/*
 * Shows one market value in its own currency and converted into three others drawn from USD, HKD,
 * CNY and SGD. preInit fills the candidate currency list. onViewCreated reads the arguments, which
 * removes the base currency from that list, and then initView fills four rows with a flag icon, a
 * currency name and a value, plus a rate line for rows two to four. A conversion divides the value
 * by the exchange rate from CurrencyManager, and any non-positive result shows a placeholder.
 * Callers open the dialog through show or showWithMinValue, which pack the arguments into the
 * fragment Bundle.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.melritec.common.global.entity.Currency;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketValueConversionDialog extends BaseDialog {
    /**
     * Looked up with findViewById in initView; row one shows the base currency, and rows two to
     * four show the remaining codes in list order.
     */
    View background;
    ImageView iconOne;
    ImageView iconTwo;
    ImageView iconThree;
    ImageView iconFour;
    TextView currencyOne;
    TextView currencyTwo;
    TextView currencyThree;
    TextView currencyFour;
    TextView marketValueOne;
    TextView marketValueTwo;
    TextView marketValueThree;
    TextView marketValueFour;
    TextView rateTwo;
    TextView rateThree;
    TextView rateFour;

    /**
     * Ordered candidates; after readArguments removes the base currency, indexes 0 to 2 feed rows
     * two to four. Example: base HKD leaves USD, CNY and SGD; a base outside the list, such as
     * EUR, removes nothing, so USD, HKD and CNY are shown.
     */
    private final List<String> currencyCodes = new ArrayList<>();
    /**
     * Base currency: the argument, or the counter's currency code when the argument is empty.
     */
    private String currency;

    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_MARKET_VALUE = "market_value";
    private static final String KEY_COUNTER_ID = "counterId";
    private static final String KEY_MIN_VALUE = "min_value";

    /**
     * Shared formatter for the rate text, built with 4 as its argument.
     */
    private DecimalFormat decimalFormat = DecimalFormatUtils.getDecimalFormat(4);

    @Override
    protected void preInit() {

        // readArguments depends on this list being filled first; otherwise remove finds nothing to
        // remove and initView's get(0) to get(2) fail.
        setTitle(R.string.common_multi_currency_market_value);
        setDismissRightBtn(R.string.common_i_know);
        currencyCodes.add("USD");
        currencyCodes.add("HKD");
        currencyCodes.add("CNY");
        currencyCodes.add("SGD");
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_dialog_conversion_market_value;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside touch do not close the dialog; only the dismiss button does.
        setCancelable(false);
        readArguments();
        initView(view);
    }

    void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            currency = bundle.getString(KEY_CURRENCY);
            String counterId = bundle.getString(KEY_COUNTER_ID);
            // Falls back to the currency derived from the counter id when no currency was passed.
            if (StringHelper2.isEmpty(currency)) {
                currency = StockMarketUtils.getCurrencyCode(counterId);
            }
            // Missing doubles read as 0.0, which showMarketValue renders as the placeholder.
            marketValue = bundle.getDouble(KEY_MARKET_VALUE);
            minValue = bundle.getDouble(KEY_MIN_VALUE);
            // Removes only the first exact, case-sensitive match.
            currencyCodes.remove(currency);
        }
    }

    void initView(View view) {
        // Narrows the dialog's side margins to 8dp when the base content container uses margin
        // params.
        ViewGroup.LayoutParams lp = contentContainer.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
            params.setMarginStart(DensityUtils.dp2px(8.0F));
            params.setMarginEnd(DensityUtils.dp2px(8.0F));
        }
        background = view.findViewById(R.id.view_one_bg);
        iconOne = view.findViewById(R.id.iv_icon_one);
        iconTwo = view.findViewById(R.id.iv_icon_two);
        iconThree = view.findViewById(R.id.iv_icon_three);
        iconFour = view.findViewById(R.id.iv_icon_four);
        currencyOne = view.findViewById(R.id.tv_currency_one);
        currencyTwo = view.findViewById(R.id.tv_currency_two);
        currencyThree = view.findViewById(R.id.tv_currency_three);
        currencyFour = view.findViewById(R.id.tv_currency_four);
        marketValueOne = view.findViewById(R.id.tv_market_value_one);
        marketValueTwo = view.findViewById(R.id.tv_market_value_two);
        marketValueThree = view.findViewById(R.id.tv_market_value_three);
        marketValueFour = view.findViewById(R.id.tv_market_value_four);
        rateTwo = view.findViewById(R.id.tv_rate_two);
        rateThree = view.findViewById(R.id.tv_rate_three);
        rateFour = view.findViewById(R.id.tv_rate_four);
        float radius = DensityUtils.dp2px(8F);
        // All eight radius values are equal, which gives a uniformly rounded background.
        Drawable drawable = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.tag_bg_color,
                new float[]{radius, radius, radius, radius,
                        radius, radius, radius, radius});
        background.setBackground(drawable);
        // With no base currency, the rows keep their layout defaults and no rate is computed.
        if (!StringHelper2.isEmpty(currency)) {
            Currency one = CurrencyManager.getInstance().findCurrency(currency);
            Currency two = CurrencyManager.getInstance().findCurrency(currencyCodes.get(0));
            Currency three = CurrencyManager.getInstance().findCurrency(currencyCodes.get(1));
            Currency four = CurrencyManager.getInstance().findCurrency(currencyCodes.get(2));
            iconOne.setImageResource(StockMarketUtils.getMarketFlagRes(StockMarketUtils.currencyToMarket(currency)));
            iconTwo.setImageResource(StockMarketUtils.getMarketFlagRes(StockMarketUtils.currencyToMarket(currencyCodes.get(0))));
            iconThree.setImageResource(StockMarketUtils.getMarketFlagRes(StockMarketUtils.currencyToMarket(currencyCodes.get(1))));
            iconFour.setImageResource(StockMarketUtils.getMarketFlagRes(StockMarketUtils.currencyToMarket(currencyCodes.get(2))));
            // A currency unknown to CurrencyManager shows the placeholder text instead of a name.
            currencyOne.setText(one != null ? one.getName() : getString(R.string.common_text_placeholder));
            currencyTwo.setText(two != null ? two.getName() : getString(R.string.common_text_placeholder));
            currencyThree.setText(three != null ? three.getName() : getString(R.string.common_text_placeholder));
            currencyFour.setText(four != null ? four.getName() : getString(R.string.common_text_placeholder));
            showMarketValue(marketValueOne, marketValue);
            bindRate(currencyCodes.get(0), marketValueTwo, rateTwo);
            bindRate(currencyCodes.get(1), marketValueThree, rateThree);
            bindRate(currencyCodes.get(2), marketValueFour, rateFour);
        }
    }

    private double marketValue;
    private double minValue;

    /**
     * Converts the base value into moneyName and writes the rate label. The rate means
     * base-currency units per one moneyName, as the label reads. Example: 780 HKD with a USD rate
     * of 7.8 shows 100 USD and the label "1 USD = 7.8 HKD", with digits set by decimalFormat. A
     * non-positive rate gives 0, which shows as the placeholder, while the rate label is still
     * written.
     */
    private void bindRate(String moneyName, TextView marketValueTv, TextView rateTxt) {
        CurrencyManager manager = CurrencyManager.getInstance();
        //get currency Rate
        BigDecimal rateDecimal = manager.getExchangeRate(moneyName, currency);
        showMarketValue(marketValueTv, rateDecimal.doubleValue() > 0 ? marketValue / rateDecimal.doubleValue() : 0);
        //setRate
        rateTxt.setText("1 ".concat(moneyName.toUpperCase()).concat(" = ").concat(DecimalFormatUtils.formatDouble(rateDecimal.doubleValue(), decimalFormat)).concat(" ").concat(currency));
    }

    /**
     * Non-positive values show the placeholder. Other values go through formatPriceRangeDefault
     * together with minValue, and the text is replaced only when it differs.
     */
    private void showMarketValue(TextView tv, Double value) {
        if (value <= 0) {
            tv.setText(R.string.common_text_placeholder);
            return;
        }
        TextViewHelper.setTextIfDifferent(tv, StockDetailFormatter.formatPriceRangeDefault(getContext(), String.valueOf(value), String.valueOf(minValue)));
    }

    public static void show(FragmentManager fragmentManager, String counterId, String currency, double marketValue) {
        // A minimum value of 0 is passed through to the formatter for every row.
        showWithMinValue(fragmentManager, counterId, currency, marketValue, 0);
    }

    /**
     * Packs all four arguments and shows the dialog tagged with the class's simple name.
     */
    public static void showWithMinValue(FragmentManager fragmentManager, String counterId, String currency, double marketValue, double minValue) {
        MarketValueConversionDialog marketValueConversionDialog = new MarketValueConversionDialog();
        Bundle p = new Bundle();
        p.putString(KEY_CURRENCY, currency);
        p.putString(KEY_COUNTER_ID, counterId);
        p.putDouble(KEY_MARKET_VALUE, marketValue);
        p.putDouble(KEY_MIN_VALUE, minValue);
        marketValueConversionDialog.setArguments(p);
        marketValueConversionDialog.show(fragmentManager, MarketValueConversionDialog.class.getSimpleName());
    }
}
