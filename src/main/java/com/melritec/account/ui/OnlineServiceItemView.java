/*
 * Builds the customer-service row of a notification list. It inflates its layout into itself,
 * fills the icon, title and preview text from ConfigManager, and opens the support chat when
 * tapped, reporting the tap to Sensors analytics. The preview text from config, or a string
 * resource when config has none, is kept as fallbackContent. updateContent runs once at the end of
 * setup and can be called again later. It shows the latest chat message and its time when the chat
 * helper succeeds; otherwise it hides the unread badge and restores the fallback text with an
 * empty time.
 */
package com.melritec.account.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritec.account.R;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DateUtils;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import skin.support.content.res.SkinCompatResources;

/**
 * Description: 在线客服notify样式
 */
public class OnlineServiceItemView extends RelativeLayout {

    private ImageView iconView;
    private TextView nameView;
    private TextView unreadCountView;
    private TextView timeView;
    private TextView contentView;
    /**
     * Preview text shown when the chat is unavailable; set once in initView.
     */
    private String fallbackContent = "";
    public OnlineServiceItemView(Context context) {
        this(context, null);
    }

    public OnlineServiceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineServiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so all of them inflate the layout and run initView.
     */
    public OnlineServiceItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout to this view, so root is this view and
        // the lookups below search its children.
        View root = inflater.inflate(R.layout.online_service_item_notify, this);
        iconView = root.findViewById(R.id.iv_icon);
        nameView = root.findViewById(R.id.tv_name);
        unreadCountView = root.findViewById(R.id.tv_unread_count);
        timeView = root.findViewById(R.id.tv_time);
        contentView = root.findViewById(R.id.tv_content);
        setOnClickListener(v -> {
            QiyukfHelper.openSupport(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        AccountService accountService = RouterTable.INSTANCE.openAccountService().getProvider().getService();
        // The icon variant depends on whether dark mode is on.
        String iconUrl = ConfigManager.getInstance().getFullUrl(accountService.isDarkMode() ? "customer_service_message_icon_black" : "customer_service_message_icon_light");
        if (!TextUtils.isEmpty(iconUrl)) {
            // The placeholder id goes through SkinCompatResources so it follows the active skin;
            // when no icon URL is configured nothing is loaded and the layout's own image stays.
            ImageLoader2.loadPlaceholderRes(iconView, iconUrl, SkinCompatResources.getTargetResId(context, R.mipmap.common_place_holder_rect));
        }
        String title = ConfigManager.getInstance().getLocalizedText("customer_service_message_title");
        // An empty configured title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            nameView.setText(title);
        }
        String content = ConfigManager.getInstance().getLocalizedText("customer_service_message_content");
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            fallbackContent = content;
        }else{
            fallbackContent = context.getString(R.string.account_notify_customer_service);
        }

        updateContent();
    }

    public void updateContent() {
        // The message branch runs only when tryLaunchChat returns true; a missing message, or one
        // with empty content, leaves the current text and time as they are.
        if (QiyukfHelper.tryLaunchChat(getContext())) {
            IMMessage lastMessage = QiyukfHelper.getLatestMessage();
            if (null != lastMessage && !TextUtils.isEmpty(lastMessage.getContent())) {
                contentView.setText(lastMessage.getContent());
                timeView.setText(DateUtils.formatTime(lastMessage.getTime()));
            }
        }else{
            // Without the chat, the unread badge is hidden and the row reverts to the fallback
            // text with no time.
            unreadCountView.setVisibility(GONE);
            contentView.setText(fallbackContent);
            timeView.setText("");
        }
    }
}
