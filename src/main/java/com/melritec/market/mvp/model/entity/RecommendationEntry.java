/*
 * Holds a list of Stock recommendations; the field is package-private, so classes in this package
 * can also reach it without the accessors.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.Stock;

import java.util.ArrayList;

public class RecommendationEntry {

    ArrayList<Stock> recommendations;

    public ArrayList<Stock> getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(ArrayList<Stock> recommendations) {
        this.recommendations = recommendations;
    }
}
