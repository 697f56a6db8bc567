/*
 * Pairs one ranked stock with its news entry; either may be null until set, and the accessors only
 * store and return the references.
 */
package com.melritec.market.mvp.model;

/**
 * @描述: 概念排行
 */
public class ConceptRankItemModel {

    private ConceptRankStockModel stock;
    private ConceptRankNewsModel news;

    public ConceptRankNewsModel getNews() {
        return news;
    }

    public ConceptRankStockModel getStock() {
        return stock;
    }

    public void setNews(ConceptRankNewsModel news) {
        this.news = news;
    }

    public void setStock(ConceptRankStockModel stock) {
        this.stock = stock;
    }
}
