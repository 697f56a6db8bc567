/*
 * Holds typed references to two stock detail live views placed directly inside a parent supplied
 * by the caller. The single inflate method inflates the layout into that parent and then binds the
 * parent, so the parent becomes the root. bind looks up both views by id and either returns the
 * binding or throws naming the first id it could not find.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;
import com.melritec.libnews.ui.newslive.market.StockDetailLive1View;
import com.melritec.libnews.ui.newslive.market.StockDetailLive2View;

/**
 * A view binding class for the layout <code>R.layout.item_newslive_list</code>.
 */
public final class ItemNewsliveListBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final StockDetailLive1View liveView1;
    @NonNull
    public final StockDetailLive2View liveView2;

    /**
     * Private, so every instance comes from bind with both live views found.
     */
    private ItemNewsliveListBinding(@NonNull View rootView, @NonNull StockDetailLive1View liveView1,
            @NonNull StockDetailLive2View liveView2) {
        this.rootView = rootView;
        this.liveView1 = liveView1;
        this.liveView2 = liveView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsliveListBinding bind(@NonNull View rootView) {
        int id;
        // Looks up live_1 and then live_2; the first failed lookup breaks out with its id kept in
        // id.
        missingId: {
            id = com.melritec.libnews.R.id.live_1;
            StockDetailLive1View liveView1 = ViewBindings.findChildViewById(rootView, id);
            if (liveView1 == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.live_2;
            StockDetailLive2View liveView2 = ViewBindings.findChildViewById(rootView, id);
            if (liveView2 == null) {
                break missingId;
            }

            // The root is passed through uncast, so any View that contains both ids can be bound.
            return new ItemNewsliveListBinding(rootView, liveView1, liveView2);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNewsliveListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, since the annotation alone does not prevent one
        // at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Called without an attach flag and with a non-null parent, inflate adds the layout's
        // views to parent immediately.
        inflater.inflate(R.layout.item_newslive_list, parent);
        // Binds parent itself, so getRoot returns the caller's container instead of a separate
        // inflated view.
        return bind(parent);
    }
}
