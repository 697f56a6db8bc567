/*
 * Connects ParentLanguageSettingActivity's annotated view fields to views in its layout, and
 * routes clicks on the language item to onViewClicked. unbind reverses both steps once, and a
 * second call throws.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class ParentLanguageSettingActivity_ViewBinding implements Unbinder {
  private ParentLanguageSettingActivity target;

  private View itemLanguageSetView;

  @UiThread
  public ParentLanguageSettingActivity_ViewBinding(ParentLanguageSettingActivity target) {
    // Looks the views up under the window's decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentLanguageSettingActivity_ViewBinding(final ParentLanguageSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.item_language_set, "field 'itemLanguageSet' and method 'onViewClicked'");
    target.itemLanguageSet = Utils.castView(view, R.id.item_language_set, "field 'itemLanguageSet'", CommonListItemView.class);
    itemLanguageSetView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemAutoTranslate = Utils.findRequiredViewAsType(source, R.id.item_auto_translate, "field 'itemAutoTranslate'", CommonListItemView.class);
    target.itemTranslateToYue = Utils.findRequiredViewAsType(source, R.id.translate_to_zh_yue, "field 'itemTranslateToYue'", CommonListItemView.class);
    target.itemTranslateToHK = Utils.findRequiredViewAsType(source, R.id.translate_to_zh_hk, "field 'itemTranslateToHK'", CommonListItemView.class);
    target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLanguageSettingActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLanguageSet = null;
    target.itemAutoTranslate = null;
    target.itemTranslateToYue = null;
    target.itemTranslateToHK = null;
    target.tvBottomTip = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    itemLanguageSetView.setOnClickListener(null);
    itemLanguageSetView = null;
  }
}
