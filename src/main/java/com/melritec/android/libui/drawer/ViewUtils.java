/*
 * Static helpers on view trees: hit tests against raw screen coordinates, depth-first searches for
 * a RecyclerView or scrolling container, a reflective read of a view's mScroller field, a click
 * wrapper with a 500 ms lockout and analytics tracking, and compound drawable sizing.
 * VerticalDrawerLayout uses findRecyclerAt and isTouchInside during touch handling.
 */
package com.melritec.android.libui.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libapm.reflect.Reflector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ViewUtils {

  /**
   * Depth-first in child order: returns rootView itself if it is a RecyclerView, else the first
   * one among its descendants, or null.
   */
  public static RecyclerView findRecyclerView(View rootView) {
    if (rootView == null) {
      return null;
    }
    if (rootView instanceof RecyclerView) {
      return (RecyclerView) rootView;
    }
    if (rootView instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) rootView;
      for (int i = 0; i < group.getChildCount(); i++) {
        RecyclerView recyclerView = findRecyclerView(group.getChildAt(i));
        if (recyclerView != null) {
          return recyclerView;
        }
      }
    }
    return null;
  }

  /**
   * Subtrees not containing the point are pruned; the outermost NestedScrollView or RecyclerView
   * under the point is returned, preferring one that is shown.
   */
  @Nullable
  public static View findScrollTarget(View view, Float touchX, Float touchY) {
    if (!isPointInView(view, touchX, touchY)) {
      return null;
    }
    if (view instanceof NestedScrollView) {
      return view;
    } else if (view instanceof RecyclerView) {
      return view;
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Falls back to the last child's result when none of them is shown.
      View childView = null;
      for (int i = 0; i < group.getChildCount(); i++) {
        childView = findScrollTarget(group.getChildAt(i), touchX, touchY);
        if (childView != null && childView.isShown()) {
          return childView;
        }
      }
      return childView;
    }
    return null;
  }

  /**
   * Same search as findScrollTarget without the shown check: the first match in child order wins,
   * even if hidden.
   */
  @Nullable
  public static View findRecyclerAt(View view, Float touchX, Float touchY) {
    if (!isPointInView(view, touchX, touchY)) {
      return null;
    }
    if (view instanceof NestedScrollView) {
      return view;
    } else if (view instanceof RecyclerView) {
      return view;
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View childView = findRecyclerAt(group.getChildAt(i), touchX, touchY);
        if (childView != null) {
          return childView;
        }
      }
      return null;
    }
    return null;
  }

  public static LifecycleOwner asLifecycleOwner(@Nullable Context context) {
    // Only a context that is itself an AppCompatActivity qualifies; anything else, including null,
    // yields null.
    if (context instanceof AppCompatActivity) {
      return (AppCompatActivity) context;
    }
    return null;
  }

  public static OverScroller getScroller(View view) {
    if (view == null) {
      return null;
    }
    // Reads the view's field named mScroller by reflection; null is returned unless that value is
    // an OverScroller.
    Object oScroller = Reflector.QuietReflector.with(view).field("mScroller").get();
    if (oScroller == null) {
      return null;
    }
    if (oScroller instanceof OverScroller) {
      return (OverScroller) oScroller;
    }
    return null;
  }

  public static boolean isTouchInside(View targetView, MotionEvent event) {
    // Uses raw coordinates because isPointInView compares against the view's position on screen.
    return isPointInView(targetView, event.getRawX(), event.getRawY());
  }

  /**
   * if the point is in a view
   *
   * @param targetView , target view to hit
   * @param x          , the event point x
   * @param y          , the event point y
   * @return if it's hit
   */
  public static boolean isPointInView(View targetView, Float x, Float y) {
    if (targetView == null) {
      return false;
    }
    int[] location = new int[2];
    targetView.getLocationOnScreen(location);
    // Bounds are inclusive on all four sides; a view at screen x 100 of width 50 matches x 100
    // through 150.
    return x >= location[0] && x <= location[0] + targetView
        .getWidth() && y >= location[1] && y <= location[1] + targetView.getHeight();
  }

  /**
   * if the dragView contains targetView
   *
   * @param targetView the view to look for
   * @param dragView   the group to search recursively
   * @return true if targetView is a descendant of dragView
   */
  public static boolean containsView(View targetView, ViewGroup dragView) {
    if (dragView == null) {
      return false;
    }
    // dragView itself is not compared, only its descendants, depth first.
    int count = dragView.getChildCount();
    if (count > 0) {
      for (int i = 0; i < count; i++) {
        View childAt = dragView.getChildAt(i);
        //判断是否同一个view
        if (childAt == targetView) {
          return true;
        }
        if (childAt instanceof ViewGroup) {
          //递归遍历
          if (containsView(targetView, (ViewGroup) childAt)) {
            return true;
          }
        } else {
          if (childAt == targetView) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static void setSafeClickListener(View view, View.OnClickListener listener) {
    if (view != null && listener != null) {
      // The listener runs first, then the view stays non-clickable for 500 ms, then the click is
      // reported to SensorsDataAutoTrackHelper.
      view.setOnClickListener(v -> {
        listener.onClick(v);
        v.setClickable(false);
        v.postDelayed(() -> v.setClickable(true), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
    }
  }

  public static void setDrawableBounds(TextView view, int width, int height) {
    if (view == null) {
      return;
    }
    // getCompoundDrawablesRelative gives start, top, end and bottom; each non-null one gets a
    // width by height box at the origin.
    Drawable[] drawables = view.getCompoundDrawablesRelative();
    if (drawables.length == 0) {
      return;
    }
    for (int i = 0; i < drawables.length; i++) {
      Drawable drawableLeft = drawables[i];
      if (drawableLeft != null) {
        drawableLeft.setBounds(0, 0, width, height);
      }
    }
    // setCompoundDrawablesRelative keeps the bounds just set and makes the TextView pick up the
    // new sizes.
    view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
  }
}
