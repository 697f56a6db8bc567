package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class ViewTopicCopyrightNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeclare;

  /**
   * _localFieldCount tells the base class how many observable fields this layout tracks; the
   * subclass passes 0.
   */
  protected ViewTopicCopyrightNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeclare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeclare = tvDeclare;
  }

  @NonNull
  public static ViewTopicCopyrightNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attach and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopicCopyrightNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // ViewDataBinding inflates the layout, then builds the subclass for this layout id, which is
    // why the result can be typed as this abstract class.
    return ViewDataBinding.<ViewTopicCopyrightNoteBinding>inflateInternal(inflater, R.layout.view_topic_copyright_note, null, false, component);
  }

  @NonNull
  public static ViewTopicCopyrightNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTopicCopyrightNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopicCopyrightNoteBinding>inflateInternal(inflater, R.layout.view_topic_copyright_note, root, attachToRoot, component);
  }

  public static ViewTopicCopyrightNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicCopyrightNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding chooses the binding class by layout id, so the view must
    // come from view_topic_copyright_note, and the result is cast back to this type.
    return (ViewTopicCopyrightNoteBinding)bind(component, view, R.layout.view_topic_copyright_note);
  }
}
