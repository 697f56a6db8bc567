/*
 * Binds a layout whose root is a BubbleLayout holding one required TextView with id tv_share_tip.
 * Both inflate overloads create the root detached, optionally add it to parent, and then hand it
 * to bind. bind casts the root, finds the text child, and either builds the binding or throws with
 * the name of the missing id.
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

public final class CommetChatGptBubbleViewBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout rootLayout;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView tipText;

  private CommetChatGptBubbleViewBinding(@NonNull BubbleLayout rootLayout,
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
  public static CommetChatGptBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommetChatGptBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.commet_chat_gpt_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommetChatGptBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      BubbleLayout bubbleLayout = (BubbleLayout) rootView;
      id = R.id.tv_share_tip;
      // The lookup searches below rootView, not rootView itself. A child with this id but of
      // another class fails with ClassCastException on assignment.
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new CommetChatGptBubbleViewBinding((BubbleLayout) rootView, bubbleLayout, tipText);
    }
    // Reached only through the break above, with id still holding the id being sought.
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
