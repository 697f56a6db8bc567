/*
 * Binds a layout whose root is a BubbleLayout containing one required TextView, tv_share_tip. Each
 * inflate overload builds the root without attaching it, adds it to parent on request, and passes
 * it to bind. bind casts the root to BubbleLayout, looks up the text child, and throws if that
 * child is absent.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.bubble.BubbleLayout;
import com.melritec.android.mdcomment.export.R;

public final class CommetTaskShareBubbleViewBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootLayout;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView tipText;

  private CommetTaskShareBubbleViewBinding(@NonNull BubbleLayout rootLayout,
      @NonNull BubbleLayout bubbleLayout, @NonNull TextView tipText) {
    this.rootLayout = rootLayout;
    this.bubbleLayout = bubbleLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommetTaskShareBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommetTaskShareBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attachment is left to addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.commet_task_share_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommetTaskShareBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a BubbleLayout stops here with ClassCastException before any child
      // lookup.
      BubbleLayout bubbleLayout = (BubbleLayout) rootView;
      id = R.id.tv_share_tip;
      // Only views under rootView are searched. A null result leaves the labelled block.
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new CommetTaskShareBubbleViewBinding((BubbleLayout) rootView, bubbleLayout, tipText);
    }
    // id still equals R.id.tv_share_tip at this point, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
