/*
 * Holds three public fields with no methods, which other code reads and writes directly.
 */
package com.melritec.common.global.entity.re;

public class ReMarketConfig {
    //是否有更新
    public boolean has_update;
    public String hash_code;
    //文件数据
    public String file_data;
}
