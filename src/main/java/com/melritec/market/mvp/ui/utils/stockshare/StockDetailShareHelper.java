/*
 * Captures a stock detail module as a bitmap for sharing, reshaping its view tree for the image
 * and putting it back afterwards. shareModule runs each sub-module's share-start hooks when the
 * module's view has more than one child, then, after a 500 ms delay, captureModuleGroup removes a
 * tagged drawer spacer, zeroes the policy view's margins, sets an opaque skin background and hides
 * sub-modules flagged for sharing. The bitmap goes to the callback synchronously, and only then
 * are the changes reversed. hiddenModules and moduleHidden carry state from the hide pass to the
 * show pass, so the show pass re-shows exactly what the hide pass recorded.
 */
package com.melritec.market.mvp.ui.utils.stockshare;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.melritec.android.libui.drawer.DrawerSpaceView;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailRecentlyLiving;
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;
import skin.support.content.res.SkinCompatResources;

public class StockDetailShareHelper {

    /**
     * Receives the captured image; it is called only when capture returned a non-null bitmap, and
     * before the view tree is restored.
     */
    public interface StockShareCallback {
        void onCaptured(Bitmap bitmap);
    }

    /**
     * Modules hidden during the current share are remembered, so the same list is shown again afterwards.
     */
    private final List<BaseStockDetailView2> hiddenModules = new ArrayList<>();
    /**
     * Set to true by the first hide pass; nothing here sets it back, so from then on every VISIBLE
     * call reuses hiddenModules.
     */
    private boolean moduleHidden;

    /**
     * 截取股票详情模块用于分享
     */
    public void shareModule(BaseStockDetailView2 module, StockShareCallback callback) {
        // Both arguments are required; with either one null, nothing is prepared or scheduled.
        if (module == null || callback == null) {
            return;
        }
        ViewGroup view = module.getView();
        // Only a container with more than one child gets the share-start pass; a single-child
        // view, such as a lone WebView, skips it.
        if (view != null && view.getChildCount() > 1) {
            prepareShareModules(module.getDetailModuleViews());
        }
        // view is read now but used only when the task posted through TaskExecutor with a 500 ms
        // delay runs.
        TaskExecutor.postDelayed(() -> captureModuleGroup(view, module, callback), 500L);
    }

    private void captureModuleGroup(ViewGroup view, BaseStockDetailView2 module, StockShareCallback callback) {
        View drawSpaceView = null;
        LinearLayout.LayoutParams layoutParams = null;
        View policyView = null;
        // The drawer and policy adjustments apply only with at least two children; otherwise both
        // locals stay null and the matching restore steps below are skipped.
        if(view !=null&&view.getChildCount()>1){

        final int childCount = view.getChildCount();
        // 截图前移除末尾的抽屉占位 View，截图后再加回
        drawSpaceView = view.getChildAt(childCount - 1);
        // Only a DrawerSpaceView tagged "DrawerScrollLayout" is removed; otherwise the reference
        // is cleared so the restore step never adds a child that was not taken out.
        if (drawSpaceView instanceof DrawerSpaceView && "DrawerScrollLayout".equals(drawSpaceView.getTag())) {
            view.removeView(drawSpaceView);
        }else {
            drawSpaceView = null;
        }
        // The policy view is read after the removal, so it is now the last child.
        // Its bottom margin is dropped for the image.
        policyView = view.getChildAt(view.getChildCount() - 1);
        if (policyView instanceof StockDetailPolicyView) {
            final ViewGroup.LayoutParams lp = policyView.getLayoutParams();
            // Margins are zeroed only for LinearLayout params; for any other params, layoutParams
            // stays null, which also skips the margin restore below.
            if (lp instanceof LinearLayout.LayoutParams) {
                layoutParams = (LinearLayout.LayoutParams) lp;
                layoutParams.setMargins(0, 0, 0, 0);
                policyView.setLayoutParams(layoutParams);
            }
        }
        }
        // An opaque skin background is set before capture so the image has a filled backdrop; at
        // the end it is replaced with a transparent colour.
        view.setBackgroundResource(SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.bg_color));
        // Hiding runs before capture so flagged sub-modules are absent from the image.
        setModulesVisibility(module, View.GONE);
        Bitmap bitmap = captureModule(module);
        if (bitmap != null) {
            callback.onCaptured(bitmap);
        }
        // Restoration order is sub-modules shown, share-end hooks, drawer re-added as the last
        // child, margin, then background.
        setModulesVisibility(module, View.VISIBLE);
        restoreShareModules(module.getDetailModuleViews());
        if (drawSpaceView != null) {
            view.addView(drawSpaceView);
        }
        if (layoutParams != null) {
            // A fixed 40 dp bottom margin is set back; the margins from before the share are not
            // kept.
            layoutParams.setMargins(0, 0, 0, DensityUtils.dpToPx(40.0F));
            policyView.setLayoutParams(layoutParams);
        }
        view.setBackgroundResource(SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.pier_transparent));
    }

    private Bitmap captureModule(BaseStockDetailView2 module) {
        ViewGroup view = module.getView();
        // A container whose only child is a WebView is captured through
        // BitmapUtils.captureWebView; every other layout goes through captureViewWithConfig into
        // an ARGB_8888 bitmap.
        if (view.getChildCount() == 1 && view.getChildAt(0) instanceof WebView) {
            WebView webView = (WebView) view.getChildAt(0);
            return BitmapUtils.captureWebView(webView);
        } else {
            return BitmapUtils.captureViewWithConfig(view, View.MeasureSpec.EXACTLY, 0, Bitmap.Config.ARGB_8888, false);
        }
    }

    /**
     * With VISIBLE after a hide pass, only the recorded modules are shown again; any other call
     * clears the record, applies the visibility to flagged sub-modules and marks the hide pass as
     * done.
     */
    private void setModulesVisibility(BaseStockDetailView2 module, int visibility) {
        // The hiddenModules list is rebuilt on each hide and reused to show the same children again.
        if (moduleHidden && visibility == View.VISIBLE) {
            for (BaseStockDetailView2 hiding : hiddenModules) {
                hiding.getView().setVisibility(visibility);
            }
        } else {
            hiddenModules.clear();
            setModuleVisibility(visibility, module.getDetailModuleViews(), true);
            moduleHidden = true;
        }
    }

    private void setModuleVisibility(int visibility, List<BaseStockDetailView2> modules, boolean setHidden) {
        for (BaseStockDetailView2 module : modules) {
            if (module == null) {
                continue;
            }
            // Only flagged sub-modules that are currently VISIBLE are changed and recorded, so
            // ones already GONE or INVISIBLE stay that way after the share. With three flagged
            // children, one of them GONE, two are hidden and the same two are re-shown.
            if (module.shouldHideOnShare() && module.getView().getVisibility() == View.VISIBLE) {
                module.getView().setVisibility(visibility);
                if (setHidden) {
                    hiddenModules.add(module);
                }
            }
        }
    }

    /**
     * A null or empty list is ignored; each module has its share-hide views hidden first and then
     * gets onShareStart, and restoreShareModules mirrors this with onShareEnd.
     */
    public void prepareShareModules(List<BaseStockDetailView2> modules) {
        if (modules == null || modules.size() == 0) {
            return;
        }
        for (BaseStockDetailView2 module : modules) {
            StockDetailUtils.INSTANCE.hideViewsTemporarily(module.getShareHideViews());
            module.onShareStart();
        }
    }

    /**
     * Measures and lays out the module's view through BitmapUtils with an EXACTLY spec and a size
     * argument of 0, without capturing; null is ignored.
     */
    public void measureModule(BaseStockDetailView2 module) {
        if (module == null) {
            return;
        }
        final ViewGroup group = module.getView();
        BitmapUtils.measureAndLayout(group, View.MeasureSpec.EXACTLY, 0);
    }

    public void restoreShareModules(List<BaseStockDetailView2> modules) {
        if (modules == null || modules.size() == 0) {
            return;
        }
        for (BaseStockDetailView2 module : modules) {
            StockDetailUtils.INSTANCE.restoreViewsVisibility(module.getShareHideViews());
            module.onShareEnd();
        }
    }

    /**
     * Both the layout and its liveView may be null; playback is paused only when both exist.
     */
    private void pauseLiveView(StockDetailRecentlyLiving liveLayout) {
        if (liveLayout != null && liveLayout.liveView != null) {
            liveLayout.liveView.pausePlayback();
        }
    }

    /**
     * Same null guards as pauseLiveView, resuming playback instead.
     */
    private void resumeLiveView(StockDetailRecentlyLiving liveLayout) {
        if (liveLayout != null && liveLayout.liveView != null) {
            liveLayout.liveView.resumePlayback();
        }
    }
}
