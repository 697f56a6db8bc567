/*
 * Holds two event streams for callers to post and observe, one carrying OrderPointPayLoad values
 * and one carrying OrderPointUpLoad values, both created as SingleLiveEvent but typed as
 * MutableLiveData.
 */
package com.melritec.libcomment.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melritec.common.mvvm.SingleLiveEvent;
import com.melritec.libcomment.entity.OrderPointPayLoad;
import com.melritec.libcomment.entity.OrderPointUpLoad;

/**
 * Description: 交易埋点viewmodel
 */
public class OrderPointViewModel extends ViewModel {

    public final MutableLiveData<OrderPointPayLoad> payLoadEvent = new SingleLiveEvent();
    public final MutableLiveData<OrderPointUpLoad> upLoadEvent = new SingleLiveEvent();

}
