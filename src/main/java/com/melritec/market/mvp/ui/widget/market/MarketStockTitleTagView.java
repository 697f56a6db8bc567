/*
 * Compact title row for one stock showing its name, market prefix, last price and change rate.
 * setData takes the name from the given stock but the price and rate from QuoteDataCenter's cached
 * quote for that stock's counter id. Price and rate are colored with the account's rise or fall
 * color, or a default color when the change is zero.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.Stock;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.market.R;

import appcontext.AppContextHolder;

public class MarketStockTitleTagView extends LinearLayout {
  public MarketStockTitleTagView(Context context) {
    this(context, null);
  }

  public MarketStockTitleTagView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public MarketStockTitleTagView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * Read once per view; gives the user's rise and fall colors.
   */
  private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

  @BindView(R.id.tv_stock_name)
  TextView tvStockName;
  @BindView(R.id.tv_stock_code)
  TextView tvStockCode;
  @BindView(R.id.tv_stock_rate)
  TextView tvStockRate;
  @BindView(R.id.tv_stock_price)
  TextView tvStockPrice;

  private void initView() {
    // The layout is inflated into this view itself, so the fields are bound against its own
    // children.
    LayoutInflater.from(getContext()).inflate(R.layout.market_layout_stock_title_tag, this, true);
    ButterKnife.bind(this, this);
  }

  /**
   * stock must not be null. Without a cached quote, both price and rate show the placeholder in
   * the default color and the method returns early. Otherwise a zero change keeps the default
   * color, as when last done equals the previous close. An empty last done shows the placeholder
   * price but still takes the rate color.
   */
  public void setData(Stock stock) {
    int defaultColor = ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.common_color_level_2);
    String placeholder = AppContextHolder.getAppContext().getString(R.string.market_text_placeholder);
    String stockName = stock.getName();
    if (!TextUtils.isEmpty(stockName)) {
      tvStockName.setText(stockName);
    } else {
      tvStockName.setText(placeholder);
    }
    tvStockCode.setText(StockMarketUtils.getMarketPrefix(stock.getCounter_id()));
    Stock cachedStock = QuoteDataCenter.getInstance().getCachedStock(stock.getCounter_id());
    if (cachedStock == null) {
      tvStockPrice.setTextColor(defaultColor);
      tvStockPrice.setText(placeholder);
      tvStockRate.setTextColor(defaultColor);
      tvStockRate.setText(placeholder);
      return;
    }
    final String lastDone = cachedStock.getLast_done();
    final String prevClose = cachedStock.getPrev_close();
    double change = StockMarketUtils.getScaledChange(prevClose, lastDone);
    int rateColor = defaultColor;
    if (change != 0) {
      rateColor = change > 0 ? accountService.getRiseColor() : accountService.getFallColor();
    }
    if (TextUtils.isEmpty(lastDone)) {
      tvStockPrice.setText(placeholder);
    } else {
      tvStockPrice.setText(lastDone);
    }
    tvStockPrice.setTextColor(rateColor);
    tvStockRate.setTextColor(rateColor);
    tvStockRate.setText(StockMarketUtils.formatSignedPercent2(change));
  }
}
