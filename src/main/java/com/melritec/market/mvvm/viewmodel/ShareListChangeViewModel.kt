/*
 * Exposes a single LockedLiveData carrying ShareListChangeModel values to observers.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.melritec.common.mvvm.LockedLiveData

class ShareListChangeViewModel : ViewModel() {

    val shareList = LockedLiveData<ShareListChangeModel>()
}
