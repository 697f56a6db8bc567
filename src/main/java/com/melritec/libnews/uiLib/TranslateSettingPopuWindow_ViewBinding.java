/*
 * Connects TranslateSettingPopuWindow's @BindView fields to views in its inflated content and
 * clears them again. The constructor looks up each id in source and assigns the result straight
 * into the target's package-visible fields, and unbind undoes this once.
 */
package com.melritec.libnews.uiLib;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.libnews.R;

public class TranslateSettingPopuWindow_ViewBinding implements Unbinder {
    private TranslateSettingPopuWindow target;

    @UiThread
    public TranslateSettingPopuWindow_ViewBinding(TranslateSettingPopuWindow target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, using the quoted description
        // in its message. The AsType variants also throw when the found view is not of the given
        // class.
        target.viewNewsGradient = Utils.findRequiredView(source, R.id.view_news_gradient, "field 'viewNewsGradient'");
        target.tvOriginalLanguage = Utils.findRequiredViewAsType(source, R.id.tv_original_language, "field 'tvOriginalLanguage'", TextView.class);
        target.ctvTranslateOriginal = Utils.findRequiredViewAsType(source, R.id.ctv_translate_original, "field 'ctvTranslateOriginal'", CheckedTextView.class);
        target.ctvTranslateCnEn = Utils.findRequiredViewAsType(source, R.id.ctv_translate_cn_en, "field 'ctvTranslateCnEn'", CheckedTextView.class);
        target.ctvTranslateOther = Utils.findRequiredViewAsType(source, R.id.ctv_tranlate_other, "field 'ctvTranslateOther'", CheckedTextView.class);
        target.itemTranslateCompare = Utils.findRequiredViewAsType(source, R.id.item_translate_compare, "field 'itemTranslateCompare'", CommonListItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TranslateSettingPopuWindow target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails here
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every field lets the window stop holding its views after unbind.
        target.viewNewsGradient = null;
        target.tvOriginalLanguage = null;
        target.ctvTranslateOriginal = null;
        target.ctvTranslateCnEn = null;
        target.ctvTranslateOther = null;
        target.itemTranslateCompare = null;
    }
}
