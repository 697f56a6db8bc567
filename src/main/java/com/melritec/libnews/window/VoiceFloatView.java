/*
 * Implements the 70dp audio docking icon as a floating view whose start position comes from
 * VoiceFloatPosition and whose click reports a tracking event and opens the voice list. While the
 * icon is dragged, a full-width 88dp strip is added to the bottom of the current activity's decor
 * view and recoloured as the icon's top edge enters or leaves it. When the drag settles into a
 * snap position inside the strip, playback is stopped through NewsVoiceManager. The strip is
 * removed again on snap, pause or destroy.
 */
package com.melritec.libnews.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.media.NewsVoiceManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import appcontext.AppContextHolder;

/**
 * 音频停靠图标
 *
 */
public class VoiceFloatView extends AbsFloatView {

  public static int floatSize = DensityUtils.dpToPx(70.0F);

  @Override
  public void initialize(Context context) {

  }

  /**
   * Stops playback when y lies below the top of the strip, meaning inside its height; with a
   * 2000px root and a 264px strip, y 1800 stops playback and y 1700 does not.
   */
  private void handleCloseAreaHit(int y) {
    FrameLayout rootLayout = getRootLayout2();
    if (rootLayout != null) {
      View viewById = rootLayout.findViewById(R.id.voice_float_icon_close_area_id);
      if (viewById != null && y > (rootLayout.getHeight() - viewById.getHeight())) {
        NewsVoiceManager.getInstance().stop();
      }
    }
  }

  private FrameLayout getRootLayout2() {
    Activity currentActivity = AppContextHolder.getCurrentActivity();
    if (null == currentActivity) return null;
    return (FrameLayout) currentActivity.getWindow().getDecorView();
  }

  /**
   * Looks up the strip by its id first, so the repeated calls made on every drag event add it only
   * once.
   */
  private void addCloseArea() {
    FrameLayout rootLayout = getRootLayout2();
    if (rootLayout != null) {
      int viewId = R.id.voice_float_icon_close_area_id;
      View viewById = rootLayout.findViewById(viewId);
      if (viewById == null) {
        View closeAreaView = LayoutInflater.from(rootLayout.getContext())
            .inflate(R.layout.news_layout_voice_close_arrea_view, null);
        closeAreaView.setId(viewId);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(88.0F));
        lp.gravity = Gravity.BOTTOM;
        rootLayout.addView(closeAreaView, lp);
      }
    }
  }

  private void removeCloseArea() {
    FrameLayout rootLayout = getRootLayout2();
    if (rootLayout != null) {
      View viewById = rootLayout.findViewById(R.id.voice_float_icon_close_area_id);
      if (viewById != null) {
        if (viewById.isAttachedToWindow()) {
          rootLayout.removeView(viewById);
        }
      }
    }
  }

  private void updateCloseAreaColor(int y) {
    FrameLayout rootLayout = getRootLayout2();
    if (rootLayout != null) {
      View viewById = rootLayout.findViewById(R.id.voice_float_icon_close_area_id);
      if (viewById != null) {
        // Uses the same strip-top threshold as handleCloseAreaHit, switching to the first colour
        // while y is inside the strip and back to the second otherwise.
        if (y > (rootLayout.getHeight() - viewById.getHeight())) {
          viewById.setBackgroundColor(Color.parseColor("#CCFF4040"));
        } else {
          viewById.setBackgroundColor(Color.parseColor("#CC000000"));
        }
      }
    }
  }

  @Override
  public void onDrag(int l, int t, int x, int y) {
    super.onDrag(l, t, x, y);
    addCloseArea();
    // Passes the icon's top edge, so the strip changes colour as soon as the icon's top crosses
    // into it.
    updateCloseAreaColor(t);
  }

  @Override
  public void onSnapChange(int posX, int posY, int l, int t) {
    super.onSnapChange(posX, posY, l, t);
    // The hit test must run before removal, because it finds the strip by id and would find
    // nothing once removeCloseArea has taken it away.
    handleCloseAreaHit(posY);
    removeCloseArea();
  }

  @Override
  public View createContentView(Context context, FrameLayout parent) {
    return LayoutInflater.from(context).inflate(R.layout.news_layout_voice_float_view, parent, false);
  }

  @Override
  public void applyConfig(FloatLayoutConfig config) {
    config.posX = VoiceFloatPosition.getPosX();
    config.posY = VoiceFloatPosition.getPosY();
    config.width = floatSize;
    config.height = floatSize;
  }

  @Override
  public void onViewCreated(FrameLayout rootLayout) {
    getRootLayout().setId(R.id.voice_float_icon_id);
    getRootLayout().setOnClickListener(v -> {
      LbTrackerManager.reportBehaviorDefault("20036", 1);
      RouterTable.INSTANCE.openVoiceList().navigate();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    removeCloseArea();
  }

  @Override
  public void onPause() {
    super.onPause();
    removeCloseArea();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only an embedded view has its content params reset to floatSize before the layout is
    // refreshed.
    if (isEmbedded()) {
      FrameLayout.LayoutParams contentParams = getContentParams();
      contentParams.width = floatSize;
      contentParams.height = floatSize;
      updateLayout();
    }
  }
}
