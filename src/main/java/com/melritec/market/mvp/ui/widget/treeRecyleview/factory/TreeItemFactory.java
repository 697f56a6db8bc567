package com.melritec.market.mvp.ui.widget.treeRecyleview.factory;

import com.melritec.market.mvp.ui.widget.treeRecyleview.adapter.TreeShowMode;
import com.melritec.market.mvp.ui.widget.treeRecyleview.annotation.TreeDataType;
import com.melritec.market.mvp.ui.widget.treeRecyleview.item.TreeItem;
import com.melritec.market.mvp.ui.widget.treeRecyleview.item.TreeParentItem;

import java.util.ArrayList;
import java.util.List;

/** Makes tree items for data objects and lists a parent item's descendants. */
public class TreeItemFactory {

    /**
     * One item per data object, of the class its {@link TreeDataType} names, under the parent.
     * Data without the annotation gets no item.
     */
    public static List<TreeItem> createItems(List<?> data, TreeParentItem parent) {
        List<TreeItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (Object d : data) {
            TreeDataType type = d == null ? null : d.getClass().getAnnotation(TreeDataType.class);
            if (type == null) {
                continue;
            }
            TreeItem item = newItem(type.iClass(), d);
            item.setParent(parent);
            items.add(item);
        }
        return items;
    }

    /** One item of the given class per data object. */
    public static List<TreeItem> createItems(List<?> data, Class<? extends TreeItem> itemClass) {
        List<TreeItem> items = new ArrayList<>();
        if (data != null) {
            for (Object d : data) {
                items.add(newItem(itemClass, d));
            }
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private static TreeItem newItem(Class<? extends TreeItem> itemClass, Object data) {
        try {
            TreeItem item = itemClass.getDeclaredConstructor().newInstance();
            item.setData(data);
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make " + itemClass.getName(), e);
        }
    }

    /**
     * The parent's descendants in list order: all of them, or only the children of expanded
     * parents (SHOW_EXPAND).
     */
    public static List<TreeItem> collectItems(TreeParentItem parent, TreeShowMode mode) {
        List<TreeItem> items = new ArrayList<>();
        List<? extends TreeItem> children = parent.getChildren();
        if (children == null) {
            return items;
        }
        for (TreeItem child : children) {
            items.add(child);
            if (child instanceof TreeParentItem) {
                TreeParentItem group = (TreeParentItem) child;
                if (mode == TreeShowMode.SHOW_ALL || group.isExpanded()) {
                    items.addAll(collectItems(group, mode));
                }
            }
        }
        return items;
    }
}
