/*
 * Wraps whatever adapter is set on it in an inner adapter that puts header views before the items
 * and footer views after them, and can replace the items with a single empty or error view.
 * setAdapter builds the wrapper around the same header and footer lists this view holds. Once the
 * RecyclerView registers with the wrapper, the wrapper registers an observer on the inner adapter
 * that forwards its changes shifted by the visible header count. showType picks what fills the
 * middle, and emptyShowType decides which of headers and footers stay visible when the inner
 * adapter is empty.
 */
package com.melritec.android.libui.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melritec.common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class YRecyclerView extends RecyclerView {
    /**
     * Marks ints that must be one of the SHOW_TYPE constants, checked only by lint at compile
     * time.
     */
    @IntDef({SHOW_TYPE_ALL, SHOW_TYPE_EMPTY, SHOW_TYPE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    /**
     * ALL shows the wrapped items, EMPTY replaces them with one empty-view row, ERROR with one
     * error-view row; the same values also drive emptyShowType.
     */
    public static final int SHOW_TYPE_ALL = 1;
    public static final int SHOW_TYPE_EMPTY = 2;
    public static final int SHOW_TYPE_ERROR = 3;

    /**
     * Header view types are this base plus the header's 1-based index (10001, 10002, ...), while
     * empty, error and footer rows use negative types; the wrapped adapter's types must avoid both
     * ranges, or its rows are mistaken for fixed rows.
     */
    private static final int HEADER_TYPE_BASE = 10000;
    private static final int TYPE_EMPTY = -1;

    private static final int TYPE_ERROR = -2;
    private static final int TYPE_FOOT = -3;
    private static final int TYPE_DEFAULT = 0;

    private View emptyView, errorView;

    private int showType = SHOW_TYPE_ALL;
    /**
     * Applies only when the wrapped adapter has no items: ALL keeps headers and footers, EMPTY
     * keeps headers but hides footers, ERROR keeps footers but hides headers.
     */
    private int emptyShowType;

    /**
     * These same list objects are handed to WrapperAdapter, so views added here after setAdapter
     * appear in the wrapper without rebuilding it.
     */
    private final ArrayList<View> headers = new ArrayList<>();
    private final ArrayList<View> foots = new ArrayList<>();

    /**
     * Holds one view type per header, in the same order as headers; addHeaderView and
     * addHeaderLayout keep the two lists in step.
     */
    private final List<Integer> headerTypes = new ArrayList<>();
    private WrapperAdapter wrapperAdapter;
    private String emptyMsg;
    private int emptyMsgId;

    /**
     * Forwards changes in the wrapped adapter to the wrapper, with the header count added to the
     * positions.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {

        @Override
        public void onChanged() {
            // Only this callback guards against a missing wrapper; the others assume setAdapter
            // has already run.
            if (wrapperAdapter != null)
                wrapperAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Inner positions are shifted past the visible headers: with 2 headers, a change at
            // inner position 0 is reported at wrapper position 2.
            wrapperAdapter.notifyItemRangeChanged(positionStart + wrapperAdapter.getHeadCount(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeInserted(positionStart + wrapperAdapter.getHeadCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // notifyItemMoved moves a single item, so itemCount is not forwarded.
            wrapperAdapter.notifyItemMoved(fromPosition + wrapperAdapter.getHeadCount(), toPosition + wrapperAdapter.getHeadCount());
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeRemoved(positionStart + wrapperAdapter.getHeadCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapperAdapter.notifyItemRangeChanged(positionStart + wrapperAdapter.getHeadCount(), itemCount, payload);
        }
    };
    /**
     * The caller's own adapter, kept so setShowType can notify it and the wrapper can delegate to
     * it.
     */
    private RecyclerView.Adapter adapter;

    public YRecyclerView(Context context) {
        this(context, null);
    }

    public YRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Headers, footers and the empty and error views declared in XML are set up here, before
        // any adapter exists.
        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YRecyclerView);
        int headerId, footId, emptyId, errorId;
        try {
            headerId = typedArray.getResourceId(R.styleable.YRecyclerView_yrecycler_head, 0);
            footId = typedArray.getResourceId(R.styleable.YRecyclerView_yrecycler_foot, 0);
            emptyId = typedArray.getResourceId(R.styleable.YRecyclerView_yrecycler_empty, 0);
            errorId = typedArray.getResourceId(R.styleable.YRecyclerView_yrecycler_error, 0);
            // With no attribute, headers and footers stay visible even when there are no items.
            emptyShowType = typedArray.getInt(R.styleable.YRecyclerView_yrecycler_empty_show_type, SHOW_TYPE_ALL);
            emptyMsg = typedArray.getString(R.styleable.YRecyclerView_yrecycler_empty_msg);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle();
        }
        if (headerId != 0) {
            View view = View.inflate(context, headerId, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Goes through addHeaderView so the XML header also gets its entry in headerTypes.
            addHeaderView(view);
        }
        if (footId != 0) {
            View view = View.inflate(context, footId, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addFootView(view);
        }
        // A custom empty layout wins; only when none is given but a message is, the library's
        // default empty page is inflated and its tv_empty_msg text set to that message.
        if (emptyId != 0) {
            emptyView = View.inflate(context, emptyId, null);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!TextUtils.isEmpty(emptyMsg)) {
            emptyView = View.inflate(context, R.layout.common_default_empty_page, null);
            TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
            tvEmptyMsg.setText(emptyMsg);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (errorId != 0) {
            errorView = View.inflate(context, errorId, null);
            errorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Returns the first footer or null; onCreateViewHolder builds every footer row from this same
     * view.
     */
    public View getDefaultFootView() {
        if (foots.size() == 0) {
            return null;
        }
        return foots.get(0);
    }

    public View getDefaultHeadView() {
        if (headers.size() == 0) {
            return null;
        }
        return headers.get(0);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public List<View> getFoots() {
        return foots;
    }

    /**
     * Counts every added header, including ones the wrapper hides while the list is empty.
     */
    public int getHeadViewSize() {
        if (headers == null) {
            return 0;
        }
        return headers.size();
    }

    /**
     * Returns the live list; a view added to it directly gets no entry in headerTypes, so
     * getItemViewType would index past the end of that list.
     */
    public List<View> getHeaders() {
        return headers;
    }


    public void addFootView(View view) {
        foots.add(view);
    }

    public void addHeaderLayout(@LayoutRes int layResID) {
        View view = View.inflate(getContext(), layResID, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headers.add(view);
        // Types are numbered after the add, so the third header gets 10003.
        headerTypes.add(HEADER_TYPE_BASE + headers.size());
    }

    /**
     * Neither header method notifies the adapter, so a header added after setAdapter shows only
     * after the next change notification.
     */
    public void addHeaderView(View view) {
        headers.add(view);
        headerTypes.add(HEADER_TYPE_BASE + headers.size());
    }

    public void setEmptyLayout(@LayoutRes int layResID, int topHeight) {
        emptyView = View.inflate(getContext(), layResID, null);
        // topHeight becomes the empty view's layout height, unlike setEmptyResourceId, which fills
        // the parent.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight));
    }

    public void setErrorLayout(@LayoutRes int layResID, int topHeight) {
        errorView = View.inflate(getContext(), layResID, null);
        errorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topHeight));
    }

    /**
     * Must be called after setAdapter: it notifies the wrapped adapter, and dataObserver turns
     * that into a full refresh of the wrapper.
     */
    public void setShowType(@Type int type) {
        this.showType = type;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Each call builds a new wrapper around the same header and footer lists; the old wrapper
        // stops forwarding once RecyclerView unregisters from it.
        this.adapter = adapter;
        wrapperAdapter = new WrapperAdapter(adapter, headers, foots);
        super.setAdapter(wrapperAdapter);
    }

    public void setEmptyMsg(String emptyMsg) {
        // Sets the text only if the empty view holds a TextView with emptyMsgId and the message is
        // not empty; the message is not kept in emptyMsg.
        if (emptyView != null && emptyView.findViewById(emptyMsgId) != null && !TextUtils.isEmpty(emptyMsg) && emptyView.findViewById(emptyMsgId) instanceof TextView) {
            ((TextView) emptyView.findViewById(emptyMsgId)).setText(emptyMsg);
        }
    }

    public void setEmptyMsgId(@IdRes int emptyMsgId) {
        this.emptyMsgId = emptyMsgId;
        // Reapplies the message read from XML, so choosing the id after inflation still fills in
        // the text.
        setEmptyMsg(emptyMsg);
    }

    public void setEmptyResourceId(@LayoutRes int layoutID) {
        emptyView = View.inflate(getContext(), layoutID, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setEmptyView(View view) {
        // Stores the view as is, with no layout params and no refresh.
        emptyView = view;
    }


    public void setErrorResourceId(@LayoutRes int layoutID) {
        errorView = View.inflate(getContext(), layoutID, null);
        errorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    public void setStatusType(@Type int type) {
        // Accepts values 1 to 4 into emptyShowType and ignores others; no refresh is triggered.
        if (type > 0 && type < 5) {
            emptyShowType = type;
        }
    }

    /**
     * Lays out positions as headers first, then the items or the single empty or error row, then
     * footers, taking the header count into account wherever it maps a wrapper position to an
     * inner one.
     */
    class WrapperAdapter extends Adapter<ViewHolder> {
        private final ArrayList<View> headers;
        private final ArrayList<View> foots;

        private final Adapter adapter;

        public WrapperAdapter(Adapter adapter, ArrayList<View> headers, ArrayList<View> foots) {
            this.adapter = adapter;
            this.headers = headers;
            this.foots = foots;
        }

        @Override
        public int getItemCount() {
            // Headers and footers are counted as in getHeadCount and getFootCount. Example: 2
            // headers, 1 footer, 5 items, showType ALL gives 8; the same with showType EMPTY and
            // an empty view gives 2 + 1 + 1 = 4.
            int newHeadCount = (emptyShowType == SHOW_TYPE_ALL || emptyShowType == SHOW_TYPE_EMPTY || adapter.getItemCount() != 0) ? getHeadCount() : 0;
            int newFootCount = (emptyShowType == SHOW_TYPE_ALL || emptyShowType == SHOW_TYPE_ERROR || adapter.getItemCount() != 0) ? getFootCount() : 0;
            return adapter == null ? (newHeadCount + newFootCount
                    + (showType == SHOW_TYPE_EMPTY && emptyView != null ? 1 : 0)
                    + (showType == SHOW_TYPE_ERROR && errorView != null ? 1 : 0))
                    : (newHeadCount + newFootCount
                    + (showType == SHOW_TYPE_ALL ? adapter.getItemCount() : 0)
                    + (showType == SHOW_TYPE_EMPTY && emptyView != null ? 1 : 0)
                    + (showType == SHOW_TYPE_ERROR && errorView != null ? 1 : 0));
        }

        @Override
        public long getItemId(int position) {
            // Only inner item positions have an id; header, footer, empty and error rows return
            // -1.
            if (adapter != null && position >= getHeadCount()) {
                int adjPosition = position - getHeadCount();
                int adapterCount = adapter.getItemCount();
                if (adjPosition < adapterCount) {
                    return adapter.getItemId(adjPosition);
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            // Footers are tested before empty and error because isEmptyPosition and
            // isErrorPosition accept every position from the header count onward.
            if (isHeaderPosition(position)) {
                return headerTypes.get(position);
            } else if (isFootPosition(position)) {
                return TYPE_FOOT;
            } else if (isEmptyPosition(position)) {
                return TYPE_EMPTY;
            } else if (isErrorPosition(position)) {
                return TYPE_ERROR;
            }
            // Example: with 2 headers, wrapper position 3 is inner position 1.
            int adjPosition = position - getHeadCount();
            int adapterCount;
            if (adapter != null) {
                adapterCount = adapter.getItemCount();
                if (adjPosition < adapterCount) {
                    return adapter.getItemViewType(adjPosition);
                }
            }
            return TYPE_DEFAULT;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // The span lookup is installed only if a GridLayoutManager is already set when the
            // wrapper attaches; headers and footers then take the full row, all other rows one
            // span.
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) manager);
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        boolean isHeader = isHeaderPosition(position);
                        boolean isFooter = isFootPosition(position);
                        return isHeader || isFooter
                                ? gridManager.getSpanCount()
                                : 1;
                    }
                });
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Fixed rows hold ready-made views, so there is nothing to bind.
            if (isHeaderPosition(position)) {
                return;
            } else if (isEmptyPosition(position)) {
                return;
            } else if (isErrorPosition(position)) {
                return;
            }
            int adjPosition = position - getHeadCount();
            int adapterCount;
            if (adapter != null) {
                adapterCount = adapter.getItemCount();
                if (adjPosition < adapterCount) {
                    adapter.onBindViewHolder(holder, adjPosition);
                }
            }
        }

        public int getFootCount() {
            // Footers are hidden only while the inner list is empty and emptyShowType is neither
            // ALL nor ERROR.
            return (emptyShowType != SHOW_TYPE_ALL && emptyShowType != SHOW_TYPE_ERROR && adapter.getItemCount() == 0) ? 0 : foots.size();
        }

        public int getHeadCount() {
            // Headers are hidden only while the inner list is empty and emptyShowType is neither
            // ALL nor EMPTY.
            return (emptyShowType != SHOW_TYPE_ALL && emptyShowType != SHOW_TYPE_EMPTY && adapter.getItemCount() == 0) ? 0 : headers.size();
        }

        /**
         * headerIndex and headerTypeIndex count the header holders created so far, so each header
         * view is wrapped in a holder only once.
         */
        private int headerIndex = 0, headerTypeIndex;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Header holders are handed out in order: the first request for type 10001 returns
            // headers.get(0) and moves both counters to 1, so the next header can match 10002.
            if (isHeaderPosition(headerTypeIndex)) {
                if (viewType == headerTypes.get(headerTypeIndex)) {
                    headerTypeIndex++;
                    return new FixedViewHolder(headers.get(headerIndex++));
                }
            } else if (viewType == TYPE_EMPTY) {
                return new FixedViewHolder(emptyView);
            } else if (viewType == TYPE_ERROR) {
                return new FixedViewHolder(errorView);
            } else if (viewType == TYPE_FOOT) {
                return new FixedViewHolder(foots.get(0));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // For StaggeredGridLayoutManager the full span is set per view when a header or footer
            // row attaches, since that manager has no span lookup.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && (isHeaderPosition(holder.getLayoutPosition()) || isFootPosition(holder.getLayoutPosition()))) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }

        public boolean isEmptyPosition(int position) {
            // True for any position from the visible header count onward while the empty view is
            // being shown, so callers must rule out footer positions first.
            return position >= (emptyShowType != SHOW_TYPE_ALL && emptyShowType != SHOW_TYPE_EMPTY && adapter.getItemCount() == 0 ? 0 : headers.size())
                    && showType == SHOW_TYPE_EMPTY
                    && emptyView != null;
        }

        public boolean isErrorPosition(int position) {
            return position >= (emptyShowType != SHOW_TYPE_ALL && emptyShowType != SHOW_TYPE_EMPTY && adapter.getItemCount() == 0 ? 0 : headers.size())
                    && showType == SHOW_TYPE_ERROR
                    && errorView != null;
        }

        public boolean isFootPosition(int position) {
            // Footers occupy the last foots.size() positions of getItemCount; with 5 items and 1
            // footer out of 8 rows, only position 7 matches.
            return position < getItemCount()
                    && (position >= (getItemCount() - foots.size()))
                    && (emptyShowType == SHOW_TYPE_ALL || emptyShowType == SHOW_TYPE_ERROR);
        }


        @Override
        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // Hooking the inner adapter here ties forwarding to the RecyclerView's registration,
            // so inner changes reach the wrapper only while it is attached as an adapter.
            super.registerAdapterDataObserver(observer);
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
        }

        @Override
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            super.unregisterAdapterDataObserver(observer);
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(dataObserver);
            }
        }

        public boolean isHeaderPosition(int position) {
            // Only indexes below the header count qualify, and none while headers are hidden for
            // an empty list.
            return position >= 0 && position < headers.size() && (emptyShowType == SHOW_TYPE_ALL || emptyShowType == SHOW_TYPE_EMPTY || adapter.getItemCount() != 0);
        }

        /**
         * Holds a fixed header, footer, empty or error view that needs no binding.
         */
        private class FixedViewHolder extends ViewHolder {
            public FixedViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
