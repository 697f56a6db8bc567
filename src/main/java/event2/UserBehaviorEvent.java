/*
 * Carries a snapshot of chart, depth and quote display settings, plus the preference keys of those
 * changed after the snapshot. The constructor fills most fields from AppPreferences, and the
 * restoration type from IndicatorSettingsStore, so a new instance starts with stored values rather
 * than zeros. Most setters overwrite a field and then call recordKey with that setting's key,
 * collecting it in savedKeys. A receiver reads values through the getters and learns from
 * getSavedKeys which ones were set. The setters for volume, MACD, KDJ, RSI, WMSR, DMI, OBV and CCI
 * visibility, the index line, the indicator id, the change type and the user-triggered flag record
 * no key.
 */
package event2;

import app.account.AppPreferences;

import com.melritec.market.config.IndicatorSettingsStore;

import java.util.HashSet;
import java.util.Set;

public class UserBehaviorEvent {

    /**
     * A HashSet, so calling the same setter twice stores its key once. Nothing in this class ever
     * removes a key.
     */
    private final Set<String> savedKeys = new HashSet<>();

    private int klineType;
    private int restorationType;
    private int depthType;
    private int depthBrokerType;
    private int mainTiType;
    private int quoteTabOrder;

    /**
     * indexLineVisible is never read from preferences and stays false until setIndexLineVisible
     * runs.
     */
    private boolean indexLineVisible;
    private boolean wmsrVisible;
    private boolean dmiVisible;
    private boolean volumeVisible;
    private boolean kdjVisible;
    private boolean macdVisible;
    private boolean rsiVisible;
    private boolean obvVisible;
    private boolean showCommunityLiveLabel;

    /**
     * Minute-chart counterparts of the auxiliary flags, loaded from keys ending in _minute, each
     * with true as the default argument.
     */
    private boolean volumeVisibleMinute;
    private boolean macdVisibleMinute;
    private boolean kdjVisibleMinute;
    private boolean rsiVisibleMinute;

    private boolean largeTransactionNotice; // 是否开启大笔交易提醒
    private boolean cciVisible;

    private boolean klineScaleEnabled;

    /**
     * The int reads for kline_type, depth_type and depth_broker_type pass no default argument,
     * while main_ti_type and quote_tab_order pass 1. The restoration type comes from
     * IndicatorSettingsStore, yet setRestorationType records it under restoration_type.
     */
    public UserBehaviorEvent() {
        klineType = AppPreferences.getIntValue("kline_type");
        restorationType = IndicatorSettingsStore.getInstance().getRestorationType();
        depthType = AppPreferences.getIntValue("depth_type");
        depthBrokerType = AppPreferences.getIntValue("depth_broker_type");
        mainTiType = AppPreferences.getIntValue("main_ti_type", 1);
        loadVisibilityDefaults();
        quoteTabOrder = AppPreferences.getIntValue("quote_tab_order", 1);

        volumeVisibleMinute = AppPreferences.getBooleanPrefixed("auxiliary_volume_visible_minute", true);
        macdVisibleMinute = AppPreferences.getBooleanPrefixed("auxiliary_macd_visible_minute", true);
        kdjVisibleMinute = AppPreferences.getBooleanPrefixed("auxiliary_kdj_visible_minute", true);
        rsiVisibleMinute = AppPreferences.getBooleanPrefixed("auxiliary_rsi_visible_minute", true);
        showCommunityLiveLabel = AppPreferences.getBooleanPrefixed("show_community_live_label", false);
        largeTransactionNotice = AppPreferences.getBooleanPrefixed("large_transaction_notice", true);
        // Always starts false, whatever is stored, so every fresh event begins with scaling off.
        klineScaleEnabled = false;
    }

    /**
     * Volume, MACD, KDJ and RSI are read with true as the default argument, and WMSR, DMI, OBV and
     * CCI with false.
     */
    private void loadVisibilityDefaults() {
        volumeVisible = AppPreferences.getBooleanPrefixed("auxiliary_volume_visible", true);
        macdVisible = AppPreferences.getBooleanPrefixed("auxiliary_macd_visible", true);
        kdjVisible = AppPreferences.getBooleanPrefixed("auxiliary_kdj_visible", true);
        rsiVisible = AppPreferences.getBooleanPrefixed("auxiliary_rsi_visible", true);
        wmsrVisible = AppPreferences.getBooleanPrefixed("auxiliary_wmsr_visible", false);
        dmiVisible = AppPreferences.getBooleanPrefixed("auxiliary_dmi_visible", false);
        obvVisible = AppPreferences.getBooleanPrefixed("auxiliary_obv_visible", false);
        cciVisible = AppPreferences.getBooleanPrefixed("auxiliary_cci_visible", false);
    }

    /**
     * This setter and the six below it change only the field and record no key, so these changes
     * never appear in getSavedKeys.
     */
    public void setDmiVisible(boolean dmiVisible) {
        this.dmiVisible = dmiVisible;
    }

    public void setKdjVisible(boolean kdjVisible) {
        this.kdjVisible = kdjVisible;
    }

    public void setMacdVisible(boolean macdVisible) {
        this.macdVisible = macdVisible;
    }

    public void setObvVisible(boolean obvVisible) {
        this.obvVisible = obvVisible;
    }

    public void setRsiVisible(boolean rsiVisible) {
        this.rsiVisible = rsiVisible;
    }

    public void setVolumeVisible(boolean volumeVisible) {
        this.volumeVisible = volumeVisible;
    }

    public void setWmsrVisible(boolean wmsrVisible) {
        this.wmsrVisible = wmsrVisible;
    }

    /**
     * Records kline_type, the same key the constructor read the value from.
     */
    public void setKlineType(int klineType) {
        this.klineType = klineType;
        recordKey("kline_type");
    }

    public void setLargeTransactionNotice(boolean enable) {
        this.largeTransactionNotice = enable;
        recordKey("large_transaction_notice");
    }

    public void setMainTiType(int mainTiType) {
        this.mainTiType = mainTiType;
        recordKey("main_ti_type");
    }

    public void setKdjVisibleMinute(boolean kdjVisibleMinute) {
        this.kdjVisibleMinute = kdjVisibleMinute;
        recordKey("auxiliary_kdj_visible_minute");
    }

    public void setMacdVisibleMinute(boolean macdVisibleMinute) {
        this.macdVisibleMinute = macdVisibleMinute;
        recordKey("auxiliary_macd_visible_minute");
    }

    public void setRsiVisibleMinute(boolean rsiVisibleMinute) {
        this.rsiVisibleMinute = rsiVisibleMinute;
        recordKey("auxiliary_rsi_visible_minute");
    }

    public void setVolumeVisibleMinute(boolean volumeVisibleMinute) {
        this.volumeVisibleMinute = volumeVisibleMinute;
        recordKey("auxiliary_volume_visible_minute");
    }

    /**
     * The constructor read this value from IndicatorSettingsStore, not from the restoration_type
     * key recorded here.
     */
    public void setRestorationType(int restorationType) {
        this.restorationType = restorationType;
        recordKey("restoration_type");
    }

    /**
     * Records the key kline_scale_value, a name that does not match the field, and the constructor
     * never reads that key.
     */
    public void setKlineScaleEnabled(boolean klineScaleEnabled) {
        this.klineScaleEnabled = klineScaleEnabled;
        recordKey("kline_scale_value");
    }

    public void setQuoteTabOrder(int quoteTabOrder) {
        this.quoteTabOrder = quoteTabOrder;
        recordKey("quote_tab_order");
    }

    public void setShowCommunityLiveLabel(boolean showCommunityLiveLabel) {
        this.showCommunityLiveLabel = showCommunityLiveLabel;
        recordKey("show_community_live_label");
    }

    public void setIndexLineVisible(boolean indexLineVisible) {
        this.indexLineVisible = indexLineVisible;
    }

    /**
     * Public, so callers can add keys without changing any field. Adding a key that is already
     * present has no effect.
     */
    public void recordKey(String key) {
        savedKeys.add(key);
    }

    /**
     * Returns the live set, not a copy, so any change a caller makes shows up in this event.
     */
    public Set<String> getSavedKeys() {
        return savedKeys;
    }

    public int getDepthType() {
        return depthType;
    }

    public int getKlineType() {
        return klineType;
    }

    public int getMainTiType() {
        return mainTiType;
    }

    public boolean isKdjVisibleMinute() {
        return kdjVisibleMinute;
    }

    public boolean isMacdVisibleMinute() {
        return macdVisibleMinute;
    }

    public boolean isRsiVisibleMinute() {
        return rsiVisibleMinute;
    }

    public boolean isVolumeVisibleMinute() {
        return volumeVisibleMinute;
    }


    public int getRestorationType() {
        return restorationType;
    }


    public boolean isKlineScaleEnabled() {
        return klineScaleEnabled;
    }



    public boolean isCciVisible() {
        return cciVisible;
    }

    public boolean isDmiVisible() {
        return dmiVisible;
    }

    public boolean isKdjVisible() {
        return kdjVisible;
    }

    public boolean isMacdVisible() {
        return macdVisible;
    }

    public boolean isObvVisible() {
        return obvVisible;
    }

    public boolean isRsiVisible() {
        return rsiVisible;
    }

    public boolean isVolumeVisible() {
        return volumeVisible;
    }

    public boolean isWmsrVisible() {
        return wmsrVisible;
    }


    public boolean isIndexLineVisible() {
        return indexLineVisible;
    }

    public boolean isLargeTransactionNotice() {
        return largeTransactionNotice;
    }

    public boolean isShowCommunityLiveLabel() {
        return showCommunityLiveLabel;
    }


    /**
     * Records depth_broker_type, the key the constructor read. This class has no getter for the
     * value.
     */
    public void setDepthBrokerType(int depthBrokerType) {
        this.depthBrokerType = depthBrokerType;
        recordKey("depth_broker_type");
    }

    public void setDepthType(int depthType) {
        this.depthType = depthType;
        recordKey("depth_type");
    }

    /**
     * Records no key, like the other main auxiliary visibility setters.
     */
    public void setCciVisible(boolean cciVisible) {
        this.cciVisible = cciVisible;
    }

    /** The main-chart indicator the user took off (the indicator page posts it on a deselect). */
    private int indicatorId;
    /** What changed on the sub chart ("auxiliary_change" when a sub indicator is taken off). */
    private String changeType;

    /**
     * Records no key. indicatorId stays 0 until this runs.
     */
    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
    }

    public int getIndicatorId() {
        return indicatorId;
    }

    /**
     * Records no key. changeType stays null until this runs.
     */
    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getChangeType() {
        return changeType;
    }

    /** Set when the user picked the period himself (the landscape period tabs), not a session change. */
    private boolean userTriggered;

    public void setUserTriggered(boolean userTriggered) {
        this.userTriggered = userTriggered;
    }

}
