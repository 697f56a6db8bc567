/*
 * Mutable holder that pairs an IPO timeline entry with a row type, which a multi-type list adapter
 * reads to pick the title, content or footer layout.
 */
package com.melritec.market.mvp.ui.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritec.market.mvp.model.entity.IPOTimelineItem;

public class IPOTimelineMultiItem implements MultiItemEntity {

    private int itemType;
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_CONTENT = 200;
    public static final int TYPE_FOOTER = 300;
    private IPOTimelineItem timelineItem;

    public IPOTimelineItem getTimelineItem() {
        return timelineItem;
    }

    /**
     * getType and getItemType both return the field set by setType; until setType is called it
     * stays 0, which matches none of the constants.
     */
    public int getType() {
        return itemType;
    }

    public void setTimelineItem(IPOTimelineItem timelineItem) {
        this.timelineItem = timelineItem;
    }

    public void setType(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
