/*
 * Holds screen state shared through LiveData fields, several seeded from stored preferences by
 * loadSettings; fields it does not load stay null until something else sets them.
 */
package com.melritec.common.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.AppPreferences;

public class ShareViewModel extends ViewModel {

    public MutableLiveData<Boolean> tradesExpanded = new MutableLiveData<>();
    public MutableLiveData<Boolean> tradesExpandedSetting = new MutableLiveData<>();
    public MutableLiveData<Integer> depthBrokerType = new MutableLiveData<>();
    public MutableLiveData<Integer> indexStatistics = new MutableLiveData<>();
    public MutableLiveData<Integer> tradeTabPosition = new MutableLiveData<>();
    public MutableLiveData<Integer> indexBeforeAfterStatistics = new MutableLiveData<>();
    public MutableLiveData<Integer> indexTabPosition = new MutableLiveData<>();
    public MutableLiveData<String> withdrawType = new MutableLiveData<>();
    public MutableLiveData<String> withdrawTypeLabel = new MutableLiveData<>();
    public MutableLiveData<Boolean> pendingTradesExpanded = new MutableLiveData<>();
    public MutableLiveData<Boolean> largeTransactionNotice = new MutableLiveData<>();
    public MutableLiveData<String> largeTransactionNum = new MutableLiveData<>();

    /**
     * A null value counts as collapsed, which is the result before loadSettings or a setter has
     * run.
     */
    public boolean isTradesExpanded() {
        Boolean value = tradesExpanded.getValue();
        return value != null && value.booleanValue();
    }

    /**
     * Uses LiveData.setValue, so it must run on the main thread; tradeTabPosition,
     * withdrawTypeLabel, pendingTradesExpanded and both large-transaction fields are not loaded
     * here.
     */
    public void loadSettings() {
        // The stored int 1 means expanded and is also the default, so a missing key gives true; a
        // stored 0 gives false.
        tradesExpanded.setValue(AppPreferences.getIntValue("trades_expand", 1) == 1);
        // Reads the same key as the line above; setTradesExpanded changes only tradesExpanded, so
        // this one keeps the loaded value.
        tradesExpandedSetting.setValue(AppPreferences.getIntValue("trades_expand", 1) == 1);
        depthBrokerType.setValue(AppPreferences.getIntValue("depth_broker_type", 0));
        indexStatistics.setValue(AppPreferences.getIntValue("index_statistics", 0));
        indexBeforeAfterStatistics.setValue(AppPreferences.getIntValue("index_before_after_statistics", 0));
        indexTabPosition.setValue(AppPreferences.getIntValue("index_tab_postion", 0));
        withdrawType.setValue(AppPreferences.getStringPrefixed("withdraw_type", "1"));
    }

    /**
     * Changes only in-memory state; nothing here writes the value back to preferences.
     */
    public void setTradesExpanded(boolean expanded) {
        this.tradesExpanded.setValue(expanded);
    }
}
