/*
 * A vertical, centered layout that shows an empty or error state from an inflated layout with an
 * image, a title, a message, a round button and a spacer. Each show method sets content and
 * visibility for one arrangement, but only for the children it touches, so anything an earlier
 * call made visible stays visible; for example, showEmptyState leaves the title as it was. The
 * button hides this whole view and then calls the registered OnButtonClickListener; with none set,
 * button clicks do nothing.
 */
package com.melritec.android.libui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class DataEmptyView extends SkinCompatLinearLayout {

    private final ImageView dataEmptyIv;
    private final TextView dataEmptyTv;
    private final RoundButton dataEmptyRb;
    private final View spaceView;
    private OnButtonClickListener buttonClickListener;
    /**
     * The view is hidden before the callback, so a callback that shows it again, for example
     * through showNetworkErrorState, is not undone.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (buttonClickListener == null)
                return;
            setVisibility(GONE);
            buttonClickListener.onClick();
        }
    };
    private final TextView dataEmptyTitleTv;

    public DataEmptyView(Context context) {
        // There is no three-argument constructor; both paths end in the two-argument one, which
        // sets up the children.
        this(context, null);
    }

    /**
     * Only the image and button change; the message is hidden, and the image's own visibility, the
     * title and the spacer stay as they were.
     */
    public void showImageAndButton(@DrawableRes int imageRes, @StringRes int msg) {
        dataEmptyIv.setImageResource(imageRes);
        dataEmptyTv.setVisibility(View.GONE);
        dataEmptyRb.setVisibility(View.VISIBLE);
        dataEmptyRb.setText(msg);
    }

    public ImageView getDataEmptyIv() {
        return dataEmptyIv;
    }

    public RoundButton getDataEmptyRb() {
        return dataEmptyRb;
    }

    public TextView getDataEmptyTv() {
        return dataEmptyTv;
    }

    public View getSpaceView() {
        return spaceView;
    }

    /**
     * The title is hidden and the spacer is left as it was.
     */
    public void showMessageAndButton(@DrawableRes int imageRes, @StringRes int msg, @StringRes int buttonMsg) {
        dataEmptyTitleTv.setVisibility(GONE);
        dataEmptyIv.setVisibility(View.VISIBLE);
        dataEmptyIv.setImageResource(imageRes);
        dataEmptyTv.setVisibility(View.VISIBLE);
        dataEmptyTv.setText(msg);
        dataEmptyRb.setVisibility(View.VISIBLE);
        dataEmptyRb.setText(buttonMsg);
    }

    public void showImageAndMessage(@DrawableRes int imageRes, @StringRes int msg) {
        // Shows the spacer as well, unlike calling showEmptyState with false.
        showEmptyState(imageRes, msg, true);
    }

    public void showImageTitleAndMessage(@DrawableRes int imageRes, @StringRes int title, @StringRes int msg) {
        dataEmptyIv.setVisibility(View.VISIBLE);
        dataEmptyIv.setImageResource(imageRes);
        dataEmptyTv.setVisibility(View.VISIBLE);
        dataEmptyRb.setVisibility(GONE);
        dataEmptyTitleTv.setVisibility(VISIBLE);
        dataEmptyTitleTv.setText(title);
        dataEmptyTv.setText(msg);
    }

    public void showEmptyState(@DrawableRes int imageRes, @StringRes int msg, boolean space) {
        // An image resource of 0 hides the image instead of loading it.
        if (imageRes == 0)
            dataEmptyIv.setVisibility(GONE);
        else {
            dataEmptyIv.setVisibility(View.VISIBLE);
            dataEmptyIv.setImageResource(imageRes);
        }
        dataEmptyTv.setVisibility(View.VISIBLE);
        dataEmptyRb.setVisibility(View.GONE);
        dataEmptyTv.setText(msg);
        spaceView.setVisibility(space ? VISIBLE : GONE);
    }

    /**
     * The same arrangement as showImageTitleAndMessage, but with literal strings instead of
     * resource ids.
     */
    public void showTitleAndMessage(@DrawableRes int iconRes, String title, String msg) {
        dataEmptyIv.setVisibility(View.VISIBLE);
        dataEmptyIv.setImageResource(iconRes);
        dataEmptyTv.setVisibility(View.VISIBLE);
        dataEmptyRb.setVisibility(View.GONE);
        dataEmptyTitleTv.setVisibility(VISIBLE);
        dataEmptyTitleTv.setText(title);
        dataEmptyTv.setText(msg);
    }

    public void showNetworkError() {
        showNetworkErrorState(true);
    }

    /**
     * The argument is used as the message string resource; the message's visibility is not set
     * here.
     */
    public void setDataEmpty(@StringRes int imageRes) {
        dataEmptyIv.setVisibility(View.GONE);
        dataEmptyRb.setVisibility(View.GONE);
        dataEmptyTv.setText(imageRes);
    }

    public void setMarginTop(int px) {
        // The cast throws ClassCastException unless the image carries LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataEmptyIv.getLayoutParams();
        params.topMargin = px;
        dataEmptyIv.setLayoutParams(params);
    }

    public void setMsgMarginTop(int px) {
        ViewGroup.MarginLayoutParams params = (LayoutParams) dataEmptyTv.getLayoutParams();
        // setMargins also sets the left, right and bottom margins to 0, dropping any values from
        // the layout.
        params.setMargins(0, px, 0, 0);
        dataEmptyTv.setLayoutParams(params);
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setSpaceVisiby(int visbility) {
        spaceView.setVisibility(visbility);
    }

    public void showNetworkErrorState(boolean isIncludeTitle) {
        // Unlike the other show methods, this also makes the whole view visible, which reverses
        // the hide done by the button click.
        setVisibility(VISIBLE);
        dataEmptyTitleTv.setVisibility(isIncludeTitle ? VISIBLE : GONE);
        dataEmptyIv.setVisibility(VISIBLE);
        // Resolved through the skin so the active skin's image is used.
        dataEmptyIv.setImageResource(SkinCompatResources.getTargetResId(getContext(), R.mipmap.common_no_net));
        dataEmptyTitleTv.setText(getContext().getString(R.string.common_net_error));
        dataEmptyTv.setVisibility(VISIBLE);
        dataEmptyTv.setText(getContext().getString(R.string.common_no_network));
        dataEmptyRb.setVisibility(VISIBLE);
        // Clears only a listener on this container; the button keeps its own listener.
        setOnClickListener(null);
    }

    public DataEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_view_list_data_empty, this, true);
        dataEmptyIv = findViewById(R.id.common_iv_data_empty);
        dataEmptyTv = findViewById(R.id.common_tv_data_empty);
        dataEmptyRb = findViewById(R.id.common_rb);
        // Taps on the button go through clickListener, which is already set by its field
        // initializer.
        dataEmptyRb.setOnClickListener(clickListener);
        dataEmptyTitleTv = findViewById(R.id.common_tv_data_title);
        spaceView = findViewById(R.id.space);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
    }

    public interface OnButtonClickListener {
        void onClick();
    }
}
