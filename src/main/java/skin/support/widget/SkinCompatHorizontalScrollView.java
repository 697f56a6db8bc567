/*
 * Extends HorizontalScrollView so its background can be reskinned and its layout passes optionally
 * timed. The constructor loads background attributes into a helper and, only when perf tracing is
 * enabled at that moment, reads the per-view slog attribute to decide on timing. Background
 * changes and skin refreshes then go through the helper, and the measure, layout and
 * request-layout hooks report to SkinPerfUtils when timing is on.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.annotation.DrawableRes;

import skin.support.R;
import skin.support.utils.SkinPerfUtils;

/**
 * HorizontalScrollView 支持换肤控件
 */

public class SkinCompatHorizontalScrollView extends HorizontalScrollView implements SkinSupportable {

  private final SkinCompatBackgroundHelper mBackgroundTintHelper;
  /**
   * Decided in the constructor only. It stays false for views built while tracing is disabled.
   */
  private boolean isPrintCost = false;

  public SkinCompatHorizontalScrollView(Context context) {
      this(context, null);
  }

  public SkinCompatHorizontalScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkinCompatHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
    mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    if (SkinPerfUtils.isPerfEnabled()) {
      TypedArray ta = SkinPerfUtils.obtainSlogAttributes(context, attrs, R.styleable.SkinCompatHorizontalScrollView, defStyleAttr, 0, R.styleable.SkinCompatHorizontalScrollView_skin_perf_slog);
      isPrintCost = SkinPerfUtils.readPrintCost(ta, this);
    }
  }

  @Override
  public void setBackgroundResource(@DrawableRes int resId) {
    super.setBackgroundResource(resId);
    // The helper may still be unassigned if this runs during the superclass constructor, hence the
    // check.
    if (mBackgroundTintHelper != null) {
      mBackgroundTintHelper.onSetBackgroundResource(resId);
    }
  }

  /**
   * Only this no-argument form is overridden here. It refreshes this view's own background and
   * never the scrolled child.
   */
  @Override
  public void applySkin() {
    if (mBackgroundTintHelper != null) {
      mBackgroundTintHelper.applySkin();
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (isPrintCost) {
      long t1 = System.currentTimeMillis();
      super.onLayout(changed, l, t, r, b);
      long t2 = System.currentTimeMillis();
      // With millisecond wall-clock stamps, for example 500 and 502, a 2 ms pass is reported, and
      // very fast passes appear as zero.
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
      SkinPerfUtils.recordMeasureTime(this, t1, t2);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public void requestLayout() {
    // The superclass runs first, which also forwards the request to the parent, and then the call
    // is counted.
    super.requestLayout();
    if (isPrintCost) {
      SkinPerfUtils.recordRequestLayout(this);
    }
  }
}
