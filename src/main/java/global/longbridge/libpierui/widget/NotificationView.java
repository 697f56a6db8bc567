/*
 * Inflates a notification card with a title, a body text and a leading image, and exposes setters
 * that fill those views or hide them. The three child fields are filled by
 * NotificationView_ViewBinding when ButterKnife.bind runs in the constructor, so the setters need
 * construction to have finished. The rounded background is built in code rather than taken from
 * the layout.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import global.longbridge.libpierui.R;
import global.longbridge.libpierui.utils.ScreenUtils;

public class NotificationView extends ConstraintLayout {

    @BindView(4034)
    TextView mTvTitle;
    @BindView(4026)
    TextView mTvContent;
    @BindView(3782)
    ImageView mIvNotification;

    private final Context context;

    public NotificationView(Context context) {
        this(context, null);
    }

    public NotificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The card gets 12dp left and right padding and 16dp top and bottom padding.
        int paddingLR = ScreenUtils.dp2px(12);
        int paddingVT = ScreenUtils.dp2px(16);
        setPadding(paddingLR, paddingVT, paddingLR, paddingVT);
        this.context = context;
        // Inflation must come before bind, which looks up the child views, and initView must come
        // after bind because it uses mTvTitle.
        View.inflate(getContext(), R.layout.pier_view_notification, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Fake bold is applied by the paint, so the title looks thicker without a bold typeface.
        mTvTitle.getPaint().setFakeBoldText(true);
    }

    public void setContent(String content) {
        // A null or empty string sets the view to GONE, so no space is reserved for blank text.
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
            mTvContent.setVisibility(VISIBLE);
        } else {
            mTvContent.setVisibility(GONE);
        }
    }

    public void setContentVisible(boolean visible) {
        mTvContent.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRoundBackgroundColor(int color) {
        // Each call creates a new drawable with 12dp corners and replaces any background the view
        // had.
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        float corner = ScreenUtils.dp2px(12);
        bg.setCornerRadius(corner);
        bg.setColor(color);
        this.setBackground(bg);
    }

    public void setRoundBackgroundColorResId(int colorRes) {
        // context is assigned in the constructor, so this only guards against a null context
        // passed to it.
        if (context == null) return;
        setRoundBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public void setStartImageBitmap(Bitmap bitmap) {
        if (mIvNotification != null) mIvNotification.setImageBitmap(bitmap);
    }

    public void setStartImageDrawable(Drawable drawable) {
        if (mIvNotification != null) mIvNotification.setImageDrawable(drawable);
    }

    public void setStartImageResource(@DrawableRes int resId) {
        if (mIvNotification != null) mIvNotification.setImageResource(resId);
    }

    public void setStartImageURI(Uri uri) {
        if (mIvNotification != null) mIvNotification.setImageURI(uri);
    }

    public void setStartImageVisible(boolean visible) {
        mIvNotification.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(VISIBLE);
        } else {
            mTvTitle.setVisibility(GONE);
        }
    }
}
