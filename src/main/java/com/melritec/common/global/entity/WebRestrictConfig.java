/*
 * Matches URLs against two lists of fragments; mode is stored but not read here.
 */
package com.melritec.common.global.entity;

import com.melritec.core.uitls.CollectionUtils;

import java.util.List;

/**
 * WebContainer的离线包安全限制资源配置
 */
public class WebRestrictConfig {
    public String mode;
    public List<String> black_list;
    public List<String> white_list;

    public boolean isBlackListContains(String url) {
        if (CollectionUtils.isEmpty(black_list) || null == url) {
            return false;
        }
        // Matching is by substring, so an entry "/pay" matches any URL that contains /pay. An
        // empty or null list, or a null URL, gives false, and the white list follows the same
        // rule.
        for (String config : black_list) {
            if (url.contains(config)) {
                return true;
            }
        }
        return false;
    }

    public boolean isWhiteListContains(String url) {
        if (CollectionUtils.isEmpty(white_list) || null == url) {
            return false;
        }
        for (String config : white_list) {
            if (url.contains(config)) {
                return true;
            }
        }
        return false;
    }
}
