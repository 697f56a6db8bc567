/*
 * Binds the activity_data_mock layout to typed fields. inflate builds the view tree and passes it
 * to bind, which finds the clear and import RoundButtons, their LinearLayout container, the
 * RecyclerView list and the CustomTitleBar under a ConstraintLayout root. bind either returns a
 * complete binding or throws a NullPointerException that names the first view it could not find.
 */
package com.melritec.libdebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libdebug.R;

import global.longbridge.libpierui.button.RoundButton;

public final class ActivityDataMockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnClear;

  @NonNull
  public final RoundButton btnImport;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final RecyclerView recycleViewList;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityDataMockBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btnClear,
      @NonNull RoundButton btnImport, @NonNull LinearLayout btns,
      @NonNull RecyclerView recycleViewList, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnImport = btnImport;
    this.btns = btns;
    this.recycleViewList = recycleViewList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not the parent, and bind
    // needs that root. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataMockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of the
    // block, id still holds that view's id. The exception message is built from that id's resource
    // name. For example, a layout that lacks btn_import fails after btn_clear was found, and the
    // message names btn_import.
    missingId: {
      id = R.id.btn_clear;
      RoundButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_import;
      RoundButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.recycle_view_list;
      RecyclerView recycleViewList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityDataMockBinding((ConstraintLayout) rootView, btnClear, btnImport, btns,
          recycleViewList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
