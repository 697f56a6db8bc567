/*
 * Pairs a category string with a chosen flag and adds both to the tab data inherited from
 * BaseTabData; unlike its sibling entities it is not Parcelable.
 */
package com.melritec.android.mdnews.export.entity;

public class NoticeCategory extends BaseTabData {

    private String category;
    private boolean chosed;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }
}
