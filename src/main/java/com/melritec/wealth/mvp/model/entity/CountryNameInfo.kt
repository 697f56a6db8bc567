/*
 * Parcelable country entry that picks a display name and an index label based on the language
 * LanguageUtils.getLanguage() reports. The index getter writes its result back into IndexCN or
 * IndexEN, so reading nameSn can change the object, and later reads reuse that value.
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable
import com.melritec.core.multilingual.LanguageUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryNameInfo(
        var name_tn: String?,
        var name_cn: String?,
        var name_en: String?,
        var name_detail: String?,
        var name_sn: String?,
        var top: Boolean = false,
        var indexTag: String?,
        var IndexCN: String?,
        var IndexEN: String?,
        var name_pn: String?
) : Parcelable {
    val countryName: String
        get() {
            // Names are joined with two spaces: name_tn "A" and name_en "B" give "A  B". A null
            // part becomes empty, and any unlisted language falls back to name_cn.
            when (LanguageUtils.getLanguage()) {
                "zh-HK"  //繁体
                -> return (name_tn ?: "") + "  " + (name_en ?: "")
                "zh-CN"  //简体
                -> return (name_cn ?: "") + "  " + (name_en ?: "")
                "en"  //英语
                -> return name_en ?: ""
            }
            return name_cn ?: ""
        }

    val nameSn: String
        get() {
            when (LanguageUtils.getLanguage()) {
                "zh-HK", "zh-CN" -> {
                    if(!IndexCN.isNullOrEmpty()){
                        return IndexCN!!
                    }else{
                        // An empty IndexCN is rebuilt from the uppercased first character of
                        // name_pn, or "#" when name_pn is null or empty.
                        IndexCN=name_pn?.firstOrNull()?.uppercase() ?: "#"
                        return IndexCN!!
                    }

                }
                "en" ->{
                    if(!IndexEN.isNullOrEmpty()){
                        return IndexEN!!
                    }else{
                        IndexEN=name_en?.firstOrNull()?.uppercase() ?: "#"
                        return IndexEN!!
                    }
                }

            }
            return name_sn?.firstOrNull()?.toString() ?: "#"
        }
}
