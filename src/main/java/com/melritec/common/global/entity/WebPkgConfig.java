/*
 * Holds package version settings, root and member lists, and response header maps as public
 * fields, with no accessors, checks or defaults. enable_v2 and each version's enable are strings,
 * not booleans.
 */
package com.melritec.common.global.entity;

import java.util.List;
import java.util.Map;

/**
 * WebContainer的离线包资源配置
 */
public class WebPkgConfig {
    public String enable_v2;  // v2所有版本是否生效
    public int enable_mini_version;
    public List<PkgVersionConfig> version_configs;  // 灰度版本配置
    public List<String> root_list;  // 哪些root需要添加离线资源
    public List<String> disable_member_list;  // 灰度黑名单
    public ResponseHeaders response_headers;  // 指定响应头配置(基础和跨域)

    public static class PkgVersionConfig {
        public int version;
        public String enable;  // 响应本次灰度
    }

    public static class ResponseHeaders {
        public Map<String, String> common;
        public Map<String, String> origin;
    }
}
