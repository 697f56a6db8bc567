/*
 * Shows a list of strings, one per row, each inflated from layout_item_scroll with the string
 * placed in its tv_right_scroll text view.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

import java.util.List;

public class RightScrollAdapter extends RecyclerView.Adapter<RightScrollAdapter.ScrollItemViewHolder> {
    private final Context context;

    /**
     * Null until setItems is called, and getItemCount treats null as empty, so nothing binds
     * before then.
     */
    private List<String> items;

    public RightScrollAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ScrollItemViewHolder holder, int position) {
        // position is always below items.size(), since getItemCount reports that size.
        holder.textView.setText(items.get(position));
    }

    @NonNull
    @Override
    public ScrollItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll,parent,false);
        return new ScrollItemViewHolder(v);
    }

    /**
     * Replaces the list reference and rebinds all rows; passing null empties the list.
     */
    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class ScrollItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ScrollItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_right_scroll);
        }
    }
}
