/*
 * Builds a point quadtree over FNode positions. A leaf holds at most one body, and an internal
 * cell has up to four lazily created children indexed by quadrant. Insertion halves the bounds at
 * each level until nodes fall into separate cells. ForceLayout fills the mass, charge and center
 * fields after the tree is built.
 */
package com.melritec.android.libui.treeview.widget.algorithm.force;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

class QuadTree {

    /**
     * A bodyX equal to this value marks an empty leaf; insert() tests only bodyX.
     */
    private static final float UNSET = -1F;
    QuadNode root;

    QuadTree() {
        root = createNode();
    }

    private QuadNode createNode() {
        //每个区域默认都是一个叶子节点
        return new QuadNode(true, new QuadNode[4], null, UNSET, UNSET);
    }

    /**
     * Marks the cell as internal, picks the quadrant containing the node, narrows the bounds to
     * that quadrant and recurses. Points on a midline go to the right or lower half.
     */
    private void insertIntoQuadrant(QuadNode root, FNode node, float x1, float y1, float x2, float y2) {
        float xm, ym;
        int i, x, y;

        xm = (x1 + x2) * .5f;
        ym = (y1 + y2) * .5f;

        //根据位置确定发生与几象限
        x = (node.x >= xm) ? 1 : 0;
        y = (node.y >= ym) ? 1 : 0;

        // Bit 0 marks the right half and bit 1 the lower half. For example, x >= xm with y < ym
        // gives index 1.
        i = (y << 1) + x;
        root.leaf = false;
        QuadNode child;
        if (root.children[i] == null) {
            child = createNode();
            root.children[i] = child;
        } else {
            child = root.children[i];
        }

        // For bounds (0,0)–(100,100) and a node at (70,30), the index is 1 and the child bounds
        // are (50,0)–(100,50).
        x1 = (x == 0) ? x1 : xm;
        x2 = (x == 0) ? xm : x2;
        y1 = (y == 0) ? y1 : ym;
        y2 = (y == 0) ? ym : y2;


        insert(child, node, x1, y1, x2, y2);
    }

    /**
     * 思路分析
     * 1. 如果该象限是空的,则把该Node插入该象限
     * 2. 如果该象限中已经有了Node,则需要进行分区
     * 3. 一直分区直到两个node不在一个象限.
     * 4. 同时更新Point
     * */
    void insert(@NonNull QuadNode root, FNode node, float x1, float y1, float x2, float y2) {
        if (Float.isNaN(x1) || Float.isNaN(y1) || Float.isNaN(x2) || Float.isNaN(y2)) {
            //边界无效,忽略
            return;
        }
        if (!root.leaf) {
            //该象限不是叶子象限,存在子象限,则插入子象限
            insertIntoQuadrant(root, node, x1, y1, x2, y2);
        } else {
            if (root.bodyX != UNSET) {
                // Within 0.01 Manhattan distance the existing body stays on this cell, which
                // becomes non-leaf, and only the new node is pushed into a child.
                if (Math.abs(root.bodyX - node.x) + Math.abs(root.bodyY - node.y) < 0.01) {
                    insertIntoQuadrant(root, node, x1, y1, x2, y2);
                } else {
                    // Otherwise the cell is emptied and both nodes are reinserted, recursing until
                    // they land in different quadrants.
                    FNode b = root.body;
                    root.bodyX = root.bodyY = UNSET;
                    root.body = null;
                    insertIntoQuadrant(root, b, x1, y1, x2, y2);
                    insertIntoQuadrant(root, node, x1, y1, x2, y2);
                }
            } else {
                root.bodyX = node.x;
                root.bodyY = node.y;
                root.body = node;
            }
        }
    }

    /**
     * The mass, charge, centerX and centerY fields stay zero until ForceLayout.computeMass() sets
     * them.
     */
    static class QuadNode {
        boolean leaf;
        @NonNull
        QuadNode[] children;
        @Nullable
        FNode body;
        @VisibleForTesting
        float bodyX;

        @VisibleForTesting
        float bodyY;

        float mass;
        float charge;
        float centerY;
        float centerX;

        QuadNode(boolean leaf, @NonNull QuadNode[] children, @Nullable FNode body, float bodyX, float bodyY) {
            this.leaf = leaf;
            this.children = children;
            this.body = body;
            this.bodyX = bodyX;
            this.bodyY = bodyY;
        }
    }

}
