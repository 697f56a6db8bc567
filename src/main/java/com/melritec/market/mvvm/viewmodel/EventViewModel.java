/*
 * Holds shared UI state in string-keyed maps of LiveData, so observers can read and watch values
 * that persist across configuration changes for as long as the ViewModel lives. Every map starts
 * empty; entries exist only after other code puts them.
 */
package com.melritec.market.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melritec.common.global.entity.StockProfile;
import com.melritec.market.mvp.model.entity.CompanyActItem;

import java.util.HashMap;
import java.util.List;

public class EventViewModel extends ViewModel {
    /**
     * The initial capacities of 3 or 6 are only sizing hints, since each HashMap grows past them,
     * and none of the maps is synchronized.
     */
    public HashMap<String, MutableLiveData<Integer>> intLiveDataMap = new HashMap<>(3);
    public HashMap<String, MutableLiveData<Boolean>> loadingLiveDataMap = new HashMap<>(3);
    public HashMap<String, MutableLiveData<Boolean>> flagLiveDataMap = new HashMap<>(3);
    public HashMap<String, MutableLiveData<List<String>>> symbolListLiveDataMap = new HashMap<>(3);
    /**
     * Unlike the other maps, indexMap stores plain Integers, so changing it notifies no observers.
     */
    public HashMap<String, Integer> indexMap = new HashMap<>(3);
    public HashMap<String, MutableLiveData<StockProfile>> stockProfileLiveDataMap = new HashMap<>(3);
    public HashMap<String, MutableLiveData<CompanyActItem>> companyActLiveDataMap = new HashMap<>(6);
    public HashMap<String, MutableLiveData<Boolean>> toggleLiveDataMap = new HashMap<>(6);
    public HashMap<String, MutableLiveData<Integer>> countLiveDataMap = new HashMap<>(6);
    public HashMap<String, MutableLiveData<Boolean>> enabledLiveDataMap = new HashMap<>(6);
    public HashMap<String, MutableLiveData<Boolean>> visibleLiveDataMap = new HashMap<>(6);
}
