/*
 * Handles the "/fortune/fund_level" route. It answers the listener with an empty result at once;
 * then, when a live top activity exists, it runs the login and trade check. Once that check
 * passes, it requests the user's "risk_assessment" rule and hands the response to RiskTestCallback
 * along with the context given at construction.
 */
package com.melritec.wealth.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.router.RouteHandler;
import com.melritec.common.utils.LoginHelper;

import java.util.Objects;

import appcontext.AppContextHolder;
import api.FundApi;
import kotlin.Unit;

class FundLevelInterceptor implements RouteHandler {
    final WealthServiceImpl wealthService;
    final Context context;

    FundLevelInterceptor(WealthServiceImpl wealthService, Context context) {
        this.wealthService = wealthService;
        this.context = context;
    }

    @Override
    public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
        listener.onResult("");
        Activity activity = AppContextHolder.getTopActivity();
        if (Objects.isNull(activity) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The activity only serves the check; the callback receives the stored context, which it
        // later uses for strings and dialogs.
        LoginHelper.checkLoginAndTrade(activity, false, false, () -> fetchRiskAssessment(context));
    }

    private Unit fetchRiskAssessment(Context context) {
        FundApi.INSTANCE
                .getUserRules(new String[]{"risk_assessment"})
                .enqueue(new RiskTestCallback(FundLevelInterceptor.this, context));
        return null;
    }

    @Override
    public String getRouteKey() {
        return "/fortune/fund_level";
    }
}
