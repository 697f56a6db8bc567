/*
 * Plain payload carrying one URL string, including local bundle paths.
 */
package com.melritec.common.global.entity.js;

public class JsBridgeUrl {

    //本地图片得ance_bundle_path前拼接“ance-bundle”,例如：
    //ance-bundle%3A%2F%2Fassets%2Fbundle%2Fmine%2Fbanners%2Fbest_financial.png
    public String url;
}
