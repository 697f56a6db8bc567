/*
 * Caches each view it finds by id in a sparse array, so rebinding a recycled row skips repeated
 * lookups. The setters cast the found view and return the holder, so calls can be chained.
 */
package com.melritec.market.mvp.ui.widget.treeRecyleview.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the tree list, keeping the views it looked up by id. */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        View view = views.get(id);
        // A missing id is cached as null, so it is looked up again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public ViewHolder setText(int id, CharSequence text) {
        // The id must name a TextView in the row; another view type throws ClassCastException.
        TextView view = (TextView) getView(id);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int id, int color) {
        TextView view = (TextView) getView(id);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setImageResource(int id, int resId) {
        ImageView view = (ImageView) getView(id);
        view.setImageResource(resId);
        return this;
    }
}
