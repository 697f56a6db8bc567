/*
 * Shows live-chat messages as a full-screen barrage list, with one message view per row. The
 * adapter keeps shared flags (followed, booked, manager, anchor self, book status) and listeners,
 * and bind copies them into the row's view before giving it the message. The flag setters don't
 * refresh any rows. A change reaches the screen only when rows are next bound, for example after
 * setMessages, which always calls notifyDataSetChanged.
 */
package com.melritec.libnews.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libnews.R;
import com.melritec.libnews.entity.LiveMessagesEntity;
import com.melritec.libnews.uiLib.LiveFullScreenBarrageMessageView;
import com.melritec.libnews.uiLib.LiveInteractiveView;

import java.util.ArrayList;
import java.util.List;

public class NewsLiveFullScreenBarrageAdapter extends RecyclerView.Adapter<NewsLiveFullScreenBarrageAdapter.FullScreenBarrageViewHolder> {
    protected class FullScreenBarrageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found by id in the inflated row layout.
         */
        private LiveFullScreenBarrageMessageView       barrageView;

        public FullScreenBarrageViewHolder(@NonNull View itemView) {
            super(itemView);
            barrageView = itemView.findViewById(R.id.live_barrage_item);
        }

        /**
         * Reached only through the lambda set in bind. It reads longClickListener at click time,
         * so it uses the adapter's current listener, not the one present at bind time.
         */
        private void notifyLongClick(LiveMessagesEntity.Message message){
            longClickListener.onLongClick(message);
        }

        /**
         * The flags are set before setViewData, so they are already in place when the message is
         * applied.
         */
        public void bind(LiveMessagesEntity.Message message) {
            barrageView.setFollowed(followed);
            barrageView.setBooked(booked);
            barrageView.setIsManager(manager);
            barrageView.setAnchorSelf(anchorSelf);
            barrageView.setLiveBookStatus(liveBookStatus);
            barrageView.setViewData(message);
            // Listeners are set only when non-null, so when the adapter has none, a recycled view
            // keeps whatever listener it had before.
            if (followListener != null) {
                barrageView.setOnFollowListener(followListener);
            }
            if (bookListener != null) {
                barrageView.setBookListener(bookListener);
            }
            if (answerClickListener != null) {
                barrageView.setOnAnswerClickListener(answerClickListener);
            }
            if (longClickListener != null){
                // The view's long click is routed back through the holder to the adapter.
                barrageView.setOnLongClickListener((LiveInteractiveView.OnMessageLongClickListener) message1 -> notifyLongClick(message1));
            }
        }

    }

    /**
     * The adapter owns this list. setMessages copies into it, and getMessages returns this same
     * list, so a caller that changes it must notify the adapter itself.
     */
    private ArrayList<LiveMessagesEntity.Message>        messages      = new ArrayList<> ();

    private boolean                               followed;
    private boolean                               booked;
    private boolean                               manager;
    private boolean                               anchorSelf;
    private boolean                               liveBookStatus;

    private LiveInteractiveView.OnShareListener   shareListener;
    private LiveInteractiveView.OnFollowListener  followListener;
    private LiveInteractiveView.OnBookListener    bookListener;
    private LiveInteractiveView.OnAnswerClickListener answerClickListener;
    private LiveInteractiveView.OnMessageLongClickListener longClickListener;


    public ArrayList<LiveMessagesEntity.Message> getMessages() {
        return messages;
    }

    @Override
    public void onBindViewHolder(@NonNull FullScreenBarrageViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so the index is within the
        // list.
        holder.bind (messages.get ( position));
    }

    @NonNull
    @Override
    public FullScreenBarrageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new FullScreenBarrageViewHolder ( LayoutInflater.from (viewGroup.getContext ())
                .inflate (R.layout.news_live_full_screen_barrage_item, viewGroup, false) );
    }

    public void setMessages(List<LiveMessagesEntity.Message> messages) {
        // A null argument empties the list instead of throwing.
        if (messages == null) {
            this.messages.clear ();
        } else {
            // Passing back the list from getMessages skips this step, because clearing it first
            // would also empty the source before the copy. The refresh below still runs.
            if (messages != this.messages) {
                this.messages.clear ();
                this.messages.addAll ( messages );
            }
        }
        // Rebinds every row, which also pushes any flag or listener changes made since the last
        // bind.
        notifyDataSetChanged ();
    }


    public void setAnchorSelf(boolean anchorSelf) {
        this.anchorSelf = anchorSelf;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
    public void setLongClickListener(LiveInteractiveView.OnMessageLongClickListener listener) {
        this.longClickListener = listener;
    }
    public void setLiveBookStatus(boolean liveBookStatus) {
        this.liveBookStatus = liveBookStatus;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public void setAnswerClickListener(LiveInteractiveView.OnAnswerClickListener answerClickListener) {
        this.answerClickListener = answerClickListener;
    }

    public void setBookListener(LiveInteractiveView.OnBookListener bookListener) {
        this.bookListener = bookListener;
    }

    public void setFollowListener(LiveInteractiveView.OnFollowListener followListener) {
        this.followListener = followListener;
    }

    public void setShareListener(LiveInteractiveView.OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public int getItemCount() {
        return messages.size ();
    }
}
