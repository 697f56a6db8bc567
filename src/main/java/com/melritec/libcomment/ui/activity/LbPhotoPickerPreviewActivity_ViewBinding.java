/*
 * Binds the preview activity's views for ButterKnife: the constructor finds each required view by
 * id inside the source view and assigns it to the activity's package-level field, and unbind
 * clears those fields. The view lookups use R ids where the activity's annotations use the R2
 * mirror constants. unbind may run only once per binding.
 */
package com.melritec.libcomment.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAHackyViewPager;

import com.melritec.libcomment.R;

public class LbPhotoPickerPreviewActivity_ViewBinding implements Unbinder {
  private LbPhotoPickerPreviewActivity target;

  @UiThread
  public LbPhotoPickerPreviewActivity_ViewBinding(LbPhotoPickerPreviewActivity target) {
    // Without an explicit source, views are searched in the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LbPhotoPickerPreviewActivity_ViewBinding(LbPhotoPickerPreviewActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mChooseIv = Utils.findRequiredViewAsType(source, R.id.tv_photo_picker_preview_choose, "field 'mChooseIv'", ImageView.class);
    target.mContentHvp = Utils.findRequiredViewAsType(source, R.id.hvp_photo_picker_preview_content, "field 'mContentHvp'", BGAHackyViewPager.class);
    target.tvBottomSure = Utils.findRequiredViewAsType(source, R.id.tv_bottom_sure, "field 'tvBottomSure'", TextView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LbPhotoPickerPreviewActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mChooseIv = null;
    target.mContentHvp = null;
    target.tvBottomSure = null;
    target.rlTopTitle = null;
    target.tvCount = null;
  }
}
