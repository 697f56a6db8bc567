/*
 * Extends BaseTabData with a key and an activated flag behind accessors, plus public text and
 * pageable fields that callers set and read directly.
 */
package com.melritec.market.mvp.model;

import com.melritec.android.mdnews.export.entity.BaseTabData;

/**
 * @描述: 概念排行 tag
 */
public class ConceptRanksTagModel extends BaseTabData {

    public String text;

    private String key;
    private boolean activated;
    public boolean pageable;
    public String getKey() {
        return key;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
