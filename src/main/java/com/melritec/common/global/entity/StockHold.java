/*
 * Holds one portfolio position, mostly as raw strings, plus BigDecimal totals and formatted
 * display strings that are set outside this class. Display helpers build names, codes, quantities
 * and percentages from these fields. They branch on whether counter_id is an option (cached per
 * counter_id in static maps), a leg group or a virtual asset. The object crosses component
 * boundaries as a Parcelable, so the Parcel constructor and readFromParcel must read fields in
 * exactly the order writeToParcel writes them. uiSortData links the position to a StockHoldSort
 * that carries list sorting state.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melritec.common.R;
import com.melritec.common.dataCenter.WealthServiceHelper;
import com.melritec.common.global.entity.wealth.StockHoldActionSummary;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.NumberUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import appcontext.AppContextHolder;

/**
 * Parcelable lets the position be passed in a Parcel, and Cloneable together with the clone
 * override at the end allows shallow copies.
 */
public class StockHold implements Parcelable, Cloneable {
    /**
     * 证券ID
     */
    public String counter_id;
    /**
     * 证券名称
     */
    public String name;
    /**
     * 当前数量
     */
    public String quantity;
    /**
     * 成本价
     */
    public String average_cost;

    /**
     * 摊薄成本
     */
    public String diluted_avg_cost;

    /**
     * 昨收价
     */
    public String prev_close;
    /**
     * 现价
     */
    public String last_done;
    /**
     * 夜盘价
     */
    public String night_last_done;
    /**
     * 夜盘昨收
     */
    public String night_prev_close;
    /**
     * 可卖数量
     */
    public String available_quantity;

    /**
     * 可供出售数量
     */
    public String individual_quantity;

    public String plevel;
    /**
     * 币种
     */
    public String currency;
    /**
     * 证券名称
     */
    public String security_name;
    /**
     * 市场
     */
    public String market;

    /**
     * 已实现盈亏
     */
    public String achieves_pl;

    /**
     * 已实现盈亏(摊薄成本)
     */
    public String achieves_diluted_pl;

    /**
     * 已实现盈亏比率(现价-摊簿成本）/摊簿成本
     */
    public String achieves_diluted_pl_percent;

    public String achieves_pl_percent;
    /**
     * 今日盈亏
     */
    public String today_pl;
    /**
     * 今日份额
     */
    public String stock_invest_of_today;
    /**
     * 交易状态
     */
    public int trade_status;

    /**
     * 盘前今日盈亏
     */
    public String pretrade_today_pl;
    /**
     * 盘前份额
     */
    public String pretrade_stock_invest_of_today;
    /**
     * 盘中价格
     */
    public String market_price;
    /**
     * 昨收价
     */
    public String pretrade_close;

    /**
     * 上市天数
     */
    private String days;
    /**
     * 账户类型
     */
    public String account_channel;
    /**
     * 合同乘数
     */
    public String contract_multiplier;
    /**
     * 标的股票代码
     */
    public String underlying_stock_code;
    /**
     * Put/Call
     */
    public String type;
    /**
     * 行权日
     */
    public String due_date;
    /**
     * 行权价
     */
    public String strike_price;
    /**
     * 过期日
     */
    public String expiry_date;
    /**
     * 期权标的id
     */
    public String underlying_counter_id;
    /**
     * 期权标的名称
     */
    public String underlying_counter_id_name;
    /**
     * 市值
     */
    public BigDecimal value = BigDecimal.ZERO;
    /**
     * 净市值
     */
    public BigDecimal netValue = BigDecimal.ZERO;
    /**
     * 成本值
     */
    public BigDecimal costValue = BigDecimal.ZERO;
    /**
     * 展示的成本值
     */
    public String costValueStr;
    /**
     * 投资盈亏额
     */
    public BigDecimal income = BigDecimal.ZERO;
    /**
     * 收益率
     */
    public BigDecimal income_rate = BigDecimal.ZERO;
    /**
     * 投资盈亏额显示内容
     */
    public String incomeStr;
    /**
     * 收益率显示内容
     */
    public String income_rate_str;
    /**
     * 今日收益
     */
    public BigDecimal incomeToday = BigDecimal.ZERO;

    public BigDecimal incomeTodayRate = BigDecimal.ZERO;
    /**
     * 今日盈亏显示内容
     */
    public String incomeTodayStr;
    /**
     * 股票 今日盈亏函数显示值
     */
    public String incomeTodayRateStr;
    /**
     * 最新价格
     */
    public BigDecimal lastPrice = BigDecimal.ZERO;
    /**
     * 投资本金
     */
    public BigDecimal sumInvest = BigDecimal.ZERO;
    /**
     * 昨收价
     */
    public String prevPrice;

    /**
     * 持仓比例
     */
    public String hold_ratio;
    /**
     * 期权持仓名称
     */
    public String short_name;
    /**
     * 期权持仓代码
     */
    public String short_code;
    /**
     * 支持交易状态
     */
    public String position_sign;
    /**
     * 策略方向
     */
    public String position_side;
    /**
     * 策略名称
     */
    public String strategy_name;
    /**
     * 是否是延迟数据
     */
    public boolean latency;
    /**
     * 证券类型
     */
    public String security_type;
    /**
     * 持仓拥有人 aaid
     */
    public String owner_aaid;
    /**
     * 全部市场的持仓市值占比
     */
    public String market_ratio;
    /**
     * 账户下市场市值占比
     */
    public String markets_ratio;
    /**
     * 是否是策略
     */
    public boolean isLegGroup;
    /**
     * 临时排序值
     */
    public volatile StockHoldSort uiSortData;

    /**
     * 期权合约的 delta 值
     */
    public String delta;

    /**
     * 期权合约的 theta 值
     */
    public String theta;

    /**
     * 期权合约的 gamma 值
     */
    public String gamma;

    /**
     * 期权合约的 rho 值
     */
    public String rho;

    /**
     * 期权合约的 vega 值
     */
    public String vega;

    /**
     * 期权合约时间价值
     */
    public String time_value;

    /**
     * 期权合约内在价值
     */
    public String intrinsic_value;


    /**
     * 期权合约未平仓合约
     */
    public String open_interest;

    /**
     * 期权权利金
     */
    public String premium;

    public String premium_str;
    /**
     * 期权内含波动率
     */
    public String implied_volatility;

    public String implied_volatility_str;
    /**
     * 期权剩余天数
     */
    public String remaining_days;
    /**
     * 期权剩余天数
     */
    public String remaining_days_str;
    /**
     * 参与利息数量
     */
    public String interest_eligible_quantity;
    /**
     * 可保险数量
     */
    public String insurable_quantity;

    /**
     * Parceled as a nested Parcelable loaded with StockHoldActionSummary's class loader; a null
     * value round-trips as null.
     */
    public StockHoldActionSummary companyAction;
    /**
     * 是否在当前页面展示提示小红点
     */
    public boolean showIpoTip;

    /**
     * Starts every BigDecimal total at zero and the leg fields empty, so display math such as
     * incomeRateString can run before any total is assigned.
     */
    public StockHold() {
        value = BigDecimal.ZERO;
        netValue = BigDecimal.ZERO;
        costValue = BigDecimal.ZERO;
        income = BigDecimal.ZERO;
        income_rate = BigDecimal.ZERO;
        incomeToday = BigDecimal.ZERO;
        incomeTodayRate = BigDecimal.ZERO;
        lastPrice = BigDecimal.ZERO;
        sumInvest = BigDecimal.ZERO;
        legKey = "";
        legStrategy = "";
        isLegGroup = false;
    }

    // counter_id 到格式化代码、是否期权的缓存
    private final static HashMap<String, String> formatCodeMap = new HashMap<>();
    /**
     * Entries are only ever added, never removed, so once looked up a counter_id keeps the same
     * answer for the rest of the process; both maps are static and shared by every instance.
     */
    private final static HashMap<String, Boolean> optionMap = new HashMap<>();

    /**
     * Returns the market-prefixed code for counter_id, calling StockMarketUtils.getMarketPrefix
     * only when the cache has no entry and reusing the stored string afterwards; an empty
     * counter_id yields "" without touching the cache, and getSimpleShowName treats that empty
     * result as an unknown security.
     */
    private String getFormatCode() {
        if (TextUtils.isEmpty(counter_id)) {
            return "";
        }
        // A null from the map means the code has not been computed for this counter_id yet.
        String rspCode = formatCodeMap.get(counter_id);
        if (rspCode == null) {
            rspCode = StockMarketUtils.getMarketPrefix(counter_id);
            formatCodeMap.put(counter_id, rspCode);
        }
        return rspCode;
    }

    /**
     * 获取展示名称：策略名、期权名称或普通名称
     */
    private String getShowNameInner() {
        // Priority order is strategy name for a leg group, then the option's short_name, then
        // underlying code plus Put/Call type, then the plain name; a leg group without
        // strategy_name falls through to the option or plain rules.
        if (isLegGroup && !TextUtils.isEmpty(strategy_name))
            return strategy_name;

        if (isOptions()) {
            if (!TextUtils.isEmpty(short_name)) {
                return short_name;
            }
            //用底层返回的内容显示
            if (!TextUtils.isEmpty(underlying_stock_code) && !TextUtils.isEmpty(type)) {
                // For example underlying_stock_code "ABC" with type "CALL" gives "ABC CALL"; both
                // parts must be non-empty or the plain name is used.
                return underlying_stock_code + " " + type;
            }
        }
        return getSimpleShowName();
    }

    /**
     * 获取 不带括号的name
     */
    private String getSimpleShowName() {
        // The format-code check comes first, so an empty code reports the unknown-security string
        // even when name or security_name is set.
        String market = getFormatCode();
        if (TextUtils.isEmpty(market)) {
            return AppContextHolder.getContext().getString(R.string.common_stock_unknown);
        }
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        if (!TextUtils.isEmpty(security_name)) {
            return security_name;
        }
        // getShowName turns this empty result into "--", but getShareShowName and getInPageName
        // return it unchanged for options.
        return "";
    }

    /**
     * 是否是做空 Short quantity
     */
    public boolean isOptionsShortSell() {
        // A negative quantity marks a short option position: "-2" gives true, "3" gives false, and
        // non-options always give false.
        return isOptions() && NumberUtils.toBigDecimal(quantity).compareTo(BigDecimal.ZERO) < 0;
    }

    /**
     * 获取盈亏比例  收益率
     * 保留2位小数，HALF_DOWN 取舍
     */
    public String incomeRateString() {
        // Only a positive costValue yields a percentage; zero, negative or null cost returns "--".
        if (costValue != null && BigDecimal.ZERO.compareTo(costValue) < 0) {
            // income_rate is treated as already being in percent and is only rounded: 12.345
            // becomes 12.34 under HALF_DOWN and prints "+12.34%", -3.215 prints "-3.21%", and zero
            // prints "0.00%" with no sign.
            BigDecimal bigDecimal = income_rate.setScale(2, RoundingMode.HALF_DOWN);
            return bigDecimal.doubleValue() > 0 ? ("+" + bigDecimal + "%") : (bigDecimal + "%");
        } else {
            return "--";
        }
    }

    /**
     * 计算投资盈亏数值
     */
    public String incomeString() {
        // Sign and digit formatting come entirely from AmountFormatter.formatSigned applied to
        // income.
        return AmountFormatter.Companion.formatSigned(income);
    }

    /**
     * 获取带市值的 货币值
     */
    public String getCurrencyValue() {
        // Appends the raw currency code after a space to the formatted market value, e.g. value
        // 1234.5 with currency "USD" gives AmountFormatter's rendering of 1234.5 followed by "
        // USD".
        return AmountFormatter.Companion.formatAmount(value) + " " + currency;
    }

    /**
     * 持仓股票数量
     */
    public String getQuantityShowContent() {
        // Delegates with showUnit false, so stocks get the bare number and options still get the
        // contract unit.
        return getQuantityShowContent(false);
    }

    /**
     * 持仓股票数量
     */
    public String getQuantityShowContent(boolean showUnit) {
        // An empty quantity returns the "--" placeholder before any formatting; options always get
        // the contract unit string, while stocks add the share unit only when showUnit is true and
        // the UI language is not English.
        if (TextUtils.isEmpty(quantity)) {
            return "--";
        } else {
            String myQuantity = getQuantityNonZeroOrFloat();
            String content;
            if (isOptions()) {
                // 期权单位合约
                content = AppContextHolder.getContext().getString(R.string.market_option_unit,
                        myQuantity);
            } else {
                if (showUnit && !LanguageUtils.isEnglish()) {
                    content = myQuantity + " " + AppContextHolder.getContext().getString(R.string.common_stock_unit2);
                } else {
                    content = myQuantity;
                }
            }
            return content;
        }
    }

    /**
     * 持仓股票数量和单位
     */
    public String getQuantityShowContent2(boolean showUnit, String quantityStr) {
        // Unlike getQuantityShowContent, this adds the stock unit whenever showUnit is true,
        // whatever the language, and a non-empty quantityStr replaces the trimmed quantity; the
        // "--" check still tests the quantity field, not quantityStr.
        if (TextUtils.isEmpty(quantity)) {
            return "--";
        } else {
            String myQuantity = TextUtils.isEmpty(quantityStr)?getQuantityNonZeroOrFloat():quantityStr;
            String content;
            if (isOptions()) {
                // 期权单位合约
                content = AppContextHolder.getContext().getString(R.string.market_option_unit,
                        myQuantity);
            } else {
                if (showUnit) {
                    content = myQuantity + " " + AppContextHolder.getContext().getString(R.string.common_stock_unit2);
                } else {
                    content = myQuantity;
                }
            }
            return content;
        }
    }

    public String getNameMarket() {
        // Options join display name and code with a space; other securities join the raw name and
        // market with a dot, e.g. "Foo" and "US" give "Foo.US", and a null name prints as "null".
        if (isOptions()) {
            return String.format("%s %s", getShowName(), getShowCode());
        }
        return String.format("%s.%s", name, market);
    }

    public String getShowName() {
        String showName = getShowNameInner();
        // Never returns an empty label: a blank name becomes "--".
        if (TextUtils.isEmpty(showName)) {
            showName = "--";
        }
        return showName;
    }

    public String getShowCode() {
        // Options prefer short_code, then due_date and strike_price joined by a space; anything
        // else, including an option missing both, falls back to the cached market-prefixed code.
        if (isOptions()) {
            if (!TextUtils.isEmpty(short_code)) {
                return short_code;
            }
            if (!TextUtils.isEmpty(due_date) && !TextUtils.isEmpty(strike_price)) {
                return due_date + " " + strike_price;
            }
        }
        return getFormatCode();
    }

    /**
     * 虚拟资产的市场由 counter_id 得出
     */
    public String getShowMarket() {
        // Virtual assets ignore the market field and derive the market from counter_id; the result
        // is upper-cased, and a missing market gives "" rather than null.
        String market = this.market;
        if (isVirtual()) {
            market = StockMarketUtils.getMarketCode(counter_id);
        }
        if (TextUtils.isEmpty(market)) {
            return "";
        }
        return market.toUpperCase();
    }

    /**
     * 期权   简单名称
     * 正股   展示名称
     */
    public String getShareShowName() {
        // Options use the simple name (name or security_name) instead of the short_name or
        // strategy_name that getShowName would prefer.
        if (isOptions()) {
            return getSimpleShowName();
        }
        return getShowName();
    }

    public String getShareShowNameWithCode() {
        // Concatenation binds tighter than ?:, so options return only the simple name while other
        // securities get name, a space, then code.
        return isOptions() ? getSimpleShowName() : getShowName() + " " + getShowCode();
    }

    public String getCounterKey() {
        // Identity key that separates the same counter_id as a plain holding, a leg and a leg
        // group, e.g. counter_id "X", legKey "" and isLegGroup false give "Xfalse"; a null
        // counter_id contributes the text "null".
        return counter_id + legKey + isLegGroup;
    }

    public String getPercentOfValue(BigDecimal allValue, String targetCurrency) {
        // Converts this position's value into targetCurrency and divides by allValue, which should
        // be in that same currency and must be non-zero, since a zero divisor makes divide throw
        // ArithmeticException.
        BigDecimal myValue = getStandardValue(targetCurrency);
        BigDecimal value = myValue.divide(allValue, 5, RoundingMode.HALF_UP);
        value = value.multiply(new BigDecimal("100")).setScale(2, RoundingMode.HALF_UP);
        // Example: a converted value of 25 over 200 gives 0.12500, times 100 rounds to 12.50, and
        // floatValue prints "12.5%"; trailing zeros are dropped this way, so 10.00 prints "10.0%".
        return value.floatValue() + "%";
    }

    public BigDecimal getStandardValue(String targetCurrency) {
        // Conversion goes through the CurrencyManager singleton, with this position's currency as
        // the source.
        return CurrencyManager.getInstance().convert(value, currency, targetCurrency);
    }

    public boolean isVirtual() {
        // A counter_id starting with "VA" marks a virtual asset; a null counter_id is not virtual.
        return counter_id != null ? counter_id.startsWith("VA") : false;
    }

    public String getQuantityNonZeroOrFloat() {
        // Both quantity helpers pass the raw string to NumberUtils.trimDecimal; the display
        // methods above use this one.
        return NumberUtils.trimDecimal(quantity);
    }

    public String getAvailableQuantityNonZeroOrFloat() {
        return NumberUtils.trimDecimal(available_quantity);
    }

    public String getInterestEligibleQty() {
        return interest_eligible_quantity;
    }

    public void setInterestEligibleQty(String interest_eligible_quantity) {
        this.interest_eligible_quantity = interest_eligible_quantity;
    }

    public String getInsurableQuantityQty() {
        return insurable_quantity;
    }

    public void setInsurableQty(String insurable_quantity) {
        this.insurable_quantity = insurable_quantity;
    }

    public String getInPageName() {
        // For options, a name of exactly four space-separated tokens whose second token has at
        // least six characters is cut to the last six characters of that token plus tokens three
        // and four, e.g. "A B123456 C D" gives "123456 C D"; any other shape falls back to the
        // simple name.
        if (isOptions()) {
            if (!TextUtils.isEmpty(name)) {
                String[] split = name.split(" ");
                if (split.length == 4 && split[1].length() >= 6) {
                    return split[1].substring(split[1].length() - 6) + " " + split[2] + " " + split[3];
                }
            }
            return getSimpleShowName();
        }
        // Non-options show the name and code separated by a space.
        return getShowName() + " " + getShowCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCost() {
        // Shows the diluted average cost when the wealth service reports it is available, and the
        // plain average cost otherwise.
        if (WealthServiceHelper.instance.isWealthAvailable()) {
            return diluted_avg_cost;
        }
        return average_cost;
    }

    /**
     * Refills an existing instance in the order writeToParcel writes. Any change to the field
     * order must be made here, in writeToParcel and in the Parcel constructor, or every later
     * field is read from the wrong slot. legKey, legStrategy, uiSortData and showIpoTip are not in
     * the parcel and keep their current values.
     */
    public void readFromParcel(Parcel in) {
        counter_id = in.readString();
        name = in.readString();
        quantity = in.readString();
        average_cost = in.readString();
        diluted_avg_cost = in.readString();
        prev_close = in.readString();
        last_done = in.readString();
        night_last_done = in.readString();
        night_prev_close = in.readString();
        available_quantity = in.readString();
        individual_quantity = in.readString();
        plevel = in.readString();
        currency = in.readString();
        security_name = in.readString();
        market = in.readString();
        achieves_pl = in.readString();
        achieves_pl_percent = in.readString();
        achieves_diluted_pl = in.readString();
        achieves_diluted_pl_percent = in.readString();
        today_pl = in.readString();
        stock_invest_of_today = in.readString();
        trade_status = in.readInt();
        pretrade_today_pl = in.readString();
        pretrade_stock_invest_of_today = in.readString();
        market_price = in.readString();
        pretrade_close = in.readString();
        days = in.readString();
        account_channel = in.readString();
        contract_multiplier = in.readString();
        underlying_stock_code = in.readString();
        type = in.readString();
        due_date = in.readString();
        strike_price = in.readString();
        expiry_date = in.readString();
        timestamp = in.readLong();
        underlying_counter_id=in.readString();
        underlying_counter_id_name =in.readString();
        // readSerializable returns null when a null BigDecimal was written, which replaces the
        // existing value.
        value = (BigDecimal) in.readSerializable();
        netValue = (BigDecimal) in.readSerializable();
        costValue = (BigDecimal) in.readSerializable();
        costValueStr = in.readString();
        income = (BigDecimal) in.readSerializable();
        income_rate = (BigDecimal) in.readSerializable();
        incomeStr = in.readString();
        income_rate_str = in.readString();
        incomeToday = (BigDecimal) in.readSerializable();
        incomeTodayRate = (BigDecimal) in.readSerializable();
        incomeTodayStr = in.readString();
        incomeTodayRateStr = in.readString();
        lastPrice = (BigDecimal) in.readSerializable();
        sumInvest = (BigDecimal) in.readSerializable();
        prevPrice = in.readString();
        hold_ratio = in.readString();
        short_name = in.readString();
        short_code = in.readString();
        position_sign = in.readString();
        position_side = in.readString();
        strategy_name = in.readString();
        security_type = in.readString();
        owner_aaid = in.readString();
        market_ratio = in.readString();
        markets_ratio = in.readString();
        // Booleans travel as a single byte, where 1 means true and anything else false.
        latency = in.readByte() == 1;
        isLegGroup = in.readByte()==(1);
        companyAction = in.readParcelable(StockHoldActionSummary.class.getClassLoader());
        //期权详情补充字段
        delta = in.readString();
        theta = in.readString();
        gamma = in.readString();
        vega = in.readString();
        rho = in.readString();
        time_value = in.readString();
        intrinsic_value = in.readString();
        open_interest = in.readString();
        premium = in.readString();
        premium_str = in.readString();
        implied_volatility = in.readString();
        implied_volatility_str = in.readString();
        remaining_days = in.readString();
        remaining_days_str = in.readString();
        interest_eligible_quantity = in.readString();
        insurable_quantity = in.readString();
        // Read last because it is written last.
        has_opportunity = in.readByte() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(counter_id);
        dest.writeString(name);
        dest.writeString(quantity);
        dest.writeString(average_cost);
        dest.writeString(diluted_avg_cost);
        dest.writeString(prev_close);
        dest.writeString(last_done);
        dest.writeString(night_last_done);
        dest.writeString(night_prev_close);
        dest.writeString(available_quantity);
        dest.writeString(individual_quantity);
        dest.writeString(plevel);
        dest.writeString(currency);
        dest.writeString(security_name);
        dest.writeString(market);
        dest.writeString(achieves_pl);
        dest.writeString(achieves_pl_percent);
        dest.writeString(achieves_diluted_pl);
        dest.writeString(achieves_diluted_pl_percent);
        dest.writeString(today_pl);
        dest.writeString(stock_invest_of_today);
        dest.writeInt(trade_status);
        dest.writeString(pretrade_today_pl);
        dest.writeString(pretrade_stock_invest_of_today);
        dest.writeString(market_price);
        dest.writeString(pretrade_close);
        dest.writeString(days);
        dest.writeString(account_channel);
        dest.writeString(contract_multiplier);
        dest.writeString(underlying_stock_code);
        dest.writeString(type);
        dest.writeString(due_date);
        dest.writeString(strike_price);
        dest.writeString(expiry_date);
        dest.writeLong(timestamp);
        dest.writeString(underlying_counter_id);
        dest.writeString(underlying_counter_id_name);
        dest.writeSerializable(value);
        dest.writeSerializable(netValue);
        dest.writeSerializable(costValue);
        dest.writeString(costValueStr);
        dest.writeSerializable(income);
        dest.writeSerializable(income_rate);
        dest.writeString(incomeStr);
        dest.writeString(income_rate_str);
        dest.writeSerializable(incomeToday);
        dest.writeSerializable(incomeTodayRate);
        dest.writeString(incomeTodayStr);
        dest.writeString(incomeTodayRateStr);
        dest.writeSerializable(lastPrice);
        dest.writeSerializable(sumInvest);
        dest.writeString(prevPrice);
        dest.writeString(hold_ratio);
        dest.writeString(short_name);
        dest.writeString(short_code);
        dest.writeString(position_sign);
        dest.writeString(position_side);
        dest.writeString(strategy_name);
        dest.writeString(security_type);
        dest.writeString(owner_aaid);
        dest.writeString(market_ratio);
        dest.writeString(markets_ratio);
        dest.writeByte((byte) (latency ? 1 : 0));
        dest.writeByte((byte) (isLegGroup ? 1 : 0));
        dest.writeParcelable(companyAction, flags);
        //期权详情补充字段
        dest.writeString(delta);
        dest.writeString(theta);
        dest.writeString(gamma);
        dest.writeString(vega);
        dest.writeString(rho);
        dest.writeString(time_value);
        dest.writeString(intrinsic_value);
        dest.writeString(open_interest);
        dest.writeString(premium);
        dest.writeString(premium_str);
        dest.writeString(implied_volatility);
        dest.writeString(implied_volatility_str);
        dest.writeString(remaining_days);
        dest.writeString(remaining_days_str);
        dest.writeString(interest_eligible_quantity);
        dest.writeString(insurable_quantity);
        dest.writeByte((byte) (has_opportunity ? 1 : 0));
    }


    /**
     * 判断是否是期权
     */
    public boolean isOptions() {
        // An empty counter_id is never an option; otherwise StockMarketUtils.isOp runs once per
        // counter_id and optionMap answers every later call.
        if (TextUtils.isEmpty(counter_id)) {
            return false;
        }
        Boolean rspCode = optionMap.get(counter_id);
        if (rspCode == null) {
            rspCode = StockMarketUtils.isOp(counter_id);
            optionMap.put(counter_id, rspCode);
        }
        return rspCode;
    }

    /**
     * 判断是否是权证
     *
     * @return True-是权证  False-不是权证
     */
    public boolean isWarrant() {
        if (TextUtils.isEmpty(counter_id)) {
            return false;
        }

        // Unlike isOptions, this check is not cached and calls StockMarketUtils on every
        // invocation.
        return StockMarketUtils.isWarrant(counter_id);
    }

    /**
     * 是否是配股权利
     */
    public boolean isRightsIssue() {
        // Comparing from the constant side means a null position_sign simply returns false.
        return "RIGHTS_ISSUE".equals(position_sign);
    }

    /**
     * Used by CREATOR: applies the same defaults as the no-arg constructor, then reads in
     * writeToParcel order, so legKey and legStrategy end up empty and isLegGroup comes from the
     * parcel.
     */
    protected StockHold(Parcel in) {
        value = BigDecimal.ZERO;
        netValue = BigDecimal.ZERO;
        costValue = BigDecimal.ZERO;
        income = BigDecimal.ZERO;
        income_rate = BigDecimal.ZERO;
        incomeToday = BigDecimal.ZERO;
        incomeTodayRate = BigDecimal.ZERO;
        lastPrice = BigDecimal.ZERO;
        sumInvest = BigDecimal.ZERO;
        legKey = "";
        legStrategy = "";
        isLegGroup = false;
        counter_id = in.readString();
        name = in.readString();
        quantity = in.readString();
        average_cost = in.readString();
        diluted_avg_cost = in.readString();
        prev_close = in.readString();
        last_done = in.readString();
        night_last_done = in.readString();
        night_prev_close = in.readString();
        available_quantity = in.readString();
        individual_quantity = in.readString();
        plevel = in.readString();
        currency = in.readString();
        security_name = in.readString();
        market = in.readString();
        achieves_pl = in.readString();
        achieves_pl_percent = in.readString();
        achieves_diluted_pl = in.readString();
        achieves_diluted_pl_percent = in.readString();
        today_pl = in.readString();
        stock_invest_of_today = in.readString();
        trade_status = in.readInt();
        pretrade_today_pl = in.readString();
        pretrade_stock_invest_of_today = in.readString();
        market_price = in.readString();
        pretrade_close = in.readString();
        days = in.readString();
        account_channel = in.readString();
        contract_multiplier = in.readString();
        underlying_stock_code = in.readString();
        type = in.readString();
        due_date = in.readString();
        strike_price = in.readString();
        expiry_date = in.readString();
        timestamp = in.readLong();
        underlying_counter_id=in.readString();
        underlying_counter_id_name =in.readString();
        value = (BigDecimal) in.readSerializable();
        netValue = (BigDecimal) in.readSerializable();
        costValue = (BigDecimal) in.readSerializable();
        costValueStr = in.readString();
        income = (BigDecimal) in.readSerializable();
        income_rate = (BigDecimal) in.readSerializable();
        incomeStr = in.readString();
        income_rate_str = in.readString();
        incomeToday = (BigDecimal) in.readSerializable();
        incomeTodayRate = (BigDecimal) in.readSerializable();
        incomeTodayStr = in.readString();
        incomeTodayRateStr = in.readString();
        lastPrice = (BigDecimal) in.readSerializable();
        sumInvest = (BigDecimal) in.readSerializable();
        prevPrice = in.readString();
        hold_ratio = in.readString();
        short_name = in.readString();
        short_code = in.readString();
        position_sign = in.readString();
        position_side = in.readString();
        strategy_name = in.readString();
        security_type = in.readString();
        owner_aaid = in.readString();
        market_ratio = in.readString();
        markets_ratio = in.readString();
        latency = in.readByte() == 1;
        isLegGroup = in.readByte()==(1);
        companyAction = in.readParcelable(StockHoldActionSummary.class.getClassLoader());
        delta = in.readString();
        theta = in.readString();
        gamma = in.readString();
        vega = in.readString();
        rho = in.readString();
        time_value = in.readString();
        intrinsic_value = in.readString();
        open_interest = in.readString();
        premium = in.readString();
        premium_str = in.readString();
        implied_volatility = in.readString();
        implied_volatility_str = in.readString();
        remaining_days = in.readString();
        remaining_days_str = in.readString();
        interest_eligible_quantity = in.readString();
        insurable_quantity = in.readString();
        has_opportunity = in.readByte() == 1;
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<StockHold> CREATOR = new Creator<StockHold>() {
        @Override
        public StockHold createFromParcel(Parcel source) {
            return new StockHold(source);
        }

        @Override
        public StockHold[] newArray(int size) {
            return new StockHold[size];
        }
    };

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getDaysString() {
        // Missing days are shown as "0" followed by the localized day suffix resource.
        String myDays = TextUtils.isEmpty(days) ? "0" : days;
        return String.format("%s%s", myDays, AppContextHolder.getContext().getString(R.string.common_day_number));
    }

    public boolean isHasOpportunity() {
        return has_opportunity;
    }

    public void setHasOpportunity(boolean hasOpportunity) {
        has_opportunity = hasOpportunity;
    }

    /**
     * Parceled as the final byte, after insurable_quantity.
     */
    public boolean has_opportunity;

    /**
     * Parceled as a long between expiry_date and underlying_counter_id; no method here reads it.
     */
    public long timestamp;
    /**
     * legKey feeds getCounterKey and StockHoldSort.isPureStock; it and legStrategy are volatile
     * and are not parceled.
     */
    public volatile String legKey = "";
    public volatile String legStrategy = "";


    /**
     * Object.clone makes a shallow copy, so the companyAction and uiSortData references are shared
     * with the original and the static caches are untouched.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
