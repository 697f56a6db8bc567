/*
 * Holds a sector code and name that can travel between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcel
import android.os.Parcelable

data class SupplyMarket(
        var code: String?, //板块代码
        var name: String? //板块名称
) : Parcelable, Cloneable {
        /**
         * Reads code first, then name, matching the write order; swapping either side would swap
         * the two fields.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(code)
                writeString(name)
        }

        /**
         * Builds a new instance, so reassigning the copy's var fields leaves this one unchanged.
         */
        override fun clone(): SupplyMarket {
                return SupplyMarket(this.code, this.name)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SupplyMarket> = object : Parcelable.Creator<SupplyMarket> {
                        override fun createFromParcel(source: Parcel): SupplyMarket = SupplyMarket(source)
                        override fun newArray(size: Int): Array<SupplyMarket?> = arrayOfNulls(size)
                }
        }
}
