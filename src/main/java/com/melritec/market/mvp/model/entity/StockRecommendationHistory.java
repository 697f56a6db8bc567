/*
 * Groups two histories for one stock: lists of evaluation periods and of target-price points. Both
 * lists are stored and returned by reference and may be null if never set.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class StockRecommendationHistory {

    private List<StockRecommendationEvaluateHistory> evaluate_history;
    private List<StockRecommendationTargetHistory> target_history;

    public List<StockRecommendationEvaluateHistory> getEvaluate_history() {
        return evaluate_history;
    }

    public List<StockRecommendationTargetHistory> getTarget_history() {
        return target_history;
    }

    public void setEvaluate_history(List<StockRecommendationEvaluateHistory> evaluate_history) {
        this.evaluate_history = evaluate_history;
    }

    public void setTarget_history(List<StockRecommendationTargetHistory> target_history) {
        this.target_history = target_history;
    }
}
