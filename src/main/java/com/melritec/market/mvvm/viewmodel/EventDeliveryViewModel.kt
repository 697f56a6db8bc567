/*
 * Exposes one LockedLiveData of EventDelivery values shared by this view model's observers.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.melritec.common.mvvm.LockedLiveData

class EventDeliveryViewModel : ViewModel() {
    val events = LockedLiveData<EventDelivery>()
}
