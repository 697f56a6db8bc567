/*
 * Holds the editable state of one order being composed: the target counter, direction, order type,
 * price and quantity steps, buying power, coupon selections, per-market quote depth,
 * conditional-order extras and option data. It moves between Android components as a Parcelable.
 * The no-arg constructor runs clearData for defaults, and switchCounterId re-primes the
 * per-instrument fields when the user changes the instrument. The depth getters and setters pick
 * one of three private depth slots by testing counterId. resetCoupon routes a selected coupon into
 * the commission, deduction or platform field group. writeToParcel, the Parcel constructor and
 * readFromParcel must keep one field order and one value type per position.
 */
package com.melritec.android.mdtrade.export.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.android.mdtrade.export.util.TradeSettings;
import com.melritec.common.global.entity.SimulateAssetCalculation;
import com.melritec.common.global.entity.js.JsTradeCouponSelected;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.MarketService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;

import java.math.BigDecimal;
import java.util.List;

import trade.settings.TradePrefs;

public class DealInfoBean implements Parcelable, Cloneable {

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; it hands off to
     * the protected Parcel constructor, which reads fields in the order writeToParcel writes them.
     */
    public static final Creator<DealInfoBean> CREATOR = new Creator<DealInfoBean>() {
        @Override
        public DealInfoBean createFromParcel(Parcel in) {
            return new DealInfoBean(in);
        }

        @Override
        public DealInfoBean[] newArray(int size) {
            return new DealInfoBean[size];
        }
    };

    //重置券类型-剩余佣金券
    public static final int RESET_REMAIN_COUPON = 1;
    //重置券类型-扣券
    public static final int RESET_DEDUCTIONS_COUPON = 2;
    //重置券类型-平台扣券
    public static final int RESET_PLATFORM_COUPON = 3;

    /**
     * VA 市场缺省的档位
     */
    public static final int DEFAULT_VA_DEPTH = 10;

    /**
     * Every market test in getDepthIndex, setDepthIndex and setDepthToDefault runs against this
     * value, so the active depth slot follows it. clearData sets it to "" and switchCounterId
     * replaces it.
     */
    public String counterId = "";
    public String stockName;//  股票名称
    public String dealType;//  订单类型
    /**
     * Only setOrderAction maps external strings into this field; any unrecognised or empty input
     * falls back to 1.
     */
    public int orderAction;//  买卖方向， 买/1 卖/2
    public String currency = "";//  货币
    public String tradeCurrency = "";//  交易币种
    public boolean hasOrderBook;//  是否有订单簿
    public boolean isBMP;//  是否有BMP
    public boolean isLatency;//  是否延时行情
    public int dealPriceTraceType;//  价格追踪方式
    public int warehousePercent;//  仓位比例标记
    /**
     * getQtyStepByOrderType returns this step except for odd-lot orders; clearData and
     * switchCounterId reset it to 1.
     */
    public double quantityStep;//  委托数量递增步长
    public double holdCanSellNum;//  可卖数量
    public String cashCanBuyCount; //现金购买力
    public String maxCanBuyCount;  //最大购买力
    public String sellEmptyQty; //卖空最大数量
    public double optionUnitNum;  // 期权合约单位
    public String price;  // 最新价
    public String buyOnePrice;  // 买入价
    public String sellOnePrice;  // 卖出价
    public String prev_close; //昨收价
    /**
     * The "" initialiser is overwritten at construction, because the constructor calls clearData,
     * which loads the value from TradeSettings.
     */
    public String trigger_count = "";
    /**
     * Kept private behind getPriceStep/setPriceStep; both reset paths set it to 1.
     */
    private double priceStep;  // 价格步长
    public String financeFeeRate;  // 融资利率
    public float canBuyAmount;  // 可买金额
    /**
     * One of three per-market depth slots; getDepthIndex and setDepthIndex read or write only the
     * slot that matches counterId's market, so the other two keep their values across counter
     * switches.
     */
    private int hkDepthIndex;  // 港股报价档位索引
    private int cnDepthIndex;  // 大陆行情深度
    private int vaDepthIndex;  // VA行情深度索引
    /**
     * One-shot guards for setDepthToDefault: once true, the market default is not applied again on
     * this instance. Neither clearData nor switchCounterId clears them, and they travel through
     * the parcel.
     */
    private boolean hkDepthToDefaultSet = false;  // 默认深度设置标志
    private boolean vaDepthToDefaultSet = false;  // 默认深度设置标志

    /**
     * This class only parcels it; none of the methods here read or write it.
     */
    public String lastSetDefaultCardsCounterId = "";
    public String comm_card_id;//佣金券id
    public String comm_card_type;//佣金券类型
    public String comm_remain;//剩余佣金券金额
    public String comm_currency;//上述金额币种
    public String comm_rebate_rate;//佣金折扣
    /**
     * The reset and set helpers for the commission coupon leave this flag as it was, so it can
     * stay true while comm_card_id is "".
     */
    public boolean has_remain_card;//是否有佣金券

    public String deductions_card_id;//扣券id
    public String deductions_remain;//扣券金额
    public String deductions_currency;//上述金额币种
    public String deductions_card_type;//券类型
    /**
     * setDeductionsCard and resetDeductionsCard do not touch this flag, so it must be maintained
     * separately from the id and amount fields.
     */
    public boolean has_deductions_card;//是否有扣券
    //cardChanged字段，用于标识用户更改过deductions_card_id
    public boolean deductions_card_changed;

    /**
     * 默认扣券
     */
    public String default_deductions_card_id = "";
    /**
     * The default_* deduction fields are written and read by the parcel code only; no reset helper
     * or clearData changes them.
     */
    public String default_deductions_remain = "";
    public String default_deductions_currency = "";
    public String default_deductions_card_type = "";

    /** 平台扣券使用 */
    public String platform_deductions_card_id;//扣券id
    public String platform_deductions_remain;//扣券金额
    public String platform_deductions_currency;//上述金额币种
    public String platform_deductions_card_type;//券类型
    /**
     * Like the other has_* flags, not changed by setPlatformCard or resetPlatformCard.
     */
    public boolean has_platform_deductions_card;//是否有扣券

    public String margin_currency;  // 保证金融资的币种
    public String margin_rebate_rate;  // 保证金融资利率
    /**
     * Ranges searched by getPriceBidSize. switchCounterId sets it to null, after which every
     * lookup returns null until new ranges are assigned.
     */
    public List<BidSize> bid_sizes;  // 出价区间
    /**
     * Private with setUpLimit/setLowLimit and getters whose names differ from the fields; neither
     * reset path clears them.
     */
    private String upper_limit;  // 最高报价
    private String lower_limit;  // 最低报价

    /**
     * switchCounterId sets this to the first entry of the counter's base time-in-force list, and
     * clearData sets it to 0.
     */
    public int time_in_force = 0; // 时效

    public String expire_time; // 过期时间
    public String force_only_rth; // 是否仅限常规交易时段

    //Grid
    public String inputPrice;
    public String inputQty;
    public String gridInputBuyQty;
    public String gridInputSellQty;

    /** 融资购买力 */
    public double financingPurchasingPower;
    /** 融资购买力 原币*/
    public double originalFinancingPurchasingPower;

    /** 移动止损固定金额 */
    public String tailingAmount;
    /** 移动止损固定百分比 */
    public String tailingPercent;
    public String limitOffset;
    public boolean isTriggered;
    public String contract_direction;// 合约方向

    /**
     * Reset to 0 by clearData only; switchCounterId leaves it and addition_time_in_force
     * unchanged.
     */
    public int additionType = 0;
    public int addition_time_in_force = 0;
    public String addition_expire_time;

    //止盈止损:
    public String profit_trigger_price;
    public String loss_trigger_price;
    public String activate_order_type;
    public String profit_taker_submit_price;
    public String stop_loss_submit_price;
    public String activate_rth;

    //期权详情:
    public String orderOperateDirection;
    public double orderQty;
    //投资:
    public String total_shares;

    public String buyBackQty;// 可买回数量
    public String triggerPrice;// 触发价
    public String monitorPrice;// 监控价
    /**
     * Nested beans go through writeParcelable/readParcelable, so each may be null on both sides of
     * the parcel.
     */
    public GridDealInfoBean gridDealInfoBean;
    public BuyLimit buyLimit;

    /** 提交价格 */
    public String submitted_price = "";

    /** 限价深度档位 */
    public int limit_depth_level = 0;

    //期权多腿:
    public OptionStrategyLeg optionStrategyLeg;
    public SimulateAssetCalculation simulateAssetCalculation;
    public boolean isModifyAddition;
    /**
     * Last value in the parcel layout; clearData sets it to "" while switchCounterId keeps it.
     */
    public String pageTag = "";

    /**
     * Field initialisers run first, then clearData overwrites most of them, so the defaults a new
     * instance starts with are the ones set in clearData.
     */
    public DealInfoBean() {
        clearData();
    }

    /**
     * 获取价格所属的BMP档位
     */
    public static BidSize getPriceBidSize(String price, List<BidSize> bidSizes) {
        // A null or empty range list gives null without parsing the price.
        if (CollectionUtils.isEmpty(bidSizes)) {
            return null;
        }
        // Returns the first entry whose range contains the price, so when ranges overlap, list
        // order decides.
        for (BidSize b : bidSizes) {
            if (b != null) {
                try {
                    // The price is parsed again inside the loop for every entry; a null or
                    // non-numeric price throws on each pass, is swallowed below, and the method
                    // ends with null.
                    BigDecimal priceBigDecimal = new BigDecimal(price);
                    BigDecimal compareStrBigDecimal = new BigDecimal(b.getStr_proceed());
                    BigDecimal compareEndBigDecimal = new BigDecimal(b.getEnd_proceed());
                    // The match is start exclusive and end inclusive. With start 10 and end 20,
                    // price "10" is not matched, while "10.01" and "20" are. BigDecimal comparison
                    // ignores scale, so "20.00" also equals an end of "20".
                    if (priceBigDecimal.compareTo(compareStrBigDecimal) == 1 && priceBigDecimal.compareTo(compareEndBigDecimal) < 1) {
                        return b;
                    }
                } catch (Exception e) {
                    // An entry with an unparsable bound is skipped and the search goes on with the
                    // next one.
                    continue;
                }
            }
        }
        // Reached when no range contains the price or the price cannot be parsed.
        return null;
    }

    /**
     * Restores the defaults for a fresh order. It leaves several fields untouched: vaDepthIndex
     * and both depth flags, bid_sizes, upper/lower limits, sellEmptyQty, the quote prices, the
     * default_* deduction fields and the grid inputs.
     */
    public void clearData() {
        counterId = "";
        stockName = "";
        // "LO" is the default order type and orderAction 1 the default direction, the same values
        // switchCounterId sets.
        dealType = "LO";
        orderAction = 1;
        currency = "";
        tradeCurrency = "";
        hasOrderBook = true;
        isBMP = false;
        isLatency = false;
        dealPriceTraceType = 1;
        warehousePercent = 1;
        quantityStep = 1;
        optionUnitNum = 100;
        holdCanSellNum = 0;
        priceStep = 1;
        financeFeeRate = "0";
        canBuyAmount = 0;
        cashCanBuyCount = "";
        maxCanBuyCount = "";
        hkDepthIndex = 0;
        cnDepthIndex = 0;
        // The three reset helpers write "" into every id, type, amount and currency field rather
        // than null; the matching has_* flags stay as they were.
        resetRemainCard();//剩余券
        resetDeductionsCard();//扣券
        resetPlatformCard();//平台扣券
        resetMarginRate();
        financingPurchasingPower = 0;
        originalFinancingPurchasingPower = 0;
        additionType = 0;
        profit_trigger_price = "";
        loss_trigger_price = "";
        orderQty = 0;
        orderOperateDirection = "";
        time_in_force = 0;
        prev_close = "";
        limit_depth_level = 0;
        // Read from TradeSettings on each reset, so a changed setting takes effect on the next
        // clearData.
        trigger_count = TradeSettings.INSTANCE.getTriggerCount();
        isModifyAddition = false;
        triggerPrice = "";
        pageTag = "";
    }

    /**
     * super.clone() copies fields one level deep, so the clone shares bid_sizes and the nested
     * beans with the original; changing those objects through one is visible through the other.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * No file descriptors are written, so 0 is the correct flag set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 根据当前股票返回对应市场的档位
     *
     * @return 报价档位
     */
    public int getDepthIndex() {
        // HK is tested before China and then OSL; a counter that matched more than one predicate
        // would get the first matching slot.
        if (StockMarketUtils.isHkCounter(counterId)) {
            return hkDepthIndex;
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            return cnDepthIndex;
        } else if (StockMarketUtils.isOslMarketCounter(counterId)) {
            return vaDepthIndex;
        }
        if (!StockMarketUtils.isSingaporeCounter(counterId)) {
            StockMarketUtils.isUsCounter(counterId);
        }
        // Any counter outside the three markets above gets depth 0, whatever setDepthIndex was
        // given for it.
        return 0;
    }

    public String getLower_limit() {
        return lower_limit;
    }

    public double getPriceStep() {
        return priceStep;
    }

    /**
     * Example: with quantityStep 100, a "LO" order steps by 100 and an "ODD" order steps by 1.
     */
    public double getQtyStepByOrderType() {
        //碎股单的数量步长为1
        if ("ODD".equals(dealType)) {
            return 1;
        } else {
            return quantityStep;
        }
    }

    public String getUpper_limit() {
        return upper_limit;
    }

    /**
     * Re-fills this existing instance and must read in exactly the order and types that
     * writeToParcel writes; a new field needs the same position in the writer, this method and the
     * Parcel constructor, or every later value is read misaligned.
     */
    public void readFromParcel(Parcel in) {
        counterId = in.readString();
        stockName = in.readString();
        dealType = in.readString();
        orderAction = in.readInt();
        currency = in.readString();
        tradeCurrency = in.readString();
        hasOrderBook = in.readByte() != 0;
        isBMP = in.readByte() != 0;
        isLatency = in.readByte() != 0;
        dealPriceTraceType = in.readInt();
        warehousePercent = in.readInt();
        quantityStep = in.readDouble();
        holdCanSellNum = in.readDouble();

        cashCanBuyCount = in.readString();
        maxCanBuyCount = in.readString();
        sellEmptyQty = in.readString();

        optionUnitNum = in.readDouble();
        price = in.readString();
        buyOnePrice = in.readString();
        sellOnePrice = in.readString();
        priceStep = in.readDouble();
        financeFeeRate = in.readString();
        canBuyAmount = in.readFloat();
        hkDepthIndex = in.readInt();
        // Depth slots are read in the order HK, China, VA, followed by the two one-shot flags,
        // matching the writer.
        cnDepthIndex = in.readInt();   // 大陆市场深度信息
        vaDepthIndex = in.readInt();   // VA 档位
        hkDepthToDefaultSet = in.readByte() != 0;
        vaDepthToDefaultSet = in.readByte() != 0;

        lastSetDefaultCardsCounterId = in.readString();
        comm_card_id = in.readString();
        comm_card_type = in.readString();
        comm_remain = in.readString();
        comm_currency = in.readString();
        comm_rebate_rate = in.readString();
        has_remain_card = in.readByte() != 0;

        deductions_card_id = in.readString();
        deductions_remain = in.readString();
        deductions_currency = in.readString();
        deductions_card_type = in.readString();
        has_deductions_card = in.readByte() != 0;
        deductions_card_changed = in.readByte() != 0;

        default_deductions_card_id = in.readString();
        default_deductions_remain = in.readString();
        default_deductions_currency = in.readString();
        default_deductions_card_type = in.readString();

        platform_deductions_card_id = in.readString();
        platform_deductions_remain = in.readString();
        platform_deductions_currency = in.readString();
        platform_deductions_card_type = in.readString();

        has_platform_deductions_card = in.readByte() != 0;

        margin_currency = in.readString();
        margin_rebate_rate = in.readString();
        // Rebuilds the range list with BidSize's CREATOR, the counterpart of writeTypedList in the
        // writer, so a null list written there reads back as null.
        bid_sizes = in.createTypedArrayList(BidSize.CREATOR);
        upper_limit = in.readString();
        lower_limit = in.readString();
        time_in_force = in.readInt();
        expire_time = in.readString();
        force_only_rth = in.readString();

        inputPrice = in.readString();
        inputQty = in.readString();
        gridInputBuyQty = in.readString();
        gridInputSellQty = in.readString();

        financingPurchasingPower = in.readDouble();
        originalFinancingPurchasingPower = in.readDouble();
        tailingAmount = in.readString();
        tailingPercent = in.readString();
        limitOffset = in.readString();
        isTriggered = in.readByte() != 0;
        contract_direction = in.readString();
        additionType = in.readInt();
        addition_time_in_force = in.readInt();
        addition_expire_time = in.readString();
        profit_trigger_price = in.readString();
        loss_trigger_price = in.readString();
        activate_order_type = in.readString();
        profit_taker_submit_price = in.readString();
        stop_loss_submit_price = in.readString();
        activate_rth = in.readString();
        orderOperateDirection = in.readString();
        orderQty = in.readDouble();
        total_shares = in.readString();
        buyBackQty = in.readString();
        prev_close = in.readString();
        triggerPrice = in.readString();
        monitorPrice = in.readString();
        // Each nested bean is loaded with its own class's loader so the Parcelable class can be
        // resolved.
        gridDealInfoBean = in.readParcelable(GridDealInfoBean.class.getClassLoader());
        buyLimit = in.readParcelable(BuyLimit.class.getClassLoader());
        submitted_price = in.readString();
        limit_depth_level = in.readInt();
        optionStrategyLeg = in.readParcelable(OptionStrategyLeg.class.getClassLoader());
        simulateAssetCalculation = in.readParcelable(SimulateAssetCalculation.class.getClassLoader());
        trigger_count = in.readString();
        isModifyAddition = in.readByte() != 0;
        // Final read, pairing with pageTag as the last write.
        this.pageTag = in.readString();
    }

    /**
     * 根据选择的推荐券信息重置券
     *
     * @param selected 选择的推荐券信息
     * @return 对应重置的券类型：
     * 0无改变
     * 1-剩余佣金券
     * 2-扣券
     * 3-平台扣券
     */
    public int resetCoupon(JsTradeCouponSelected selected) {
        // A null selection or empty type changes nothing and reports 0.
        if (selected == null || TextUtils.isEmpty(selected.type)) {
            return 0;
        }

        // Tested first, so the commission coupon wins whenever its test matches. Example: a
        // selection with select_type 2 but type "1" resets the commission coupon, not the
        // deduction coupon, and returns 1.
        if (selected.type.equals(comm_card_type)
                || selected.type.equals("0") || selected.type.equals("1")
                || selected.type.equals("2") || selected.select_type == 1) {//剩余佣金券
            setRemainCard(selected.card_id, selected.type, selected.coupon_amount, selected.card_currency, selected.coupon_rate);//重置券
            return RESET_REMAIN_COUPON;
        } else if (selected.type.equals(deductions_card_type) || selected.select_type == 2) {//扣券
            // Marks a change only for a non-empty id that differs from the current one;
            // reselecting the same id or an empty id leaves the flag as it was, and nothing here
            // sets it back to false.
            if (!TextUtils.isEmpty(selected.card_id) && !selected.card_id.equals(deductions_card_id)) {
                deductions_card_changed = true;
            }
            setDeductionsCard(selected.card_id, selected.type, selected.coupon_amount, selected.card_currency);
            return RESET_DEDUCTIONS_COUPON;
        } else if (selected.type.equals(platform_deductions_card_type) || selected.select_type == 3) {//平台扣券
            setPlatformCard(selected.card_id, selected.type, selected.coupon_amount, selected.card_currency);
            return RESET_PLATFORM_COUPON;
        } else {
            // An unmatched type leaves every coupon field unchanged.
            return 0;
        }
    }

    /**
     * Blanks the deduction id, type, amount and currency with ""; deductions_card_changed and
     * has_deductions_card keep their values.
     */
    public void resetDeductionsCard() {
        setDeductionsCard("", "", "", "");
    }

    /**
     * Sets margin currency and rate to "", the state clearData starts from.
     */
    public void resetMarginRate() {
        setMarginRate("", "");
    }

    public void resetPlatformCard() {
        setPlatformCard("", "", "", "");
    }

    /**
     * Blanks all five commission coupon fields, including the rebate rate, with "".
     */
    public void resetRemainCard() {
        setRemainCard("", "", "", "", "");
    }

    /**
     * 设置扣券
     */
    public void setDeductionsCard(String id, String type, String deductionsRemain, String deductionsCurrency) {
        // Takes the values as given, with no null or format check; resetCoupon passes the
        // selection's fields straight through.
        deductions_card_id = id;
        deductions_card_type = type;
        deductions_remain = deductionsRemain;
        deductions_currency = deductionsCurrency;
    }

    /**
     * 设置报价档位索引
     */
    public void setDepthIndex(int depthIndex) {
        // Uses the same market routing as getDepthIndex; for a counter outside HK, China and OSL
        // the value is dropped and a later getDepthIndex returns 0.
        if (StockMarketUtils.isHkCounter(counterId)) {
            hkDepthIndex = depthIndex;
        } else if (StockMarketUtils.isChinaStock(counterId)) {
            cnDepthIndex = depthIndex;
        } else if (StockMarketUtils.isOslMarketCounter(counterId)) {
            vaDepthIndex = depthIndex;
        }
    }

    /**
     * 设置默认显示档位
     *
     * @return 档位是否有变化
     */
    public boolean setDepthToDefault(String symbol) {
        // An empty symbol returns false and leaves the one-shot flags unset, so a later call with
        // a real symbol can still apply the default.
        if (TextUtils.isEmpty(symbol)) {
            return false;
        }
        boolean valid = false;
        // The flag is set before any lookup, so even if the lookups below fail, the HK default is
        // never attempted again on this instance.
        if (StockMarketUtils.isHkCounter(counterId) && !hkDepthToDefaultSet) {
            hkDepthToDefaultSet = true;
            int depth = hkDepthIndex;
            String market = StockMarketUtils.getMarketCode(counterId);
            // A level saved for this market code takes precedence over the market-data fallback.
            String depthStr = TradePrefs.INSTANCE.getOrderBookSelectLevel(market);
            if (!TextUtils.isEmpty(depthStr)) {
                depth = NumberUtils.toInt(depthStr);
            } else {
                // The market service is fetched through the router only when no saved level
                // exists.
                MarketService marketService = RouterTable.INSTANCE.openMarketService().build().navigation();
                //无已保存档位时，市场档位不少于5则默认第1档
                if (marketService.getMarketIndex(symbol) >= 5) {
                    // With no saved level, a market index of 5 or more selects depth 1; below 5
                    // the current hkDepthIndex is kept.
                    depth = 1;
                }
            }
            // Reports a change only when the new depth differs. Example: hkDepthIndex 0, no saved
            // level, market index 5 gives depth 1 and returns true; a saved "0" gives depth 0 and
            // returns false.
            valid = depth != hkDepthIndex;
            hkDepthIndex = depth;
        } else if (StockMarketUtils.isOslMarketCounter(counterId) && !vaDepthToDefaultSet) {
            // The VA path keeps its own one-shot flag, so the HK and VA defaults are applied
            // independently.
            vaDepthToDefaultSet = true;
            int depth = vaDepthIndex;
            String market = StockMarketUtils.getMarketCode(counterId);
            String depthStr = TradePrefs.INSTANCE.getOrderBookSelectLevel(market);
            if (!TextUtils.isEmpty(depthStr)) {
                depth = NumberUtils.toInt(depthStr);
            } else {
                MarketService marketService = RouterTable.INSTANCE.openMarketService().build().navigation();
                // The default position is the index of the value 10 within the symbol's id list.
                // Example: ids [1, 5, 10, 20] give depth 2. If the list is null or lacks 10, the
                // current vaDepthIndex stays.
                if (marketService.getMarketIndex(symbol) >= DEFAULT_VA_DEPTH) {
                    List<Integer> symbolIds = marketService.getSymbolIds(symbol);
                    if (symbolIds != null && symbolIds.contains(DEFAULT_VA_DEPTH)) {
                        depth = symbolIds.indexOf(DEFAULT_VA_DEPTH);
                    }
                }
            }
            valid = depth != vaDepthIndex;
            vaDepthIndex = depth;
        }
        // China and other markets never change here and return false.
        return valid;
    }

    public void setLowLimit(String lowLimit) {
        this.lower_limit = lowLimit;
    }

    public void setMarginRate(String currency, String rate) {
        this.margin_currency = currency;
        this.margin_rebate_rate = rate;
    }

    public void setOrderAction(String orderActionStr) {
        // A null or empty string resets the direction to buy (1).
        if (StringHelper2.isEmpty(orderActionStr)) {
            orderAction = 1;
            return;
        }

        // "0" keeps the current direction, so callers can switch counters without flipping buy or
        // sell.
        if ("0".equalsIgnoreCase(orderActionStr)) {
            // 保持当前方向
        } else if ("1".equalsIgnoreCase(orderActionStr)) {
            orderAction = 1;
        } else if ("2".equalsIgnoreCase(orderActionStr)) {
            orderAction = 2;
        } else {
            // Any other value, for example "3", falls back to 1.
            orderAction = 1;
        }
    }

    /**
     * 设置平台扣券
     */
    public void setPlatformCard(String id, String type, String deductionsRemain, String deductionsCurrency) {
        // Fills only the platform coupon group; has_platform_deductions_card is maintained
        // elsewhere.
        platform_deductions_card_id = id;
        platform_deductions_card_type = type;
        platform_deductions_remain = deductionsRemain;
        platform_deductions_currency = deductionsCurrency;
    }

    public void setPriceStep(double priceStep) {
        this.priceStep = priceStep;
    }

    /**
     * Also sets comm_rebate_rate, the one field the deduction and platform setters lack.
     */
    public void setRemainCard(String id, String type, String remain, String currency, String rebate_rate) {
        comm_card_id = id;
        comm_card_type = type;
        comm_remain = remain;
        comm_currency = currency;
        comm_rebate_rate = rebate_rate;
    }

    public void setUpLimit(String upLimit) {
        this.upper_limit = upLimit;
    }

    public void switchCounterId(String counterId, String stockName, String orderAction) {
        // Sets the new counter and name first because the time-in-force lookup and later depth
        // routing read counterId.
        this.counterId = counterId;
        this.stockName = stockName;

        this.dealType = "LO";
        LogUtils2.d("QuickDealView", "switchCounterId: " + counterId + " stockName: " + stockName + "dealType:" + dealType);
        // dealType is set to "LO" just before, so the default time-in-force that follows is chosen
        // for a limit order on the new counter; setOrderAction with "0" keeps the previous
        // direction.
        setOrderAction(orderAction);
        //按标的取默认时效
        time_in_force = DealUtils.INSTANCE.getBaseTimeInForces(counterId, dealType, null).get(0);
        // Per-instrument quote, step, buying-power and input fields are reset. Coupons, margin
        // rate, depth slots and flags, price limits, submitted_price and the default_* fields are
        // kept across the switch.
        currency = "";
        tradeCurrency = "";
        hasOrderBook = true;
        isBMP = false;
        isLatency = false;
        dealPriceTraceType = 1;
        warehousePercent = 1;
        quantityStep = 1;
        optionUnitNum = 100;
        holdCanSellNum = 0;
        priceStep = 1;
        financeFeeRate = "0";
        canBuyAmount = 0;
        cashCanBuyCount = "";
        maxCanBuyCount = "";
        sellEmptyQty = "";
        price = "";
        buyOnePrice = "";
        sellOnePrice = "";
        inputPrice = "";
        inputQty = "";
        gridInputBuyQty = "";
        gridInputSellQty = "";
        // Some optional strings are reset to null while others get "", so readers must handle both
        // empty forms.
        expire_time = null;
        force_only_rth = null;
        // Until new ranges are assigned, getPriceBidSize returns null for any price.
        bid_sizes = null;
        financingPurchasingPower = 0;
        originalFinancingPurchasingPower = 0;
        tailingAmount = null;
        tailingPercent = null;
        limitOffset = null;
        loss_trigger_price = null;
        profit_trigger_price = null;
        orderQty = 0;
        orderOperateDirection = "";
        prev_close = "";
        isModifyAddition = false;
    }

    /**
     * Defines the parcel layout read by the Parcel constructor and readFromParcel; the order of
     * writes is the contract between them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(counterId);
        dest.writeString(stockName);
        dest.writeString(dealType);
        dest.writeInt(orderAction);
        dest.writeString(currency);
        dest.writeString(tradeCurrency);
        // Booleans travel as one byte each, 1 for true and 0 for false; the readers treat any
        // non-zero byte as true.
        dest.writeByte((byte) (this.hasOrderBook ? 1 : 0));
        dest.writeByte((byte) (this.isBMP ? 1 : 0));
        dest.writeByte((byte) (this.isLatency ? 1 : 0));
        dest.writeInt(dealPriceTraceType);
        dest.writeInt(warehousePercent);
        dest.writeDouble(quantityStep);
        dest.writeDouble(holdCanSellNum);
        dest.writeString(cashCanBuyCount);
        dest.writeString(maxCanBuyCount);
        dest.writeString(sellEmptyQty);
        dest.writeDouble(optionUnitNum);
        dest.writeString(price);
        dest.writeString(buyOnePrice);
        dest.writeString(sellOnePrice);
        dest.writeDouble(priceStep);
        dest.writeString(financeFeeRate);
        dest.writeFloat(canBuyAmount);
        // Depth slots are written in the order HK, China, VA, and the flags follow, so a restored
        // instance keeps its per-market depth and one-shot state.
        dest.writeInt(hkDepthIndex);
        dest.writeInt(cnDepthIndex);
        dest.writeInt(vaDepthIndex);
        dest.writeByte((byte) (hkDepthToDefaultSet ? 1 : 0));
        dest.writeByte((byte) (vaDepthToDefaultSet ? 1 : 0));

        dest.writeString(lastSetDefaultCardsCounterId);
        dest.writeString(comm_card_id);
        dest.writeString(comm_card_type);
        dest.writeString(comm_remain);
        dest.writeString(comm_currency);
        dest.writeString(comm_rebate_rate);
        dest.writeByte((byte) (has_remain_card ? 1 : 0));

        dest.writeString(deductions_card_id);
        dest.writeString(deductions_remain);
        dest.writeString(deductions_currency);
        dest.writeString(deductions_card_type);
        dest.writeByte((byte) (has_deductions_card ? 1 : 0));
        dest.writeByte((byte) (deductions_card_changed ? 1 : 0));

        dest.writeString(default_deductions_card_id);
        dest.writeString(default_deductions_remain);
        dest.writeString(default_deductions_currency);
        dest.writeString(default_deductions_card_type);

        dest.writeString(platform_deductions_card_id);
        dest.writeString(platform_deductions_remain);
        dest.writeString(platform_deductions_currency);
        dest.writeString(platform_deductions_card_type);
        dest.writeByte((byte) (has_platform_deductions_card ? 1 : 0));

        dest.writeString(margin_currency);
        dest.writeString(margin_rebate_rate);
        // writeTypedList accepts a null list, which is why bid_sizes can safely be null after
        // switchCounterId.
        dest.writeTypedList(bid_sizes);
        dest.writeString(upper_limit);
        dest.writeString(lower_limit);
        dest.writeInt(time_in_force);
        dest.writeString(expire_time);
        dest.writeString(force_only_rth);

        dest.writeString(inputPrice);
        dest.writeString(inputQty);
        dest.writeString(gridInputBuyQty);
        dest.writeString(gridInputSellQty);

        dest.writeDouble(financingPurchasingPower);
        dest.writeDouble(originalFinancingPurchasingPower);
        dest.writeString(tailingAmount);
        dest.writeString(tailingPercent);
        dest.writeString(limitOffset);
        dest.writeByte((byte) (isTriggered ? 1 : 0));
        dest.writeString(contract_direction);
        dest.writeInt(additionType);
        dest.writeInt(addition_time_in_force);
        dest.writeString(addition_expire_time);
        dest.writeString(profit_trigger_price);
        dest.writeString(loss_trigger_price);
        dest.writeString(activate_order_type);
        dest.writeString(profit_taker_submit_price);
        dest.writeString(stop_loss_submit_price);
        dest.writeString(activate_rth);
        dest.writeString(orderOperateDirection);
        dest.writeDouble(orderQty);
        dest.writeString(total_shares);
        dest.writeString(buyBackQty);
        dest.writeString(prev_close);
        dest.writeString(triggerPrice);
        dest.writeString(monitorPrice);
        // Nested beans receive the caller's flags and may be null.
        dest.writeParcelable(gridDealInfoBean, flags);
        dest.writeParcelable(buyLimit, flags);
        dest.writeString(submitted_price);
        dest.writeInt(limit_depth_level);
        dest.writeParcelable(optionStrategyLeg, flags);
        dest.writeParcelable(simulateAssetCalculation, flags);
        dest.writeString(trigger_count);
        dest.writeByte((byte) (isModifyAddition ? 1 : 0));
        // pageTag must stay last unless all three parcel methods are changed together.
        dest.writeString(pageTag);
    }

    /**
     * Field initialisers run, then every listed value is overwritten from the parcel; clearData is
     * not called, so defaults such as trigger_count come from the sender rather than from
     * TradeSettings.
     */
    protected DealInfoBean(Parcel in) {
        counterId = in.readString();
        stockName = in.readString();
        dealType = in.readString();
        orderAction = in.readInt();
        currency = in.readString();
        tradeCurrency = in.readString();
        hasOrderBook = in.readByte() != 0;
        isBMP = in.readByte() != 0;
        isLatency = in.readByte() != 0;
        dealPriceTraceType = in.readInt();
        warehousePercent = in.readInt();
        quantityStep = in.readDouble();
        holdCanSellNum = in.readDouble();
        cashCanBuyCount = in.readString();
        maxCanBuyCount = in.readString();
        sellEmptyQty = in.readString();
        optionUnitNum = in.readDouble();
        price = in.readString();
        buyOnePrice = in.readString();
        sellOnePrice = in.readString();
        priceStep = in.readDouble();
        financeFeeRate = in.readString();
        canBuyAmount = in.readFloat();
        hkDepthIndex = in.readInt();
        cnDepthIndex = in.readInt();
        vaDepthIndex = in.readInt();
        hkDepthToDefaultSet = in.readByte() != 0;
        vaDepthToDefaultSet = in.readByte() != 0;

        lastSetDefaultCardsCounterId = in.readString();
        comm_card_id = in.readString();
        comm_card_type = in.readString();
        comm_remain = in.readString();
        comm_currency = in.readString();
        comm_rebate_rate = in.readString();
        has_remain_card = in.readByte() != 0;

        deductions_card_id = in.readString();
        deductions_remain = in.readString();
        deductions_currency = in.readString();
        deductions_card_type = in.readString();
        has_deductions_card = in.readByte() != 0;
        deductions_card_changed = in.readByte() != 0;

        default_deductions_card_id = in.readString();
        default_deductions_remain = in.readString();
        default_deductions_currency = in.readString();
        default_deductions_card_type = in.readString();

        platform_deductions_card_id = in.readString();
        platform_deductions_remain = in.readString();
        platform_deductions_currency = in.readString();
        platform_deductions_card_type = in.readString();
        has_platform_deductions_card = in.readByte() != 0;

        margin_currency = in.readString();
        margin_rebate_rate = in.readString();
        // Same typed-list read as in readFromParcel, in the same position.
        bid_sizes = in.createTypedArrayList(BidSize.CREATOR);
        upper_limit = in.readString();
        lower_limit = in.readString();
        time_in_force = in.readInt();
        expire_time = in.readString();
        force_only_rth = in.readString();

        inputPrice = in.readString();
        inputQty = in.readString();
        gridInputBuyQty = in.readString();
        gridInputSellQty = in.readString();

        financingPurchasingPower = in.readDouble();
        originalFinancingPurchasingPower = in.readDouble();
        tailingAmount = in.readString();
        tailingPercent = in.readString();
        limitOffset = in.readString();
        isTriggered = in.readByte() != 0;
        contract_direction = in.readString();
        additionType = in.readInt();
        addition_time_in_force = in.readInt();
        addition_expire_time = in.readString();
        profit_trigger_price = in.readString();
        loss_trigger_price = in.readString();
        activate_order_type = in.readString();
        profit_taker_submit_price = in.readString();
        stop_loss_submit_price = in.readString();
        activate_rth = in.readString();
        orderOperateDirection = in.readString();
        orderQty = in.readDouble();
        total_shares = in.readString();
        buyBackQty = in.readString();
        prev_close = in.readString();
        triggerPrice = in.readString();
        monitorPrice = in.readString();
        gridDealInfoBean = in.readParcelable(GridDealInfoBean.class.getClassLoader());
        buyLimit = in.readParcelable(BuyLimit.class.getClassLoader());
        submitted_price = in.readString();
        limit_depth_level = in.readInt();
        optionStrategyLeg = in.readParcelable(OptionStrategyLeg.class.getClassLoader());
        simulateAssetCalculation = in.readParcelable(SimulateAssetCalculation.class.getClassLoader());
        trigger_count = in.readString();
        isModifyAddition = in.readByte() != 0;
        // Closes the layout in step with writeToParcel.
        pageTag = in.readString();
    }
}
