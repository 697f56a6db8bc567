/*
 * Abstract data-binding holder for the activity_guest_main layout. It exposes the container frame,
 * the Epoxy list, the tab bar and the refresh wrapper as final fields. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_guest_main,
 * and that layout id decides which concrete subclass the framework builds. The overloads without a
 * component pass DataBindingUtil's default component. The constructor only stores the views handed
 * to it by that subclass.
 */
package global.melritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.melritec.android.R;

public abstract class ActivityGuestMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EpoxyRecyclerView ervList;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass for this
   * layout passes 0 because it has no variables.
   */
  protected ActivityGuestMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EpoxyRecyclerView ervList, TabLayout mainTab,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ervList = ervList;
    this.mainTab = mainTab;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the framework inflate, so with true the new tree is added to
    // root and root must then be non-null.
    return ViewDataBinding.<ActivityGuestMainBinding>inflateInternal(inflater, R.layout.activity_guest_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached and without layout params taken
    // from a parent.
    return ViewDataBinding.<ActivityGuestMainBinding>inflateInternal(inflater, R.layout.activity_guest_main, null, false, component);
  }

  public static ActivityGuestMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view's contents, tells the framework which binding to build, so the
    // view passed in should be the root of activity_guest_main for the cast to hold.
    return (ActivityGuestMainBinding)bind(component, view, R.layout.activity_guest_main);
  }
}
