/*
 * Renders an IPO result share card: a vertical, centered LinearLayout that inflates its own layout
 * into itself, binds the child views with ButterKnife and paints a flat rectangle background.
 * Callers fill it through bindStock, which writes the stock text, stamps the current time, picks
 * the status artwork, sets up the QR footer and may replace the user-name text with the account's
 * locale value. setBackground(int) later rounds the same background drawable, and getBottomView
 * exposes the QR footer. IPOWinStock is the Parcelable record that carries the stock fields into
 * bindStock.
 */
package com.melritec.common.uiLib.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;

import skin.support.SkinCompatManager;

@SuppressLint("NonConstantResourceId")
public class ThirdShareIPOWinView extends LinearLayout {


    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_amount)
    TextView tvAmount;
    @BindView(R2.id.tv_value)
    TextView tvValue;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_now_time)
    TextView tvNowTime;
    @BindView(R2.id.iv_paint)
    ImageView ivPaint;
    @BindView(R2.id.ll_holding)
    LinearLayout llHolding;
    @BindView(R2.id.common_share_bottom_view)
    QrCodeForCardShareView bottomView;
    @BindView(R2.id.tv_share_win)
    TextView tvShareWin;
    /**
     * Created once in initView and kept so that setBackground(int) can change the corner radius
     * without losing the fill color set there.
     */
    private GradientDrawable backgroundDrawable;

    /**
     * Every constructor funnels into the three-argument one, so initView runs once per instance
     * whichever constructor the framework or code uses.
     */
    public ThirdShareIPOWinView(Context context) {
        this(context, null);
    }

    public ThirdShareIPOWinView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThirdShareIPOWinView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater;
        // Uses the skin inflater when one is available for this context, which need not be an
        // Activity; otherwise falls back to the standard inflater.
        if (SkinCompatManager.getInstance().getLayoutInflater(context) != null) {
            layoutInflater = SkinCompatManager.getInstance().getLayoutInflater(context);
        } else {
            layoutInflater = LayoutInflater.from(context);
        }
        // attachToRoot is true, so the layout's children become children of this view;
        // ButterKnife.bind must come after this, because the generated binding looks those ids up
        // and throws when any is missing.
        layoutInflater.inflate(R.layout.common_dialog_third_share_ipo_win_layout, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setGradientType(GradientDrawable.RECTANGLE);
        backgroundDrawable.setColor(getResources().getColor(R.color.common_color_new_main_fg));
        setBackground(backgroundDrawable);
    }

    // Status 1-3 shows the waiting artwork, 4 the success artwork, 5-7 the failure artwork.
    private void updateStatusImage(String status) {
        // status must not be null, since equalsIgnoreCase is called on it; any value outside 1 to
        // 7 leaves ivPaint's previous background in place.
        if (status.equalsIgnoreCase("1")) {
            ivPaint.setBackgroundResource(R.mipmap.bg_stock_apply_wait);
        } else if (status.equalsIgnoreCase("2")) {
            ivPaint.setBackgroundResource(R.mipmap.bg_stock_apply_wait);
        } else if (status.equalsIgnoreCase("3")) {
            ivPaint.setBackgroundResource(R.mipmap.bg_stock_apply_wait);
        } else if (status.equalsIgnoreCase("4")) {
            ivPaint.setBackgroundResource(R.mipmap.bg_stock_apply_sucess);
        } else if (status.equalsIgnoreCase("5")) {
            ivPaint.setBackgroundResource(R.mipmap.bg_stock_apply_fail);
        } else if (status.equalsIgnoreCase("6")) {
            ivPaint.setBackgroundResource(R.mipmap.bg_stock_apply_fail);
        } else if (status.equalsIgnoreCase("7")) {
            ivPaint.setBackgroundResource(R.mipmap.bg_stock_apply_fail);
        }
    }

    /**
     * Expects the views bound by the constructor and a non-null stock; a null field prints as the
     * text null through String.format. For example a stock named A with code 00 and amount 500
     * shows "A  00" (two spaces) and the share-short label followed by " 500".
     */
    public void bindStock(IPOWinStock stock, String status) {
        tvName.setText(String.format("%s  %s", stock.getName(), stock.getCode()));
        tvAmount.setText(String.format("%s  %s", stock.getName(), stock.getCode()));
        tvValue.setText(String.format("%s %s", getContext().getString(R.string.common_ipo_win_share_price_value), stock.getValue()));
        tvShareWin.setText(String.format("%s %s", getContext().getString(R.string.common_ipo_win_share_short), stock.getAmount()));


        // The account service is fetched on every call; tvUserName is only replaced when the
        // locale is non-empty, otherwise whatever it already shows stays.
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getHolder().get();
        // The timestamp is the moment of binding, not a time carried by the stock.
        tvNowTime.setText(DateUtils.formatTime(System.currentTimeMillis()));
        updateStatusImage(status);
        // The footer is switched on and asked to load its code before its share kind is set to 5;
        // these calls repeat on every bind.
        bottomView.setShowQrCode(true);
        bottomView.loadShareQrCode();
        bottomView.setCardShareKind(5);
        if (!TextUtils.isEmpty(accountService.getLocale())) {
            tvUserName.setText(accountService.getLocale());
        }

    }

    public View getBottomView() {
        return bottomView;
    }

    /**
     * Overloads View.setBackground(Drawable) with a corner radius given in dp: the radius is
     * converted to pixels, applied to the shared drawable, and the Drawable overload is called
     * again so the view shows the rounded shape with the same fill color.
     */
    public void setBackground(int r) {
        backgroundDrawable.setCornerRadius(DensityUtils.dpToPx(r));
        this.setBackground(backgroundDrawable);
    }


    /**
     * Mutable stock record passed to bindStock and across components as a Parcelable; its fields
     * are public and also exposed through getters and setters.
     */
    public static class IPOWinStock implements Parcelable {
        public String code;
        public String name;
        public String amount;
        public String value;
        public String status;
        public String sub_qty;
        public String market;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }


        public String getAmount() {
            return amount;
        }

        public String getValue() {
            return value;
        }


        public String getStatus() {
            return status;
        }


        public String getMarket() {
            return market;
        }


        public String getSubQty() {
            return sub_qty;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }


        public void setMarket(String market) {
            this.market = market;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubQty(String subQty) {
            this.sub_qty = subQty;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "IPOWinStock{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", amount='" + amount + '\'' +
                    ", value='" + value + '\'' +
                    ", status='" + status + '\'' +
                    ", market='" + market + '\'' +
                    ", sub_qty='" + sub_qty + '\'' +
                    '}';
        }

        /**
         * No file descriptors are written, so the content flag is 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in IPOWinStock(Parcel): code, name,
            // amount, value, status, sub_qty, market; swapping any pair would load values into the
            // wrong fields without an error.
            dest.writeString(this.code);
            dest.writeString(this.name);
            dest.writeString(this.amount);
            dest.writeString(this.value);
            dest.writeString(this.status);
            dest.writeString(this.sub_qty);
            dest.writeString(this.market);
        }

        /**
         * Lets callers build an empty record and fill it through the setters.
         */
        public IPOWinStock() {
        }

        protected IPOWinStock(Parcel in) {
            this.code = in.readString();
            this.name = in.readString();
            this.amount = in.readString();
            this.value = in.readString();
            this.status = in.readString();
            this.sub_qty = in.readString();
            this.market = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
         * newArray only allocates, leaving every slot null.
         */
        public static final Parcelable.Creator<IPOWinStock> CREATOR = new Parcelable.Creator<IPOWinStock>() {
            @Override
            public IPOWinStock createFromParcel(Parcel source) {
                return new IPOWinStock(source);
            }

            @Override
            public IPOWinStock[] newArray(int size) {
                return new IPOWinStock[size];
            }
        };
    }

}
