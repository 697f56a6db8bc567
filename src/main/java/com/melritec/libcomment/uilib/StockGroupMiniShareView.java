/*
 * Builds a static share card for a stock list. Each constructor inflates the layout, binds the
 * child views and styles the background through initView; bindData then fills in the title,
 * description, counts, creation date and creator. The caller learns the card is ready through
 * ShareCallback.onLoaded, which fires after the creator's avatar load succeeds or fails, or right
 * away when there is no creator.
 */
package com.melritec.libcomment.uilib;

import app.callback.CompletionCallback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.StockListInfo;
import com.melritec.common.global.entity.User;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libcomment.R;

import java.util.Date;

public class StockGroupMiniShareView extends FrameLayout {

    @BindView(9662)
    TextView tvFlowData;
    @BindView(9867)
    TextView tvStockNumData;
    @BindView(9904)
    TextView tvTitle;
    @BindView(10191)
    UserAvatarView viewUserAvatar;
    @BindView(9757)
    TextView tvName;
    @BindView(9588)
    TextView tvContent;
    @BindView(9607)
    TextView tvCreateTime;
    @BindView(7698)
    ConstraintLayout clBg;

    public StockGroupMiniShareView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * ButterKnife.bind must follow the inflate, because the bound fields are looked up among the
     * children just added; clBg is null until then, so the background call has to come last.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.view_topic_stock_warrant_share, this);
        ButterKnife.bind(this, this);
        clBg.setBackground(ShapeDrawables.INSTANCE.createSolidDrawableDirect(R.color.front_bg_color, 16.0F, R.color.text_color_2, 0.5F));
    }

    public StockGroupMiniShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StockGroupMiniShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A null stockListInfo leaves every view untouched and never calls the callback, so a caller
     * waiting on onLoaded gets no signal in that case.
     */
    public void bindData(StockListInfo stockListInfo, ShareCallback callback) {
        if (stockListInfo != null) {
            tvTitle.setText(stockListInfo.getName());
            // An empty description hides tvContent entirely instead of leaving an empty text line
            // in the card.
            if (StringHelper2.isEmpty(stockListInfo.getDescription())) {
                tvContent.setVisibility(GONE);
            } else {
                tvContent.setVisibility(VISIBLE);
                tvContent.setText(stockListInfo.getDescription());
            }
            tvStockNumData.setText(String.valueOf(stockListInfo.getStocks_count()));
            tvFlowData.setText(String.valueOf(stockListInfo.getSubscribers_count()));
            // created_at is parsed as seconds and multiplied by 1000 to get Date milliseconds, so
            // "60" becomes 60000 ms. The date is formatted as yyyy-MM-dd and placed into the
            // stock_group_create_at format string.
            tvCreateTime.setText(String.format(
                    getResources().getString(R.string.stock_group_create_at),
                    DateUtils.format(new Date(NumberUtils.parseLong(stockListInfo.getCreated_at()) * 1000L), "yyyy-MM-dd")));
            // Whether or not there is a creator, each branch calls onLoaded once when a callback
            // is given. The avatar branch defers it until the load finishes either way, so a
            // failed load never blocks the caller.
            User user = stockListInfo.getCreator();
            if (user != null) {
                tvName.setText(user.getName());
                viewUserAvatar.setUserAvatar(user, new CompletionCallback<Drawable>() {
                    @Override
                    public void onSuccess(Drawable drawable) {
                        if (callback != null) {
                            callback.onLoaded();
                        }
                    }

                    @Override
                    public void onFail() {
                        if (callback != null) {
                            callback.onLoaded();
                        }
                    }
                });
            } else if (callback != null) {
                callback.onLoaded();
            }
        }
    }

    /**
     * Callback that reports when the card has finished loading, including its asynchronous avatar.
     */
    public interface ShareCallback {
        void onLoaded();
    }
}
