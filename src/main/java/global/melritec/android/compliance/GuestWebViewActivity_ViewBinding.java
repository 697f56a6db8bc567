/*
 * Binds and clears the four view fields of GuestWebViewActivity. The one-argument constructor
 * searches from the window's decor view; the two-argument one looks up each id, checks it against
 * the stated type, and fills the activity's package-visible fields. unbind nulls those fields and
 * drops the target, and a second call throws IllegalStateException.
 */
package global.melritec.android.compliance;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;

import global.melritec.android.R;

public class GuestWebViewActivity_ViewBinding implements Unbinder {
  private GuestWebViewActivity target;

  @UiThread
  public GuestWebViewActivity_ViewBinding(GuestWebViewActivity target) {
    // The decor view is the root, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestWebViewActivity_ViewBinding(GuestWebViewActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or of another type, naming the field in its message.
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.activity_webview_layout, "field 'webViewLayout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
    target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.view_data_error, "field 'dataErrorView'", DataErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestWebViewActivity target = this.target;
    // Clearing the target first makes a second unbind fail instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewLayout = null;
    target.progressBar = null;
    target.customTitleBar = null;
    target.dataErrorView = null;
  }
}
