/*
 * Describes one extra entry on a page, with its link, texts, light and dark icon and cover URLs,
 * local resource IDs and flags. Equality is defined by the identity, link and icon fields only.
 */
package com.melritec.account.mvp.model.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * @Description: 我页面附加项
 */
public class MineAppend {

    public String id; // 唯一标识
    public String link_url; // 链接地址
    public String action_text; // 详情提示文字
    public String title; // 标题
    public String subtitle; // 副标题
    public String hint; // 文字提示
    public String icon_url_light; // 图标URL-亮色
    public String icon_url_dark; // 图标URL-暗色
    public int icon_url_dark_res_id; // 图标本地图片资源ID-暗色
    public int icon_url_light_res_id; // 图标本地图片资源ID-亮色
    public String cover_url_light;//封面亮色
    public String cover_url_dark;//封面暗色
    public String cover_lg_url_light;//封面亮色
    public String cover_lg_url_dark;//封面暗色
    public boolean isShowed; // 是否显示过
    public boolean insert_at_head; // 是否插入到头部
    public boolean local;
    public int insert_section;

    /**
     * 是否相同
     *
     * @param o 待比较的数据
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MineAppend other = (MineAppend) o;
        // Two items are equal only when id, title, link_url and both icon URLs all match, with
        // TextUtils.equals treating two nulls as equal. Subtitle, covers, resource IDs and flags
        // are ignored, so two items that differ only in isShowed are still equal.
        return TextUtils.equals(id, other.id)
                && TextUtils.equals(title, other.title)            // 不仅id要一样还要标题一样
                && TextUtils.equals(link_url, other.link_url)    // 链接不同也认为是不同的
                && TextUtils.equals(icon_url_light, other.icon_url_light)   // 亮色图标URL
                && TextUtils.equals(icon_url_dark, other.icon_url_dark)    // 暗色图标URL
                ;
    }

    /**
     * Hashes the same five fields that equals compares, so equal items always produce the same
     * hash in sets and maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, link_url, icon_url_light, icon_url_dark);
    }
}
