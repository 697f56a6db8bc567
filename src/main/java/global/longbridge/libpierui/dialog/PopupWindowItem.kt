/*
 * Holds one popup option's text, icon resource and color, and lets it travel in a Parcel.
 */
package global.longbridge.libpierui.dialog

import android.os.Parcel
import android.os.Parcelable

class PopupWindowItem() : Parcelable {
    var text: String? = null
    var icon: Int = 0
    var color = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes text, then icon, then color; the Parcel constructor must read them in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(icon)
        parcel.writeInt(color)
    }

    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        icon = parcel.readInt()
        color = parcel.readInt()
    }

    /**
     * Naming the companion CREATOR produces the static field that the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<PopupWindowItem> {
        override fun createFromParcel(parcel: Parcel): PopupWindowItem {
            return PopupWindowItem(parcel)
        }

        override fun newArray(size: Int): Array<PopupWindowItem?> {
            return arrayOfNulls(size)
        }
    }
}
