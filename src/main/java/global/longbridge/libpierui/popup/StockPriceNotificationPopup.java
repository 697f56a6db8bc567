/*
 * A popup that shows a single line of tip text in a fixed layout and does not react to touches.
 * Both show methods do nothing when the anchor is not attached to a window.
 */
package global.longbridge.libpierui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import global.longbridge.libpierui.R;

/**
 * 股票价格提醒
 */
public class StockPriceNotificationPopup extends PopupWindow {

    private final TextView tipsText;

    public StockPriceNotificationPopup(Context context) {
        super(context);
        final View content = LayoutInflater.from(context).inflate(R.layout.common_popwindow_stock_price_notification, null);
        setContentView(content);
        // Because the popup is not touchable and not focusable, touches and key input go to the
        // window underneath.
        setTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        update();
        // The text view is looked up once from the inflated content, and setTipsText writes into
        // it.
        tipsText = content.findViewById(R.id.tv_tips_text);
    }

    public void setTipsText(String tips) {
        tipsText.setText(tips);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // PopupWindow needs the anchor's window token, so a detached anchor is skipped quietly
        // instead.
        if (!anchor.isAttachedToWindow()) {
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        // This is the same guard as in showAsDropDown, applied to the view whose window is used to
        // place the popup.
        if (!anchor.isAttachedToWindow()) {
            return;
        }
        super.showAtLocation(anchor, gravity, x, y);
    }
}
