/*
 * Settings payload: the fixed settings, their update time, and dynamic settings as string
 * key-value pairs.
 */
package com.melritec.account.mvp.model.entity;

import com.melritec.android.mdaccount.export.utils.SettingInfo;

import java.util.Map;

public class SettingNewInfo {
    public SettingInfo settings;

    public long setting_updated_at;

    public Map<String, String> dynamic_settings;
}
