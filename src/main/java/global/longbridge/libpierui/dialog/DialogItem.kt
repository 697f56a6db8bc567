/*
 * Holds one row's data for the options list: text, subtitle, icon, color, ids and flags. Chained
 * with-setters change this object and return it. The class is Parcelable, so a list of items can
 * travel inside a Bundle, as AlertOptionsDialog does.
 */
package global.longbridge.libpierui.dialog

import android.os.Parcel
import android.os.Parcelable

class DialogItem() : Parcelable {
    var text: String? = null
    var sortOrder: Int = -1
    var textColor: Int = 0
    var enabled: Boolean = true
    var subtitle: String? = null
    var itemId:Int = 0
    var iconRes: Int = 0
    var showMore: Boolean = false
    var isSelected: Boolean = false
    var stringId: String? = null




    fun withText(text: String): DialogItem {
        this.text = text
        return this
    }

    fun withSubtitle(subtitle: String): DialogItem {
        this.subtitle = subtitle
        return this
    }

    fun withItemId(id: Int): DialogItem {
        this.itemId = id
        return this
    }

    fun withShowMore(show: Boolean): DialogItem {
        this.showMore = show
        return this
    }

    fun withIcon(icon: Int): DialogItem {
        this.iconRes = icon
        return this
    }

    fun withStringId(id: String): DialogItem {
        this.stringId = id
        return this
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with textColor before
     * sortOrder; changing one side without the other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        textColor = parcel.readInt()
        sortOrder = parcel.readInt()
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        enabled = parcel.readByte() != 0.toByte()
        subtitle = parcel.readString()
        itemId = parcel.readInt()
        iconRes = parcel.readInt()
        showMore = parcel.readByte() != 0.toByte()
        isSelected = parcel.readByte() != 0.toByte()
        stringId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(textColor)
        parcel.writeInt(sortOrder)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(subtitle)
        parcel.writeInt(itemId)
        parcel.writeInt(iconRes)
        parcel.writeByte(if (showMore) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(stringId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR provides the static field Android looks up to rebuild items
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DialogItem> {
        override fun createFromParcel(parcel: Parcel): DialogItem {
            return DialogItem(parcel)
        }

        override fun newArray(size: Int): Array<DialogItem?> {
            return arrayOfNulls(size)
        }
    }


}
