package com.melritec.market.mvp.ui.widget.stockDetail.param;

/**
 * Plain holder for one name, type and value row of stock detail parameters.
 */
public class StockDetailParam {

    public String name;
    public int type;
    public String value;

    /**
     * 股票详情参数
     *
     * @param name  参数名
     * @param type  参数类型
     * @param value 参数值
     */
    public StockDetailParam(String name, int type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
