/*
 * View-binding holder for activity_main. It keeps the bottom content row, the MainTabLayout tab
 * bar, a ViewPager2 and a spacer view found under a FrameLayout root. inflate builds the tree
 * without attaching it, adds it to the parent when asked, and passes it to bind. bind checks each
 * child in field order and fails on the first one that is missing. contentFrame is the root
 * itself, so it and getRoot return one object.
 */
package global.melritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import global.melritec.android.R;
import global.melritec.app.android.MainTabLayout;

public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MainTabLayout mainTab;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final View space;

  private ActivityMainBinding(@NonNull FrameLayout root, @NonNull LinearLayout llBottomContent,
      @NonNull FrameLayout contentFrame, @NonNull MainTabLayout mainTab,
      @NonNull ViewPager2 mainViewpager, @NonNull View space) {
    this.root = root;
    this.llBottomContent = llBottomContent;
    this.contentFrame = contentFrame;
    this.mainTab = mainTab;
    this.mainViewpager = mainViewpager;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, so the returned view is the layout
    // root and the parent only supplies layout params; addView then attaches it, and throws if the
    // parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path knows which view was missing. For
    // example, if the pager is absent, the tab lookup has already succeeded and the message names
    // main_viewpager.
    missingId: {
      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      // The root doubles as contentFrame without a lookup; a root that is not a FrameLayout fails
      // here with ClassCastException.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.main_tab;
      MainTabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager2 mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.space;
      // space is typed as a plain View, so a view of any class with this id satisfies the check.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, llBottomContent, contentFrame, mainTab,
          mainViewpager, space);
    }
    // Reached only through a break, with id still set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
