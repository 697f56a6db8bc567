/*
 * Single-method callback that receives a list of loaded news module pages.
 */
package com.melritec.android.mdnews.export.inter;

import com.melritec.android.mdnews.export.entity.NewsModulePage;

import java.util.List;

public interface NewsModulePageCallback {

    void onPagesLoaded(List<NewsModulePage> pages);
}
