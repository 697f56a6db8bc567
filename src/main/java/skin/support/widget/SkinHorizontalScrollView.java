/*
 * Extends HorizontalScrollView with a skinnable background and optional timing of measure and
 * layout. The constructor loads background attributes into a helper and, only if perf tracing is
 * on at that point, reads the slog attribute to set isPrintCost. Background changes and skin
 * refreshes then go through the helper, and the layout hooks report to SkinPerfUtils only when
 * isPrintCost is true.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import skin.support.R;
import skin.support.utils.SkinPerfUtils;

/**
 * HorizontalScrollView 支持换肤控件
 */

public class SkinHorizontalScrollView extends HorizontalScrollView implements SkinSupportable {

  private final SkinCompatBackgroundHelper backgroundTintHelper;
  /**
   * Set once during construction and never updated afterwards.
   */
  private boolean isPrintCost = false;

  public SkinHorizontalScrollView(Context context) {
      this(context, null);
  }

  public SkinHorizontalScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkinHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    backgroundTintHelper = new SkinCompatBackgroundHelper(this);
    backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    if (SkinPerfUtils.isPerfEnabled()) {
      TypedArray ta = SkinPerfUtils.obtainSlogAttributes(context, attrs, R.styleable.SkinHorizontalScrollView, defStyleAttr, 0, R.styleable.SkinHorizontalScrollView_skin_perf_slog);
      isPrintCost = SkinPerfUtils.readPrintCost(ta, this);
    }
  }

  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    // Skips the helper only while it is unassigned, which can happen only before the constructor
    // body runs.
    if (backgroundTintHelper != null) {
      backgroundTintHelper.onSetBackgroundResource(resId);
    }
  }

  /**
   * Only the no-argument form is overridden. It reskins this view's background and leaves the
   * scrolled content alone.
   */
  @Override
  public void applySkin() {
    if (backgroundTintHelper != null) {
      backgroundTintHelper.applySkin();
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (isPrintCost) {
      long t1 = System.currentTimeMillis();
      super.onLayout(changed, l, t, r, b);
      long t2 = System.currentTimeMillis();
      SkinPerfUtils.recordLayoutTime(this, t1, t2);
    } else {
      super.onLayout(changed, l, t, r, b);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (isPrintCost) {
      long t1 = System.currentTimeMillis();
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      long t2 = System.currentTimeMillis();
      // The two millisecond stamps, for example 300 and 306, are passed as they are. A 6 ms gap
      // here means a 6 ms measure.
      SkinPerfUtils.recordMeasureTime(this, t1, t2);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public void requestLayout() {
    super.requestLayout();
    // Recorded after the superclass has handled the request and passed it on to the parent.
    if (isPrintCost) {
      SkinPerfUtils.recordRequestLayout(this);
    }
  }
}
