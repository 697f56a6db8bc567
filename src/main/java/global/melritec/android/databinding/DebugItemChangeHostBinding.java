/*
 * View binding for debug_item_change_host, whose whole layout is a single RoundButton. That button
 * is both the root and the button field. inflate builds it detached, attaches it when asked, and
 * hands it to bind.
 */
package global.melritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import global.melritec.android.R;
import global.longbridge.libpierui.button.RoundButton;

public final class DebugItemChangeHostBinding implements ViewBinding {

  @NonNull
  private final RoundButton root;

  @NonNull
  public final RoundButton button;

  private DebugItemChangeHostBinding(@NonNull RoundButton root, @NonNull RoundButton button) {
    this.root = root;
    this.button = button;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return root;
  }

  @NonNull
  public static DebugItemChangeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugItemChangeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated without attaching, so the returned view is the button; addView throws
    // if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.debug_item_change_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugItemChangeHostBinding bind(@NonNull View rootView) {
    // No child lookup runs, so this check is what rejects a null root, naming the parameter in the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a RoundButton.
    RoundButton button = (RoundButton) rootView;

    return new DebugItemChangeHostBinding((RoundButton) rootView, button);
  }
}
