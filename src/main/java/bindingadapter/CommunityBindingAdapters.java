package bindingadapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritec.common.R;
import com.melritec.common.uiLib.UserAvatarView;

import skin.support.content.res.SkinCompatResources;

/**
 * Binding adapters of the account pages' data-bound layouts: the new user guide's label and
 * community rows (checked or not) and the user info header (bold texts, the avatar).
 */
public class CommunityBindingAdapters {

    /** The community row's check icon. */
    public static void setCommunityCheck(ImageView view, boolean checked) {
        view.setImageResource(checked ? R.mipmap.common_item_checked : R.mipmap.common_item_uncheck);
    }

    /** The label's check mark shows only while it is checked. */
    public static void setLabelCheckIcon(ImageView view, boolean checked) {
        view.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /** The label's parts take the selected state, so their state drawables follow the check. */
    public static void setLabelCheckState(View view, boolean checked) {
        view.setSelected(checked);
    }

    /** A checked label's name is bold in the brand colour. */
    public static void setLabelCheckText(TextView view, boolean checked) {
        view.setTypeface(Typeface.defaultFromStyle(checked ? Typeface.BOLD : Typeface.NORMAL));
        view.setTextColor(SkinCompatResources.getColor(view.getContext(),
                checked ? R.color.common_color_brand : R.color.text_color_3));
    }

    public static void setTextFont(TextView view, boolean bold) {
        view.setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /** The user's avatar, with the certified badge when certification is true. */
    public static void setAvatar(UserAvatarView view, String avatarUrl, Boolean certification) {
        view.setAvatarCertified(avatarUrl, certification);
    }
}
