/*
 * Holds a title and value; the short constructor leaves showValue empty.
 */
package com.melritec.mdtrade.data.entity

class WareHouseItem(var title: String, var value: String, var showValue: String) {
    constructor(title: String, value: String) : this(title, value, "")
}
