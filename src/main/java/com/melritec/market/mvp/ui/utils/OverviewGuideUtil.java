/*
 * Shows the stock overview onboarding guides and keeps a record of opened stocks that decides when
 * the overview guide is due. showOverviewGuide chains three highlight steps, each started by the
 * dismissal of the one before, while showDefaultOverviewGuide shows a single tip; both wait 500 ms
 * on the target view and build their guides through GuideBuilder. After a guide is created, a
 * one-shot global layout listener, stored in the shared listenerMap by target view, moves the mask
 * to the target's settled position through updateMaskTarget. View records are kept as a JSON list
 * in MarketPreferences, appended by addRecord and read by shouldShowOverviewGuide.
 */
package com.melritec.market.mvp.ui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.account.AppPreferences;

import com.melritec.android.libui.guideview.GuideBuilder;
import com.melritec.android.libui.guideview.OverviewGuide;
import com.melritec.android.libui.guideview.GuideViewUtils;
import com.melritec.android.libui.guideview.GuideView;
import com.melritec.android.libui.guideview.GuideView2;
import com.melritec.android.libui.guideview.MaskView;
import com.melritec.android.libui.guideview.TipGuide;
import com.melritec.common.R;
import com.melritec.common.manager.dialog.OnIDialogDismissListener;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.config.MarketPreferences;
import com.melritec.market.mvp.model.entity.StockOverviewRecord;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverviewGuideUtil {
    /**
     * Shared by all guides: maps each target view to its pending layout listener. The destroy
     * observer that every show call registers clears the whole map.
     */
    private static final Map<View, ViewTreeObserver.OnGlobalLayoutListener> listenerMap = new HashMap<>();

    /**
     * Returns a raw Map, so callers must cast entries back to OnGlobalLayoutListener, as
     * showStockGuideStep does.
     */
    static Map getListenerMap() {
        return listenerMap;
    }

    /**
     * Called from the layout listeners below; the index argument is passed through to
     * updateMaskTarget.
     */
    static void refreshMask(Activity activity, GuideView2 guideView, int index, View target) {
        updateMaskTarget(activity, guideView, index, target);
    }

    private static void notifyDismiss(final OnIDialogDismissListener listener) {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * 展示引导页
     */
    @Nullable
    private static void showGuideStep(final FragmentActivity activity, final View targetView, final OverviewGuide guideStep,
                                      final GuideView.Action action, final OnIDialogDismissListener listener) {
        // A null target skips this step and reports the guide as dismissed at once, which ends the
        // chain because action never runs.
        if (targetView == null) {
            notifyDismiss(listener);
            return;
        }
        try {
            final ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(targetView)
                    .setDuration(150)
                    .setHighlightStyle(guideStep.getHighlightStyle())
                    .setAutoDismiss(true);
            // Style 1 only pads the highlight. Any other style gets rounded corners, a -20 offset
            // and margins by step: steps 0 and 1 use 40 and 25, step 2 uses 20 and -30, and any
            // other step uses 60 and 60.
            if (guideStep.getHighlightStyle() != 1) {
                builder.setOffsetX(-20);
                builder.setOffsetY(-20);
                builder.setHighTargetCorner(80);
                if (guideStep.getStep() == 0) {
                    builder.setMarginX(40);
                    builder.setMarginY(25);
                } else if (guideStep.getStep() == 1) {
                    builder.setMarginX(40);
                    builder.setMarginY(25);
                } else if (guideStep.getStep() == 2) {
                    builder.setMarginX(20);
                    builder.setMarginY(-30);
                } else {
                    builder.setMarginX(60);
                    builder.setMarginY(60);
                }
            } else {
                builder.setHighTargetPadding(10);
            }
            final int type = guideStep.getStep();
            builder.addComponent(guideStep);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onDismiss() {
                    // Running action here starts the next step in showOverviewGuide's chain,
                    // before the listener check below.
                    action.onAction();
                    // only the last step reports the whole guide as dismissed
                    if (listener != null && type == 2) {
                        listener.onDismiss();
                    }
                }

                @Override
                public void onShown() {
                }
            });
            final GuideView2 guideView = builder.createGuide();
            // The layout listener fires only once: after the next global layout it moves the mask
            // to the target's current bounds and unregisters itself. Its map entry is not removed
            // on dismissal here and stays until the destroy observer clears the map.
            if (viewTreeObserver.isAlive()) {
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        OverviewGuideUtil.refreshMask(activity, guideView, type, targetView);
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                };
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                listenerMap.put(targetView, layoutListener);
            }
            // guideStep is given a way to dismiss this guide view.
            guideView.show(activity);
            guideStep.setDismissAction(() -> guideView.dismiss());
        } catch (Exception e) {
            if (listener != null) {
                listener.onDismiss();
            }
            e.printStackTrace();
        }
        // An observer is added on every call, including after a failure, and on destroy it clears
        // the whole shared map, not only this step's entry.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                OverviewGuideUtil.getListenerMap().clear();
            }
        });
    }

    @Nullable
    private static void showStockGuideStep(final FragmentActivity activity, final View targetView,
                                           final TipGuide guideStep, final GuideView.Action action) {
        // Follows the same flow as showGuideStep for a single TipGuide, but takes no dismiss
        // listener. targetView must be non-null; showDefaultOverviewGuide checks this before
        // calling.
        try {
            final ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(targetView)
                    .setDuration(150)
                    .setHighlightStyle(guideStep.getHighlightStyle())
                    .setAutoDismiss(true);
            // Styles other than 1 start from margins of 60 and 60, and step 2 narrows them to 10
            // and 20.
            if (guideStep.getHighlightStyle() != 1) {
                builder.setOffsetX(-20);
                builder.setMarginX(60);
                builder.setMarginY(60);
                builder.setOffsetY(-20);
                builder.setHighTargetCorner(80);
                if (guideStep.getStep() == 2) {
                    builder.setMarginX(10);
                    builder.setMarginY(20);
                }
            } else {
                builder.setHighTargetPadding(10);
            }
            final int type = guideStep.getStep();
            builder.addComponent(guideStep);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onDismiss() {
                    action.onAction();
                    // On dismissal the target's layout listener is taken out of the shared map and
                    // unregistered, which covers a guide that closes before the first global
                    // layout fires.
                    ViewTreeObserver.OnGlobalLayoutListener layoutListener =
                            (ViewTreeObserver.OnGlobalLayoutListener) OverviewGuideUtil.getListenerMap().remove(targetView);
                    if (layoutListener != null && viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
                    }
                }

                @Override
                public void onShown() {
                }
            });
            final GuideView2 guideView = builder.createGuide();
            if (viewTreeObserver.isAlive()) {
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        OverviewGuideUtil.refreshMask(activity, guideView, type, targetView);
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                };
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                listenerMap.put(targetView, layoutListener);
            }
            guideView.show(activity);
            guideStep.setDismissAction(() -> guideView.dismiss());
        } catch (Exception e) {
            // Failures are only printed, and no one is notified on this path.
            e.printStackTrace();
        }
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                OverviewGuideUtil.getListenerMap().clear();
            }
        });
    }

    public static void showOverviewGuide(FragmentActivity activity, View firstView, View secondView, View thirdView,
                                         int count, GuideView.Action action, OnIDialogDismissListener listener) {
        // Without a first target nothing is shown, and the listener is told immediately.
        if (firstView == null) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        // The steps start 500 ms after posting; if the activity has been destroyed by then, the
        // method returns without showing anything or calling the listener.
        firstView.postDelayed(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            OverviewGuide.OverviewGuideBuilder builder = new OverviewGuide.OverviewGuideBuilder()
                    .setTitleRes(R.string.common_gulide_quote)
                    .setNextTextRes(R.string.common_v2_new_guide_step_next)
                    .setIndicatorText("1/3");
            boolean english = LanguageUtils.isEnglish();
            // Example: with four or fewer items the arrow margin is 100 in English and 70
            // otherwise; with more than four it stays 140.
            int arrowMargin = 140;
            if (english) {
                if (count <= 4) {
                    arrowMargin = 100;
                }
            } else if (count <= 4) {
                arrowMargin = 70;
            }
            OverviewGuide.OverviewGuideBuilder firstBuilder = builder.setArrowMargin(arrowMargin);
            LanguageUtils.isEnglish();
            // Dismissing step 0 shows step 1 on secondView, and dismissing step 1 shows step 2 on
            // thirdView. The caller's action runs only when step 2 is dismissed, just before the
            // listener. A null second or third view ends the chain through the listener.
            showGuideStep(activity, firstView, firstBuilder.setTipWidth(220).setStep(0).setAnchor(4).setFitPosition(0).build(),
                    () -> showGuideStep(activity, secondView,
                            new OverviewGuide.OverviewGuideBuilder()
                                    .setTitleRes(R.string.common_gulide_overview)
                                    .setNextTextRes(R.string.common_v2_new_guide_step_next)
                                    .setIndicatorText("2/3")
                                    .setArrowMargin(30)
                                    .setTipWidth(LanguageUtils.isEnglish() ? 232 : 220)
                                    .setStep(1).setAnchor(4).setFitPosition(0).build(),
                            () -> {
                                OverviewGuide thirdStep = new OverviewGuide.OverviewGuideBuilder()
                                        .setTitleRes(R.string.common_new_stock_guide_second)
                                        .setNextTextRes(R.string.comm_done)
                                        .setIndicatorText("3/3")
                                        .setArrowMargin(70)
                                        .setTipWidth(LanguageUtils.isEnglish() ? 280 : 270)
                                        .setStep(2).setAnchor(4).setFitPosition(0).build();
                                // The third target is made visible before its step is shown. If it
                                // is null, showGuideStep calls the listener and returns.
                                if (thirdView != null) {
                                    thirdView.setVisibility(View.VISIBLE);
                                }
                                showGuideStep(activity, thirdView, thirdStep, () -> action.onAction(), listener);
                            }, listener), listener);
        }, 500L);
    }

    /**
     * Needs more than 10 stored records and compares the given time with the eleventh record from
     * the end. The result is true when that record is no more than 86400000 older than time.
     */
    private static boolean hasManyRecentRecords(Long time) {
        List<StockOverviewRecord> records = getRecords();
        if (records != null && records.size() > 10) {
            // Example: with 15 records, index 4 is read; because addRecord appends, this is the
            // eleventh most recently added record.
            StockOverviewRecord record = records.get(records.size() - 11);
            if (time - record.getTime() <= 86400000L) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowOverviewGuide(Long time) {
        // A stored quote_tab_order of 2 always suppresses the guide, whatever the records say.
        if (AppPreferences.getIntValue("quote_tab_order") == 2) {
            return false;
        }
        return hasManyRecentRecords(time);
    }

    private static List<StockOverviewRecord> getRecords() {
        String json = MarketPreferences.getStockDetailOverviewViewRecord();
        try {
            // Any parse error yields an empty list; callers still check the result for null.
            return JsonUtils.jsonToArray(json, StockOverviewRecord.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Moves the mask highlight to the target view's current position when it has changed.
     */
    private static void updateMaskTarget(Activity activity, GuideView2 guideView, int index, View target) {
        // Measures the target's rectangle relative to the decor view's window location. The mask
        // is updated, redrawn and laid out again only when some edge differs; if either rectangle
        // is null or the mask is missing, nothing changes. Exceptions are printed and swallowed.
        try {
            MaskView maskView = guideView.getMaskView();
            if (maskView != null) {
                View decorView = (ViewGroup) activity.getWindow().getDecorView();
                int[] location = new int[2];
                decorView.getLocationInWindow(location);
                Rect rect = GuideViewUtils.getTargetRect(target, location[0], location[1]);
                RectF targetRect = maskView.getTargetRect();
                if (targetRect != null && rect != null && (targetRect.right != rect.right
                        || targetRect.left != rect.left || targetRect.top != rect.top
                        || targetRect.bottom != rect.bottom)) {
                    maskView.setTargetRect(rect);
                    maskView.invalidateMask();
                    maskView.requestLayout();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean addRecord(String counterId, Long time) {
        List<StockOverviewRecord> records = getRecords();
        if (records == null) {
            records = new ArrayList<>();
        }
        // A counterId that is already recorded returns false without saving, so each stock is
        // stored once and the list grows only with new ids.
        if (records.size() > 0) {
            for (StockOverviewRecord record : records) {
                if (StringHelper2.equalsNotEmpty(counterId, record.getCounter_id())) {
                    return false;
                }
            }
        }
        // The whole list is written back as JSON on each successful add.
        records.add(new StockOverviewRecord(time.longValue(), counterId));
        MarketPreferences.setStockDetailOverviewViewRecord(JsonUtils.toJson(records));
        LogUtils2.d("OverviewGuideUtil-----" + counterId + "----" + time);
        return true;
    }

    public static void showDefaultOverviewGuide(FragmentActivity activity, View view, int count, GuideView.Action action,
                                                OnIDialogDismissListener listener) {
        // With no view to anchor the tip, the listener is told at once.
        if (view == null) {
            notifyDismiss(listener);
            return;
        }
        // The tip appears 500 ms later; a destroyed activity at that point is reported to the
        // listener instead.
        view.postDelayed(() -> {
            if (activity.isDestroyed()) {
                notifyDismiss(listener);
                return;
            }
            // With more than four items the arrow sits 40 from its edge and uses the left image;
            // with four or fewer it uses -10 and the right image.
            TipGuide guideStep = new TipGuide.TipGuideBuilder()
                    .setTitleRes(R.string.common_stock_default_overview)
                    .setNextTextRes(R.string.comm_done)
                    .setArrowMargin(count > 4 ? 40 : -10)
                    .setPadding(4)
                    .setStep(0)
                    .setArrowImageRes(count > 4 ? R.mipmap.common_ic_guide_image_left : R.mipmap.common_ic_guide_image_right)
                    .setAnchor(4)
                    .setFitPosition(0)
                    .setArrowVisible(true)
                    .build();
            // The listener is used only on the early exits above; once the tip is shown, its end
            // is reported only through action.
            showStockGuideStep(activity, view, guideStep, action);
        }, 500L);
    }
}
