/*
 * Inflates a closable tip banner with a scrolling text line and keeps it hidden until a caller
 * shows it. Tapping the text opens a web page whose address comes from remote config, while
 * tapping the close icon hides the banner and records the dismissal. The getters look up the
 * inflated children by id so that callers can adjust them.
 */
package com.melritec.android.libui.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.melritec.android.libui.R;
import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.MarketTipSettings;
import com.melritec.common.router.RouterTable;
import com.melritec.common.webview.LBJsApi;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.widget.SkinCompatRelativeLayout;
import skin.support.widget.SkinCompatSupportable;

public class BMPTipView extends SkinCompatRelativeLayout implements SkinCompatSupportable {
    public BMPTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_view_bmp_tip, this, true);
        MarqueTextView marqueeTv = findViewById(R.id.market_mv_quote_holiday_text);
        // Selected state also makes TextView scroll its marquee text.
        marqueeTv.setSelected(true);
        ImageView imageView = findViewById(R.id.market_iv_quote_holiday_close);
        // Starts hidden, and this class never makes it visible; a caller has to show it.
        setVisibility(View.GONE);
        marqueeTv.setOnClickListener(v -> {
            // The address is read at tap time, so a config change applies on the next tap.
            String url = ConfigManager.getInstance().getStringConfig("hkbmp");
            RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).open();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        imageView.setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        setVisibility(View.GONE);
        // Records the dismissal in MarketTipSettings in addition to hiding the banner.
        MarketTipSettings.setMarketTipShown(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void hideHolidayIcon() {
        // Looks the icon up on every call and does nothing if the layout has no such view.
        ImageView holidayImage = findViewById(R.id.market_iv_quote_holiday);
        if (holidayImage != null) {
            holidayImage.setVisibility(GONE);
        }
    }

    public View getCloseView() {
        return findViewById(R.id.market_iv_quote_holiday_close);
    }

    public MarqueTextView getMarqueeView() {
        return findViewById(R.id.market_mv_quote_holiday_text);
    }
}
