/*
 * Shows a popup where the reader picks between an article's original language and a Chinese
 * translation and flips a compare switch. The constructor inflates the layout, binds its views
 * with ButterKnife and wires the handlers. setOriginalLanguage then fills the labels and picks the
 * target code, and updateTranslateState syncs the two checked options with the translation
 * currently shown. Choices leave through the one listener given to setListener, and each handler
 * also reports the tap to Sensors Data tracking.
 */
package com.melritec.libnews.uiLib;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.manager.LanguageManager;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.libnews.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressLint("NonConstantResourceId")
public class TranslateSettingPopuWindow extends PopupWindow {

    @BindView(R.id.view_news_gradient)
    View viewNewsGradient;
    @BindView(R.id.tv_original_language)
    TextView tvOriginalLanguage;
    @BindView(R.id.ctv_translate_original)
    CheckedTextView ctvTranslateOriginal;
    @BindView(R.id.ctv_translate_cn_en)
    CheckedTextView ctvTranslateCnEn;
    @BindView(R.id.ctv_tranlate_other)
    CheckedTextView ctvTranslateOther;
    @BindView(R.id.item_translate_compare)
    CommonListItemView itemTranslateCompare;
    private final Activity activity;
    private View popupView;
    private TranslateSettingListener listener;
    /**
     * Shown by name through LanguageManager and compared in updateTranslateState. It is null until
     * setOriginalLanguage runs.
     */
    private String originalLanguage;
    /**
     * Sent to onTranslateCnEn. It is null until setOriginalLanguage sets it to zh-HK or zh-CN.
     */
    private String targetLanguage;

    /**
     * width and height go straight to PopupWindow unchanged. initView must run before
     * initListeners, because the listeners are set on fields that ButterKnife fills during
     * binding.
     */
    public TranslateSettingPopuWindow(Activity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
        initView();
        initListeners();
    }

    private void initView() {
        // Inflated with no parent, so layout params on the layout's root are not applied; the
        // popup's size comes from width and height.
        popupView = LayoutInflater.from(activity).inflate(R.layout.layout_translate_setting, null, false);
        ButterKnife.bind(this, popupView);
        setContentView(popupView);
        // Focusable plus outside-touchable lets a touch outside the content close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(R.style.bottom_sheet_dialog_style);
        // Zero specs measure with no size limit, so the content's natural size is available before
        // the popup is shown.
        popupView.measure(0, 0);
    }

    private void initListeners() {
        // Tapping the gradient area closes the popup without notifying the listener.
        viewNewsGradient.setOnClickListener(this::onGradientClick);
        ctvTranslateOriginal.setOnClickListener(this::onOriginalClick);
        ctvTranslateCnEn.setOnClickListener(this::onCnEnClick);
        itemTranslateCompare.getSwitch().setOnCheckedChangeListener(this::onCompareCheckedChanged);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setListener(TranslateSettingListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onGradientClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onOriginalClick(View view) {
        // The two options are kept mutually exclusive. The checks change even when no listener is
        // set.
        ctvTranslateOriginal.setChecked(true);
        ctvTranslateCnEn.setChecked(false);
        if (null != listener) {
            listener.onTranslateOriginal();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCnEnClick(View view) {
        ctvTranslateCnEn.setChecked(true);
        ctvTranslateOriginal.setChecked(false);
        if (null != listener) {
            listener.onTranslateCnEn(targetLanguage);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCompareCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Tracking is reported on both paths, so a switch change is always recorded even with no
        // listener.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
        }
        listener.onCompareChanged(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    public interface TranslateSettingListener {
        void onTranslateOriginal();

        void onTranslateCnEn(String targetLanguage);

        void onCompareChanged(boolean isChecked);
    }

    public void setOriginalLanguage(String originalLanguage) {
        this.originalLanguage = originalLanguage;
        // The target depends only on the app's Chinese variant: traditional gives zh-HK, otherwise
        // zh-CN. The label set below is the same in both cases.
        targetLanguage = LanguageUtils.isTraditionalChinese() ? "zh-HK" : "zh-CN";
        tvOriginalLanguage.setText(LanguageManager.INSTANCE.getName(this.originalLanguage));
        ctvTranslateCnEn.setText(R.string.news_chinese);
    }

    public void updateTranslateState(String currentTranslatedLanguage) {
        // With original en, an empty value or en checks Original, while zh-CN checks the Chinese
        // option. A null originalLanguage makes any non-empty value select the Chinese option.
        if (TextUtils.isEmpty(currentTranslatedLanguage) || currentTranslatedLanguage.equals(originalLanguage)) {
            ctvTranslateOriginal.setChecked(true);
            ctvTranslateCnEn.setChecked(false);
        } else {
            ctvTranslateOriginal.setChecked(false);
            ctvTranslateCnEn.setChecked(true);
        }
    }
}
