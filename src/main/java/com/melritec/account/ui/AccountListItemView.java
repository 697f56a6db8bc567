package com.melritec.account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melritec.account.databinding.AccountLayoutAccountListItemBinding;
import com.melritec.account.utils.ThemeUtils;
import com.melritec.core.image.ImageLoader2;

/**
 * A row of the mine tab's lists: icon, title, info text and red dot above a divider
 * (account_layout_account_list_item merged into this row); a row of a layout takes its title from
 * android:text.
 */
public class AccountListItemView extends LinearLayout {

    private final AccountLayoutAccountListItemBinding binding;

    public AccountListItemView(Context context) {
        this(context, null);
    }

    public AccountListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        binding = AccountLayoutAccountListItemBinding.inflate(LayoutInflater.from(context), this);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        binding.tvTitle.setText(a.getText(0));
        a.recycle();
    }

    public TextView getTvTitle() {
        return binding.tvTitle;
    }

    public TextView getTvInfo() {
        return binding.tvInfo;
    }

    public ImageView getIvDot() {
        return binding.ivDot;
    }

    /** Indents the divider from the row's start by marginStart pixels. */
    public void setLineMarginStart(int marginStart) {
        MarginLayoutParams params = (MarginLayoutParams) binding.line.getLayoutParams();
        params.setMarginStart(marginStart);
        binding.line.setLayoutParams(params);
    }

    /**
     * Loads the icon for the current theme: the dark url in night mode when there is one.
     */
    public void setImageViewUrl(String lightUrl, String darkUrl) {
        String url = ThemeUtils.isNightMode() && !TextUtils.isEmpty(darkUrl) ? darkUrl : lightUrl;
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.loadImage(binding.iv, url);
        }
    }
}
