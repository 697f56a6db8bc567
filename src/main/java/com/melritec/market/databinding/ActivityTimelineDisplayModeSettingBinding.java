/*
 * Gives typed access to the nine views of the timeline display mode layout, with factories that
 * inflate the layout or bind an inflated root. A concrete subclass finds the views by id and
 * passes them through the protected constructor. With no variables declared, callers set texts,
 * selection and clicks on the views themselves.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.activity_timeline_display_mode_setting: the views its callers read. */
public abstract class ActivityTimelineDisplayModeSettingBinding extends ViewDataBinding {
  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View line;

  /**
   * The four mode options are TextViews rather than Button widgets, so any selected look is
   * applied by callers.
   */
  @NonNull
  public final android.widget.TextView otherModeOneButton;

  @NonNull
  public final android.widget.TextView otherModeTwoButton;

  @NonNull
  public final android.widget.TextView shareModeOneButton;

  @NonNull
  public final android.widget.TextView shareModeTwoButton;

  @NonNull
  public final android.widget.TextView timelineSharesTitle;

  /**
   * A FrameLayout, so content can be added into it at runtime.
   */
  @NonNull
  public final android.widget.FrameLayout timelineThesisContainer;

  @NonNull
  public final android.widget.TextView timelineThesisTitle;

  /**
   * A plain TextView here, unlike the CustomTitleBar fields of other bindings in this package.
   */
  @NonNull
  public final android.widget.TextView titleBar;

  /**
   * Argument order must match the subclass's slots 1 to 9.
   */
  protected ActivityTimelineDisplayModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.TextView otherModeOneButton, android.widget.TextView otherModeTwoButton, android.widget.TextView shareModeOneButton, android.widget.TextView shareModeTwoButton, android.widget.TextView timelineSharesTitle, android.widget.FrameLayout timelineThesisContainer, android.widget.TextView timelineThesisTitle, android.widget.TextView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.otherModeOneButton = otherModeOneButton;
    this.otherModeTwoButton = otherModeTwoButton;
    this.shareModeOneButton = shareModeOneButton;
    this.shareModeTwoButton = shareModeTwoButton;
    this.timelineSharesTitle = timelineSharesTitle;
    this.timelineThesisContainer = timelineThesisContainer;
    this.timelineThesisTitle = timelineThesisTitle;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTimelineDisplayModeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTimelineDisplayModeSettingBinding>inflateInternal(inflater, R.layout.activity_timeline_display_mode_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimelineDisplayModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityTimelineDisplayModeSettingBinding>inflateInternal(inflater, R.layout.activity_timeline_display_mode_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimelineDisplayModeSettingBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this layout.
    return (ActivityTimelineDisplayModeSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_timeline_display_mode_setting);
  }
}
