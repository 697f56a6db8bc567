/*
 * Settings screen that shows the current app language and three server-side content-translation
 * switches. initViews attaches the switch listeners, then fetches a NewsLanguageConfig. On success
 * it stores the config, records its three flags as the rollback point and renders the switches
 * through updateSwitchStates. Each listener changes languageConfig and sends all three flags
 * through saveLanguageConfigAndNotify. A successful save stores the config in AppConfigManager and
 * LanguageSettings and sets languageChanged. A failed save restores the recorded flags. Until the
 * fetch succeeds, languageConfig stays null and every listener returns early.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.global.entity.NewsLanguageConfig;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.core.multilingual.LanguageSettings;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;

import skin.support.content.res.SkinCompatResources;

import app.account.api.AccountApi;
import app.model.ApiService;

@SuppressLint("NonConstantResourceId")
@Route(path = "/account/languageSetting")
public class ParentLanguageSettingActivity extends SettingBaseActivity<IPresenter<?>> {
    /**
     * These equal the codes 1 and 2 that initViews compares LanguageSettings.getLanguage() against
     * for the English and simplified Chinese labels.
     */
    public static final int LANGUAGE_EN = 1;
    public static final int LANGUAGE_ZH_CN = 2;

    /**
     * Null until getNewsLanguage succeeds; the listeners, updateSwitchStates and the save method
     * all check for null first.
     */
    private NewsLanguageConfig languageConfig;
    /**
     * Flags last loaded from or accepted by the server, restored into languageConfig when a save
     * fails.
     */
    private int savedTranslate;
    private int savedTransfer;
    private int savedCantonese;

    @BindView(R2.id.item_language_set)
    CommonListItemView itemLanguageSet;
    @BindView(R2.id.item_auto_translate)
    CommonListItemView itemAutoTranslate;
    @BindView(R2.id.translate_to_zh_yue)
    CommonListItemView itemTranslateToYue;
    @BindView(R2.id.translate_to_zh_hk)
    CommonListItemView itemTranslateToHK;
    @BindView(R2.id.tv_bottom_tip)
    TextView tvBottomTip;
    /**
     * Set to true only in the success callback of a save, and read by onPause when the screen is
     * finishing.
     */
    private boolean languageChanged;

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_parent_language_setting;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the exit uses no enter animation and the fade-out animation
        // for the closing screen.
        overridePendingTransition(0, R.anim.view_alpha_out);
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        getTitleBar().getTitleBarRightBtn().setTextColor(SkinCompatResources.getColor(this, R.color.common_color_brand));
        setTitleRes(R.string.account_language_setting);
        // The traditional-transfer switch saves without refreshing member info; only the Cantonese
        // switch passes true to the save.
        itemTranslateToHK.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (languageConfig == null) {
                return;
            }
            languageConfig.setTransferOpen(isChecked);
            saveLanguageConfig();
        });
        // On a fresh screen languageConfig is still null here, so this call returns at once; the
        // switches are first rendered after the fetch below succeeds.
        updateSwitchStates();
        int language = LanguageSettings.getLanguage();
        // Code 1 shows English, 2 simplified Chinese and 4 the Hong Kong traditional label; any
        // other value, such as 3, shows the auto label.
        if (language == 1) {
            itemLanguageSet.setInfoText(getString(R.string.account_english));
        } else if (language == 2) {
            itemLanguageSet.setInfoText(getString(R.string.account_simple_cn));
        } else if (language == 4) {
            itemLanguageSet.setInfoText(getString(R.string.account_zh_hk));
        } else {
            itemLanguageSet.setInfoText(getString(R.string.account_auto));
        }
        itemAutoTranslate.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (languageConfig == null) {
                return;
            }
            languageConfig.setTranslateOpen(isChecked);
            saveLanguageConfig();
        });
        itemTranslateToYue.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (languageConfig == null) {
                return;
            }
            languageConfig.setTranslateYueOpen(isChecked);
            // Passing true makes a successful save also call fetchMemberInfo.
            saveLanguageConfigAndNotify(true);
        });
        // A null body leaves languageConfig null, so the switches stay inert. A non-null body
        // becomes the config and the rollback point, and its transfer flag is copied into
        // LanguageSettings before rendering.
        ApiService.api.getNewsLanguage()
                .subscribe(new RequestCallback2<NewsLanguageConfig>() {
                    @Override
                    public void onReqSuccess(NewsLanguageConfig newsLanguageConfig) {
                        if (newsLanguageConfig != null) {
                            languageConfig = newsLanguageConfig;
                            rememberSavedFlags();
                            LanguageSettings.setTransferOpen(newsLanguageConfig.isTransferOpen());
                            updateSwitchStates();
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        // Uses the same divider and card settings that updateSwitchStates applies
                        // outside traditional Chinese; the switches stay unrendered and their
                        // listeners stay inert.
                        itemAutoTranslate.setLineVisiable(false);
                        itemAutoTranslate.setCardPosition(DensityUtils.dpToPx(8), 0);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing separates leaving the screen from being backgrounded. Only when leaving, and
        // only after at least one successful save, is the main screen opened.
        if (isFinishing()) {
            if (languageChanged) {
                RouterTable.INSTANCE.openMainDefault().navigate();
            }
        }
    }

    /**
     * Renders the switches from languageConfig and decides which items show. Under traditional
     * Chinese the auto-translate card takes position 3 with a divider and the Hong Kong item is
     * shown; otherwise it takes position 0 with no divider and that item is hidden. The Hong Kong
     * switch still gets its checked state when hidden. The Cantonese item and its bottom tip
     * appear only in the Hong Kong region with the "community.cantonese.translate" feature
     * enabled.
     */
    private void updateSwitchStates() {
        if (languageConfig == null) {
            return;
        }
        boolean autoTranslate = languageConfig.isTranslateOpen();
        itemAutoTranslate.getSwitch().setCheckedSilent(autoTranslate);
        if (LanguageUtils.isTraditionalChinese()) {
            itemAutoTranslate.setCardPosition(DensityUtils.dpToPx(8), 3);
            itemAutoTranslate.setLineVisiable(true);
        } else {
            itemAutoTranslate.setCardPosition(DensityUtils.dpToPx(8), 0);
            itemAutoTranslate.setLineVisiable(false);
        }
        itemTranslateToHK.setVisibility(LanguageUtils.isTraditionalChinese() ? View.VISIBLE : View.GONE);
        boolean translateToHKOpen = languageConfig.isTransferOpen();
        itemTranslateToHK.getSwitch().setCheckedSilent(translateToHKOpen);
        if (LanguageUtils.isHongKongRegion() && AppConfigManager.getInstance().isFeatureEnabled("community.cantonese.translate")) {
            itemTranslateToYue.setVisibility(View.VISIBLE);
            itemTranslateToYue.getSwitch().setCheckedSilent(languageConfig.isTranslateYueOpen());
            tvBottomTip.setText(R.string.account_language_translate_to_yue_bottom_tip);
        } else {
            itemTranslateToYue.setVisibility(View.GONE);
            tvBottomTip.setText(R.string.account_language_translate_dec);
        }
    }

    private void saveLanguageConfig() {
        saveLanguageConfigAndNotify(false);
    }

    /**
     * Sends all three flags in one request. The listener has already changed languageConfig. On
     * failure nothing is stored in AppConfigManager or LanguageSettings, and languageConfig and
     * the switches return to the last saved flags.
     */
    private void saveLanguageConfigAndNotify(boolean isNotify) {
        if (languageConfig == null) {
            return;
        }
        // The request always carries translate, transfer and Cantonese in that order, so a change
        // to one switch resends the current value of the other two.
        int transferOpen = languageConfig.getContent_transfer();
        AccountApi.api.setContentLanguage(languageConfig.getContent_translate(), transferOpen,
                languageConfig.getContent_cantonese()).subscribe(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String s) {
                // The accepted config becomes the new rollback point before re-rendering, so a
                // later failure reverts only to this state.
                AppConfigManager.getInstance().setLanguageConfig(languageConfig);
                rememberSavedFlags();
                LanguageSettings.setTransferOpen(languageConfig.isTransferOpen());
                languageChanged = true;
                updateSwitchStates();
                if (isNotify) {
                    // Refreshes member info with a null callback; nothing here waits on the
                    // result.
                    AccountManager.getInstance().fetchMemberInfo(ParentLanguageSettingActivity.this, null);
                }
            }

            @Override
            public void onReqFailed(int i, String s) {
                // Rollback example: the user turns auto-translate on, and the listener changes the
                // translate flag. The request fails, savedTranslate is written back, and
                // updateSwitchStates shows the switch off again. Nothing was stored in
                // AppConfigManager or LanguageSettings.
                languageConfig.setContent_translate(savedTranslate);
                languageConfig.setContent_transfer(savedTransfer);
                languageConfig.setContent_cantonese(savedCantonese);
                updateSwitchStates();
            }
        });

    }

    /**
     * Called after the fetch and after each successful save, always with languageConfig non-null,
     * so the three ints always hold the last server-accepted state.
     */
    private void rememberSavedFlags() {
        savedTranslate = languageConfig.getContent_translate();
        savedTransfer = languageConfig.getContent_transfer();
        savedCantonese = languageConfig.getContent_cantonese();
    }

    @OnClick(R2.id.item_language_set)
    public void onViewClicked(View view) {
        // Opens the language picker. The item's info text is set only in initViews, so the label
        // updates only when initViews runs again.
        if(view.getId() == R.id.item_language_set){
            LanguageSettingActivity.start(this);
        }

    }

    /**
     * 启动
     */
    public static void launch(Context context) {
        // Starts the screen with no extras and expects no result.
        context.startActivity(new Intent(context, ParentLanguageSettingActivity.class));
    }
}
