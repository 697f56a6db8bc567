/*
 * Groups the buy, sell and clear-position settings in one Parcelable holder; none is written to a
 * parcel, so an unparceled instance holds fresh default settings.
 */
package com.melritec.mdtrade.data.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class IntradayCounterSetting : Parcelable{

    @IgnoredOnParcel
    var buySetting: IntradayDirectionSetting? = IntradayDirectionSetting()

    @IgnoredOnParcel
    var sellSetting: IntradayDirectionSetting? = IntradayDirectionSetting()

    @IgnoredOnParcel
    var clearSetting: IntradayClearPositionSetting? = IntradayClearPositionSetting()
}
