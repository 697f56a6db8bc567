/*
 * Fills a grid from a flat list of gallery items, using each item's type both to pick one of two
 * cell layouts and to decide what to show. BaseQuickAdapter asks getDefItemViewType for a position
 * and creates a cell of that type with onCreateDefViewHolder. It then calls convert to put in
 * either the group text or the image.
 */
package com.melritec.libcomment.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.core.image.ImageLoader2;
import com.melritec.libcomment.R;
import com.melritec.libcomment.databinding.NewsItemDefaultGalleryGroupBinding;
import com.melritec.libcomment.databinding.NewsItemDefaultGalleryImageBinding;
import com.melritec.libcomment.entity.DefaultGalleryBean;

import java.util.List;

/**
 * The default gallery's grid: a group's name over its pictures. Header cells (TYPE_GROUP, the
 * name and its two fillers) show the name in the user's language; the other cells the picture.
 */
public class DefaultGalleryAdapter extends BaseQuickAdapter<DefaultGalleryBean.Item, BaseViewHolder> {

    public DefaultGalleryAdapter(List<DefaultGalleryBean.Item> data) {
        // This layout is only the default; onCreateDefViewHolder picks the layout per type
        // instead.
        super(R.layout.news_item_default_gallery_image, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        DefaultGalleryBean.Item item = getItem(position);
        // A position with no item gets type 0.
        return item == null ? 0 : item.getType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == DefaultGalleryBean.Item.TYPE_GROUP
                ? R.layout.news_item_default_gallery_group : R.layout.news_item_default_gallery_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, DefaultGalleryBean.Item item) {
        if (item.getType() == DefaultGalleryBean.Item.TYPE_GROUP) {
            // Group cells are always made from the group layout, so binding them with the group
            // binding matches the type chosen above.
            NewsItemDefaultGalleryGroupBinding.bind(helper.itemView).textView.setText(item.getGroupByLanguage());
        } else if (!TextUtils.isEmpty(item.getImageValue())) {
            ImageLoader2.loadImage(NewsItemDefaultGalleryImageBinding.bind(helper.itemView).imageView, item.getImageValue());
        } else {
            // Without this, a reused cell would keep showing the picture of the item it held
            // before.
            NewsItemDefaultGalleryImageBinding.bind(helper.itemView).imageView.setImageDrawable(null);
        }
    }
}
