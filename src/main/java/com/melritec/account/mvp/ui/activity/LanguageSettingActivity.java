/*
 * Lists four language choices, each a checkbox row tied to one LanguageUtils setting value, with
 * the stored value checked. The header binding is created lazily in getCustomHeaderView and filled
 * in initViews through bindItem. Tapping a row that differs from the stored language saves the new
 * value and reopens the main screen by route. Every tap finishes this screen.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.R;
import com.melritec.account.databinding.AccountActivityLanguageSettingBinding;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.core.multilingual.LanguageSettings;
import com.melritec.core.multilingual.LanguageUtils;

/**
 * The app's language: follow the system, English, simplified Chinese or Hong Kong Chinese. A new
 * choice is stored in LanguageSettings and the main screen is opened again in that language.
 */
@Route(path = "/mine/account/general_change")
public class LanguageSettingActivity extends SettingBaseActivity<IPresenter<?>> {

    private AccountActivityLanguageSettingBinding binding;

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected View getCustomHeaderView() {
        // Lazy creation makes repeated calls return the same root instead of inflating a second
        // copy.
        if (binding == null) {
            binding = AccountActivityLanguageSettingBinding.inflate(getLayoutInflater());
        }
        return binding.getRoot();
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_language_setting);
        int language = LanguageSettings.getLanguage();
        bindItem(binding.autoItem, R.string.account_auto, LanguageUtils.SETTING_AUTO, language);
        bindItem(binding.englishItem, R.string.account_english, LanguageUtils.SETTING_EN, language);
        bindItem(binding.simpleChineseItem, R.string.account_simple_cn, LanguageUtils.SETTING_ZH_CN, language);
        bindItem(binding.traditionalChineseItem, R.string.account_zh_hk, LanguageUtils.SETTING_ZH_HK, language);
    }

    private void bindItem(CommonListItemView item, int textRes, int value, int current) {
        item.setText(getString(textRes));
        item.setAccessoryType(CommonListItemView.ACCESSORY_TYPE_CHECKBOX);
        // Only the row whose value equals current is checked; if the stored value matches none,
        // all four rows start unchecked.
        item.getCheckBox().setChecked(value == current);
        item.setOnClickListener(v -> {
            // The stored language is read again at tap time, so picking the current language just
            // closes the screen without reopening main.
            if (value != LanguageSettings.getLanguage()) {
                LanguageSettings.setLanguage(value);
                RouterTable.INSTANCE.openMainDefault().navigate();
            }
            finish();
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageSettingActivity.class));
    }
}
