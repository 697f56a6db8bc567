/*
 * A parcelable list item holding display text, an untyped value, three flags and an optional
 * direction. The companion Parceler writes the fields in a fixed order, and create reads them back
 * in that same order.
 */
package com.melritec.android.mdmarket.export.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * description 属性列表
 *
 */
@Parcelize
class PopupListItemBean2() : Parcelable {
    //显示
    var displayStr = ""
    /*
    取值,设置成String会导致值不准确
    但是注意了！！！！！
    数值像1800.00或者0.0000是看起来会解析成"1800","0"导致不准确
     */
    var value: Any? = null
    //是否选中默认false
    var isSelect: Boolean = false
    //是否显示右边箭头,否则显示选择icon
    var isShowArrow = false
    //是否可以被选择
    var canSelect: Boolean = true

    var direction: String? = null

    //显示结果，property id , 是否选中
    constructor(displayStr: String, value: Any, select: Boolean) : this(displayStr, value, select, null)

    //显示结果，property id , 是否选中, direction
    constructor(displayStr: String, value: Any, select: Boolean, direction: String?) : this() {
        // Both secondary constructors go through the no-argument one, so isShowArrow and canSelect
        // keep their defaults, false and true.
        this.displayStr = displayStr
        this.value = value
        isSelect = select
        this.direction = direction
    }

    /**
     * write and create must list the fields in the same order; adding a field to only one of them
     * shifts every later read.
     */
    companion object : Parceler<PopupListItemBean2> {
        override fun PopupListItemBean2.write(parcel: Parcel, flags: Int) {
            parcel.writeString(displayStr)
            // writeValue stores a type tag with the value, so a Double such as 1800.0 comes back
            // as a Double, not as text.
            parcel.writeValue(value)
            parcel.writeInt(if (isSelect) 1 else 0)
            parcel.writeInt(if (isShowArrow) 1 else 0)
            parcel.writeInt(if (canSelect) 1 else 0)
            parcel.writeString(direction)
        }

        override fun create(parcel: Parcel): PopupListItemBean2 = PopupListItemBean2().apply {
            // A null string reads back as empty, which keeps displayStr non-null.
            displayStr = parcel.readString() ?: ""
            value = parcel.readValue(PopupListItemBean2::class.java.classLoader)
            // Any nonzero int reads as true; write only ever emits 1 or 0.
            isSelect = parcel.readInt() != 0
            isShowArrow = parcel.readInt() != 0
            canSelect = parcel.readInt() != 0
            direction = parcel.readString()
        }
    }

}
