/*
 * Shows the result of an ID card OCR check: a message, plus an image chosen by a numeric code,
 * both passed in through the Intent that start builds. initParams reads the extras into fields,
 * and initViews applies those fields to the views. The re-login button logs the account out.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;

import global.longbridge.libpierui.button.RoundButton;

@Route(group = "wealth",path = "/mine/id_card_ocr_state")
public class IDCardOcrStateActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.tv_message)
    TextView tvMessage;
    @BindView(R2.id.iv_state)
    ImageView ivState;
    @BindView(R2.id.btn_re_login)
    RoundButton tvRelogin;

    private int code;
    private String message;

    /**
     * The extras are keyed "code" and "message", the same keys initParams reads.
     */
    public static void start(Context context, int code, String message) {
        Intent intent = new Intent(context, IDCardOcrStateActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_id_card_ocr_state;
    }

    @Override
    protected void initParams() {
        if (getIntent() != null) {
            // A missing code reads as 0, which matches neither special case, so the layout's
            // default image and the visible button remain.
            code = getIntent().getIntExtra("code", 0);
            message = getIntent().getStringExtra("message");
        }
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvMessage.setText(message);

        // Only the first case hides the re-login button; the second only swaps the image.
        if (code == 404011) {
            // 年龄不符合
            tvRelogin.setVisibility(View.GONE);
            ivState.setImageResource(R.mipmap.wealth_id_card_young);
        } else if (code == 404002) {
            // 已经重复许可
            ivState.setImageResource(R.mipmap.wealth_id_card_exsit);
        }
    }


    @OnClick(R2.id.btn_re_login)
    public void onViewClicked() {
        // Logs out through the account service, then calls getHolder on the welcome route.
        RouterTable.INSTANCE.openAccountService().getHolder().getService().logout();
        RouterTable.INSTANCE.openWelcome().getHolder();
    }
}
