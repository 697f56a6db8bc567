/*
 * Wraps item_hot_list_at_baseinfo as a view binding that holds its LinearLayout root and two
 * TextViews. inflate creates the view detached, adds it to the parent if asked, and passes it to
 * bind. bind looks up each child by id and, if one is missing, throws with the resource name of
 * the first id not found.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemHotListAtBaseinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tagExplainList;

  @NonNull
  public final TextView tagExplainRank;

  private ItemHotListAtBaseinfoBinding(@NonNull LinearLayout root,
      @NonNull TextView tagExplainList, @NonNull TextView tagExplainRank) {
    this.root = root;
    this.tagExplainList = tagExplainList;
    this.tagExplainRank = tagExplainRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHotListAtBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotListAtBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for binding; the parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_hot_list_at_baseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotListAtBaseinfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. The checks run in order, so when both views are absent the list id is the one
    // reported.
    missingId: {
      id = R.id.tv_hot_list_tag_explain_list;
      TextView tagExplainList = ViewBindings.findChildViewById(rootView, id);
      if (tagExplainList == null) {
        break missingId;
      }

      id = R.id.tv_hot_list_tag_explain_rank;
      TextView tagExplainRank = ViewBindings.findChildViewById(rootView, id);
      if (tagExplainRank == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a LinearLayout.
      return new ItemHotListAtBaseinfoBinding((LinearLayout) rootView, tagExplainList,
          tagExplainRank);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
