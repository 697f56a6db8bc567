/*
 * Abstract data-binding base for the rich edit layout. It holds one final reference per view, plus
 * the nested LongEditBarBinding for the included bar. It also holds three bindable variables,
 * format, group and vm, which subclasses set through abstract setters and the getters read back.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding's
 * inflateInternal and bind. Overloads without a component use DataBindingUtil's default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.LongRichEditActivity;
import com.melritec.libcomment.ui.widget.EssayArticleView;
import com.melritec.libcomment.ui.widget.TopicSourceTailView;
import com.melritec.libcomment.viewmodel.KeyBoardViewModel;

public abstract class ActivityRichEditBinding extends ViewDataBinding {
  @Bindable
  protected CommonConst.EditorConstants.EditorFormat mFormat;

  /**
   * The implementation forwards its five click callbacks to this object. A click is ignored while
   * it is null.
   */
  @Bindable
  protected LongRichEditActivity mGroup;

  /**
   * Supplies the undo, redo and publish LiveData that the implementation reads to tint its
   * controls.
   */
  @Bindable
  protected KeyBoardViewModel mVm;

  @NonNull
  public final EssayArticleView essayArticleView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final Group groupBottom;

  /**
   * The implementation passes slot 1 as root and slot 0 as rootBody, so rootBody is the layout's
   * top view and root sits inside it and contains the included edit bar.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootBody;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivPublicPrivate;

  @NonNull
  public final LinearLayout llTitleBar;

  /**
   * A binding for an included layout rather than a view; the implementation keeps it in step with
   * its own rebinds and lifecycle owner.
   */
  @NonNull
  public final LongEditBarBinding longEditBar;

  @NonNull
  public final ScrollView slImage;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TopicSourceTailView viewTags;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the implementation
   * passes 4.
   */
  protected ActivityRichEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EssayArticleView essayArticleView, FrameLayout flContainer, FrameLayout flFragment,
      Group groupBottom, ConstraintLayout root, ConstraintLayout rootBody, ImageView ivPreview,
      ImageView ivSearch, ImageView ivPublicPrivate, LinearLayout llTitleBar,
      LongEditBarBinding longEditBar, ScrollView slImage, ImageView ivSubmit, View viewLine,
      TopicSourceTailView viewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.essayArticleView = essayArticleView;
    this.flContainer = flContainer;
    this.flFragment = flFragment;
    this.groupBottom = groupBottom;
    this.root = root;
    this.rootBody = rootBody;
    this.ivPreview = ivPreview;
    this.ivSearch = ivSearch;
    this.ivPublicPrivate = ivPublicPrivate;
    this.llTitleBar = llTitleBar;
    this.longEditBar = longEditBar;
    this.slImage = slImage;
    this.ivSubmit = ivSubmit;
    this.viewLine = viewLine;
    this.viewTags = viewTags;
  }

  public abstract void setFormat(@Nullable CommonConst.EditorConstants.EditorFormat Format);

  @Nullable
  public CommonConst.EditorConstants.EditorFormat getFormat() {
    return mFormat;
  }

  public abstract void setGroup(@Nullable LongRichEditActivity Group);

  @Nullable
  public LongRichEditActivity getGroup() {
    return mGroup;
  }

  public abstract void setVm(@Nullable KeyBoardViewModel Vm);

  @Nullable
  public KeyBoardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_rich_edit into parent, attaching only when attachToParent is
    // true, and returns the binding for it.
    return ViewDataBinding.<ActivityRichEditBinding>inflateInternal(inflater, R.layout.activity_rich_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRichEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the tree is returned on its own, unattached.
    return ViewDataBinding.<ActivityRichEditBinding>inflateInternal(inflater, R.layout.activity_rich_edit, null, false, component);
  }

  public static ActivityRichEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRichEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding for the layout id; the cast narrows it to this type.
    return (ActivityRichEditBinding)bind(component, view, R.layout.activity_rich_edit);
  }
}
