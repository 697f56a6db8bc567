/*
 * Compact tag chip that shows either a fund or a stock: a truncated name, an optional market
 * suffix, a colored percent change and, for stocks, an optional status label. redRiseMode is read
 * once from the account service in initView and decides which color marks a rise and which marks a
 * fall. In some branches bindFund and bindStock leave views as the previous bind left them, so a
 * reused chip can carry over text, color or visibility.
 */
package com.melritec.libnews.uiLib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Fund;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.libnews.R;
import com.melritec.libnews.R2;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

@SuppressLint("NonConstantResourceId")
public class NewsTagView extends SkinCompatLinearLayout {
    /**
     * Package-private so NewsTagView_ViewBinding can assign these fields.
     */
    @BindView(R2.id.news_tag_name)
    TextView newsTagName;
    @BindView(R2.id.news_tag_market)
    TextView newsTagMarket;
    @BindView(R2.id.news_tag_change)
    TextView newsTagChange;
    @BindView(R2.id.news_tag_status)
    TextView newsTagStatus;
    private final Context context;
    /**
     * Fixed at construction, so an existing chip does not see later changes to the account's
     * new-user flag.
     */
    private boolean redRiseMode;

    /**
     * This is the only constructor and it takes no AttributeSet, so the chip is built in code; XML
     * inflation needs a constructor that also takes an AttributeSet.
     */
    public NewsTagView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.view_news_item_tag, this);
        ButterKnife.bind(this);
        redRiseMode = RouterTable.INSTANCE.openAccountService().getProvider().get().isNewUser();
        TextViewHelper.setBoldStroke(newsTagName);
        TextViewHelper.setBoldStroke(newsTagMarket);
        TextViewHelper.setBoldStroke(newsTagChange);
        TextViewHelper.setBoldStroke(newsTagStatus);
    }

    public void bindFund(Fund fund, int maxEms) {
        newsTagName.setMaxEms(maxEms);
        // maxEms is applied to the name view and also passed to the truncation helper.
        TextViewHelper.setTruncatedText(newsTagName, fund.getName(), maxEms);
        newsTagMarket.setVisibility(View.GONE);
        // This raw rate is replaced below in both branches.
        newsTagChange.setText(fund.getEarning_rate());
        String changeRadio = fund.getEarning_rate();
        if (!TextUtils.isEmpty(changeRadio)) {
            double change = NumberUtils.parseDouble(changeRadio);
            if (redRiseMode) {
                // In red-rise mode, zero and gains get the brand color and losses get green.
                // Otherwise losses get the brand color and zero and gains get green, so zero is
                // colored like a gain either way.
                newsTagChange.setTextColor(SkinCompatResources.getColor(context, change >= 0 ? R.color.common_color_brand : R.color.common_color_quote_green));
            } else {
                newsTagChange.setTextColor(SkinCompatResources.getColor(context, change < 0 ? R.color.common_color_brand : R.color.common_color_quote_green));
            }

            newsTagChange.setText(StockMarketUtils.formatSignedPercent2Short(change));
        } else {
            // This branch does not reset the text color, so the placeholder keeps the color from
            // the previous bind.
            newsTagChange.setText(R.string.common_text_placeholder);
        }
        newsTagStatus.setVisibility(View.GONE);
    }

    public void bindStock(Stock stock, int maxEms) {
        // Runs first so every getter below reads the stock after normalization.
        StockMarketUtils.normalizeStock(stock);
        String counterId = stock.getCounter_id();
        String name = stock.getName();
        newsTagName.setMaxEms(maxEms);
        // maxEms is already set, but an empty name or counter id returns here with the other three
        // views unchanged.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(counterId)) {
            return;
        }

        // When the code contains the name, for example when the two are identical, the code is
        // shown with a "." plus market-code suffix.
        if (stock.getCode().contains(name)) {
            newsTagName.setText(stock.getCode());
            newsTagMarket.setVisibility(View.VISIBLE);
            newsTagMarket.setText(String.format(".%s", StockMarketUtils.getMarketCode(counterId)));
        } else {
            TextViewHelper.setTruncatedText(newsTagName, name, maxEms);
            // Otherwise the market suffix appears only for a stock flagged as duplicate.
            if (stock.isDuplicate()) {
                newsTagMarket.setVisibility(View.VISIBLE);
                newsTagMarket.setText(String.format(".%s", StockMarketUtils.getMarketCode(counterId)));
            } else {
                newsTagMarket.setVisibility(View.GONE);
            }
        }

        String changeRadio = stock.getChange();
        // The change is a ratio: "0.0123" times 100, formatted to two decimals, becomes "1.23",
        // which is shown below as "+1.23%" when positive.
        String change = NumberUtils.formatDecimal(100 * NumberUtils.parseFloat(changeRadio), 2);
        if (TextUtils.isEmpty(changeRadio)
                || StockMarketUtils.isWarningStatus(stock.getTrade_status())
                || StockMarketUtils.isSuspendedStatus(stock.getTrade_status())) {
            // Warning and suspended trade statuses hide the change even when a value exists.
            newsTagChange.setVisibility(View.GONE);
        } else {
            newsTagChange.setVisibility(View.VISIBLE);
            if (NumberUtils.parseDouble(changeRadio) > 0) {
                if (redRiseMode) {
                    newsTagChange.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_new_quote_reb));
                } else {
                    newsTagChange.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_new_quote_green));
                }
                newsTagChange.setText(String.format("+%s%%", change));
            } else if (NumberUtils.parseDouble(changeRadio) < 0) {
                if (redRiseMode) {
                    newsTagChange.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_new_quote_green));
                } else {
                    newsTagChange.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_new_quote_reb));
                }
                // No sign is added here; any minus comes from the formatted value itself.
                newsTagChange.setText(String.format("%s%%", change));
            } else {
                // Zero reads the app's color resource directly instead of through
                // SkinCompatResources, so this color does not follow the skin.
                newsTagChange.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_2));
                newsTagChange.setText(String.format("%s%%", change));
            }
        }

        if (stock.getTrade_status() == 1002 && LanguageUtils.isChineseLanguage()) {
            newsTagStatus.setVisibility(View.VISIBLE);
            newsTagStatus.setText(R.string.market_trade_status_prepare);
        } else {
            newsTagStatus.setVisibility(View.GONE);
        }
    }
}
