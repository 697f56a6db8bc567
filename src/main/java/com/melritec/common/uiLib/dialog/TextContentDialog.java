/*
 * Fills the content area of a CompatBaseDialog with one text view that shows plain or spannable
 * text with clickable links. onSetupContent inflates the layout, records the view's original
 * gravity, then applies any content and color set earlier, so the setters work before and after
 * setup. updateContent also switches the container's margins between spacing for text and spacing
 * for no text. After layout, text that fits on one line is centered.
 */
package com.melritec.common.uiLib.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.melritec.common.R;
import com.melritec.core.uitls.DensityUtils;

public class TextContentDialog extends CompatBaseDialog {

    /**
     * 对话框的内容
     */
    private CharSequence content;
    /**
     * 内容的颜色
     */
    @ColorInt
    private int textColor;
    /**
     * Null until onSetupContent runs, which is why updateContent and applyTextColor check it
     * first.
     */
    private TextView contentView;
    /**
     * Gravity from the inflated layout, restored when the text wraps to more than one line.
     */
    private int defaultGravity;

    public TextContentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onSetupContent() {
        View contentTv = View.inflate(getContext(), R.layout.common_layout_dialog, null);
        contentView = contentTv.findViewById(R.id.tv_content);
        defaultGravity = contentView.getGravity();
        commonContentContainer.addView(contentTv);
        updateContent();
        applyTextColor();
    }

    public TextView getContentView() {
        return contentView;
    }

    /**
     * Runs from a post so the text has been laid out. If there is still no layout, gravity is left
     * unchanged.
     */
    private void alignSingleLine() {
        if (contentView.getLayout() != null && contentView.getLayout().getLineCount() == 1) {
            contentView.setGravity(Gravity.CENTER);
        } else if (contentView.getLayout() != null) {
            contentView.setGravity(defaultGravity);
        }
    }

    private void updateContent() {
        if (contentView == null) {
            return;
        }
        // The cast requires the container's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) commonContentContainer.getLayoutParams();
        // With text, the margins are 12dp top and 28dp bottom. With null or empty text, the view
        // is hidden and the margins become 20dp top and 0 bottom.
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
            // LinkMovementMethod makes ClickableSpans inside spannable content respond to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());

            //如果只有一行，居中显示
            contentView.post(this::alignSingleLine);
            layoutParams.topMargin = DensityUtils.dp2px(12.0F);
            layoutParams.bottomMargin = DensityUtils.dp2px(28.0F);
        } else {
            contentView.setVisibility(View.GONE);
            layoutParams.topMargin = DensityUtils.dp2px(20.0F);
            layoutParams.bottomMargin = 0;
        }
        commonContentContainer.setLayoutParams(layoutParams);
    }

    /**
     * 0 counts as unset, so a color value of 0 (fully transparent) is never applied here and the
     * layout's color stays.
     */
    private void applyTextColor() {
        if (contentView != null && textColor != 0) {
            contentView.setTextColor(textColor);
        }
    }

    public void setSpannableContent(SpannableString spannableString) {
        this.content = spannableString;
        updateContent();
    }

    public void setContent(String content) {
        this.content = content;
        updateContent();
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        applyTextColor();
    }
}
