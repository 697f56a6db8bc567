/*
 * Flattens the grouped photo data of a DefaultGalleryEntity into a single list of cells for a
 * three-column grid. For each group, build adds a header cell and two header-typed filler cells so
 * the header fills a whole row. It then adds one cell per image and pads with blank cells until
 * the image count is a multiple of three. Item.getGroupByLanguage picks the header text for the
 * current language through LanguageUtils.
 */
package com.melritec.libcomment.entity;

import com.melritec.core.multilingual.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class DefaultGalleryBean {

    /**
     * build is static and returns its own list; it never writes this field, which is set only
     * through setItems.
     */
    List<Item> items;

    /**
     * 把歌分组转换成gridview 能通用的
     */
    public static List<Item> build(DefaultGalleryEntity data) {
        List<Item> items = new ArrayList<>();
        // Null data or a null group list gives an empty list rather than an exception.
        if (data == null || data.getSharelist_photos() == null) {
            return items;
        }
        List<DefaultGalleryEntity.Group> groups = data.getSharelist_photos();

        for (int i = 0; i < groups.size(); i++) {
            DefaultGalleryEntity.Group group = groups.get(i);
            Item item = new Item();
            item.setGroupName(group.getGroup_name());
            item.setGroupNameEn(group.getGroup_name_en());
            item.setGroupNameHk(group.getGroup_name_hk());
            item.setType(Item.TYPE_GROUP);
            items.add(item);

            // The same filler instance is added twice; it has TYPE_GROUP but no names.
            Item blank1 = new Item();
            blank1.setType(Item.TYPE_GROUP);

            items.add(blank1);
            items.add(blank1);

            // A group with a null image list adds only its header row.
            if (group.getImage_urls() != null) {
                List<DefaultGalleryEntity.GroupItem> groupItems = group.getImage_urls();
                for (int i1 = 0; i1 < groupItems.size(); i1++) {
                    Item item1 = new Item();
                    item1.setImageKey(groupItems.get(i1).getKey());
                    item1.setImageValue(groupItems.get(i1).getValue());
                    items.add(item1);
                }
                // Trailing blanks keep the default type 0 and have no image. For example, 4 images
                // give 4 % 3 = 1, so two blanks are added and the group's image rows end after 6
                // cells; 3 images need no blanks.
                Item blank = new Item();

                if (groupItems.size() % 3 == 1) {
                    items.add(blank);
                    items.add(blank);
                } else if (groupItems.size() % 3 == 2) {
                    items.add(blank);
                }
            }
        }

        return items;


    }


    public static class Item {
        private String groupName;
        private String groupNameEn;
        private String groupNameHk;
        private String imageKey;
        private String imageValue;
        private int type;
        public static final int TYPE_GROUP = 1;

        public String getGroupName() {
            return groupName;
        }

        /**
         * isEnglish is tested first, so English wins over Hong Kong if both checks would pass; any
         * other language falls back to groupName.
         */
        public String getGroupByLanguage() {
            if (LanguageUtils.isEnglish()) {
                return groupNameEn;
            } else if (LanguageUtils.isHongKong()) {
                return groupNameHk;
            }
            return groupName;
        }

        public String getGroupNameEn() {
            return groupNameEn;
        }

        public String getGroupNameHk() {
            return groupNameHk;
        }

        public String getImageKey() {
            return imageKey;
        }

        public String getImageValue() {
            return imageValue;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setGroupNameEn(String groupNameEn) {
            this.groupNameEn = groupNameEn;
        }

        public void setGroupNameHk(String groupNameHk) {
            this.groupNameHk = groupNameHk;
        }

        public void setImageKey(String imageKey) {
            this.imageKey = imageKey;
        }

        public void setImageValue(String imageValue) {
            this.imageValue = imageValue;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

}
