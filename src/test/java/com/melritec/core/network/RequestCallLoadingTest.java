package com.melritec.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.Param;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;
import callback.RequestCallback2;
import global.melritec.android.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * withLoading (the bonus choice and the trade password checks ask for it): the app's loading dialog
 * shows over the current page while the request runs and closes when its result, here a failure,
 * comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestCallLoadingTest {

    interface BonusApi {
        @GET("/v1/portfolio/bonus/choose")
        RequestCall<String> choose(@Param("ann_id") String annId);
    }

    @Test
    public void theLoadingDialogShowsWhileTheRequestRunsAndClosesOnItsResult() throws Exception {
        AppInitializer.preInit();
        // The app's activity tracking (the current page the dialog goes over) starts here.
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false);
        // Port 1 on this machine refuses the connection at once.
        String host = HttpManager.getInstance().getBaseUrl();
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:1");
        try {
            loadingShowsUntilTheResult();
        } finally {
            HttpManager.getInstance().setBaseUrl(host);
        }
    }

    private void loadingShowsUntilTheResult() throws Exception {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> failures = new ArrayList<>();

        HttpManager.getInstance().getService(BonusApi.class).choose("A1").withLoading()
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        failures.add(code);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull("a loading dialog is shown", loading);
        assertEquals(page, AppContextHolder.getCurrentActivity());

        for (int i = 0; i < 100 && failures.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, failures.size());
        assertFalse("the dialog closes with the result", loading.isShowing());
    }
}
