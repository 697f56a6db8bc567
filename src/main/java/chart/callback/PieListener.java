/*
 * Reports a pie item together with a start and an end point in integer coordinates.
 */
package chart.callback;

import entry.PieItem;

public interface PieListener<T extends PieItem> {
    /**
     * 位置信息
     */
    void onPosition(T data,int startX,int startY,int endX,int endY);
}
