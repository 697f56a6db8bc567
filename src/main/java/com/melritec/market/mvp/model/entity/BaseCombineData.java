/*
 * Holds a set of financial figures and serves them through a single chart-type switch:
 * setChartType picks a key, and getValue, setValue, getValueSecond, setValueSecond and getRate
 * then read or write the field that key maps to. getNeedPercentValue and getNeedPercentRate format
 * those values, rescaling some types from percent numbers to fractions. getTableDate and
 * getSupplementTableDate turn a year-month string into a year or quarter label. clone gives an
 * independent copy, so the same row can be reused under another chart type.
 */
package com.melritec.market.mvp.model.entity;

import android.text.TextUtils;

import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.mvp.ui.utils.QuarterUtils;

public class BaseCombineData implements Cloneable {


  /**
   * Placeholder returned for missing values and dates; isOtherRateEmpty also treats a stored "--"
   * as empty.
   */
  public static final String  EMPTYSTRING          = "--";
  /**
   * Chart-type keys matched by the string switches below; they must stay distinct, because two
   * case labels with the same value do not compile.
   */
  public static final String  ASSET                = "asset";
  public static final String  ESP                  = "esp";
  public static final String  LEVERAGE             = "leverage";
  public static final String  ROE                  = "roe";
  /**
   * Sentinel that getRate returns for OTHER when otherRate is empty; callers must check for it,
   * since getNeedPercentRate formats it like any other rate.
   */
  public static final int     INVALID              = -255;
  public static final String  FINANCING_CASH       = "financing_cash";
  public static final String  FREE_CASH            = "free_cash";
  public static final String  INVESTING_CASH       = "investing_cash";
  public static final String  OPERATING_CASH       = "operating_cash";
  public static final String  PROFIT               = "profit";
  public static final String  BPS                  = "bps";
  public static final String  DPS                  = "dps";
  public static final String  ROA                  = "roa";
  public static final String  BALANCE              = "balance";
  public static final String  DEBT                 = "debt";
  public static final String  INCOME               = "income";
  public static final String  OTHER                = "other";
  public static final String  REVENUE              = "revenue";
  /**
   * Rate used by getRate for DPS; it is separate from dps_rate, which getValue returns as the DPS
   * value.
   */
  private             float   dps;
  private             String  roe;
  private             String  report;
  private             String  bps;
  private             String  eps;
  private             String  roa;
  private             String  leverage;
  private             String  asset_turn;
  private             String  dps_rate;
  private             String  net_profit_margin;
  private             int     itemPosition;
  private             String  currency;
  private             String  debt_assets_ratio;
  /**
   * Rate that getRate returns for every chart type except DPS and OTHER.
   */
  private             float   riseRate;
  private             String  net_invest_cash_flow;
  private             String  report_period;
  private             String  net_finance_cash_flow;
  private             String  operating_revenue;
  private             String  net_profit;
  /**
   * Defaults to ESP, so a fresh object reads eps. Must not be null: a String switch on null throws
   * NullPointerException, and so does mChartType.equals in isOtherRateEmpty.
   */
  private             String  mChartType = ESP;

  public static int getINVALID() {
    return INVALID;
  }

  public String getAsset_turn() {
    return asset_turn;
  }

  public String getBps() {
    return bps;
  }

  /**
   * For chart types other than REVENUE and BALANCE, getValueSecond gives an empty string, and that
   * is what gets formatted.
   */
  public String getConvertValueSecond() {
    return NumberUtils.formatValue(getValueSecond());
  }

  public String getCurrency() {
    return currency;
  }

  public String getDay() {
    return day;
  }

  public String getDebt_assets_ratio() {
    return debt_assets_ratio;
  }

  public float getDps() {
    return dps;
  }

  public String getDps_rate() {
    return dps_rate;
  }

  public String getEps() {
    return eps;
  }

  public int getItemPosition() {
    return itemPosition;
  }

  public String getLeverage() {
    return leverage;
  }

  /**
   * Unlike getNeedPercentValue, the rate goes to formatPercent unchanged, with no division by 100;
   * DPS instead formats the raw dps as a plain number through its string form.
   */
  public String getNeedPercentRate() {
    if (DPS.equals(mChartType))
      return NumberUtils.formatValue(String.valueOf(getRate()));
    else
      return NumberUtils.formatPercent(getRate());
  }

  public String getNeedPercentValue() {

    String value = NumberUtils.formatValue(getValue());
    if (ROE.equals(mChartType) || ROA.equals(mChartType)
        || DPS.equals(mChartType) || PROFIT.equals(mChartType) || DEBT.equals(mChartType)) {
      // These percent types show "0%" when empty, where every other type shows "--".
      if (TextUtils.isEmpty(value)) {
        return "0%";
      } else
        return NumberUtils.formatPercent(NumberUtils.toDouble(getValue()) / 100.0);
    } else {
      return TextUtils.isEmpty(value) ? EMPTYSTRING : value;
    }
  }

  public String getNet_finance_cash_flow() {
    return net_finance_cash_flow;
  }

  public String getNet_free_cash_flow() {
    return net_free_cash_flow;
  }

  public String getNet_invest_cash_flow() {
    return net_invest_cash_flow;
  }

  public String getNet_operate_cash_flow() {
    return net_operate_cash_flow;
  }

  public String getNet_profit() {
    return net_profit;
  }

  public String getNet_profit_margin() {
    return net_profit_margin;
  }

  public String getOperating_revenue() {
    return operating_revenue;
  }

  public String getOtherRate() {
    return otherRate;
  }

  public String getOtherValue() {
    return otherValue;
  }

  /**
   * Starts from riseRate, and only DPS and OTHER override it; with no default branch, an unknown
   * chart type also yields riseRate. For OTHER, a non-empty otherRate goes through
   * NumberUtils.toFloat, while an empty or null one gives INVALID.
   */
  public float getRate() {
    float f = riseRate;
    switch (mChartType) {
      case DPS:
        f = dps;
        break;
      case OTHER:
        if (TextUtils.isEmpty(otherRate)) {
          f = INVALID;
        } else {
          f = NumberUtils.toFloat(otherRate);
        }
    }
    return f;
  }

  public String getReport() {
    return report;
  }

  public String getReport_period() {
    return report_period;
  }

  public String getRevenue_second_data() {
    return revenue_second_data;
  }

  public float getRiseRate() {
    return riseRate;
  }

  public String getRoa() {
    return roa;
  }

  public String getRoe() {
    return roe;
  }

  /**
   * Labels the period (length - i) steps before flag, each step being three months for "qf" and
   * twelve otherwise. flag must be a non-null year-month string: with no '-' the split gives one
   * element and strings[1] throws. The local day shadows the field, so this object's own day is
   * not used.
   */
  public String getSupplementTableDate(String flag, int i, int length, String type, String chartType) {
    String day = flag;
    String[] strings = day.split("-");
    if (strings.length == 0) {
      return EMPTYSTRING;
    }
    String year = strings[0];
    String month = strings[1];
    int devide = "qf".equals(type) ? 3 : 12;

    // Example: month 2, type "qf" and length - i = 2 give 2 - 6 = -4; ifmod = 4 / 12 + 1 = 1, so
    // mod becomes 8 and year drops by one. A result of exactly 0 also wraps, to month 12 of the
    // prior year.
    int mod = NumberUtils.toInt(month) - devide * (length - i);
    if (mod <= 0) {
      int ifmod = Math.abs(mod) / 12 + 1;
      mod += 12 * ifmod;
      year = String.valueOf(NumberUtils.toInt(year) - ifmod);
    }
    // Given a month from 1 to 12 and i not above length, mod is 1 to 12 here, so only 1 to 9 need
    // the leading zero.
    String monthSTR = mod < 10 ? ("0" + mod) : String.valueOf(mod);
    // Quarter labels are built only for "qf" data on non-DPS charts; DPS charts and yearly data
    // get the year alone, and the computed month is discarded.
    if ("qf".equals(type) && !DPS.equals(chartType)) {
      return QuarterUtils.toQuarterLabel(flag, year, monthSTR);
    } else {
      return year;
    }

  }

  /**
   * Same labelling as getSupplementTableDate without the shift, applied to this object's own day,
   * which must be set. A null day throws, and a day with no '-' throws at strings[1].
   */
  public String getTableDate(String type, String chartType) {
    String[] strings = getDay().split("-");
    if (strings.length == 0) {
      return getDay();
    }
    String year = strings[0];
    String month = strings[1];
    if ("qf".equals(type) && !DPS.equals(chartType)) {
      return QuarterUtils.toQuarterLabel(getDay(), year, month);
    } else {
      return strings[0];
    }
  }

  public String getTotal_assets() {
    return total_assets;
  }

  public String getTotal_liability() {
    return total_liability;
  }

  /**
   * Starts from eps, so ESP and any key not listed both yield eps; DPS yields the dps_rate string,
   * not the dps float used by getRate.
   */
  public String getValue() {
    String string = eps;
    switch (mChartType) {
      case ESP:
        string = eps;
        break;
      case ROE:
        string = roe;
        break;
      case BPS:
        string = bps;
        break;
      case ROA:
        string = roa;
        break;
      case ASSET:
        string = asset_turn;
        break;
      case LEVERAGE:
        string = leverage;
        break;
      case PROFIT:
        string = net_profit_margin;
        break;
      case REVENUE:
        string = operating_revenue;
        break;
      case INCOME:
        string = net_profit;
        break;
      case OTHER:
        string = otherValue;
        break;
      case DEBT:
        string = debt_assets_ratio;
        break;
      case BALANCE:
        string = total_assets;
        break;
      case FREE_CASH:
        string = net_free_cash_flow;
        break;
      case FINANCING_CASH:
        string = net_finance_cash_flow;
        break;
      case INVESTING_CASH:
        string = net_invest_cash_flow;
        break;
      case OPERATING_CASH:
        string = net_operate_cash_flow;
        break;
      case DPS:
        string = dps_rate;
        break;
    }
    return string;
  }

  /**
   * Only REVENUE and BALANCE carry a second value; every other type returns an empty string.
   */
  public String getValueSecond() {
    String value = "";
    switch (mChartType) {
      case REVENUE:
        value = revenue_second_data;
        break;
      case BALANCE:
        value = total_liability;
        break;
    }
    return value;
  }

  /**
   * Always false except under OTHER, where a null, empty or "--" otherRate counts as empty.
   */
  public boolean isOtherRateEmpty() {
    return mChartType.equals(OTHER)
        ? TextUtils.isEmpty(otherRate) || EMPTYSTRING.equals(otherRate)
        : false;
  }

  public void setAsset_turn(String asset_turn) {
    this.asset_turn = asset_turn;
  }

  public void setBps(String bps) {
    this.bps = bps;
  }

  /**
   * Changes which fields every switch-based getter and setter touches. The key is not checked: an
   * unknown one makes setValue do nothing and getValue return eps.
   */
  public void setChartType(String type) {
    mChartType = type;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public void setDebt_assets_ratio(String debt_assets_ratio) {
    this.debt_assets_ratio = debt_assets_ratio;
  }

  public void setDps(float dps) {
    this.dps = dps;
  }

  public void setDps_rate(String dps_rate) {
    this.dps_rate = dps_rate;
  }

  public void setEps(String eps) {
    this.eps = eps;
  }

  public void setItemPosition(int itemPosition) {
    this.itemPosition = itemPosition;
  }

  public void setLeverage(String leverage) {
    this.leverage = leverage;
  }

  public void setNet_finance_cash_flow(String net_finance_cash_flow) {
    this.net_finance_cash_flow = net_finance_cash_flow;
  }

  public void setNet_free_cash_flow(String net_free_cash_flow) {
    this.net_free_cash_flow = net_free_cash_flow;
  }

  public void setNet_invest_cash_flow(String net_invest_cash_flow) {
    this.net_invest_cash_flow = net_invest_cash_flow;
  }

  public void setNet_operate_cash_flow(String net_operate_cash_flow) {
    this.net_operate_cash_flow = net_operate_cash_flow;
  }

  public void setNet_profit(String net_profit) {
    this.net_profit = net_profit;
  }

  public void setNet_profit_margin(String net_profit_margin) {
    this.net_profit_margin = net_profit_margin;
  }

  public void setOperating_revenue(String operating_revenue) {
    this.operating_revenue = operating_revenue;
  }

  public void setOtherRate(String otherRate) {
    this.otherRate = otherRate;
  }

  public void setOtherValue(String otherValue) {
    this.otherValue = otherValue;
  }

  public void setReport(String report) {
    this.report = report;
  }

  public void setReport_period(String report_period) {
    this.report_period = report_period;
  }

  public void setRevenue_second_data(String revenue_second_data) {
    this.revenue_second_data = revenue_second_data;
  }

  public void setRiseRate(float riseRate) {
    this.riseRate = riseRate;
  }

  public void setRoa(String roa) {
    this.roa = roa;
  }

  public void setRoe(String roe) {
    this.roe = roe;
  }

  public void setTotal_assets(String total_assets) {
    this.total_assets = total_assets;
  }

  public void setTotal_liability(String total_liability) {
    this.total_liability = total_liability;
  }

  /**
   * Mirror of getValue: each key writes the field getValue reads for it, and keys not listed are
   * ignored silently.
   */
  public void setValue(String string) {
    switch (mChartType) {
      case BALANCE:
        total_assets = string;
        break;
      case INCOME:
        net_profit = string;
        break;
      case REVENUE:
        operating_revenue = string;
        break;
      case FINANCING_CASH:
        net_finance_cash_flow = string;
        break;
      case INVESTING_CASH:
        net_invest_cash_flow = string;
        break;
      case OPERATING_CASH:
        net_operate_cash_flow = string;
        break;
      case ESP:
        eps = string;
        break;
      case ROE:
        roe = string;
        break;
      case BPS:
        bps = string;
        break;
      case ROA:
        roa = string;
        break;
      case ASSET:
        asset_turn = string;
        break;
      case LEVERAGE:
        leverage = string;
        break;
      case PROFIT:
        net_profit_margin = string;
        break;
      case DEBT:
        debt_assets_ratio = string;
        break;
      case FREE_CASH:
        net_free_cash_flow = string;
        break;
      case OTHER:
        otherValue = string;
        break;
      case DPS:
        dps_rate = string;
        break;
    }
  }

  /**
   * Only BALANCE has a writable second value here; for REVENUE, getValueSecond reads
   * revenue_second_data, which only setRevenue_second_data writes.
   */
  public void setValueSecond(String string) {
    switch (mChartType) {
      case BALANCE:
        total_liability = string;
        break;
    }
  }

  /**
   * net_free_cash_flow, otherRate, otherValue, revenue_second_data, itemPosition and report_period
   * are not printed, so two objects can print alike yet differ in them.
   */
  @Override
  public String toString() {
    return "BaseCombineData{" +
        "day='" + day + '\'' +
        ", eps='" + eps + '\'' +
        ", bps='" + bps + '\'' +
        ", roe='" + roe + '\'' +
        ", roa='" + roa + '\'' +
        ", currency='" + currency + '\'' +
        ", report='" + report + '\'' +
        ", dps=" + dps +
        ", dps_rate='" + dps_rate + '\'' +
        ", asset_turn='" + asset_turn + '\'' +
        ", leverage='" + leverage + '\'' +
        ", net_profit_margin='" + net_profit_margin + '\'' +
        ", riseRate=" + riseRate +
        ", total_assets='" + total_assets + '\'' +
        ", total_liability='" + total_liability + '\'' +
        ", debt_assets_ratio='" + debt_assets_ratio + '\'' +
        ", net_operate_cash_flow='" + net_operate_cash_flow + '\'' +
        ", net_invest_cash_flow='" + net_invest_cash_flow + '\'' +
        ", net_finance_cash_flow='" + net_finance_cash_flow + '\'' +
        ", operating_revenue='" + operating_revenue + '\'' +
        ", net_profit='" + net_profit + '\'' +
        ", mChartType='" + mChartType + '\'' +
        '}';
  }

  /**
   * Shallow copy from Object.clone. Every field is a primitive or a String, so setting a new chart
   * type or value on the copy leaves the original as it was.
   */
  @Override
  public BaseCombineData clone() {
    BaseCombineData data;
    try {
      data = (BaseCombineData) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      data = this;
    }
    return data;
  }

  /**
   * Declared after the methods, which Java allows; the same switches as the fields above read and
   * write these.
   */
  private String net_operate_cash_flow;
  private String net_free_cash_flow;
  private String otherRate;
  private String otherValue;
  private String total_assets;
  private String total_liability;
  private String revenue_second_data;
  private String day;
}
