/*
 * Gives typed access to the transcript fragment layout: a LinearLayout root holding a skin-aware
 * frame container, a tab page indicator and two image views, share and translate. inflate creates
 * the tree without attaching it through the inflater, attaches it afterward if asked, and hands it
 * to bind. bind resolves the four children by id in a fixed order. It throws an error naming the
 * first id it cannot find, so a returned binding never holds a missing view.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.libnews.R;

import skin.support.widget.SkinCompatFrameLayout;

public final class NewsLiveTranscriptFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCompatFrameLayout container;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView translate;

  private NewsLiveTranscriptFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCompatFrameLayout container, @NonNull TabPageIndicator indicator,
      @NonNull AppCompatImageView share, @NonNull AppCompatImageView translate) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.share = share;
    this.translate = translate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveTranscriptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveTranscriptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent. The
    // parent, when given, only provides layout params here.
    View root = inflater.inflate(R.layout.news_live_transcript_fragment, parent, false);
    // Asking for attachment with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveTranscriptFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, indicator, share, translate, and id tracks the one in
    // progress.
    missingId: {
      id = R.id.container;
      // The search covers descendants of rootView; a null result breaks out to the error path.
      SkinCompatFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.translate;
      AppCompatImageView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children resolve, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      return new NewsLiveTranscriptFragmentBinding((LinearLayout) rootView, container, indicator,
          share, translate);
    }
    // Example: if container and indicator resolve but share does not, id is R.id.share and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
