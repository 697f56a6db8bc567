/*
 * Assigns NotificationView's three child fields from views found by id under a source view, and
 * clears them again on unbind.
 */
package global.longbridge.libpierui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import global.longbridge.libpierui.R;

public class NotificationView_ViewBinding implements Unbinder {
  private NotificationView target;

  @UiThread
  public NotificationView_ViewBinding(NotificationView target) {
    // The target view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public NotificationView_ViewBinding(NotificationView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'mIvNotification'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationView target = this.target;
    // A second unbind throws, because the first one sets target to null and clears the view's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mIvNotification = null;
  }
}
