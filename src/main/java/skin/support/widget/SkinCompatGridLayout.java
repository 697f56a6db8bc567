/*
 * Extends GridLayout so its background can follow the current skin and, when perf tracing is on,
 * so its measure and layout work can be timed. The constructor gives the XML attributes to a
 * background helper and decides once whether to time. setBackgroundResource and both applySkin
 * methods go through that helper. onMeasure, onLayout and requestLayout report to SkinPerfUtils
 * only when timing was chosen.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridLayout;

import skin.support.R;
import skin.support.utils.SkinPerfUtils;

/**
 * GridLayout 支持换肤控件
 */

public class SkinCompatGridLayout extends GridLayout implements SkinSupportable {

  private final SkinCompatBackgroundHelper backgroundTintHelper;
  /**
   * Set once in the constructor and left false when tracing is off there, so enabling tracing
   * later does not time this instance.
   */
  private boolean isPrintCost = false;

  public SkinCompatGridLayout(Context context) {
    this(context, null);
  }

  public SkinCompatGridLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkinCompatGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    backgroundTintHelper = new SkinCompatBackgroundHelper(this);
    backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    if (SkinPerfUtils.isPerfEnabled()) {
      TypedArray ta = SkinPerfUtils.obtainSlogAttributes(context, attrs, R.styleable.SkinCompatGridLayout, defStyleAttr, 0, R.styleable.SkinCompatGridLayout_skin_perf_slog);
      isPrintCost = SkinPerfUtils.readPrintCost(ta, this);
    }
  }

  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    // Covers calls that arrive before the constructor has assigned the helper, such as any made
    // from the superclass constructor.
    if (backgroundTintHelper != null) {
      backgroundTintHelper.onSetBackgroundResource(resId);
    }
  }

  @Override
  public void applySkin(String prefix) {
    if (backgroundTintHelper != null) {
      backgroundTintHelper.applySkin(prefix);
    }
    // Only direct children are visited. Deeper views get the prefix only if each child passes it
    // on, as this class does.
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof SkinSupportable) {
        ((SkinSupportable) getChildAt(i)).applySkin(prefix);
      }
    }
  }

  /**
   * Unlike the prefixed variant, this refreshes only this view's background and leaves the
   * children alone.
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
      // Both stamps are wall-clock milliseconds, so a pass read at 1000 and 1003 gives stamps 3 ms
      // apart, and a shorter pass can read as 0.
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
    super.requestLayout();
    // The request is recorded after the superclass call. Any request made during the superclass
    // constructor sees isPrintCost still false and is not recorded.
    if (isPrintCost) {
      SkinPerfUtils.recordRequestLayout(this);
    }
  }

}
