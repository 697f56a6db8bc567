/*
 * Builds a Parcelable.Creator for a reified T. createFromParcel reflectively calls T's declared
 * Parcel constructor, so T must declare one, and newArray returns a null-filled array.
 */
package com.melritec.common.kotlin.extends_

import android.os.Parcel
import android.os.Parcelable

/**
 * ParcelableKt
 * Parcelable拓展方法
 */

inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> {
    return object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel?): T {
            return T::class.java
                .getDeclaredConstructor(Parcel::class.java)
                .newInstance(source)
        }

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
}
