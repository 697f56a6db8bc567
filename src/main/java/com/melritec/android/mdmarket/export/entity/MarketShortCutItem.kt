/*
 * Holds one market shortcut entry that fastjson maps from snake_case keys and that Android passes
 * between components as a Parcelable. Three title variants are kept, and getDisplayTitle picks one
 * at display time from the app's current language. The mutable option says whether the entry can
 * be added to or removed from the frequently used list, or not edited at all.
 */
package com.melritec.android.mdmarket.export.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import com.melritec.core.multilingual.LanguageUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketShortCutItem(
    @JSONField(name = "id")
    val id: String,
    @JSONField(name = "title")
    val title: String,  //标题 title_zh_hk 标题繁体  title_en标题英文  根据语言类型显示
    @JSONField(name = "title_zh_hk")
    val titleHK: String,
    @JSONField(name = "title_en")
    val titleEN: String,
    @JSONField(name = "link_url")
    val linkUrl: String,
    @JSONField(name = "icon_url_dark")
    val iconUrlDark: String,
    @JSONField(name = "icon_url_light")
    val iconUrlLight: String,
    @JSONField(name = "cover_url_dark")
    val converUrlDark: String,
    @JSONField(name = "cover_url_light")
    val converUrlLight: String,
    @JSONField(name = "cover_lg_url_dark")
    val converLgUrlDark: String,
    @JSONField(name = "cover_lg_url_light")
    val converLgUrlLight: String,
    @JSONField(name = "subtitle")
    val subtitle: String,
    @JSONField(name = "action_text")
    val actionText: String,
    val isMoreActionItem:Boolean,
    var option: Option?
): Parcelable {

    /**
     * Checks simplified Chinese, then traditional Chinese, then English; any other language falls
     * back to title, so a Japanese UI shows title.
     */
    fun getDisplayTitle(languageType: String): String {
        if (LanguageUtils.isSimplifiedChinese()) {
            return title
        } else if (LanguageUtils.isTraditionalChinese()) {
            return titleHK
        } else if (LanguageUtils.isEnglish()) {
            return titleEN
        }
        return title
    }

    companion object{
        enum class Option {
            ADDABLE,//增加到常用
            REMOVEABLE,//从常用删除
            NOTEDIT,//不让编辑
            NONE//NONE 说明没有Option
        }
    }
}
