/*
 * View binding for debug_activity_change_host, a LinearLayout holding a title bar, a text view for
 * the current host and a RecyclerView. inflate builds the tree detached, attaches it to the parent
 * when asked, then calls bind. bind looks up the three children in field order and throws on the
 * first absent one. The root is cast only after all three are found.
 */
package global.melritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;

import global.melritec.android.R;

public final class DebugActivityChangeHostBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView configRecyclerView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TextView tvCurrentHost;

  private DebugActivityChangeHostBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView configRecyclerView, @NonNull CustomTitleBar customTitleBar,
      @NonNull TextView tvCurrentHost) {
    this.root = root;
    this.configRecyclerView = configRecyclerView;
    this.customTitleBar = customTitleBar;
    this.tvCurrentHost = tvCurrentHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DebugActivityChangeHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityChangeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView keeps the returned view as the layout root; a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.debug_activity_change_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityChangeHostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing. For example,
    // if only tvCurrentHost is absent, the message names tv_current_host.
    missingId: {
      id = R.id.config_recycler_view;
      RecyclerView configRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (configRecyclerView == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_host;
      TextView tvCurrentHost = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHost == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every child is present.
      return new DebugActivityChangeHostBinding((LinearLayout) rootView, configRecyclerView,
          customTitleBar, tvCurrentHost);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
