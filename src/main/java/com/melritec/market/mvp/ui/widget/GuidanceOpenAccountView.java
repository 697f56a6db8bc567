/*
 * Banner that prompts the user to open an account, driven by a guidance type and a source. Types
 * 1, 2 and 4 show a type-specific message, and any other type, an empty source or an already-read
 * state hides it. Tapping the banner opens the account status route for those types. Closing asks
 * for confirmation, then saves the read state in preferences, hides the banner and posts
 * CloseOpenAccountGuidanceEvent. Each instance listens for that event while attached to a window
 * and hides when it arrives. Every visibility change is also forwarded to the optional listener.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.account.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.core.preferences.PreferenceStore;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBarGatherView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event2.CloseOpenAccountGuidanceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuidanceOpenAccountView extends LinearLayout {

    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.top_divider_line)
    View topDividerLine;
    /**
     * Receives every visibility value that passes through the setVisibility override, including
     * changes made by updateGuidance and the close flow.
     */
    StockDetailBarGatherView.VisibilityListener visibilityChangeListener;
    private String guidanceSource;
    private int guidanceType;
    /**
     * Preference key whose value is a comma-joined list of the read-state keys written so far,
     * capped at 100 entries by saveReadState.
     */
    private final String readKeyListKey = "quote_upgrade_read_key_list";
    /**
     * Kept so the close dialogs can be shown through its fragment manager; the cast requires the
     * view to live in a FragmentActivity.
     */
    private final Context context;

    /**
     * Binding must follow inflation because the bound views are children of the inflated layout;
     * the view itself is both the binding target and the source.
     */
    public GuidanceOpenAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.market_layout_guidance_open_account_view, this, true);
        ButterKnife.bind(this,this);

        setOrientation(VERTICAL);

        setOnClickListener(this::onGuidanceClick);
        ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * The stored integer is the guidance type that was dismissed, so the banner counts as read
     * only for that same type. Example: stored 1 and current type 4 gives false, so type 4 is
     * still shown.
     */
    private boolean isGuidanceRead() {
        PreferenceStore preferences = AppPreferences.preferences;
        if (preferences.contains(getStockKey())) {
            int read = preferences.getInteger(getStockKey());
            return read == guidanceType;
        }

        return false;
    }

    @SensorsDataInstrumented
    private void onGuidanceClick(View view) {
        // Only the three displayable types navigate; a tap in any other state only records the
        // click.
        if (guidanceType == 1 || guidanceType == 2 || guidanceType == 4) {
            RouterTable.INSTANCE.openAccountStatus().build().navigation();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // The three branches differ only in the message string. Confirming saves the read state,
        // hides this view, dismisses the dialog and posts the close event.
        if (guidanceType == 1) {
            CommonDialog dialog = CommonDialog.createFromResources(R.string.common_tip, R.string.market_guidance_open_account_us_index_close);
            dialog.setDismissLeftBtn(R.string.comm_cancel);
            dialog.setRightBtn(R.string.market_affirm, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    saveReadState();
                    GuidanceOpenAccountView.this.setVisibility(GONE);
                    dialog.dismiss();

                    // Every registered instance, this one included, handles the event by hiding
                    // and unregistering, so other banners on screen close too.
                    EventBus.getDefault().post(new CloseOpenAccountGuidanceEvent());

                    if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Types other than 1, 2 and 4 show no dialog, so close does nothing for them beyond
            // tracking.
            dialog.show(((FragmentActivity)context).getSupportFragmentManager());
        } else if (guidanceType == 2) {
            CommonDialog dialog = CommonDialog.createFromResources(R.string.common_tip, R.string.market_guidance_open_account_sg_close);
            dialog.setDismissLeftBtn(R.string.comm_cancel);
            dialog.setRightBtn(R.string.market_affirm, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    saveReadState();
                    GuidanceOpenAccountView.this.setVisibility(GONE);
                    dialog.dismiss();

                    EventBus.getDefault().post(new CloseOpenAccountGuidanceEvent());
                    if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show(((FragmentActivity)context).getSupportFragmentManager());
        } else if (guidanceType == 4) {
            CommonDialog dialog = CommonDialog.createFromResources(R.string.common_tip, R.string.market_guidance_open_account_us_close);
            dialog.setDismissLeftBtn(R.string.comm_cancel);
            dialog.setRightBtn(R.string.market_affirm, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    saveReadState();
                    GuidanceOpenAccountView.this.setVisibility(GONE);
                    dialog.dismiss();

                    EventBus.getDefault().post(new CloseOpenAccountGuidanceEvent());
                    if (EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().unregister(this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show(((FragmentActivity)context).getSupportFragmentManager());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Keeps a FIFO of at most 100 keys. With 100 stored, the oldest key's preference is removed
     * and the key dropped, leaving 99, and the current key is appended to make 100 again. The
     * current type is written under the current key and the list is re-joined with commas.
     */
    private void saveReadState() {
        PreferenceStore preferences = AppPreferences.preferences;
        List<String> readKeyList;
        String value = preferences.getString(readKeyListKey);
        if (!TextUtils.isEmpty(value)) {
            String[] keys = value.split(",");
            readKeyList = new ArrayList<>(Arrays.asList(keys));
        } else {
            readKeyList = new ArrayList<>();
        }

        if (readKeyList.size() >= 100) {
            preferences.remove(readKeyList.get(0));
            readKeyList.remove(0);
        }

        readKeyList.add(getStockKey());
        preferences.putValue(getStockKey(), guidanceType);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < readKeyList.size(); i++) {
            builder.append(readKeyList.get(i));
            if (i != readKeyList.size() - 1) {
                builder.append(",");
            }
        }
        AppPreferences.preferences.putValue(readKeyListKey, builder.toString());
    }

    /**
     * The key depends only on the account phone, so one read state covers every screen for that
     * account. Without an account service it falls back to the bare prefix.
     */
    private String getStockKey() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        if (accountService != null) {
            return "quote_upgrade_stock_" + accountService.getPhone();
        } else {
            return "quote_upgrade_stock_";
        }

    }

    /**
     * The type is stored before isGuidanceRead runs because that check compares against the field.
     * Types 0 and 3 and any unknown value hide the banner, just like an empty source.
     */
    public void updateGuidance(int guidanceType, String source) {
        this.guidanceSource = source;
        this.guidanceType = guidanceType;
        if (StringHelper2.isEmpty(source) || isGuidanceRead()) {
            this.setVisibility(GONE);
            return;
        }

        if (guidanceType == 0) {
            this.setVisibility(GONE);
        } else if (1 == guidanceType) {
            this.setVisibility(VISIBLE);
            tvContent.setText(R.string.market_guidance_open_account_us_index);
        } else if (2 == guidanceType) {
            this.setVisibility(VISIBLE);
            tvContent.setText(R.string.market_guidance_open_account_sg);
        } else if (3 == guidanceType) {
            this.setVisibility(GONE);
        } else if (4 == guidanceType) {
            this.setVisibility(VISIBLE);
            tvContent.setText(R.string.market_guidance_open_account_us);
        } else {
            this.setVisibility(GONE);
        }
    }

    /**
     * Registration is guarded, so re-attaching does not register twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread. It unregisters after hiding, so further events are ignored until
     * the view is attached again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseOpenAccountGuidanceEvent(CloseOpenAccountGuidanceEvent event) {
        this.setVisibility(GONE);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Unregistering on detach prevents the bus from keeping a reference to a removed view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE.
     */
    public void setDividerLineVisible(int visible){
        topDividerLine.setVisibility(visible);
    }

    /**
     * The listener is notified after the change has been applied, with the same value.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onLiveActVisibilityChanged(visibility);
        }
    }

    public void setVisibilityChange(StockDetailBarGatherView.VisibilityListener visibilityChangeListener) {
        this.visibilityChangeListener = visibilityChangeListener;
    }

}
