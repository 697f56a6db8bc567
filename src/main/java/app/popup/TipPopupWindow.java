/*
 * Non-interactive tooltip popup that shows one line of text. The type given to the constructor
 * picks one of three bubble layouts; the two middle variants tint their arrow to the skin's
 * text_color_1, and the one-argument constructor uses the middle layout. setTips writes into the
 * tv_tips_text view looked up once at construction, so every layout must contain that id. Both
 * show methods return without showing anything when the anchor or parent is not attached to a
 * window.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import global.longbridge.libpierui.R;

import skin.support.content.res.SkinCompatResources;

public class TipPopupWindow extends PopupWindow {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_MIDDLE = 1;
    public static final int TYPE_MIDDLE_MARGIN = 2;


    private TextView tipsView;

    public TipPopupWindow(Context context, int type) {
        super(context);
        initContent(context, type);
    }

    public TipPopupWindow(Context context) {
        super(context);
        initContent(context, TYPE_MIDDLE);
    }

    private void initContent(Context context, int type) {
        View contentView;
        if (TYPE_MIDDLE == type) {
            contentView = LayoutInflater.from(context).inflate(R.layout.common_bubble_middle, null);
            // iv_arrow must exist in this layout, otherwise getDrawable is called on null and
            // throws.
            ImageView ivArrow = (ImageView) contentView.findViewById(R.id.iv_arrow);
            Drawable drawable = ivArrow.getDrawable();
            drawable.setTint(SkinCompatResources.getColor(context, R.color.text_color_1));
            ivArrow.setImageDrawable(drawable);
        } else if (TYPE_MIDDLE_MARGIN == type) {
            contentView = LayoutInflater.from(context).inflate(R.layout.common_bubble_middle_margin, null);
            ImageView ivArrow = (ImageView) contentView.findViewById(R.id.iv_arrow);
            Drawable drawable = ivArrow.getDrawable();
            drawable.setTint(SkinCompatResources.getColor(context, R.color.text_color_1));
            ivArrow.setImageDrawable(drawable);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.common_popwindow_normal, null);
        }
        setContentView(contentView);
        // Not touchable and not focusable, so touches go to the window beneath and the popup never
        // takes focus from the screen under it.
        setTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        update();
        tipsView = (TextView) contentView.findViewById(R.id.tv_tips_text);
    }

    public void setTips(String tips) {
        tipsView.setText(tips);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // A detached anchor has no window to attach to, so the call returns without showing the
        // popup.
        if (!anchor.isAttachedToWindow()) {
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!parent.isAttachedToWindow()) {
            return;
        }
        super.showAtLocation(parent, gravity, x, y);
    }
}
