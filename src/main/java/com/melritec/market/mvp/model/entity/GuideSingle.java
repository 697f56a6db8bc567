/*
 * One selectable guide entry with a default name plus name_en and name_hk variants, checked by
 * default.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.core.multilingual.LanguageUtils;

public class GuideSingle {

    public String counter_id;
    public String image_url;
    public String name;
    public String name_en;
    public String name_hk;
    public boolean isChecked = true;

    /**
     * Returns name_en when LanguageUtils.isEnglish() is true and name otherwise; name_hk is not
     * consulted.
     */
    public String getNameByLanguage() {
        if (LanguageUtils.isEnglish()) {
            return name_en;
        } else {
            return name;
        }
    }
}
