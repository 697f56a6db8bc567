/*
 * Binds the PDF viewer screen layout to typed fields: a title bar, a PDFView, a Lottie loading
 * animation, an error view, and an agree checkbox with its submit area. inflate loads
 * R.layout.common_activity_pdf_viewer and passes the root to bind, which finds seventeen views by
 * id in a fixed order and hands them with the ConstraintLayout root to the private constructor.
 * The first missing id aborts with an exception that names it, so a binding is never returned with
 * a null field.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.melritec.common.R;
import com.melritec.common.uiLib.DataErrorView;

/**
 * Binding for {@link androidx.constraintlayout.widget.ConstraintLayout} without data.
 * <p>
 * Root: {@link androidx.constraintlayout.widget.ConstraintLayout}
 */
public final class CommonActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root and distinct from root itself.
   */
  @NonNull
  public final ConstraintLayout clSubmit;

  /**
   * Its type comes from the project's uiLib package, so the layout must declare that exact class
   * under this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DataErrorView errorView;

  @NonNull
  public final FrameLayout flAgree;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Bound from R.id.loadingview, which is all lowercase unlike the field name.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * Bound from R.id.pdfView, which is camel case unlike the other ids here.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView titleBarLeft;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineEnd;

  @NonNull
  public final View vShadow;

  private CommonActivityPdfViewerBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox cbAgree, @NonNull ConstraintLayout clSubmit,
      @NonNull DataErrorView errorView, @NonNull FrameLayout flAgree, @NonNull ImageView ivShare,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llMenu,
      @NonNull LottieAnimationView loadingView, @NonNull PDFView pdfView,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView titleBarLeft,
      @NonNull TextView tvAgree, @NonNull TextView tvEnd, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View vLineEnd, @NonNull View vShadow) {
    this.root = root;
    this.cbAgree = cbAgree;
    this.clSubmit = clSubmit;
    this.errorView = errorView;
    this.flAgree = flAgree;
    this.ivShare = ivShare;
    this.llEnd = llEnd;
    this.llMenu = llMenu;
    this.loadingView = loadingView;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
    this.titleBarLeft = titleBarLeft;
    this.tvAgree = tvAgree;
    this.tvEnd = tvEnd;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLineEnd = vLineEnd;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Convenience overload with no parent; the root gets no parent LayoutParams until it is added to
   * a container.
   */
  @NonNull
  public static CommonActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind expects, while passing the
    // parent still lets the inflater build LayoutParams suited to it. A null parent combined with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere as long as its tree carries all seventeen ids and its root
   * is a ConstraintLayout; otherwise the final cast throws ClassCastException.
   */
  @NonNull
  public static CommonActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, so when several ids are missing only the first
      // one checked, starting with cb_agree, is reported.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.error_view;
      DataErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fl_agree;
      FrameLayout flAgree = ViewBindings.findChildViewById(rootView, id);
      if (flAgree == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // Each found view is assigned to its declared type, so an id that exists on a view of
      // another class throws ClassCastException here rather than the missing-view exception.
      id = R.id.loadingview;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_left;
      ImageView titleBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeft == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_end;
      View vLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (vLineEnd == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      return new CommonActivityPdfViewerBinding((ConstraintLayout) rootView, cbAgree, clSubmit,
          errorView, flAgree, ivShare, llEnd, llMenu, loadingView, pdfView, titleBar, titleBarLeft,
          tvAgree, tvEnd, tvRight, tvTitle, vLineEnd, vShadow);
    }
    // Resolves the numeric id to its package:id/name form, so a missing pdfView yields "Missing
    // required view with ID: <package>:id/pdfView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
