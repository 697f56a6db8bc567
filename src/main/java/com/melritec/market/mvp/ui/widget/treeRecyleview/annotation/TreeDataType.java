package com.melritec.market.mvp.ui.widget.treeRecyleview.annotation;

import com.melritec.market.mvp.ui.widget.treeRecyleview.item.TreeItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the tree item class that shows a data class (read by {@link com.melritec.market.mvp.ui.widget.treeRecyleview.factory.TreeItemFactory}). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TreeDataType {
    Class<? extends TreeItem> iClass();
}
