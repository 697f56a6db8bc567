/*
 * Binds the activity_trace_net layout, the screen NetTraceActivity inflates, under a LinearLayout
 * root. It exposes the title bar, the tvLog TextView and the two RoundButtons for the test and web
 * test. inflate always routes through bind, which either returns all four views or throws a
 * NullPointerException naming the first one missing.
 */
package com.melritec.libdebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libdebug.R;

import global.longbridge.libpierui.button.RoundButton;

public final class ActivityTraceNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final RoundButton tvTest;

  @NonNull
  public final RoundButton tvWebTest;

  private ActivityTraceNetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvLog, @NonNull RoundButton tvTest,
      @NonNull RoundButton tvWebTest) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvLog = tvLog;
    this.tvTest = tvTest;
    this.tvWebTest = tvWebTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the layout's own root; attaching afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trace_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceNetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a null result that breaks out of the block leaves exactly
    // that view's id for the resource name in the message. For example, a layout without tv_log
    // fails after title_bar, naming tv_log.
    missingId: {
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

      id = R.id.tv_test;
      RoundButton tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_web_test;
      // A view with this id of another class makes the typed assignment throw ClassCastException
      // instead of the missing-view exception.
      RoundButton tvWebTest = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTest == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a LinearLayout.
      return new ActivityTraceNetBinding((LinearLayout) rootView, titleBar, tvLog, tvTest,
          tvWebTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
