/*
 * Models one entry of a sectioned menu: a header, a group that holds child sections, or a single
 * item identified by itemType with an edit Option. Every constructor goes through the
 * four-argument one, which resets option to NONE. The item constructors then overwrite option,
 * either with the given value or with the proxy's answer. Add and remove events are passed to
 * optionProxy, and they do nothing when it is null.
 */
package com.melritec.wealth.mvp.ui.dialog

import com.chad.library.adapter.base.entity.SectionEntity
import com.melritec.common.global.entity.EntryGroup

open class WealthFunctionMenuSection : SectionEntity<Any> {

    var isHeader: Boolean = false
    var title: String = ""
    /**
     * Child sections, used by group entries.
     */
    var itemList: List<WealthFunctionMenuSection>? = null
    var itemType: String? = null
    var optionProxy: WealthFunctionMenuSectionOptionProxy? = null
    var option = Option.NONE
    var entryMenu: EntryGroup.EntryMenu? = null

    constructor(isHeader: Boolean = false, title: String) : this(isHeader, title, "", null)

    constructor(itemList: List<WealthFunctionMenuSection>?) : this(false, "", "", itemList)

    constructor(itemType: String?, option: Option, optionProxy: WealthFunctionMenuSectionOptionProxy) : this(false, "", itemType, null) {
        this.option = option
        this.optionProxy = optionProxy
    }

    constructor(itemType: String?, optionProxy: WealthFunctionMenuSectionOptionProxy) : this(false, "", itemType, null) {
        this.optionProxy = optionProxy
        // The option is looked up from the proxy by itemType, so the proxy decides whether this
        // item can be added, removed or not edited.
        option = optionProxy.getOption(itemType)
    }

    /**
     * The header text given to SectionEntity is always empty; the title is stored in this class's
     * own field.
     */
    constructor(isHeader: Boolean = false, title: String, itemType: String?, itemList: List<WealthFunctionMenuSection>?) : super(isHeader, "") {
        this.isHeader = isHeader
        this.title = title
        this.itemType = itemType
        this.itemList = itemList
        this.option = Option.NONE
    }

    open fun onItemAdd(section: WealthFunctionMenuSection) {
        optionProxy?.onItemAdd(section)
    }

    open fun onItemRemove(section: WealthFunctionMenuSection) {
        optionProxy?.onItemRemove(section)
    }

    /**
     * Empty hook that subclasses can override to react to taps.
     */
    open fun onItemClick() {}

    companion object {
        enum class Option {
            ADDABLE,
            REMOVEABLE,
            NOTEDIT,
            NONE
        }
    }

    interface WealthFunctionMenuSectionOptionProxy {
        fun onItemRemove(section: WealthFunctionMenuSection)
        fun onItemAdd(section: WealthFunctionMenuSection)
        fun getOption(itemType: String?): Option
    }
}
