/*
 * A public-field holder for one board: id, title, intro, light and dark banner URLs, one news
 * item, and three lists of top Concept entries.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.android.mdnews.export.entity.News;

import java.util.List;

public class FocusBoard {

    public String id;
    public String title;
    public String intro;
    public String banner_url_light;
    public String banner_url_dark;
    public News news;
    public List<Concept> top_reits;
    public List<Concept> top_etfs;
    public List<Concept> top_stocks;
}
