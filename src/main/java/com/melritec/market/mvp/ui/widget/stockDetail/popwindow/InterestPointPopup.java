/*
 * Fetches an interest-point message for the account's level and, if the response has a body, shows
 * it in a transparent popup just above the given view, subject to a limit stored in
 * MarketPreferences. That limit allows at most the configured number of shows, each more than the
 * configured expiry apart, and the count restarts whenever the configured number changes. Callers
 * start with requestInterestPoint; the text, the limit check and the display follow inside its
 * success callback.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melritec.common.global.entity.InterestPointInfo;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.market.R;
import com.melritec.market.config.MarketPreferences;

import app.model.ApiService;
import callback.RequestCallback2;

import global.longbridge.libpierui.popup.RelativePopupWindow;

public class InterestPointPopup {
    private View contentView;
    /**
     * A new window is built for each allowed display; dismissPopup acts on the most recent one.
     */
    private RelativePopupWindow popupWindow;
    private TextView bodyText;

    public InterestPointPopup(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.market_view_interest_point, null);
        bodyText = contentView.findViewById(R.id.tv_interest_point);
    }

    private void displayAt(View tv_touchStock) {
        if (tv_touchStock.getContext() == null) return;
        if (shouldShow()) {
            // The same inflated contentView is reused for every new window.
            popupWindow = new RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            // The vertical offset of −4dp minus the anchor's height lifts the popup by the
            // anchor's full height plus 4dp.
            popupWindow.showRelativeToWithOffsetAndClipping(tv_touchStock, 4, 0, 0, DimenUtils.dp2px(-4) - tv_touchStock.getHeight(), true);
        }
    }


    /**
     * Not a pure check: each true result records the current time and counts as a show, so calling
     * it without displaying uses up one allowed show.
     */
    public boolean shouldShow() {
        // a changed configured limit starts the show count over
        if (MarketPreferences.getMarketInterestLastCreateTimes() != AppConfigManager.getInstance().getInterestPointShowTimes()) {
            MarketPreferences.setMarketInterestLastCreateTimes(AppConfigManager.getInstance().getInterestPointShowTimes());
            MarketPreferences.resetMarketInterestShowTimes();
        }

        long lastShowTime = MarketPreferences.getMarketInterestLastShowTime();
        long now = System.currentTimeMillis();

        // Example: with a configured limit of 3 and 3 shows recorded, this returns false whatever
        // time has passed; a limit of 0 blocks every show.
        if (MarketPreferences.getMarketInterestShowTimes() >= AppConfigManager.getInstance().getInterestPointShowTimes()) return false;

        // Zero means no show time has been recorded yet, so the first eligible call shows at once.
        if (lastShowTime == 0) {
            MarketPreferences.setMarketInterestLastShowTime(now);
            MarketPreferences.incrementMarketInterestShowTimes();
            return true;
        } else if (now - lastShowTime > AppConfigManager.getInstance().getInterestPointExpireSeconds() * 1000L) {
            MarketPreferences.setMarketInterestLastShowTime(now);
            MarketPreferences.incrementMarketInterestShowTimes();
            MarketPreferences.getMarketInterestShowTimes ();
            return true;
        }
        return false;
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * The result arrives asynchronously; a failed request shows nothing.
     */
    public void requestInterestPoint(final View tv_touchStock) {
        AccountService accountService = (AccountService) RouterTable.INSTANCE.openAccountService().get();
        ApiService.Companion
                .getInterestPoint(accountService.getLevel())
                .enqueue(new RequestCallback2<InterestPointInfo>() {
                    @Override
                    public void onReqSuccess(InterestPointInfo bean) {
                        // A missing or empty body returns before shouldShow runs, so it uses none
                        // of the allowed shows.
                        if (bean == null || TextUtils.isEmpty(bean.getBody()) || bodyText == null) {
                            return;
                        }
                        bodyText.setText(bean.getBody());
                        displayAt(tv_touchStock);
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {

                    }
                });
    }
}
