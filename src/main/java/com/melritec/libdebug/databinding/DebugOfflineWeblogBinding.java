/*
 * Binds the debug_offline_weblog layout, a LinearLayout root holding a title bar, copy and export
 * buttons, and a log text view. Both inflate overloads create the root without letting the
 * inflater attach it, append it to parent only when asked, and finish in bind. bind looks up the
 * four children by id and throws naming the first id not found. Otherwise it wraps them together
 * with the root cast to LinearLayout.
 */
package com.melritec.libdebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libdebug.R;

public final class DebugOfflineWeblogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvLog;

  private DebugOfflineWeblogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnExport, @NonNull CustomTitleBar titleBar, @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnExport = btnExport;
    this.titleBar = titleBar;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOfflineWeblogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOfflineWeblogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets it generate layout params for the root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.debug_offline_weblog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOfflineWeblogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order is btn_copy, btn_export, title_bar, tv_log; for example, with btn_export absent
    // the break leaves id at btn_export and the last two views are never checked.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with ClassCastException even when all four
      // children exist.
      return new DebugOfflineWeblogBinding((LinearLayout) rootView, btnCopy, btnExport, titleBar,
          tvLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
