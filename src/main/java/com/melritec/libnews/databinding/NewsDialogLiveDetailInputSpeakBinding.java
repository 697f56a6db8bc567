/*
 * Wraps the views of one dialog layout so callers reach them through typed fields instead of
 * repeated lookups. Both inflate methods end in bind, or a caller can pass an already inflated
 * view straight to bind. bind looks up each required child by id and returns a filled instance
 * only when every lookup succeeds. If a lookup fails, it throws and names the first missing id. An
 * instance holds nothing beyond these view references, and they are final once the constructor has
 * run.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsDialogLiveDetailInputSpeakBinding implements ViewBinding {
  /**
   * This is the same object as rlRoot, because bind casts rootView once for each of the two
   * constructor arguments, so getRoot() and rlRoot return one view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final ImageView ivAskClose;

  @NonNull
  public final ImageView ivAskSelect;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final RelativeLayout rlAsk;

  @NonNull
  public final RelativeLayout rlSpeak;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAskContent;

  @NonNull
  public final TextView tvLimit;

  private NewsDialogLiveDetailInputSpeakBinding(@NonNull RelativeLayout root,
      @NonNull EditText etInputMessage, @NonNull ImageView ivAskClose,
      @NonNull ImageView ivAskSelect, @NonNull LinearLayout llAsk, @NonNull RelativeLayout rlAsk,
      @NonNull RelativeLayout rlSpeak, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvAskContent, @NonNull TextView tvLimit) {
    this.root = root;
    this.etInputMessage = etInputMessage;
    this.ivAskClose = ivAskClose;
    this.ivAskSelect = ivAskSelect;
    this.llAsk = llAsk;
    this.rlAsk = rlAsk;
    this.rlSpeak = rlSpeak;
    this.rlRoot = rlRoot;
    this.tvAskContent = tvAskContent;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsDialogLiveDetailInputSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDialogLiveDetailInputSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false so that the parent only supplies layout params. When
    // attachToParent is true, the view is added by hand, so parent must be non-null in that case
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.news_dialog_live_detail_input_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDialogLiveDetailInputSpeakBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break out of the labeled block it holds the id
    // of the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // means all eight children were found.
    missingId: {
      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_ask_close;
      ImageView ivAskClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAskClose == null) {
        break missingId;
      }

      id = R.id.iv_ask_select;
      ImageView ivAskSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAskSelect == null) {
        break missingId;
      }

      id = R.id.ll_ask;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.rl_ask;
      RelativeLayout rlAsk = ViewBindings.findChildViewById(rootView, id);
      if (rlAsk == null) {
        break missingId;
      }

      id = R.id.rl_speak;
      RelativeLayout rlSpeak = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeak == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_ask_content;
      TextView tvAskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAskContent == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      return new NewsDialogLiveDetailInputSpeakBinding((RelativeLayout) rootView, etInputMessage,
          ivAskClose, ivAskSelect, llAsk, rlAsk, rlSpeak, rlRoot, tvAskContent, tvLimit);
    }
    // Turns the integer id into its full resource name, the package followed by a form such as
    // id/tv_limit, so the exception message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
