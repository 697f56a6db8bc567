/*
 * Supplies the view model for the group view's lazy; each call asks ViewModelProvider on the
 * context, which must be a ViewModelStoreOwner, so calls share one instance per store.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.market.mvvm.viewmodel.TemperatureViewModel

internal class ViewModelFactory(val context: Context) :
    Function0<TemperatureViewModel> {
    override fun invoke(): TemperatureViewModel =
        ViewModelProvider(context as ViewModelStoreOwner).get(
            TemperatureViewModel::class.java
        )
}
