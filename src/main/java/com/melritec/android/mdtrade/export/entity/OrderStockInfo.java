/*
 * Holds the data an order screen needs about one instrument: quote fields, lot sizes, queue sizes,
 * a broker channel object (channel_infos), a contract object (stock_contract) and option leg data
 * (multi_leg). Most getters read from channel_infos or stock_contract and return a fixed fallback
 * when that object is null, so callers get "", "0", "1", null, 0 or false instead of a
 * NullPointerException. The capability checks combine channel flags with market tests from
 * StockMarketUtils and feature switches from AppConfigManager or RemoteFeatureConfig. The object
 * is Parcelable, and its write order must match the read order in both the Parcel constructor and
 * readFromParcel.
 */
package com.melritec.android.mdtrade.export.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melritec.android.mdtrade.export.manger.TradeAssetManager;
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description 交易模块下单股票信息
 */

public class OrderStockInfo implements Parcelable {


    /**
     * 普通股票
     */
    public static final int TAG_NORMAL = 0;

    /**
     * 报价计算器
     */
    public static final int TAG_QUOTATION = 3;

    /**
     * 券商的合约模式 旧版本
     */
    public static final int CONTRACT_MODEL_OLD = 1;


    /**
     * 券商合约模式，债券
     */
    public static final int CONTRACT_MODEL_BOND = 2;

    /**
     * Key passed to StockMarketUtils.isUsCounter and isOp and to the TradeAssetManager lookup in
     * isSupportFractionalShares, so a null or wrong id changes those capability answers.
     */
    private String counter_id;//标的ID

    private String company_name;//名称

    private String last_done;//价格

    private String lot_size;//每手股数

    /**
     * Buy and sell lot sizes are kept apart from lot_size, and getLotSize picks one of the three
     * by action.
     */
    private String buy_lot_size;//买手数

    private String sell_lot_size;//卖手数

    private int tag;//用于标记 是否为报价计算器 正常交易

    private List<BidSize> bid_sizes;//股票排队数量

    private String is_connect;//接入多资金账户时,用于判断是否显示tab 1--显示 2-- 不显示

    /**
     * When null, every channel-backed getter returns its fallback and the grant setters do
     * nothing.
     */
    private CapitalAccountChannel channel_infos;//记录帐户下券商的信息

    /**
     * When null, the contract getters return null, 0 or false rather than empty strings.
     */
    private CapitalAccountChannelOption stock_contract;//期权参数

    private boolean is_spac;//是否为spac

    private boolean is_rights;//是否为供股

    private String timestamp;
    private String symbol;
    private String security_type;
    private String security_sub_type;

    private String upper_limit;

    private String lower_limit;

    /**
     * 期权多腿信息
     */
    private OrderStockOptionLegInfo multi_leg;

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object.
     */
    public List<BidSize> getBid_sizes() {
        return bid_sizes;
    }

    public String getBuy_lot_size() {
        return buy_lot_size;
    }

    public void setBuy_lot_size(String buy_lot_size) {
        this.buy_lot_size = buy_lot_size;
    }

    /**
     * 获取可交易币种
     *
     * @return
     */
    public String getChannelCurrency() {
        // Both a null channel and an empty currency give "", so this getter never returns null.
        if (channel_infos != null) {
            String currency = channel_infos.getCurrency();
            if (!TextUtils.isEmpty(currency)) {
                return currency;
            }
        }
        return "";
    }

    /**
     * 获取券商渠道信息
     *
     * @return
     */
    public CapitalAccountChannel getChannel_infos() {
        return channel_infos;
    }

    /**
     * 获取佣金垫资卡ID
     *
     * @return
     */
    public String getComm_card_id() {

        // With a channel present, the channel's value is passed through as is. Only the
        // null-channel case is replaced by "".
        if (channel_infos != null) {
            return channel_infos.getComm_card_id();
        }
        return "";
    }

    /**
     * 获取佣金垫资类型
     *
     * @return
     */
    public String getComm_card_type() {

        if (channel_infos != null) {
            return channel_infos.getComm_card_type();
        }
        return "";
    }

    /**
     * 佣金垫资 货币
     *
     * @return
     */
    public String getComm_currency() {
        if (channel_infos != null) {
            return channel_infos.getComm_currency();
        }
        return "";
    }


    public String getComm_rebate_rate() {
        if (channel_infos != null) {
            return channel_infos.getComm_rebate_rate();
        }
        return "";
    }

    /**
     * 佣金垫资金额
     *
     * @return
     */
    public String getComm_remain() {

        if (channel_infos != null) {
            return channel_infos.getComm_remain();
        }
        return "";
    }

    public String getCompany_name() {
        return company_name;
    }

    /**
     * 获取合约方向 call put
     *
     * @return
     */
    public String getContract_direction() {
        // Falls back to null, not "", unlike the channel getters.
        if (stock_contract == null) {
            return null;
        }
        return stock_contract.getContract_direction();
    }

    /**
     * 获取合约模式
     *
     * @return
     */
    public int getContract_model() {
        // 0 when there is no contract, which matches neither CONTRACT_MODEL_OLD (1) nor
        // CONTRACT_MODEL_BOND (2).
        if (stock_contract == null) {
            return 0;
        }
        return stock_contract.getContract_model();
    }

    public String getCounter_id() {
        return counter_id;
    }

    /**
     * 获取代垫卡类型
     *
     * @return
     */
    public String getDeductionsCardType() {

        if (channel_infos != null) {
            return channel_infos.getDeductions_card_type();
        }
        return "";
    }

    /**
     * 获取货币
     *
     * @return
     */
    public String getDeductionsCurrency() {

        if (channel_infos != null) {
            return channel_infos.getDeductions_currency();
        }
        return "";
    }

    /**
     * 获取剩余待扣
     *
     * @return
     */
    public String getDeductionsRemain() {
        if (channel_infos != null) {
            return channel_infos.getDeductions_remain();
        }
        return "";
    }

    /**
     * 获取代垫卡的卡ID
     *
     * @return
     */
    public String getDeductions_card_id() {
        if (channel_infos != null) {
            return channel_infos.getDeductions_card_id();
        }
        return "";
    }

    /**
     * Falls back to "0" instead of "", so a missing channel reads as a zero rate string.
     */
    public String getFinance_fee_rate() {
        if (channel_infos != null) {
            return channel_infos.getFinance_fee_rate();
        }
        return "0";
    }

    public String getIs_connect() {
        return is_connect;
    }

    public String getLast_done() {
        return last_done;
    }

    /**
     * Three outcomes: no channel gives "0", a channel with a null or empty level gives "C", and
     * otherwise the channel's level is returned.
     */
    public String getLevel() {
        if (channel_infos != null) {
            if (TextUtils.isEmpty(channel_infos.getLevel())) {
                return "C";
            }
            return channel_infos.getLevel();
        }
        return "0";
    }

    /**
     * 获取手数
     *
     * @param action 1:买 2:卖 其他:每手股数
     * @return
     */
    public String getLotSize(int action) {
        // Example: action 1 returns buy_lot_size, 2 returns sell_lot_size, and any other value,
        // such as 0 or 3, returns lot_size.
        if (1 == action) {
            return getBuy_lot_size();
        } else if (2 == action) {
            return getSell_lot_size();
        } else {
            return getLot_size();
        }
    }

    public String getLot_size() {
        return lot_size;
    }

    public String getLower_limit() {
        return lower_limit;
    }

    /**
     * 获取保证金代垫的货币
     *
     * @return
     */
    public String getMarginCurrency() {
        if (channel_infos != null) {
            return channel_infos.getMargin_currency();
        }
        return "";
    }

    /**
     * 获取融资每日利息利率
     *
     * @return
     */
    public String getMarginRebateRate() {

        if (channel_infos != null) {
            return channel_infos.getMargin_rebate_rate();
        }
        return "";
    }

    /**
     * 获取可以卖出
     *
     * @return
     */
    public String getMoAvailRatio() {
        // Falls back to "1" when there is no channel, unlike the "" used by most other channel
        // getters.
        if (channel_infos != null) {
            return channel_infos.getMo_avail_ratio();
        }
        return "1";
    }

    public OrderStockOptionLegInfo getMulti_leg() {
        return multi_leg;
    }

    /**
     * 获取otc授权地址
     *
     * @return
     */
    public String getOtcGrantedUrl() {
        if (channel_infos != null) {
            return channel_infos.getOtc_granted_url();
        }
        return "";
    }

    /**
     * 获取平台代垫卡类型
     *
     * @return
     */
    public String getPlatformDeductionsCardType() {

        if (channel_infos != null) {
            return channel_infos.getPlatform_deductions_card_type();
        }
        return "";
    }

    /**
     * 获取平台货币
     *
     * @return
     */
    public String getPlatformDeductionsCurrency() {
        if (channel_infos != null) {
            return channel_infos.getPlatform_deductions_currency();
        }
        return "";
    }

    /**
     * 获取平台剩余待扣
     *
     * @return
     */
    public String getPlatformDeductionsRemain() {

        if (channel_infos != null) {
            return channel_infos.getPlatform_deductions_remain();
        }
        return "";
    }

    /**
     * 获取平台代垫卡的ID
     *
     * @return
     */
    public String getPlatform_deductions_card_id() {
        if (channel_infos != null) {
            return channel_infos.getPlatform_deductions_card_id();
        }
        return "";
    }

    /**
     * 获取风控模式的拒绝阈值货币
     *
     * @return
     */
    public String getRejectLimitCurrency() {
        // Both reject-limit getters return null without a contract, so callers must check for null
        // rather than for an empty string.
        if (stock_contract == null) return null;
        return stock_contract.getCurrency();
    }

    /**
     * 获取风控模式的拒绝阈值
     *
     * @return
     */
    public String getRejectLimitThreshold() {
        if (stock_contract == null) return null;
        return stock_contract.getThreshold();
    }

    /**
     * 融资账户限制卖
     *
     * @return
     */
    public String getRestricted() {

        if (channel_infos != null) {
            return channel_infos.getRestricted();
        }
        return "";
    }

    /**
     * spac授权地址
     *
     * @return
     */
    public String getSPACGrantedUrl() {
        if (channel_infos != null) {
            return channel_infos.getSpac_granted_url();
        }
        return "";
    }

    public String getSecurity_sub_type() {
        return security_sub_type;
    }

    /**
     * 标的类型
     * stock 标的
     * index 指数
     * option 期权
     * future 期货
     * warrant 窝轮
     * lme 利帆
     * fund 基金
     *
     * @return
     */
    public String getSecurity_type() {
        return security_type;
    }

    public String getSell_lot_size() {
        return sell_lot_size;
    }

    /**
     * 获取支持的结算货币 /多币种
     *
     * @return
     */
    public String getSettlementCurrency() {

        // Only the first entry of the settlement list is used. Example: ["HKD","USD"] gives "HKD".
        // A null channel, a null or empty list, or an empty first entry gives "".
        if (channel_infos != null) {
            List<String> settlementList = channel_infos.getSettlement_currency();
            if (!CollectionUtils.isEmpty(settlementList)) {
                String settlement_currency = settlementList.get(0);
                if (!StringHelper2.isEmpty(settlement_currency)) {
                    return settlement_currency;
                }
            }
        }
        return "";
    }

    public CapitalAccountChannelOption getStock_contract() {
        return stock_contract;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getTag() {
        return tag;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * 获取期权对应的正股标的ID
     *
     * @return
     */
    public String getUnderlying_counter_id() {
        if (stock_contract == null) {
            return null;
        }
        return stock_contract.getUnderlying_counter_id();
    }

    public String getUpper_limit() {
        return upper_limit;
    }

    /**
     * 获取wt授权地址
     *
     * @return
     */
    public String getWtGrantedUrl() {

        if (channel_infos != null) {
            return channel_infos.getWt_granted_url();
        }
        return "";
    }

    public boolean isIs_rights() {
        return is_rights;
    }

    public boolean isIs_spac() {
        return is_spac;
    }

    /**
     * 是否是多资金账户
     *
     * @return
     */
    public boolean isMultipleCapitalAccount() {
        // Depends only on the CapitalAccountHelper singleton, not on this object's fields. It is
        // true only when two or more accounts are registered.
        CapitalAccountHelper capitalAccountHelper = CapitalAccountHelper.getInstance();
        return capitalAccountHelper.getAccounts().size() > 1;
    }

    public boolean isNearing_expire() {
        // Near-expiry can only be true when a contract is attached.
        if (stock_contract != null) {
            return stock_contract.isNearing_expire();
        }
        return false;
    }

    public boolean isOtcGranted() {
        if (channel_infos != null) {
            return channel_infos.getOtc_granted();
        }
        return false;
    }

    public boolean isSPACGranted() {
        if (channel_infos != null) {
            return channel_infos.getSpac_granted();
        }
        return false;
    }

    /**
     * 是否支持附加单
     *
     * @return
     */
    public boolean isSupportAdditionOrder(String orderType) {
        // The caller's orderType is converted by DealUtils.toApiOrderType before the membership
        // test, so the channel list is compared in API form. A null channel or an empty list gives
        // false.
        if (channel_infos != null) {
            List<String> list = channel_infos.getSupport_attached_order_types();
            if (!CollectionUtils.isEmpty(list)) {
                return list.contains(DealUtils.INSTANCE.toApiOrderType(orderType));
            }
        }
        return false;
    }

    /**
     * 是否支持佣金垫资
     *
     * @return
     */
    public boolean isSupportCommission() {
        if (channel_infos != null) {
            return channel_infos.getSupport_commission();
        }
        return false;
    }

    /**
     * 是否支持碎股买入/卖出
     *
     * @return
     */
    public Boolean isSupportFractionalShares() {
        // A missing channel rules out fractional trading, even for a holding that already has a
        // fractional part.
        if (channel_infos == null) {
            return false;
        } else {
            // The holding check runs only for counters that StockMarketUtils.isUsCounter accepts.
            // Other markets go straight to the channel flag.
            if (StockMarketUtils.isUsCounter(counter_id)) {
                // 已持有非整数股数时直接视为支持碎股
                BigDecimal sharesCount = NumberUtils.toBigDecimal(
                        String.valueOf(TradeAssetManager.INSTANCE.getPositionProfit(counter_id))
                ).stripTrailingZeros();
                // The value from getPositionProfit is turned into a string, then a BigDecimal, and
                // trailing zeros are stripped. Example: 2.50 becomes 2.5 with scale 1, so the
                // method returns true. 3.000 becomes 3 with scale 0, and 100 becomes 1E+2 with
                // scale -2, so both fall through.
                if (sharesCount.scale() > 0) {
                    return true;
                }
            }
            // Both the channel flag and the "fractional_shares" feature switch must be on.
            return channel_infos.getSupport_fractional_shares() && AppConfigManager.getInstance().isFeatureEnabled("fractional_shares");
        }
    }

    /**
     * 是否支持GTD订单
     *
     * @return
     */
    public boolean isSupportGtd(String orderType) {
        // Same pattern as isSupportAdditionOrder, but checked against the channel's GTD order-type
        // list.
        if (channel_infos != null) {
            List<String> list = channel_infos.getGtd_support_order_types();
            if (!CollectionUtils.isEmpty(list)) {
                return list.contains(DealUtils.INSTANCE.toApiOrderType(orderType));
            }
        }
        return false;
    }

    /**
     * False whenever there is no channel.
     */
    public boolean isSupportRth() {
        if (channel_infos != null) {
            return channel_infos.getSupport_rth();
        }
        return false;
    }

    /**
     * Gates run in order: a channel must exist, a multi-leg order with any legs is refused, the
     * channel must allow overnight trading, and the counter must be an option according to
     * StockMarketUtils.isOp. RemoteFeatureConfig.isOptionsOvernight then decides.
     */
    public boolean isSupport_option_extend() {
        if (channel_infos == null) {
            return false;
        }
        if (getMulti_leg() != null && !CollectionUtils.isEmpty(getMulti_leg().getLegs())) {
            return false;
        }
        if (!channel_infos.getSupport_overnight()) {
            return false;
        }
        if (!StockMarketUtils.isOp(counter_id)) {
            return false;
        }
        return RemoteFeatureConfig.INSTANCE.isOptionsOvernight();
    }

    /**
     * Uses the same first three gates as isSupport_option_extend but refuses option counters
     * instead. The channel's overnight flag is therefore split by isOp between the two methods,
     * and this one also needs the "trade-overnight" feature switch.
     */
    public boolean isSupport_overnight() {
        if (channel_infos == null) {
            return false;
        }
        if (getMulti_leg() != null && !CollectionUtils.isEmpty(getMulti_leg().getLegs())) {
            return false;
        }
        if (!channel_infos.getSupport_overnight()) {
            return false;
        }
        if (StockMarketUtils.isOp(counter_id)) {
            return false;
        }
        return AppConfigManager.getInstance().isFeatureEnabled("trade-overnight");
    }

    /**
     * 是否支持交易
     *
     * @return
     */
    public boolean isSupport_trade() {
        // Trading is reported as unsupported when no channel is attached.
        if (channel_infos != null) {
            return channel_infos.isSupport_trade();
        }
        return false;
    }

    /**
     * wt是否授权
     *
     * @return
     */
    public boolean isWtGranted() {
        if (channel_infos != null) {
            return channel_infos.getWt_granted();
        }
        return false;
    }


    public void setBid_sizes(List<BidSize> bid_sizes) {
        this.bid_sizes = bid_sizes;
    }

    /**
     * Replacing the channel changes the result of every channel-backed getter and capability check
     * at once.
     */
    public void setChannel_infos(CapitalAccountChannel channel_infos) {
        this.channel_infos = channel_infos;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setIs_connect(String is_connect) {
        this.is_connect = is_connect;
    }

    public void setIs_rights(boolean is_rights) {
        this.is_rights = is_rights;
    }

    public void setIs_spac(boolean is_spac) {
        this.is_spac = is_spac;
    }

    public void setLast_done(String last_done) {
        this.last_done = last_done;
    }

    public void setLot_size(String lot_size) {
        this.lot_size = lot_size;
    }

    public void setLower_limit(String lower_limit) {
        this.lower_limit = lower_limit;
    }

    public void setMulti_leg(OrderStockOptionLegInfo multi_leg) {
        this.multi_leg = multi_leg;
    }

    /**
     * Writes into the channel object. Without a channel the call does nothing and isOtcGranted
     * keeps returning false.
     */
    public void setOtcGranted(boolean b) {
        if (channel_infos != null) {
            channel_infos.setOtc_granted(b);
        }
    }

    /**
     * Same pattern for the SPAC grant: nothing happens when there is no channel.
     */
    public void setSPACGranted(boolean b) {
        if (channel_infos != null) {
            channel_infos.setSpac_granted(b);
        }
    }


    public void setSecurity_sub_type(String security_sub_type) {
        this.security_sub_type = security_sub_type;
    }

    public void setSecurity_type(String security_type) {
        this.security_type = security_type;
    }

    public void setSell_lot_size(String sell_lot_size) {
        this.sell_lot_size = sell_lot_size;
    }

    public void setStock_contract(CapitalAccountChannelOption stock_contract) {
        this.stock_contract = stock_contract;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }


    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpper_limit(String upper_limit) {
        this.upper_limit = upper_limit;
    }

    /**
     * Same pattern for the wt grant: without a channel the value is dropped and isWtGranted stays
     * false.
     */
    public void setWTGranted(boolean b) {
        if (channel_infos != null) {
            channel_infos.setWt_granted(b);
        }
    }


    /**
     * Leaves every reference null, tag 0 and both booleans false, so all delegating getters return
     * their fallbacks until the setters run.
     */
    public OrderStockInfo() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format. Adding, removing or reordering a write
        // requires the same change in the Parcel constructor and in readFromParcel, or every later
        // field reads the wrong bytes.
        dest.writeString(this.counter_id);
        dest.writeString(this.company_name);
        dest.writeString(this.last_done);
        dest.writeString(this.lot_size);
        dest.writeString(this.buy_lot_size);
        dest.writeString(this.sell_lot_size);
        dest.writeInt(this.tag);
        // A null list is written as a marker, and createTypedArrayList on the read side turns it
        // back into null.
        dest.writeTypedList(this.bid_sizes);
        dest.writeString(this.is_connect);
        // Nested objects are written with their own writeToParcel. The read side loads them with
        // each class's own class loader.
        dest.writeParcelable(this.channel_infos, flags);
        dest.writeParcelable(this.stock_contract, flags);
        // Booleans go in as one byte, 1 or 0. The readers treat any nonzero byte as true.
        dest.writeByte(this.is_spac ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_rights ? (byte) 1 : (byte) 0);
        dest.writeString(this.timestamp);
        dest.writeString(this.symbol);
        dest.writeString(this.security_type);
        dest.writeString(this.security_sub_type);
        dest.writeString(this.upper_limit);
        dest.writeString(this.lower_limit);
        dest.writeParcelable(this.multi_leg, flags);
    }

    /**
     * Refills an existing instance from a parcel using exactly the same sequence as the Parcel
     * constructor. Keep the two in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.counter_id = source.readString();
        this.company_name = source.readString();
        this.last_done = source.readString();
        this.lot_size = source.readString();
        this.buy_lot_size = source.readString();
        this.sell_lot_size = source.readString();
        this.tag = source.readInt();
        this.bid_sizes = source.createTypedArrayList(BidSize.CREATOR);
        this.is_connect = source.readString();
        this.channel_infos = source.readParcelable(CapitalAccountChannel.class.getClassLoader());
        this.stock_contract = source.readParcelable(CapitalAccountChannelOption.class.getClassLoader());
        this.is_spac = source.readByte() != 0;
        this.is_rights = source.readByte() != 0;
        this.timestamp = source.readString();
        this.symbol = source.readString();
        this.security_type = source.readString();
        this.security_sub_type = source.readString();
        this.upper_limit = source.readString();
        this.lower_limit = source.readString();
        this.multi_leg = source.readParcelable(OrderStockOptionLegInfo.class.getClassLoader());
    }

    /**
     * Called by CREATOR. The reads mirror writeToParcel field for field.
     */
    protected OrderStockInfo(Parcel in) {
        this.counter_id = in.readString();
        this.company_name = in.readString();
        this.last_done = in.readString();
        this.lot_size = in.readString();
        this.buy_lot_size = in.readString();
        this.sell_lot_size = in.readString();
        this.tag = in.readInt();
        this.bid_sizes = in.createTypedArrayList(BidSize.CREATOR);
        this.is_connect = in.readString();
        this.channel_infos = in.readParcelable(CapitalAccountChannel.class.getClassLoader());
        this.stock_contract = in.readParcelable(CapitalAccountChannelOption.class.getClassLoader());
        this.is_spac = in.readByte() != 0;
        this.is_rights = in.readByte() != 0;
        this.timestamp = in.readString();
        this.symbol = in.readString();
        this.security_type = in.readString();
        this.security_sub_type = in.readString();
        this.upper_limit = in.readString();
        this.lower_limit = in.readString();
        this.multi_leg = in.readParcelable(OrderStockOptionLegInfo.class.getClassLoader());
    }

    /**
     * Parcel framework entry point: createFromParcel delegates to the protected constructor.
     */
    public static final Creator<OrderStockInfo> CREATOR = new Creator<OrderStockInfo>() {
        @Override
        public OrderStockInfo createFromParcel(Parcel source) {
            return new OrderStockInfo(source);
        }

        @Override
        public OrderStockInfo[] newArray(int size) {
            return new OrderStockInfo[size];
        }
    };
}
