/*
 * Nested member payload that Login reads in preference to its flat member, bundling profile,
 * level, settings and security data.
 */
package com.melritec.account.mvp.model.entity;

import com.melritec.android.mdaccount.export.utils.SettingInfo;
import com.melritec.common.global.entity.MemberInfo;

/**
 * @Description: 登录用户信息
 */
public class MemberInfoBean {

    public MemberInfo member;
    public LevelInfo level_info;
    public SettingInfo setting;
    /**
     * 安全类设置信息
     */
    public SecurityInfo security;
    public long setting_updated_at;
}
