/*
 * Process-wide singleton that keeps the option-chain column setup, the layout type and the
 * selected option type. Each of these is read once from the account service or app preferences,
 * then cached in memory. The column setup travels as a comma-separated "key:flag" string.
 * loadSortFields parses that string or builds the defaults, getSortFields caches the result, and
 * saveSortFields rewrites both the cache and the string. Listeners hear about changes only when a
 * caller invokes a notify method; no setter here notifies them. Static helpers turn a field key
 * and a quote Security into header text and cell text. The Greeks and value fields are computed
 * through OptionPricing, and only when the underlying's last price is available.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.OptionFieldSortBean;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.config.MarketConfigManager;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter;
import com.melritec.market.util.OptionPricing;
import com.ll.chart.compat.ChartNumberFormat;

import app.account.AppPreferences;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import lb.quote.gateway.DepthOuterClass;
import lb.quote.gateway.OptionFieldsResponseOuterClass;

public class OptionFieldSortManager {

    /**
     * Serialized column config, for example "lastdone:1,bid:0". It is empty until loadSortFields
     * first reads accountService.getEnvironment() or builds the defaults; after that, parses use
     * this cached string instead of the service.
     */
    private String sortConfig = "";
    /**
     * Lazily filled column cache. saveSortFields clears and refills this same list object, so a
     * reference returned earlier by getSortFields sees later saves.
     */
    private List<OptionFieldSortBean> sortFields = new ArrayList<>();
    /**
     * Empty means the value has not yet been read from preferences; getOptionType fills it.
     */
    private String optionType = "";
    /**
     * -1 is the "not read yet" sentinel checked by getLayoutType; 0 and 1 are the stored layouts.
     */
    private int layoutType = -1;
    /**
     * The notify methods iterate this ArrayList with for-each, so a listener must not add or
     * remove listeners from inside a callback, or a ConcurrentModificationException is thrown.
     */
    private List<OptionFieldListener> listeners = new ArrayList<>();
    /**
     * Resolved once, when the singleton is constructed on the first getInstance call, so the
     * router must be able to supply the account service by then.
     */
    protected AccountService accountService = RouterTable.INSTANCE.account().get();
    /**
     * Zone used by DateUtils.daysUntil to count the days to expiry for the Greek calculations.
     */
    private static TimeZone timeZone = DateUtils.timeZone;

    /**
     * Shared formatter used for the signed price change (code 1005) in getFieldValue.
     */
    private static DecimalFormat twoDecimalFormat = DecimalFormatUtils.getDecimalFormat(2);
    private static DecimalFormat threeDecimalFormat = DecimalFormatUtils.getDecimalFormat(3);

    /**
     * Holder idiom: the JVM builds INSTANCE once, the first time getInstance touches this nested
     * class.
     */
    private static class SingletonHolder {
        private static final OptionFieldSortManager INSTANCE = new OptionFieldSortManager();

        static OptionFieldSortManager instance() {
            return INSTANCE;
        }
    }

    public static OptionFieldSortManager getInstance() {
        return SingletonHolder.instance();
    }

    public interface OptionFieldListener {

        /**
         * Called when the field flags change.
         * @param isChangeFlag
         * @param fromMore
         */
        void onFlagsChanged(boolean isChangeFlag, boolean fromMore);

        /**
         * Called when the selected option type changes.
         * @param optionType
         */
        void onOptionTypeChanged(String optionType);
    }

    /**
     * Null is ignored, but duplicates are not, so a listener added twice gets two callbacks per
     * notify.
     */
    public void addListener(OptionFieldListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * List.remove drops only the first matching occurrence.
     */
    public void removeListener(OptionFieldListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void notifyFlagsChanged(boolean isChangeFlag, boolean fromMore) {
        for (OptionFieldListener listener : listeners) {
            if (listener != null) {
                listener.onFlagsChanged(isChangeFlag, fromMore);
            }
        }
    }

    public void notifyOptionTypeChanged(String optionType) {
        for (OptionFieldListener listener : listeners) {
            if (listener != null) {
                listener.onOptionTypeChanged(optionType);
            }
        }
    }

    /**
     * "ALL" is compared from the literal side, so a null optionType simply yields false.
     */
    public static boolean isAllOptionTypeZero(int accountLayoutType, String optionType){
        return "ALL".equalsIgnoreCase(optionType)
                && accountLayoutType == 0;
    }

    /**
     * Unlike isAllOptionTypeZero, this calls equalsIgnoreCase on optionType itself, so optionType
     * must be non-null.
     */
    public static boolean isAllOptionTypeOne(int accountLayoutType, String optionType){
        return optionType.equalsIgnoreCase("ALL")
                && accountLayoutType == 1;
    }

    /**
     * List order is the column order. balance (1019) is placed after amount, ahead of
     * open_interest. mid_price is the only entry built with false and also marked disabled, so
     * saveSortFields keeps it out of the cache. direction is not part of this list.
     */
    public List<OptionFieldSortBean> getDefaultSortFields() {
        List<OptionFieldSortBean> sortFields = new ArrayList<>();
        sortFields.add(getLastDoneField());
        sortFields.add(new OptionFieldSortBean(1, true, 1002, "bid"));
        sortFields.add(new OptionFieldSortBean(2, true, 1003, "ask"));
        sortFields.add(new OptionFieldSortBean(3, true, 1004, "increase_percent"));
        sortFields.add(new OptionFieldSortBean(4, true, 1005, "increase"));
        sortFields.add(new OptionFieldSortBean(5, true, 1006, "amount"));
        sortFields.add(new OptionFieldSortBean(17, true, 1019, "balance"));
        sortFields.add(new OptionFieldSortBean(6, true, 1007, "open_interest"));
        sortFields.add(new OptionFieldSortBean(7, true, 1008, "implied_volatility"));
        sortFields.add(new OptionFieldSortBean(8, true, 1009, "premium"));
        sortFields.add(new OptionFieldSortBean(9, true, 1011, "delta"));
        sortFields.add(new OptionFieldSortBean(10, true, 1012, "gamma"));
        sortFields.add(new OptionFieldSortBean(11, true, 1013, "vega"));
        sortFields.add(new OptionFieldSortBean(12, true, 1014, "theta"));
        sortFields.add(new OptionFieldSortBean(13, true, 1015, "rho"));
        sortFields.add(new OptionFieldSortBean(14, true, 1016, "high"));
        sortFields.add(new OptionFieldSortBean(15, true, 1017, "low"));
        sortFields.add(new OptionFieldSortBean(16, true, 1018, "open"));
        sortFields.add(new OptionFieldSortBean(18, true, 1020, "intrinsic_value"));
        sortFields.add(new OptionFieldSortBean(19, true, 1021, "time_value"));
        OptionFieldSortBean bean = new OptionFieldSortBean(20, false, 1022, "mid_price");
        bean.setEnable(false);
        sortFields.add(bean);
        sortFields.add(new OptionFieldSortBean(21, true, 1023, "bep"));
        sortFields.add(new OptionFieldSortBean(22, true, 1024, "distance_bep"));
        sortFields.add(new OptionFieldSortBean(23, true, 1025, "profit_probability"));
        return sortFields;
    }

    /**
     * Joins key and show flag per bean. For example, [lastdone shown, bid hidden] becomes
     * "lastdone:1,bid:0", and an empty list becomes "".
     */
    private String toSortString(List<OptionFieldSortBean> datas) {
        StringBuffer sortConfig = new StringBuffer();
        for (int i = 0; i < datas.size(); i++) {
            sortConfig.append(datas.get(i).key + ":" + (datas.get(i).show ? "1" : "0"));
            if (i != datas.size()-1) {
                sortConfig.append(",");
            }
        }
        return sortConfig.toString();
    }

    /**
     * Splits on "," and then ":". An item without ":" throws on item[1], and the catch then
     * replaces the whole result with the defaults. For example, "" splits into one empty item, so
     * it also ends up as the defaults. Unknown keys are kept as they are.
     */
    private List<OptionFieldSortBean> parseSortString(String sortConfig) {
        List<OptionFieldSortBean> datas = new ArrayList<>();
        try {
            String[] items = sortConfig.split(",");
            // Presence flags for the five fields that are appended when a stored string predates
            // them.
            int tv = 0;
            int iv = 0;
            int bep = 0;
            int db = 0;
            int pp = 0;
            for (int i = 0; i < items.length; i++) {
                OptionFieldSortBean bean = new OptionFieldSortBean();
                String[] item = items[i].split(":");
                bean.key = item[0];
                bean.show = NumberUtils.parseFlag(item[1]) == 1;
                // mid_price (1022) is always parsed as disabled, so saveSortFields filters it from
                // the cache even if the stored string shows it.
                if(CommonConst.OptionField.getOptionFieldCode(bean.key) == 1022){
                    bean.enable = false;
                }
                datas.add(bean);
                if(CommonConst.OptionField.getOptionFieldCode(bean.key) == 1021) tv = 1;
                if(CommonConst.OptionField.getOptionFieldCode(bean.key) == 1020) iv = 1;
                if(CommonConst.OptionField.getOptionFieldCode(bean.key) == 1023) bep = 1;
                if(CommonConst.OptionField.getOptionFieldCode(bean.key) == 1024) db = 1;
                if(CommonConst.OptionField.getOptionFieldCode(bean.key) == 1025) pp = 1;
            }
            // append fields missing from the stored config
            if(tv == 0)addFieldBean(datas, "time_value");
            if(iv == 0)addFieldBean(datas, "intrinsic_value");
            if(bep == 0)addFieldBean(datas, "bep");
            if(db == 0)addFieldBean(datas, "distance_bep");
            if(pp == 0)addFieldBean(datas, "profit_probability");
        } catch (Exception e) {
            e.printStackTrace();
            datas = getDefaultSortFields();
        }
        return datas;
    }

    /**
     * Appended beans are shown and go to the end, in the order of the calls above.
     */
    private void addFieldBean(List<OptionFieldSortBean> datas, String key){
        OptionFieldSortBean sortBean = new OptionFieldSortBean();
        sortBean.key = key;
        sortBean.show = true;
        datas.add(sortBean);
    }
    /**
     * Not part of the default or stored columns; callers that want a direction column must add it
     * themselves.
     */
    public OptionFieldSortBean getDirectionField() {
        return new OptionFieldSortBean(0, true, 1000, "direction");
    }

    public OptionFieldSortBean getLastDoneField() {
        return new OptionFieldSortBean(0, true, 1001, "lastdone");
    }

    /**
     * Loads only while the cache is empty. If a save left the cache empty because every bean was
     * disabled, the next call reparses sortConfig.
     */
    public List<OptionFieldSortBean> getSortFields() {
        if (CollectionUtils.isEmpty(sortFields)) {
            sortFields.addAll(loadSortFields());
        }
        return sortFields;
    }

    /**
     * Returns a new list on every call. On the first call it caches the service value in
     * sortConfig, or caches the defaults' string when the service has nothing, without writing
     * those defaults back.
     */
    public List<OptionFieldSortBean> loadSortFields() {
        if (StringHelper2.isEmpty(sortConfig)) {
            String optionConfig = accountService.getEnvironment();
            List<OptionFieldSortBean> datas = new ArrayList<>();
            if (StringHelper2.isEmpty(optionConfig)) {
                datas = getDefaultSortFields();
                sortConfig = toSortString(datas);
            } else {
                sortConfig = optionConfig;
                datas = parseSortString(optionConfig);
            }
            return datas;
        }else{
            return parseSortString(sortConfig);
        }
    }

    /**
     * A null or empty input is ignored. The cache keeps only enabled beans, but the stored string
     * is built from the full input list. Disabled entries such as mid_price therefore stay in the
     * string and come back, disabled again, on the next parse. Listeners are not notified.
     */
    public void saveSortFields(List<OptionFieldSortBean> sortFields) {
        if (CollectionUtils.isEmpty(sortFields)) {
            return;
        }
        List<OptionFieldSortBean> newDatas = new ArrayList<>();
        for (int i = 0; i < sortFields.size(); i++) {
            if (sortFields.get(i).enable) {
                newDatas.add(sortFields.get(i));
            }
        }
        this.sortFields.clear();
        this.sortFields.addAll(newDatas);
        this.sortConfig = toSortString(sortFields);
        // Persists the string through accountService.setAlias; loadSortFields reads it back
        // through getEnvironment only while sortConfig is still empty.
        accountService.setAlias(sortConfig);
    }

    public void restoreDefaultSort() {
        // Persists the defaults and resets the cache to their enabled entries.
        saveSortFields(getDefaultSortFields());
    }

    /**
     * Reverses a copy, so the cached order is untouched; the beans themselves are the same objects
     * as in the cache.
     */
    public List<OptionFieldSortBean> getReversedSortFields() {
        List<OptionFieldSortBean> sortFields = new ArrayList<>(getSortFields());
        if (!CollectionUtils.isEmpty(sortFields)) {
            Collections.reverse(sortFields);
        }
        return sortFields;
    }

    public void resetLayoutType(){
        setLayoutType(0);
    }

    /**
     * Stored as "T" for layout 0 and "two" for any other value; getLayoutType maps only "T" back
     * to 0.
     */
    public void setLayoutType(@CommonConst.OPTION_LAYOUT_TYPE.OptionLayoutType int layoutType) {
        this.layoutType = layoutType;
        accountService.setAccountTitle(layoutType == 0 ? "T" : "two");
    }

    /**
     * On first use, reads accountService.getAccountUrl(), which must be non-null. "T" in any case
     * gives 0, and anything else gives 1.
     */
    public int getLayoutType() {
        if (layoutType == -1) {
            if (accountService.getAccountUrl().equalsIgnoreCase("T")) {
                layoutType = 0;
            } else {
                layoutType = 1;
            }
        }
        return layoutType;
    }

    /**
     * Caches the value and writes it to prefixed preferences; no listener is notified here.
     */
    public void setOptionType(String optionType) {
        this.optionType = optionType;
        AppPreferences.setStringValuePrefixed("key_option_type", optionType);
    }

    /**
     * Falls back to preferences, then to "ALL", when the cached value is null or empty; the result
     * is cached.
     */
    public String getOptionType() {
        if (StringHelper2.isEmpty(optionType)) {
            optionType = AppPreferences.getOptionType();
            if (StringHelper2.isEmpty(optionType))
                optionType = "ALL";
        }
        return optionType;
    }

    /**
     * Filters a copy of the cache to the beans whose show flag is set, keeping column order. The
     * returned beans are shared with the cache, so changing one changes the cache.
     */
    public List<OptionFieldSortBean> getShownFields() {
        List<OptionFieldSortBean> datas = new ArrayList<>();
        List<OptionFieldSortBean> fields = new ArrayList<>(getSortFields());
        if (!CollectionUtils.isEmpty(fields)){
            for (OptionFieldSortBean bean : fields) {
                if (bean.isShow()) {
                    datas.add(bean);
                }
            }
        }
        return datas;
    }

    /**
     * Same filter as getShownFields and the same result.
     */
    public List<OptionFieldSortBean> getVisibleFields(){
        List<OptionFieldSortBean> datas = new ArrayList<>();
        List<OptionFieldSortBean> fields = new ArrayList<>(getSortFields());
        if (!CollectionUtils.isEmpty(fields)){
            for (OptionFieldSortBean bean : fields) {
                if (bean.isShow()) {
                    datas.add(bean);
                }
            }
        }
        return datas;
    }

    /**
     * Shown columns in reverse order, built from a fresh filtered copy.
     */
    public List<OptionFieldSortBean> getReversedShownFields() {
        List<OptionFieldSortBean> sortFields = new ArrayList<>(getShownFields());
        if (!CollectionUtils.isEmpty(sortFields)) {
            Collections.reverse(sortFields);
        }
        return sortFields;
    }

    /**
     * Compares key and show flag index by index against a freshly parsed stored list, and only for
     * the first fields.size() entries. fields must not be longer than the stored list, or
     * oldData.get throws. For example, stored "lastdone:1,bid:0" against [lastdone shown, bid
     * shown] returns false at index 1.
     */
    public boolean isSortUnchanged(List<OptionFieldSortBean> fields){
        if(CollectionUtils.isEmpty(fields)){
            return false;
        }
        List<OptionFieldSortBean> newData = new ArrayList<>();
        newData.addAll(fields);
        List<OptionFieldSortBean> oldData = new ArrayList<>();
        oldData.addAll(loadSortFields());
        for(int i = 0; i < newData.size(); i++){
            if(!(TextUtils.equals(newData.get(i).key, oldData.get(i).key) && newData.get(i).isShow() == oldData.get(i).isShow())){
                return false;
            }
        }
        return true;
    }

    /**
     * Exact zero and NaN both come out as "", so a Greek that computes to 0 shows a blank cell.
     * Any other value goes to formatFixed with 3.
     */
    public static String formatFloat(float number) {
        if (number == 0 || Float.isNaN(number)) {
            return "";
        }
        return ChartNumberFormat.formatFixed(number, 3);
    }

    /**
     * Header text per field code. An unrecognized key, or a code with no case such as 1010, gives
     * "".
     */
    public static String getFieldName(Context context, String key){
        switch (CommonConst.OptionField.getOptionFieldCode(key)) {
            case 1001:
                return context.getString(R.string.market_last_done);
            case 1000:
                return context.getString(R.string.option_direction);
            case 1002:
                return context.getString(R.string.market_buy_order_book);
            case 1003:
                return context.getString(R.string.market_sale_order_book);
            case 1004:
                return context.getString(R.string.market_follow_sort_rise_fall_rate);
            case 1005:
                return context.getString(R.string.market_follow_sort_rise_fall_value);
            case 1006:
                return context.getString(R.string.market_new_shares_volume);
            case 1007:
                return context.getString(R.string.option_open_interest);
            case 1008:
                return context.getString(R.string.option_implied_volatility);
            case 1009:
                return context.getString(R.string.option_premium);
            case 1011:
                return context.getString(R.string.option_delta);
            case 1012:
                return context.getString(R.string.option_gamma);
            case 1013:
                return context.getString(R.string.option_vega);
            case 1014:
                return context.getString(R.string.option_theta);
            case 1015:
                return context.getString(R.string.option_rho);
            case 1016:
                return context.getString(R.string.market_stock_high);
            case 1017:
                return context.getString(R.string.market_stock_low);
            case 1018:
                return context.getString(R.string.market_stock_open_highlight);
            case 1019:
                return context.getString(R.string.account_header_data_turnover);
            case 1020:
                return context.getString(R.string.option_intrinsic_value);
            case 1021:
                return context.getString(R.string.option_time_value);
            case 1022:
                return context.getString(R.string.option_mid_price);
            case 1023:
                return context.getString(R.string.option_breakeven_point);
            case 1024:
                return context.getString(R.string.option_distance_to_breakeven);
            case 1025:
                return context.getString(R.string.option_profit_probability);
            default:
                return "";
        }
    }

    /**
     * Handles only 1002 (bid) and 1003 (ask), taking the volume of the first depth level.
     * isWaiting switches to the extended-quote depths. Everything else, including a missing
     * security or empty depths, gives "".
     */
    public static String getDepthVolume(OptionFieldsResponseOuterClass.OptionFieldsResponse.Security security, int position, boolean isWaiting) {
        if (security != null) {
            OptionFieldsResponseOuterClass.OptionFieldsResponse.Field call = security.getField();
            if (call != null) {
                if (position == 1002) {
                    List<DepthOuterClass.Depth> bDepths = isWaiting ? call.getExtendQuotes().getBidDepthsList() : call.getBidDepthsList();
                    if (!CollectionUtils.isEmpty(bDepths)) {
                        DepthOuterClass.Depth depth = bDepths.get(0);
                        if (depth != null) {
                            return String.valueOf(depth.getVolume());
                        }
                    }
                } else if (position == 1003) {
                    List<DepthOuterClass.Depth> sDepths = isWaiting ? call.getExtendQuotes().getAskDepthsList() : call.getAskDepthsList();
                    if (!CollectionUtils.isEmpty(sDepths)) {
                        DepthOuterClass.Depth depth = sDepths.get(0);
                        if (depth != null) {
                            return String.valueOf(depth.getVolume());
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Resolves the key to its code and reuses getDepthVolume, so only the bid and ask columns have
     * a volume.
     */
    public static String getFieldVolume(OptionFieldsResponseOuterClass.OptionFieldsResponse.Security security, OptionFieldSortBean sortBean, boolean isWaiting) {
        int position = CommonConst.OptionField.getOptionFieldCode(sortBean.key);
        return getDepthVolume(security, position, isWaiting);
    }

    /**
     * Cell text for one field of one option. Each branch either returns text or falls through to
     * "". Fields derived from the underlying need stockDetail with a non-empty last_done; without
     * it they come out blank.
     */
    public static String getFieldValue(Context context, OptionFieldsResponseOuterClass.OptionFieldsResponse.Security security,
                                       OptionFieldSortBean sortBean, StockDetail stockDetail, boolean isWaiting) {
        if (security != null) {
            OptionFieldsResponseOuterClass.OptionFieldsResponse.Field call = security.getField();
            if (call != null) {
                String lastDone;
                String prevClose;
                String high;
                String low;
                String open;
                String balance;
                String impliedVolatility;
                long amount;
                int position = CommonConst.OptionField.getOptionFieldCode(sortBean.key);
                // No expiry date gives 0 days. This is computed for every field, though only the
                // Greek branches use it.
                int expireDays =  TextUtils.isEmpty(call.getExpireDate()) ? 0 : DateUtils.daysUntil(call.getExpireDate(), timeZone);
                // In waiting mode, values come from the first extended-quote snapshot. open is
                // always "" there, and open interest is blanked below.
                if (isWaiting) {
                    if (!CollectionUtils.isEmpty(call.getExtendQuotes().getSnapshotsList())) {
                        lastDone = call.getExtendQuotes().getSnapshotsList().get(0).getLastDone();
                        prevClose = call.getExtendQuotes().getSnapshotsList().get(0).getPrevClose();
                        high = call.getExtendQuotes().getSnapshotsList().get(0).getHigh();
                        low = call.getExtendQuotes().getSnapshotsList().get(0).getLow();
                        open = "";
                        balance = call.getExtendQuotes().getSnapshotsList().get(0).getBalance();
                        amount = call.getExtendQuotes().getSnapshotsList().get(0).getAmount();
                        impliedVolatility = call.getExtendQuotes().getIv();
                    } else {
                        // Without any snapshot, every string is empty and amount is 0, so most
                        // fields render blank or "0".
                        lastDone = ""; prevClose = ""; high = ""; low = ""; open = ""; balance = ""; amount = 0; impliedVolatility = "";
                    }
                } else {
                    lastDone = call.getLastDone(); prevClose = call.getPrevClose(); high = call.getHigh(); low = call.getLow(); open = call.getOpen(); balance = call.getBalance(); amount = call.getAmount(); impliedVolatility = call.getImpliedVolatility();
                }
                if (position == 1000) {
                    // A direction other than "C" or "P" falls through to "".
                    if (call.getDirection().equalsIgnoreCase("C")) {
                        return "Call";
                    }
                    if (call.getDirection().equalsIgnoreCase("P")) {
                        return "Put";
                    }
                } else if (position == 1002) {
                    // best bid price
                    List<DepthOuterClass.Depth> bDepths = isWaiting ? call.getExtendQuotes().getBidDepthsList() : call.getBidDepthsList();
                    if (!CollectionUtils.isEmpty(bDepths)) {
                        DepthOuterClass.Depth depth = bDepths.get(0);
                        if (depth != null) {
                            return depth.getPrice();
                        }
                    }
                } else if (position == 1003) {
                    // best ask price
                    List<DepthOuterClass.Depth> sDepths = isWaiting ? call.getExtendQuotes().getAskDepthsList() : call.getAskDepthsList();
                    if (!CollectionUtils.isEmpty(sDepths)) {
                        DepthOuterClass.Depth depth = sDepths.get(0);
                        if (depth != null) {
                            return depth.getPrice();
                        }
                    }
                } else if (position == 1004) {
                    // (lastDone - prevClose) / prevClose. For example, last 2.50 and prev 2.00
                    // give 0.50 / 2.00 = 0.25 before formatSignedPercent2. An empty prevClose
                    // returns "" before any division.
                    return TextUtils.isEmpty(prevClose) ? "" : StockMarketUtils.formatSignedPercent2(
                            DecimalUtils.divideStrings(String.valueOf(DecimalUtils.subtractStrings(lastDone, prevClose)), prevClose));

                } else if (position == 1005) {
                    // The same difference without the division, for example 2.50 - 2.00 = 0.50,
                    // formatted with two decimals and a sign.
                    return TextUtils.isEmpty(prevClose) ? "" : StockMarketUtils.formatSignedWithFormat(DecimalUtils.subtractStrings(lastDone, prevClose), twoDecimalFormat);

                } else if (position == 1001) {
                    return lastDone ;
                } else if (position == 1006) {
                    return String.valueOf(amount).concat("");
                } else if (position == 1007) {
                    // Open interest has no extended-quote source, so waiting mode shows "".
                    return isWaiting ? ""
                            : (call.getOpenInterest() + "").concat("");
                } else if (position == 1008) {
                    // An empty IV string is returned as is; otherwise it is parsed to double and
                    // shown as a percent.
                    if(TextUtils.isEmpty(impliedVolatility)){
                        return impliedVolatility;
                    }
                    return StockMarketUtils.formatPercent2Plain(NumberUtils.toDouble(impliedVolatility));
                } else if (position == 1009) {
                    //Premium
                    if (stockDetail != null && !StringHelper2.isEmpty(stockDetail.getLast_done())) {
                        // The option price, strike and underlying last price go to
                        // OptionPricing.priceRatio; a "C" direction selects the call formula.
                        float price = NumberUtils.toFloat(lastDone);
                        float strikePrice = NumberUtils.toFloat(call.getStrikePrice());
                        float mktPrice = NumberUtils.toFloat(stockDetail.getLast_done());
                        double premium = OptionPricing.priceRatio(price, strikePrice, mktPrice, call.getDirection().equalsIgnoreCase("C"));
                        return StockMarketUtils.formatPercent2Plain(premium);
                    }
                } else if (position == 1011) {
                    //Delta
                    if (stockDetail != null && !StringHelper2.isEmpty(stockDetail.getLast_done())) {
                        float strikePrice = NumberUtils.toFloat(call.getStrikePrice());
                        // The model spot is the underlying last price minus the dividend to
                        // expiry, subtracted as strings and then narrowed to float. For example,
                        // 100.00 and 1.20 give 98.80. The delta, gamma, vega, theta and rho
                        // branches each compute this the same way.
                        float lastdone = (float)DecimalUtils.subtractStrings(stockDetail.getLast_done(), call.getDividendToExpire());
                        int daysDifference = expireDays;
                        // The rate comes from the market config, and the volatility is the raw IV
                        // string parsed to float, in whatever units the quote supplies.
                        float interestRate = MarketConfigManager.Companion.getInstance().getInterestRate();
                        float bitconVolatility = NumberUtils.toFloat(impliedVolatility);
                        float delta = OptionPricing.delta(call.getDirection().equalsIgnoreCase("C"),
                                strikePrice, lastdone, daysDifference, interestRate, bitconVolatility);
                        return formatFloat(delta);
                    }
                } else if (position == 1012) {
                    //Gamma
                    if (stockDetail != null && !StringHelper2.isEmpty(stockDetail.getLast_done())) {
                        float strikePrice = NumberUtils.toFloat(call.getStrikePrice());
                        float lastdone = (float)DecimalUtils.subtractStrings(stockDetail.getLast_done(), call.getDividendToExpire());
                        int daysDifference = expireDays;
                        float interestRate = MarketConfigManager.Companion.getInstance().getInterestRate();
                        float bitconVolatility = NumberUtils.toFloat(impliedVolatility);
                        // Gamma and vega take no call/put flag; delta, theta and rho do.
                        float gamma = OptionPricing.gamma( strikePrice,lastdone, daysDifference, interestRate, bitconVolatility);
                        return formatFloat(gamma);
                    }
                } else if (position == 1013) {
                    //Vega
                    if (stockDetail != null && !StringHelper2.isEmpty(stockDetail.getLast_done())) {
                        float strikePrice = NumberUtils.toFloat(call.getStrikePrice());
                        float lastdone = (float)DecimalUtils.subtractStrings(stockDetail.getLast_done(), call.getDividendToExpire());
                        int daysDifference = expireDays;
                        float interestRate = MarketConfigManager.Companion.getInstance().getInterestRate();
                        float bitconVolatility = NumberUtils.toFloat(impliedVolatility);
                        float vega = OptionPricing.vega(strikePrice,lastdone, daysDifference, interestRate, bitconVolatility);
                        return formatFloat(vega);
                    }
                } else if (position == 1014) {
                    //Theta
                    if (stockDetail != null && !StringHelper2.isEmpty(stockDetail.getLast_done())) {
                        float strikePrice = NumberUtils.toFloat(call.getStrikePrice());
                        float lastdone = (float)DecimalUtils.subtractStrings(stockDetail.getLast_done(), call.getDividendToExpire());
                        int daysDifference = expireDays;
                        float interestRate = MarketConfigManager.Companion.getInstance().getInterestRate();
                        float bitconVolatility = NumberUtils.toFloat(impliedVolatility);
                        boolean type = call.getDirection().equalsIgnoreCase("C");
                        float theta = OptionPricing.theta(type,strikePrice,lastdone, daysDifference, interestRate, bitconVolatility);
                        return formatFloat(theta);
                    }
                } else if (position == 1015) {
                    //Rho
                    if (stockDetail != null && !StringHelper2.isEmpty(stockDetail.getLast_done())) {
                        float strikePrice = NumberUtils.toFloat(call.getStrikePrice());
                        float lastdone = (float)DecimalUtils.subtractStrings(stockDetail.getLast_done(), call.getDividendToExpire());
                        int daysDifference = expireDays;
                        float interestRate = MarketConfigManager.Companion.getInstance().getInterestRate();
                        float bitconVolatility = NumberUtils.toFloat(impliedVolatility);
                        boolean type = call.getDirection().equalsIgnoreCase("C");
                        float rho = OptionPricing.rho(type,strikePrice,lastdone, daysDifference, interestRate, bitconVolatility);
                        return formatFloat(rho);
                    }
                } else if (position == 1016) {
                    return high;
                } else if (position == 1017) {
                    return low;
                } else if (position == 1018) {
                    return open;
                } else if (position == 1019) {
                    // balance is passed as a raw string to formatAmount, which needs the context.
                    return StockDetailFormatter.formatAmount(context, balance);

                }else if (position == 1021) {
                    // time value: option price minus intrinsic value
                    if(stockDetail != null) {
                        String detailLastDone = stockDetail.getLast_done();
                        if(!StringHelper2.isEmpty(lastDone) && !StringHelper2.isEmpty(detailLastDone)) {
                            // The intrinsic value uses the unadjusted underlying last price and
                            // the strike, not the dividend-adjusted spot used by the Greeks.
                            float iv = OptionPricing.intrinsicValue(
                                    call.getDirection().equalsIgnoreCase("C"),
                                    NumberUtils.toFloat(detailLastDone),
                                    NumberUtils.toFloat(call.getStrikePrice())
                            );
                            // The option's own last price and the intrinsic value are passed to
                            // positiveDifference in that order.
                            float timeValue = OptionPricing.positiveDifference(NumberUtils.toFloat(lastDone), iv);
                            return OptionPricing.formatNumber(timeValue);
                        }
                    }
                } else if (position == 1020) {
                    if(stockDetail != null) {
                        String detailLastDone = stockDetail.getLast_done();
                        // The option's own last price is required here even though only the
                        // underlying price and strike enter the calculation, so the intrinsic
                        // value is blank when the option has not traded.
                        if(!StringHelper2.isEmpty(detailLastDone) && !StringHelper2.isEmpty(lastDone)) {
                            float iv = OptionPricing.intrinsicValue(
                                    call.getDirection().equalsIgnoreCase("C"),
                                    NumberUtils.toFloat(detailLastDone),
                                    NumberUtils.toFloat(call.getStrikePrice())
                            );
                            return OptionPricing.formatNumber(iv);
                        }
                    }
                }else if (position == 1022) {
                    // Codes 1022 to 1025 delegate to OptionFieldsKt; of these, only 1024 and 1025
                    // receive stockDetail.
                    return OptionFieldsKt.formatMidPrice(call);
                }else if (position == 1023) {
                    return OptionFieldsKt.formatIntrinsicValue(call, isWaiting);
                }else if (position == 1024) {
                    return OptionFieldsKt.formatReturnRate(call, stockDetail, isWaiting);
                }else if (position == 1025) {
                    return OptionFieldsKt.formatProbability(call, stockDetail, isWaiting);
                }
            }
        }
        // Reached for a null security or field, an unhandled code, or a branch whose inputs were
        // missing.
        return "";
    }

}
