/*
 * Gives typed field access to the views of the invitation-event layout, so callers do not look
 * each one up again. Both inflate overloads inflate the layout unattached and may add it to a
 * parent afterwards. They then pass the new root to bind, which resolves each required child by ID
 * in a fixed order. bind either builds the holder or throws, naming the first ID it could not
 * find. The root is itself a LinearLayout and is reachable both through getRoot and as the public
 * contentLayout field.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class LayoutAccountInvitationEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root to LinearLayout and passes it for both, so a
   * change made through either field affects the other.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView right;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which supplies a non-null view for every argument.
   */
  private LayoutAccountInvitationEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull TextView invite, @NonNull TextView right, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.description = description;
    this.icon = icon;
    this.invite = invite;
    this.right = right;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountInvitationEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountInvitationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the inflated
    // layout and not the parent. Passing attachToParent as true needs a non-null parent, or the
    // addView call has nothing to add to.
    View root = inflater.inflate(R.layout.layout_account_invitation_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountInvitationEventBinding bind(@NonNull View rootView) {
    // Needs no ID lookup because the content layout is the root itself. A root that is not a
    // LinearLayout fails here with ClassCastException before any child is searched.
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id = R.id.ll_invitation_event_description;
    // Each step stores its ID in id before looking it up. The first null result breaks out of the
    // block with id still naming the missing view, and the exception below reports that ID; later
    // lookups are skipped.
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ll_invitation_event_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_invitation_event_invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.ll_invitation_event_right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.ll_invitation_event_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_invitation_event_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutAccountInvitationEventBinding((LinearLayout) rootView, contentLayout,
          description, icon, invite, right, recyclerView, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name,
    // so the message shows a readable identifier.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
