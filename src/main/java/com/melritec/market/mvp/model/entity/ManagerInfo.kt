/*
 * Manager display data whose headName yields the first character of name, or "-" when
 * StringHelper2.isEmpty reports name empty.
 */
package com.melritec.market.mvp.model.entity

import com.melritec.core.uitls.StringHelper2

data class ManagerInfo(
    val name: String? = null,
    val photo: String = "",
    val title: String? = null
) {
    val headName: CharSequence?
        get() {
            if (StringHelper2.isEmpty(name)) return "-"
            return name?.subSequence(0, 1)
        }
}
