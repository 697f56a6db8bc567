/*
 * Placeholder view at the end of the scrolling content. Whenever its top moves, it asks the bound
 * scroll view to resync the drawer position.
 */
package com.melritec.android.libui.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class DrawerSpaceView extends View {
  private DrawerLayoutScrollView scrollView;
  private boolean syncScroll;
  private int lastTop;

  public DrawerSpaceView(Context context) {
    super(context);
  }

  public DrawerSpaceView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public DrawerSpaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void bind(DrawerLayoutScrollView scrollView, boolean syncScroll) {
    this.scrollView = scrollView;
    this.syncScroll = syncScroll;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // lastTop starts at 0, so a first layout at top 0 triggers nothing. With syncScroll false, a
    // move is only recorded and no sync is posted.
    if (scrollView != null && lastTop != t) {
      this.lastTop = t;

      if (syncScroll) {
        scrollView.scheduleDrawerSync();
      }
    }
  }
}
