/*
 * Extends FlexboxLayout so its background follows the current skin and its layout cost can be
 * traced. The constructor gives the XML attributes to a background helper and, when perf tracing
 * is on, decides once whether to time this view. The helper serves setBackgroundResource and both
 * applySkin methods. The prefixed applySkin also forwards the prefix to skinnable direct children.
 * The measure, layout and requestLayout overrides add SkinPerfUtils reporting only when timing was
 * chosen.
 */
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

import skin.support.R;
import skin.support.utils.SkinPerfUtils;

/**
 * FlexboxLayout 支持换肤控件
 */

public class SkinFlexboxLayout extends FlexboxLayout implements SkinSupportable {

  private final SkinCompatBackgroundHelper backgroundTintHelper;
  /**
   * Fixed at construction. A view built while tracing is disabled keeps this false for its
   * lifetime.
   */
  private boolean isPrintCost = false;

  public SkinFlexboxLayout(Context context) {
    this(context, null);
  }

  public SkinFlexboxLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkinFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    backgroundTintHelper = new SkinCompatBackgroundHelper(this);
    backgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    if (SkinPerfUtils.isPerfEnabled()) {
      TypedArray ta = SkinPerfUtils.obtainSlogAttributes(context, attrs, R.styleable.SkinFlexboxLayout, defStyleAttr, 0, R.styleable.SkinFlexboxLayout_skin_perf_slog);
      isPrintCost = SkinPerfUtils.readPrintCost(ta, this);
    }
  }

  @Override
  public void setBackgroundResource(int resId) {
    super.setBackgroundResource(resId);
    // The check handles calls made before the helper field is assigned, as during superclass
    // construction.
    if (backgroundTintHelper != null) {
      backgroundTintHelper.onSetBackgroundResource(resId);
    }
  }

  @Override
  public void applySkin(String prefix) {
    if (backgroundTintHelper != null) {
      backgroundTintHelper.applySkin(prefix);
    }
    // Only direct children receive the prefix. Grandchildren are reached only when a child
    // forwards it in turn.
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i) instanceof SkinSupportable) {
        ((SkinSupportable) getChildAt(i)).applySkin(prefix);
      }
    }
  }

  /**
   * This overload updates only the background, not the children.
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
      // Millisecond wall-clock stamps: a layout read at 7000 and 7001 gives stamps 1 ms apart, and
      // anything faster can read as 0.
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
    // Counted after the superclass handles the request. Requests raised during the superclass
    // constructor are not counted, since isPrintCost is still false then.
    if (isPrintCost) {
      SkinPerfUtils.recordRequestLayout(this);
    }
  }

}
