/*
 * Tip dialog about trailing stop limit prices. The left button closes it and opens a web page
 * whose address is read from the app config under the key conditionorder. The right button only
 * closes it.
 */
package com.melritec.mdtrade.widget.normal;

import android.view.View;

import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.webview.LBJsApi;
import com.melritec.trade.R;

public class TslpTipDialog extends BaseDialog {

    @Override
    protected int getContentLayoutResId() {
        return R.layout.market_view_deal_trailing_stop_limit_price;
    }

    @Override
    protected void preInit() {
        setTitle(R.string.market_trailing_stop_limit_price);
        setLeftBtn(R.string.market_deal_check_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is already gone when the web page is pushed.
                dismiss();
                RouterTable.INSTANCE.openWebviewApi(ConfigManager.getInstance().getStringConfig("conditionorder"), LBJsApi.class).navigate();
            }
        });
        setRightBtn(R.string.common_i_know, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
