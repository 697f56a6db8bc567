/*
 * Renders a list of notifications in one of two row layouts and reports each row's bind and
 * recycle to an optional listener. The mode passed to the constructor is fixed, so every row uses
 * the same layout and the same text rules. The default provider fills a row through
 * bindCoverAndSource, which calls bindTextViews and then sets the cover image and the sender row.
 * convert first lets the base class pick the provider, then calls onBind; onViewRecycled calls
 * onRecycle for the item at the recycled position.
 */
package com.melritec.account.mvp.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.melritec.account.R;
import com.melritec.android.mdaccount.export.entity.Notifycation;
import com.melritec.android.mdaccount.export.entity.NotifycationJson;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.TextViewHelper;

import global.longbridge.libpierui.widget.RoundImageView;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class NotifyListAdapter extends MultipleItemRvAdapter<Notifycation, BaseViewHolder> {

    private static final int VIEW_TYPE_DEFAULT = 0;
    private static final int VIEW_TYPE_SOURCE = 1;
    /**
     * Set once in the constructor and read by getViewType and bindTextViews on every bind.
     */
    private final int displayMode;
    private NotifyItemListener listener;

    public NotifyListAdapter(List<Notifycation> data, int mode) {
        super(data);
        this.displayMode = mode;
        // Runs registerItemProvider and registers each provider's layout under its view type, so
        // it must run once in the constructor or no view type has a layout.
        finishInitialize();
    }

    /**
     * Static and package-visible so code outside this class, such as the anonymous provider, can
     * reach the private binding method for a given adapter.
     */
    static void bindProviderItem(NotifyListAdapter adapter, BaseViewHolder helper, Notifycation item) {
        adapter.bindCoverAndSource(helper, item);
    }

    /**
     * Builds a new drawable on each call, so rows never share one background; the color comes from
     * the active skin and corners are 8 dp.
     */
    private GradientDrawable createCoverBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(SkinCompatResources.getColor(mContext, R.color.front_bg_color_1));
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(8f));
        return gradientDrawable;
    }

    private void bindTextViews(@NonNull BaseViewHolder helper, Notifycation item) {
        TextView titleTextView = helper.getView(R.id.account_tv_notify_list_item_title);
        TextView contentTextView = helper.getView(R.id.account_tv_notify_list_item_content);

        titleTextView.setText(item.getTitle());
        TextViewHelper.setBoldStroke(titleTextView);

        contentTextView.setText(item.getBody());
        helper.setText(R.id.account_tv_notify_list_item_time, DateUtils.formatSendTime(item.getSendTime()));

        // An item whose body is null or empty hides the content view, so the row shrinks to title
        // and time.
        contentTextView.setVisibility(TextUtils.isEmpty(item.getBody()) ? View.GONE : View.VISIBLE);
        // display modes 16 and 17 limit the body to three lines
        if (displayMode == 16 || displayMode == 17) {
            contentTextView.setMaxLines(3);
        }

        View v = helper.getView(R.id.ll_container);
        v.setBackground(createCoverBackground());
    }

    private void bindCoverAndSource(@NonNull BaseViewHolder helper, Notifycation item) {
        bindTextViews(helper, item);

        RoundImageView coverImageView = helper.getView(R.id.account_iv_notify_list_item);
        String cover = item.getCover();
        if (!TextUtils.isEmpty(cover)) {
            ImageLoader2.loadImage(coverImageView, cover);
            coverImageView.setVisibility(View.VISIBLE);
        } else {
            coverImageView.setVisibility(View.GONE);
        }

        NotifycationJson json = item.getJson();
        LinearLayout layoutSource = helper.getView(R.id.ll_source);
        // The sender row is hidden when there is no JSON or when both the avatar URL and the name
        // are empty; if only one is present the row is still shown, for example a name with no
        // avatar.
        if (json == null || (TextUtils.isEmpty(json.user_avatar_url) && TextUtils.isEmpty(json.user_name))) {
            layoutSource.setVisibility(View.GONE);
        } else {
            layoutSource.setVisibility(View.VISIBLE);
            UserAvatarView sourceIcon = helper.getView(R.id.account_iv_notify_source_icon);
            sourceIcon.setAvatarCertified(json.user_avatar_url, json.user_certification);

            TextView sourceTextView = helper.getView(R.id.account_tv_notify_list_item_source);
            sourceTextView.setText(json.user_name);
            TextViewHelper.setBoldStroke(sourceTextView);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Notifycation item) {
        // The base call dispatches to the provider registered for this item's view type; only
        // after that is onBind called.
        super.convert(helper, item);
        if (listener != null) {
            listener.onBind(item);
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new BaseItemProvider<Notifycation, BaseViewHolder>() {

            @Override
            public void convert(@NonNull BaseViewHolder helper, Notifycation data, int position) {
                NotifyListAdapter.bindProviderItem(NotifyListAdapter.this, helper, data);
            }

            @Override
            public int layout() {
                return R.layout.account_item_notify_list;
            }

            @Override
            public int viewType() {
                return VIEW_TYPE_DEFAULT;
            }
        });
        mProviderDelegate.registerProvider(new NotifyItemProvider(VIEW_TYPE_SOURCE));
    }

    @Override
    protected int getViewType(Notifycation notifycation) {
        // display mode 28 uses the second provider
        return displayMode == 28 ? VIEW_TYPE_SOURCE : VIEW_TYPE_DEFAULT;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        int position = holder.getLayoutPosition();
        // The layout position can be -1 or past the end once the item is gone from the list, so
        // onRecycle is called only for an index that still exists in mData.
        if (listener != null && position >= 0 && position < mData.size()) {
            Notifycation item = mData.get(position);
            listener.onRecycle(item);
        }
    }

    public void setItemListener(NotifyItemListener listener) {
        this.listener = listener;
    }

    public interface NotifyItemListener {

        void onBind(Notifycation item);

        void onRecycle(Notifycation item);
    }
}
