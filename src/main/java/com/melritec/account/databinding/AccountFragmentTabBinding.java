/*
 * Binds the account tab layout to typed final fields: a LinearLayout root plus fourteen child
 * views, from a title view, a NestedScrollView and a Space to the account section widgets, a
 * notice frame and a user-info view. The inflate overloads create the view tree and pass it to
 * bind, which is also the entry point for a view inflated elsewhere from the same layout. bind
 * resolves the children in a fixed order. It returns only once every one is found, and otherwise
 * throws NullPointerException carrying the resource name of the first missing id. Several fields
 * have names that differ from their layout ids, so the id used in each lookup is the link to the
 * layout.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.mvvm.ui.widget.mine.AccountInvitationEventView;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineFixFeatureView;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineLongTermActivityView;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineRightsView;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineServiceView;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineSettingView;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineShortTermActivityView;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineTaskCenterView;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineUserInfoView2;
import com.melritec.account.mvvm.ui.widget.mine.OperationalActivitiesView;
import com.melritec.android.libui.hometab.HomeTabTitleView;
import com.melritec.android.libui.notice.NoticeFrameView;

public final class AccountFragmentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final HomeTabTitleView homeTabTitle;

  @NonNull
  public final NestedScrollView mineScrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final AccountMineFixFeatureView fixFeatureView;

  @NonNull
  public final AccountInvitationEventView invitationEventView;

  @NonNull
  public final AccountMineLongTermActivityView longTermActivityView;

  @NonNull
  public final OperationalActivitiesView operationalActivitiesView;

  @NonNull
  public final AccountMineRightsView rightsView;

  @NonNull
  public final AccountMineServiceView serviceView;

  @NonNull
  public final AccountMineSettingView settingView;

  @NonNull
  public final AccountMineShortTermActivityView shortTermActivityView;

  @NonNull
  public final AccountMineTaskCenterView taskCenterView;

  @NonNull
  public final NoticeFrameView tipContainer;

  @NonNull
  public final AccountMineUserInfoView2 userInfoView;

  private AccountFragmentTabBinding(@NonNull LinearLayout rootLayout,
      @NonNull HomeTabTitleView homeTabTitle, @NonNull NestedScrollView mineScrollView,
      @NonNull Space space, @NonNull AccountMineFixFeatureView fixFeatureView,
      @NonNull AccountInvitationEventView invitationEventView,
      @NonNull AccountMineLongTermActivityView longTermActivityView,
      @NonNull OperationalActivitiesView operationalActivitiesView,
      @NonNull AccountMineRightsView rightsView, @NonNull AccountMineServiceView serviceView,
      @NonNull AccountMineSettingView settingView,
      @NonNull AccountMineShortTermActivityView shortTermActivityView,
      @NonNull AccountMineTaskCenterView taskCenterView, @NonNull NoticeFrameView tipContainer,
      @NonNull AccountMineUserInfoView2 userInfoView) {
    this.rootLayout = rootLayout;
    this.homeTabTitle = homeTabTitle;
    this.mineScrollView = mineScrollView;
    this.space = space;
    this.fixFeatureView = fixFeatureView;
    this.invitationEventView = invitationEventView;
    this.longTermActivityView = longTermActivityView;
    this.operationalActivitiesView = operationalActivitiesView;
    this.rightsView = rightsView;
    this.serviceView = serviceView;
    this.settingView = settingView;
    this.shortTermActivityView = shortTermActivityView;
    this.taskCenterView = taskCenterView;
    this.tipContainer = tipContainer;
    this.userInfoView = userInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the inflated root.
    return rootLayout;
  }

  @NonNull
  public static AccountFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. The parent is still
    // passed so the root receives LayoutParams matching the parent's type. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.account_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentTabBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    // Every lookup sets id before searching, so a break leaves id holding the failing id. For
    // example, if view_setting and view_user_info are both absent, the search stops at
    // view_setting and the message names it.
    missingId: {
      id = R.id.ll_mine_title;
      // findChildViewById looks only inside the root's children, so each of these ids must belong
      // to a descendant, never to the root view.
      HomeTabTitleView homeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTitle == null) {
        break missingId;
      }

      id = R.id.nsv_mine;
      NestedScrollView mineScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mineScrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_fix_feature;
      AccountMineFixFeatureView fixFeatureView = ViewBindings.findChildViewById(rootView, id);
      if (fixFeatureView == null) {
        break missingId;
      }

      id = R.id.view_invitation_event;
      AccountInvitationEventView invitationEventView = ViewBindings.findChildViewById(rootView, id);
      if (invitationEventView == null) {
        break missingId;
      }

      id = R.id.view_long_term_activity;
      AccountMineLongTermActivityView longTermActivityView = ViewBindings.findChildViewById(rootView, id);
      if (longTermActivityView == null) {
        break missingId;
      }

      id = R.id.view_operational_activity;
      OperationalActivitiesView operationalActivitiesView = ViewBindings.findChildViewById(rootView, id);
      if (operationalActivitiesView == null) {
        break missingId;
      }

      id = R.id.view_right;
      AccountMineRightsView rightsView = ViewBindings.findChildViewById(rootView, id);
      if (rightsView == null) {
        break missingId;
      }

      id = R.id.view_service;
      AccountMineServiceView serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.view_setting;
      AccountMineSettingView settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.view_short_term_activity;
      AccountMineShortTermActivityView shortTermActivityView = ViewBindings.findChildViewById(rootView, id);
      if (shortTermActivityView == null) {
        break missingId;
      }

      id = R.id.view_task_center_activity;
      AccountMineTaskCenterView taskCenterView = ViewBindings.findChildViewById(rootView, id);
      if (taskCenterView == null) {
        break missingId;
      }

      id = R.id.view_tip_container;
      NoticeFrameView tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.view_user_info;
      AccountMineUserInfoView2 userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups return non-null. The root is cast to LinearLayout
      // here, so a layout with a different root type fails with ClassCastException at this point.
      return new AccountFragmentTabBinding((LinearLayout) rootView, homeTabTitle, mineScrollView,
          space, fixFeatureView, invitationEventView, longTermActivityView, operationalActivitiesView,
          rightsView, serviceView, settingView, shortTermActivityView, taskCenterView, tipContainer,
          userInfoView);
    }
    // Converts the numeric id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
