/*
 * Carries a release timestamp together with a list of module pages; the getters return the stored
 * values as they are, so pages is null if it was never set.
 */
package com.melritec.libnews.entity;

import com.melritec.android.mdnews.export.entity.NewsModulePage;

import java.util.List;

public class NewsModuleViewConfig {

    private long released_at;
    private List<NewsModulePage> pages;

    public List<NewsModulePage> getPages() {
        return pages;
    }

    public long getReleased_at() {
        return released_at;
    }

    public void setPages(List<NewsModulePage> pages) {
        this.pages = pages;
    }

    public void setReleased_at(long released_at) {
        this.released_at = released_at;
    }

}
