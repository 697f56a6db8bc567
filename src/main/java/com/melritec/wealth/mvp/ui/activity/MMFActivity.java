/*
 * Shows one money-market fund holding for the currency and fund code passed in the intent.
 * startActivity gates entry, initParams reads the extras, and initViews wires the title bar and
 * asks the presenter to load; the presenter then calls back into showMMFChart, showMMFInfo and
 * showSummary to fill the screen. showSummary also sets name, which the record button and the
 * about tip reuse, so those reflect the last summary received. The about, rule and sell rows open
 * web pages or redemption keyed by the same currency and fund code.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.MMFHold;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.manager.H5UrlKeys;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity;
import com.melritec.wealth.mvp.contract.MMFContract;
import com.melritec.wealth.mvp.model.MMFModel;
import com.melritec.wealth.mvp.model.entity.MMFInfo;
import com.melritec.wealth.mvp.presenter.MMFPresenter;
import com.melritec.wealth.mvp.widget.LineChartView;
import com.melritec.wealth.util.MmfUtils;
import com.melritec.wealth.util.ProfitColorHelper;

import java.util.ArrayList;
import java.util.List;

public class MMFActivity extends TokenInvalidWatcherBaseActivity<MMFPresenter> implements MMFContract.View {

  private static final String FUND_CURRENCY = "FUND_CURRENCY";
  private static final String FUND_CODE = "FUND_CODE";
  /**
   * Both services are resolved through the router when the activity is constructed; accountService
   * is read in showSummary and tradeService gates selling.
   */
  private final AccountService accountService;
  private final TradeService tradeService;
  private String mCurrency;
  private String mFundCode;
  private String name;

  @BindView(R.id.custom_title_bar)
  CustomTitleBar mCustomTitleBar;
  @BindView(R.id.tv_yesterday_income)
  TextView mTvYesterdayIncome;
  @BindView(R.id.tv_total)
  TextView mTvTotal;
  @BindView(R.id.tv_income)
  TextView mTvIncome;
  @BindView(R.id.tv_income_ten_thousand)
  TextView mTvIncomeTenThousand;
  @BindView(R.id.tv_income_7_day)
  TextView mTvIncome7Day;
  @BindView(R.id.chart_portfolio)
  LineChartView mChar;
  @BindView(R.id.tv_mmf_about_tip)
  TextView mTvAboutTip;
  @BindView(R.id.tv_yesterday_income_title)
  TextView mTvIncomeYesterdayTitle;
  @BindView(R.id.tv_balance_title)
  TextView mTvBalanceTitle;
  @BindView(R.id.rl_sell_fund)
  View mSellFundLayout;

  public MMFActivity() {
    accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
    tradeService = RouterTable.INSTANCE.openTradeService().navigate().getService();
  }

  public static void startActivity(FBaseActivity activity, String currencyType, String fundCode) {
    // Without a login the screen opens directly. With one, entry waits for the trade service's
    // face check and opens only from its success callback, or opens directly when no trade service
    // is returned.
    if (!RouterTable.INSTANCE.openAccountService().navigate().getService().isLoggedIn()) {
      Intent intent = new Intent(activity, MMFActivity.class);
      intent.putExtra(FUND_CODE, fundCode);
      intent.putExtra(FUND_CURRENCY, currencyType);
      activity.startActivity(intent);
      return;
    }
    TradeService service = RouterTable.INSTANCE.openTradeService().navigate().getService();
    if (service != null) {
      service.showFaceCheck(activity.getSupportFragmentManager(), new TradeService.VerifyCallback() {
        @Override
        public void onSuccess() {
          Intent intent = new Intent(activity, MMFActivity.class);
          intent.putExtra(FUND_CODE, fundCode);
          intent.putExtra(FUND_CURRENCY, currencyType);
          activity.startActivity(intent);
        }
      }, true);
    } else {
      Intent intent = new Intent(activity, MMFActivity.class);
      intent.putExtra(FUND_CODE, fundCode);
      intent.putExtra(FUND_CURRENCY, currencyType);
      activity.startActivity(intent);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.wealth_activity_mmf1;
  }

  @Override
  public String getPageId() {
    return "30025";
  }

  @Override
  protected void initParams() {
    // Either extra may be null; onAboutClick and onRuleClick guard against an empty currency,
    // while showSummary calls equals on mFundCode and so needs it set.
    mCurrency = getIntent().getStringExtra(FUND_CURRENCY);
    mFundCode = getIntent().getStringExtra(FUND_CODE);
  }

  @Override
  protected void initViews() {
    mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
    mCustomTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
      // name stays null until showSummary has run, so an early tap passes null to the record
      // screen.
      MMFNewRecordActivity.Companion.start(MMFActivity.this, mCurrency, mFundCode,name);
      LbTrackerManager.reportBehaviorWithDetail("30025", 1, mCurrency);
    });

    mCustomTitleBar.getTitleBarTitle().setTextSize(14.0F);

    // The yesterday-income title is filled without a date before any data arrives; showSummary
    // replaces it once a matching holding supplies last_pl_dt.
    String lastProfitDate = "";
    String formatIncomeYesterday = MmfUtils.formatLastIncome(getContext(), lastProfitDate);
    mTvIncomeYesterdayTitle.setText(formatIncomeYesterday);

    // mPresenter must already be created by setupComponent here; init starts the loads whose
    // results arrive through the show methods.
    mPresenter.init(mCurrency, mFundCode);
    if (ConfigManager.getInstance().isFeatureEnabled("assets_fund_mmf_sell")) {
      mSellFundLayout.setVisibility(View.VISIBLE);
    } else {
      mSellFundLayout.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.rl_about)
  public void onAboutClick() {
    if (TextUtils.isEmpty(mCurrency)) {
      return;
    }
    LbTrackerManager.reportBehaviorWithDetail("30025", 2, mCurrency);
    // The empty check above keeps toLowerCase from running on a null currency; the lowercased code
    // only builds a config key, and the URL itself comes from ConfigManager under that key.
    String url = "mmf-introduction-{currency}".replace("{currency}", mCurrency.toLowerCase());
    url = ConfigManager.getInstance().getStringConfig(url);
    RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigate();
  }

  @OnClick(R.id.rl_rule)
  public void onRuleClick() {
    if (TextUtils.isEmpty(mCurrency)) {
      return;
    }
    LbTrackerManager.reportBehaviorWithDetail("30025", 3, mCurrency);
    // Same lookup as onAboutClick, but the key template comes from H5UrlKeys.
    String url = H5UrlKeys.INSTANCE.getMmfRuleKey().replace("{currency}", mCurrency.toLowerCase());
    url = ConfigManager.getInstance().getStringConfig(url);
    RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigate();
  }

  @OnClick(R.id.rl_sell_fund)
  public void onSellFundClick() {
    // Redemption opens only after verification reports success through the callback; otherwise the
    // user stays on this screen.
    tradeService.showFaceVerify(getSupportFragmentManager(), new TradeService.VerifyCallback() {
      @Override
      public void onSuccess() {
        RouterTable.INSTANCE.openManualRedemption(mCurrency, mFundCode, "").navigate();
      }
    });
  }

  @Override
  public void setupComponent() {
    mPresenter = new MMFPresenter(new MMFModel());
  }

  @Override
  public void showMMFChart(double[] value) {
    if (value == null || value.length == 0) {
      return;
    }
    // A single point is doubled so the chart always receives at least two values.
    if (1 == value.length) {
      double dou = value[0];
      value = new double[]{dou, dou};
    }
    List<Float> floats = new ArrayList<>();
    for (double v : value) {
      floats.add(Float.valueOf(String.valueOf(v)));
    }
    List<Integer> colors = new ArrayList<>();
    colors.add(ColorUtils.withAlphaFraction(mChar.getLineColor(), 0.2f));
    mChar.setShadeColors(colors);
    float max = mChar.max(floats);
    float min = mChar.min(floats);
    float minHh, maxHh;
    // Pads the vertical range by an eighth of the spread on each side: values 1.0 and 3.0 give
    // spread 2, pad 0.25, range 0.75 to 3.25. A flat series such as 2.0, 2.0 has no spread, so the
    // range runs from 0 to 2.0 + 0.25 = 2.25; a flat series at 0 gives 0 to 0.
    double v = max - min;
    if (0 == v) {
      minHh = 0;
      maxHh = max + max / 8;
    } else {
      double chan = v / 8;
      minHh = (float) (min - chan);
      maxHh = (float) (max + chan);
    }
    mChar.setValues(floats, maxHh, minHh);
  }

  @Override
  public void showMMFInfo(MMFInfo info) {
    // unit_profit goes to the per-ten-thousand view, and yearly_profit_rate with a percent sign
    // added goes to the seven-day view.
    final String formatMillion = HoldUtils.formatNumericString(info.getUnit_profit());
    String dailyRate = HoldUtils.formatNumericString(info.getYearly_profit_rate()) + "%";
    mTvIncomeTenThousand.setText(formatMillion);
    mTvIncome7Day.setText(dailyRate);
  }

  @Override
  public void showSummary(MMFSummary summary) {
    String formatCurrency = CurrencyManager.getInstance().getDisplayName(mCurrency);
    //遍历元素:根据币种，展示 XXX(货币基金)
    for (MMFHold hold : summary.holdings) {
      // mFundCode must be non-null because equals is called on it; only the first holding whose
      // counter_id matches is used.
      if (!mFundCode.equals(hold.counter_id)) {
        continue;
      }
      name = hold.name;
      break;
    }
    // If no holding matched, name is still null or keeps its earlier value; a null name goes into
    // this string as empty text.
    String nameWithCurrency = getString(R.string.wealth_mmf_name_with_currency2, name == null ? "" : name, mCurrency);
    // With no holding name and the account option enabled, the title falls back to the
    // currency-display-name format and that whole text becomes name, so the about tip below
    // repeats it.
    if (TextUtils.isEmpty(name) && accountService.isOptionEnabled()) {
      nameWithCurrency = getResources().getString(R.string.wealth_mmf_name_with_currency, formatCurrency, mCurrency);
      name = nameWithCurrency;
    }
    mCustomTitleBar.getTitleBarTitle().setText(nameWithCurrency);
    String about = getResources().getString(R.string.wealth_common_about) + (name == null ? "" : name);
    mTvAboutTip.setText(about);
    //遍历元素::1,根据币种，展示总资产。2,根据币种，展示累计收益。3,昨日收益(带日期)

    for (MMFHold hold : summary.holdings) {
      if (!mFundCode.equals(hold.counter_id)) {
        continue;
      }
      String date = hold.last_pl_dt;
      String month = "";
      // Drops the first five characters of the holding's date, and a date of five or fewer
      // characters leaves month empty; for a year-month-day string with a four-digit year this
      // keeps month-day.
      if (!TextUtils.isEmpty(date) && date.length() > 5) {
        month = date.substring(5);
      }
      String formatIncomeYesterday = MmfUtils.formatLastIncome(getContext(), month);
      mTvIncomeYesterdayTitle.setText(formatIncomeYesterday);

      // If no holding matches, these views keep their earlier text. Cumulative P&L is coloured by
      // the sign of its formatted text, yesterday's by the numeric last_pl value.
      String total = HoldUtils.formatNumericString(hold.total_balance);
      String holdPl = HoldUtils.formatNumericString(hold.history_pl);
      holdPl = HoldUtils.withPositiveSign(holdPl);
      String last = HoldUtils.formatNumericString(hold.last_pl);
      last = HoldUtils.withPositiveSign(last);
      mTvYesterdayIncome.setText(last);
      mTvTotal.setText(total);
      mTvIncome.setText(holdPl);
      ProfitColorHelper.INSTANCE.setColorBySign(mTvIncome, holdPl);
      double value = NumberUtils.toDouble(hold.last_pl);
      ProfitColorHelper.INSTANCE.setColorByValue(mTvYesterdayIncome, value);
      break;
    }
  }
}
