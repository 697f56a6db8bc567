/*
 * onDataChanged walks the adapter's tree from its root and adds one holder view per node. onLayout
 * hands a node-to-view lookup to the layout manager and keeps the content size it returns.
 * dispatchDraw draws a connector for each parent–child pair before the node views. Touch handling
 * scrolls the whole content within that size and tells the control listener when a horizontal drag
 * reaches the scroll limit.
 */
package com.melritec.android.libui.treeview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.melritec.android.libui.treeview.widget.layout.TreeLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * libui's tree view (the industry map, the deep-data key-factor tree of the stock page), as its
 * layouts and bindings declare it: the adapter makes a view per node of its tree, the layout
 * manager places them and connector lines are drawn between parent and child; a drag moves the
 * tree, and the control listener hears when a drag runs past the tree's left or right edge.
 * (The key-factor readers call another version's adapter API, TreeBaseAdapter/TreeDrawInfo.)
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GysoTreeView extends FrameLayout {

    private TreeViewAdapter adapter;
    private TreeLayoutManager layoutManager;
    private TreeViewControlListener controlListener;
    // Maps each node to its holder; onDataChanged fills it, and layout and line drawing read it. A
    // node with no entry has no view.
    private final Map<TreeNode, TreeViewHolder> holders = new HashMap<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    // The content size returned by the layout manager; clamp uses it as the scroll limit.
    private int contentWidth;
    private int contentHeight;
    private float lastX;
    private float lastY;
    // The last value told to the control listener, so the listener hears only changes.
    private boolean over = false;

    public GysoTreeView(Context context) {
        this(context, null);
    }

    public GysoTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(TreeViewAdapter adapter) {
        this.adapter = adapter;
        adapter.setTreeView(this);
        onDataChanged();
    }

    public TreeViewAdapter getAdapter() {
        return adapter;
    }

    public void setTreeLayoutManager(TreeLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setTreeViewControlListener(TreeViewControlListener listener) {
        this.controlListener = listener;
    }

    /** Makes and binds a view for every node of the adapter's tree. */
    void onDataChanged() {
        removeAllViews();
        holders.clear();
        TreeNode root = adapter == null ? null : adapter.getRootNode();
        if (root != null) {
            List<TreeNode> pending = new ArrayList<>();
            pending.add(root);
            while (!pending.isEmpty()) {
                // Taking nodes from the front makes the walk breadth-first, so views are added
                // level by level, root first.
                TreeNode node = pending.remove(0);
                TreeViewHolder holder = adapter.createViewHolder(this, node);
                adapter.convert(holder);
                holders.put(node, holder);
                addView(holder.getView());
                pending.addAll(node.getChildren());
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TreeNode root = adapter == null ? null : adapter.getRootNode();
        if (root == null || layoutManager == null) {
            // Without a root or a layout manager, the plain FrameLayout layout applies and the
            // content size keeps its old value.
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        // The layout manager gets the node-to-view lookup, which returns null for a node with no
        // holder, and returns the content's width and height.
        Point size = layoutManager.layout(root, node -> {
            TreeViewHolder holder = holders.get(node);
            return holder == null ? null : holder.getView();
        });
        contentWidth = size.x;
        contentHeight = size.y;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // One line is drawn for each node whose parent has a holder; the root is skipped.
        for (Map.Entry<TreeNode, TreeViewHolder> entry : holders.entrySet()) {
            TreeNode parent = entry.getKey().getParent();
            TreeViewHolder parentHolder = parent == null ? null : holders.get(parent);
            if (parentHolder == null) {
                continue;
            }
            DrawInfo info = new DrawInfo(canvas, linePaint, parentHolder.getView(), entry.getValue().getView());
            // The adapter's line is used first; the layout manager's default line applies only
            // when the adapter returns null.
            TreeLine line = adapter.createItemDecoration(info);
            if (line == null && layoutManager != null) {
                line = layoutManager.getDefaultLine();
            }
            if (line != null) {
                line.draw(info);
            }
        }
        // Children are drawn after the lines, so node views cover the line ends.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            return false;
        }
        // A tap on a node stays with that node; only a move beyond the touch slop on either axis
        // takes the gesture for scrolling.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // Returning true on a down that no child took keeps the following moves coming
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // After an interception, lastX and lastY still hold the down point, so the first
                // step covers the whole distance moved, slop included. The delta is reversed:
                // dragging left scrolls right, so the content follows the finger.
                int dx = Math.round(lastX - ev.getX());
                int dy = Math.round(lastY - ev.getY());
                lastX = ev.getX();
                lastY = ev.getY();
                // For example, content 1000 wide in a 400 px view limits scrollX to 0..600;
                // content narrower than the view pins it at 0.
                int x = clamp(getScrollX() + dx, contentWidth - getWidth());
                int y = clamp(getScrollY() + dy, contentHeight - getHeight());
                // When the clamp swallows a horizontal move whole, the drag has reached an edge.
                boolean isOver = dx != 0 && x == getScrollX();
                scrollTo(x, y);
                setOver(isOver);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setOver(boolean isOver) {
        if (over != isOver) {
            over = isOver;
            if (controlListener != null) {
                controlListener.onOverChanged(isOver);
            }
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
