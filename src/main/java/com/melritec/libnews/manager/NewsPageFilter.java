/*
 * Prunes a news module view config in place so only sections whose kind is on a fixed allow-list
 * remain. Sub-pages and pages left with nothing to show are dropped. The allow-list holds the
 * strings "1" to "15" and is filled lazily on the first filterPages call. Topic, college and Live
 * pages are left untouched.
 */
package com.melritec.libnews.manager;

import com.melritec.android.mdnews.export.entity.NewsModulePage;
import com.melritec.android.mdnews.export.entity.NewsSection;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.entity.NewsModuleViewConfig;

import java.util.ArrayList;
import java.util.List;

public class NewsPageFilter {
    private static NewsPageFilter instance;

    private NewsPageFilter() {
    }

    public static NewsPageFilter getInstance() {
        if (instance == null) {
            instance = new NewsPageFilter();
        }
        return instance;
    }

    private List<String> allowedKinds = new ArrayList<>();

    private void initAllowedKinds() {
        allowedKinds.add("1");
        allowedKinds.add("2");
        allowedKinds.add("3");
        allowedKinds.add("4");
        allowedKinds.add("5");
        allowedKinds.add("6");
        allowedKinds.add("7");
        allowedKinds.add("8");
        allowedKinds.add("9");
        allowedKinds.add("10");
        allowedKinds.add("11");
        allowedKinds.add("12");
        allowedKinds.add("13");
        allowedKinds.add("14");
        allowedKinds.add("15");
    }

    /**
     * Items to drop are gathered in lists and removed after each loop, since removing from a list
     * while iterating it with for-each throws ConcurrentModificationException. A null config, or
     * one without pages, is returned unchanged.
     */
    public void filterPages(NewsModuleViewConfig viewConfig) {
        if (CollectionUtils.isEmpty(allowedKinds)) {
            initAllowedKinds();
        }

        if (viewConfig == null || CollectionUtils.isEmpty(viewConfig.getPages())) {
            return;
        }

        List<NewsModulePage> needRemovePages = new ArrayList<>();
        for (NewsModulePage page : viewConfig.getPages()) {
            // Live is matched on type or slug ignoring case, while topic and college must match
            // the type exactly.
            if ("topic".equals(page.getType()) || "college".equals(page.getType()) || "Live".equalsIgnoreCase(page.getType()) || "Live".equalsIgnoreCase(page.getSlug())) {
                continue;
            }
            if (page.getSubpagesSize() == 0) {
                List<NewsSection> needRemoveModulec = new ArrayList<>();
                for (NewsSection module : page.getSections()) {
                    // Kinds are compared as strings, so a section of kind "16" or " 1" is removed.
                    if (!allowedKinds.contains(module.getKind())) {
                        needRemoveModulec.add(module);
                    }
                }
                page.getSections().removeAll(needRemoveModulec);
                if (page.getSectionsSize() == 0) {
                    needRemovePages.add(page);
                }
            } else {
                List<NewsModulePage> needRemoveSubPage = new ArrayList<>();
                for (NewsModulePage subPage : page.getSubpages()) {
                    List<NewsSection> needRemoveModules = new ArrayList<>();
                    for (NewsSection module : subPage.getSections()){
                        if (!allowedKinds.contains(module.getKind())) {
                            needRemoveModules.add(module);
                        }
                    }
                    subPage.getSections().removeAll(needRemoveModules);
                    if (subPage.getSectionsSize() == 0) {
                        needRemoveSubPage.add(subPage);
                    }
                }
                page.getSubpages().removeAll(needRemoveSubPage);
                // A page with sub-pages keeps its own sections unfiltered. It is removed only when
                // all its sub-pages were dropped and it has no sections of its own.
                if (page.getSubpagesSize() == 0 && page.getSectionsSize() == 0) {
                    needRemovePages.add(page);
                }
            }
        }
        viewConfig.getPages().removeAll(needRemovePages);
    }
}
