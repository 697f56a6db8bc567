/*
 * Finds the main screen's views in the activity's window, or in a given root, and assigns them to
 * the activity's fields. unbind nulls those fields again, and it can be called only once.
 */
package global.melritec.app.android;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import global.melritec.android.R;

/**
 * ButterKnife's binding of the main screen: the tab pages, the
 * bottom tab bar and its container, and the fold screen's split space.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view has another type, so a layout missing one
    // of these views fails here at construction.
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_viewpager, "field 'mainViewPager'", ViewPager2.class);
    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_view_tb_stock, "field 'mainTabLayout'", MainTabLayout.class);
    target.mSpace = Utils.findRequiredView(source, R.id.space, "field 'mSpace'");
    target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPager = null;
    target.mainTabLayout = null;
    target.mSpace = null;
    target.llBottomContent = null;
  }
}
