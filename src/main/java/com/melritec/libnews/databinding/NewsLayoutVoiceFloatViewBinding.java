/*
 * Wraps a layout whose root is itself a VoiceFloatIncludeView. There are no child lookups, so
 * binding is just a null check and a cast of the root.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libnews.R;
import com.melritec.libnews.window.VoiceFloatIncludeView;

public final class NewsLayoutVoiceFloatViewBinding implements ViewBinding {
  @NonNull
  private final VoiceFloatIncludeView rootView;

  private NewsLayoutVoiceFloatViewBinding(@NonNull VoiceFloatIncludeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VoiceFloatIncludeView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutVoiceFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLayoutVoiceFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params. The view is added separately,
    // only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_layout_voice_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLayoutVoiceFloatViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if bind is handed a view of any other type.
    return new NewsLayoutVoiceFloatViewBinding((VoiceFloatIncludeView) rootView);
  }
}
