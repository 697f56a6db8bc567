/*
 * Holds the result of a login: tokens, status flags and member data in one of two shapes, either
 * the nested member_info or the flat member. Each getter reads from member_info when it is present
 * and otherwise falls back to member, so callers see one view whichever shape was filled.
 * isFirstLoginBind builds on getMemberInfo to decide whether a first login that has no mobile
 * number should lead to binding.
 */
package com.melritec.account.mvp.model.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritec.android.mdaccount.export.utils.SettingInfo;
import com.melritec.common.global.entity.MemberInfo;

/**
 * @Description: 登录信息
 */
public class Login {

    public boolean first_login;
    public CredentialsBean credentials;

    /**
     * When non-null, this takes precedence over member in every getter below.
     */
    @Nullable
    public MemberInfoBean member_info;
    @Nullable
    public LoginMember member;

    public boolean isPwdLogin = false; // 是否密码登录
    public int thirdPlatform;

    public boolean need_tfa;
    public boolean need_code_auth;
    public boolean app_first_login;
    public boolean reset_password_force;
    public boolean mobile_registered;

    public boolean skipBind;
    public boolean isThirdBindLogin;
    public String third_code;

    public static class LoginMember {
        public String uuid;
        public String avatar;
        public String desc;
        public String email;
        public String nickname;
        public String lang;
        public String mobile;
        public String country_code;
        public String member_id;
        public boolean has_support_manager;
        public boolean can_nick_modified;
        public SecurityInfo security;
        public SettingInfo setting;
        public LevelInfo level_info;
    }

    public static class CredentialsBean {

        public String token;
        public String refresh_token;
    }

    public LevelInfo getLevelInfo() {
        return member_info != null ? member_info.level_info : member.level_info;
    }

    /**
     * Returns member_info.member itself when present. Otherwise it copies the flat member fields
     * into a new MemberInfo on each call, so assigning fields on the returned object does not
     * change member.
     */
    public MemberInfo getMemberInfo() {
        if (member_info != null) {
            return member_info.member;
        }

        MemberInfo info = new MemberInfo();
        info.uuid = member.uuid;
        info.setAvatar(member.avatar);
        info.country_code = member.country_code;
        info.desc = member.desc;
        info.email = member.email;
        info.has_support_manager = member.has_support_manager;
        info.can_nick_modified = member.can_nick_modified;
        info.lang = member.lang;
        info.nickname = member.nickname;
        info.mobile = member.mobile;
        info.setMember_id(member.member_id);
        return info;
    }

    public SecurityInfo getSecurityInfo() {
        return member_info != null ? member_info.security : member.security;
    }

    public SettingInfo getSettingInfo() {
        return member_info != null ? member_info.setting : member.setting;
    }

    /**
     * True only when binding was not skipped, this is the first login, and the resolved mobile is
     * null or empty. For example, skipBind false, first_login true and mobile "" give true.
     */
    public boolean isFirstLoginBind() {
        return !skipBind && first_login && TextUtils.isEmpty(getMemberInfo().mobile);
    }

}
