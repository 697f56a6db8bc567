/*
 * A LinearLayout subclass whose four constructors pass straight to LinearLayout and whose
 * dispatchDraw only calls the parent version, so it lays out and draws exactly as LinearLayout
 * does.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class StockDetailContainer extends LinearLayout {

  public StockDetailContainer(Context context) {
    super(context);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
  }

  public StockDetailContainer(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public StockDetailContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * This four-argument LinearLayout constructor requires API level 21 or later.
   */
  public StockDetailContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
