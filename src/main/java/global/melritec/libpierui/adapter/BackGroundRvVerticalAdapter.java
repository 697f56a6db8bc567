package global.melritec.libpierui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import global.melritec.libpierui.R;

/**
 * Vertical list of background thumbnails for share cards: the item at the selected position shows
 * its selected icon, every other item its unselected icon (both lists are drawable ids by position).
 */
public class BackGroundRvVerticalAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private final List<Integer> unselectedIcons;
    private int selectedPosition;

    public BackGroundRvVerticalAdapter(Context context, List<Integer> selectedIcons, List<Integer> unselectedIcons) {
        super(R.layout.pier_item_background_selector, selectedIcons);
        this.mContext = context;
        this.unselectedIcons = unselectedIcons;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.setImageResource(R.id.pier_background_icon, position == selectedPosition ? item : unselectedIcons.get(position));
    }
}
