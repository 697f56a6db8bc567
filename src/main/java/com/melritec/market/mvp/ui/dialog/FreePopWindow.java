/*
 * Shows a transparent, wrap-sized, focusable popup holding a list whose rows come from
 * ItemRenderer objects. setItems copies the renderers into the popup's own list and rebinds
 * everything. The adapter asks each renderer for its view type, keeps one renderer per type,
 * inflates that type as a row layout and hands the new holder back to the renderer to fill.
 * BaseViewHolder caches child lookups so rebinding a recycled row does not search it again.
 */
package com.melritec.market.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.utils.CommItemDecoration;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class FreePopWindow extends RelativePopupWindow {
    /**
     * Backing list for the adapter. setItems replaces its contents, so later changes to the
     * caller's list do not reach the popup.
     */
    private final List<ItemRenderer> items = new ArrayList<>(0);
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<BaseViewHolder> adapter;
    private RecyclerView.ItemDecoration itemDecoration;

    public FreePopWindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.market_view_new_popup_list, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The default is a vertical list with half-dp separators in the skin's line colour.
        // Callers can swap both through setLayoutAndDecoration.
        setLayoutAndDecoration(new LinearLayoutManager(context), CommItemDecoration.Companion.createVertical(SkinCompatResources.getColor(view.getContext(), R.color.line_color), DensityUtils.dp(.5f)));
        adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            private LayoutInflater inflater;
            // Maps each view type to the last renderer seen with it. RecyclerView asks for a
            // position's type before creating a holder of that type, so the lookup in
            // onCreateViewHolder finds an entry.
            private final SparseArray<ItemRenderer> renderers = new SparseArray<>();

            @Override
            public int getItemCount() {
                return FreePopWindow.this.items.size();
            }

            @Override
            public int getItemViewType(int position) {
                ItemRenderer renderer = FreePopWindow.this.items.get(position);
                int viewType = renderer.getViewType();
                renderers.append(viewType, renderer);
                return viewType;
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                ItemRenderer renderer = FreePopWindow.this.items.get(position);
                renderer.bind(holder);
            }

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                // the view type doubles as the item's layout resource
                return new BaseViewHolder(inflater.inflate(renderers.get(viewType).getViewType(), parent, false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutAndDecoration(@NonNull RecyclerView.LayoutManager layoutManager, @Nullable RecyclerView.ItemDecoration decoration) {
        recyclerView.setLayoutManager(layoutManager);
        // Removes the previously installed decoration so that repeated calls do not stack
        // separators. The new one is kept so that the next call can remove it; a null decoration
        // leaves no separators.
        recyclerView.removeItemDecoration(itemDecoration);
        this.itemDecoration = decoration;
        if (decoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(@NonNull List<? extends ItemRenderer> list) {
        items.clear();
        items.addAll(list);
        // The old and new lists are not diffed, so every visible row is rebound.
        adapter.notifyDataSetChanged();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Returns the cached child or searches itemView once and caches the result. A missing id
         * throws NullPointerException naming the id. The cast to T is unchecked, so a wrong T
         * fails at the caller.
         */
        public <T> T findView(int id) {
            View view = views.get(id);
            if (view != null) {
                return (T) view;
            }
            view = itemView.findViewById(id);
            if (view == null) {
                throw new NullPointerException("not find id:" + id);
            }
            views.append(id, view);
            return (T) view;
        }
    }

    public interface ItemRenderer {
        /**
         * Must return a layout resource id. It serves both as the view type and as the inflated
         * layout, so renderers returning the same id share holders.
         */
        int getViewType();

        /**
         * Runs on every bind, including on recycled holders.
         */
        void bind(@NonNull BaseViewHolder holder);
    }
}
