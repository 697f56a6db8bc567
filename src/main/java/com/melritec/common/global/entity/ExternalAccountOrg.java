/*
 * Describes the organization behind an external account, with a link that may be localized.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;

import java.util.Map;

/**
 * 外部账号关联机构
 */
public class ExternalAccountOrg {
    public String icon;
    public String external_id;
    public String name;
    public String link;
    public Map<String, String> multi_link;

    public String getLink() {
        // Prefers the multi_link entry for the current language key, then the plain link, and
        // returns "" when both are empty or null.
        String link = "";
        if (!CollectionUtils.isEmpty(multi_link)) {
            link = multi_link.get(LanguageUtils.getLanguageKey());
        }
        if (!TextUtils.isEmpty(link)) {
            return link;
        }else if(!TextUtils.isEmpty(this.link)){
            return this.link;
        }
        return "";
    }
}
