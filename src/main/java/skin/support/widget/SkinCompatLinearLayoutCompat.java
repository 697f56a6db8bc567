/*
 * Extends LinearLayoutCompat to support skin changes for its background and, optionally, timing of
 * its layout work. Construction gives the attributes to a background helper and fixes isPrintCost
 * when perf tracing is enabled. The prefixed applySkin reskins the background and then pushes the
 * prefix to each skinnable direct child. The plain applySkin touches only the background. The
 * measure, layout and requestLayout overrides call the superclass and add SkinPerfUtils reporting
 * when isPrintCost is set.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import skin.support.R;
import skin.support.utils.SkinPerfUtils;

/**
 * LinearLayoutCompat 支持换肤控件
 */

public class SkinCompatLinearLayoutCompat extends LinearLayoutCompat implements SkinSupportable {

  private final SkinCompatBackgroundHelper backgroundTintHelper;
  /**
   * Read only at construction. Turning tracing on afterwards has no effect on an existing
   * instance.
   */
  private boolean isPrintCost = false;

  public SkinCompatLinearLayoutCompat(@NonNull Context context) {
    this(context, null);
  }

  public SkinCompatLinearLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkinCompatLinearLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    backgroundTintHelper = new SkinCompatBackgroundHelper(this);
    // The helper reads background-related attributes here, so later skin refreshes know which
    // resource to reload.
    backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    if (SkinPerfUtils.isPerfEnabled()) {
      TypedArray ta = SkinPerfUtils.obtainSlogAttributes(context, attrs, R.styleable.SkinCompatLinearLayoutCompat, defStyleAttr, 0, R.styleable.SkinCompatLinearLayoutCompat_skin_perf_slog);
      isPrintCost = SkinPerfUtils.readPrintCost(ta, this);
    }
  }

  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    // Guards against the helper being unassigned during superclass construction. Afterwards it is
    // always present.
    if (backgroundTintHelper != null) {
      backgroundTintHelper.onSetBackgroundResource(resId);
    }
  }

  @Override
  public void applySkin(String prefix) {
    if (backgroundTintHelper != null) {
      backgroundTintHelper.applySkin(prefix);
    }
    // getChildCount is re-read each iteration. Children that are not SkinSupportable are skipped,
    // and their own descendants are not searched.
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof SkinSupportable) {
        ((SkinSupportable) getChildAt(i)).applySkin(prefix);
      }
    }
  }

  /**
   * Children are not visited here, unlike the prefixed overload above.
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
      // Stamps come from the wall clock in milliseconds. A pass read at 2000 and 2004 gives stamps
      // 4 ms apart.
      long t2 = System.currentTimeMillis();
      SkinPerfUtils.recordMeasureTime(this, t1, t2);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  @Override
  public void requestLayout() {
    super.requestLayout();
    // Because ViewGroup requests propagate upward, a request from a child also passes through here
    // and is counted.
    if (isPrintCost) {
      SkinPerfUtils.recordRequestLayout(this);
    }
  }
}
