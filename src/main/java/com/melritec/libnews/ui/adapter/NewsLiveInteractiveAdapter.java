/*
 * Shows the live interactive message list and picks a row type from each message's kind: a
 * red-packet view or a general message view. The adapter holds shared flags and listeners that
 * rows copy in bind. It also holds a fragment manager, used to open a reply dialog when a
 * message's answer action is tapped; text sent from that dialog goes to the speak listener.
 * updateMaxMessageId tracks the highest message id it has been given. The list changes in three
 * ways: setMessages and appendMessages refresh all rows, while replaceMessages swaps the contents
 * without notifying.
 */
package com.melritec.libnews.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.global.entity.User;
import com.melritec.libnews.R;
import com.melritec.libnews.dialog.LiveDetailInputSpeakDialog;
import com.melritec.libnews.entity.LiveMessagesEntity;
import com.melritec.libnews.uiLib.LiveInteractiveRedPacketView;
import com.melritec.libnews.uiLib.LiveInteractiveView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NewsLiveInteractiveAdapter extends RecyclerView.Adapter<NewsLiveInteractiveAdapter.LiveBaseViewHolder> {

    public interface OnSpeakListener {
        /**
         * Carries what the reply dialog reports on send: the text, the id of the answered message,
         * a source value and that message's user.
         */
        void onSpeak(String text, long messageId, int source, User messageUser);
    }

    public interface OnIdListener {
        void onId(long maxId);
    }

    private class RedPacketViewHolder extends LiveBaseViewHolder {
        private LiveInteractiveRedPacketView redPacketView;

        public RedPacketViewHolder(@NonNull LiveInteractiveRedPacketView itemView) {
            super(itemView);
            redPacketView = itemView;
        }

        @SensorsDataInstrumented
        private void onRedPacketClick(LiveMessagesEntity.Message message, View v) {
            // A missing listener, message or payload skips the callback silently; the click is
            // still tracked below.
            if (redPacketListener != null && message != null && message.getPayload() != null) {
                redPacketListener.onRedPacketClick(v, message.getPayload().getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void bind(LiveMessagesEntity.Message message) {
            redPacketView.setViewData(message);
            // The click lambda captures the message from this bind, so after recycling it reports
            // the message the view was last bound to.
            redPacketView.setOnClickListener(v -> onRedPacketClick(message,v));
        }
    }

    private class ActionViewHolder extends LiveBaseViewHolder {
        private LiveInteractiveView liveView;

        public ActionViewHolder(@NonNull View itemView) {
            super(itemView);
            liveView = itemView.findViewById(R.id.live_item);
        }

        /**
         * The dialog is dismissed after the listener returns, and also when no listener is set.
         */
        private void onSpeakSent(LiveDetailInputSpeakDialog dialog, String body, Long messageId, Integer source, User messageUser) {
            if (speakListener != null) {
                speakListener.onSpeak(body, messageId, source, messageUser);
            }
            dialog.dismiss();
        }

        private void showSpeakDialog(LiveMessagesEntity.Message message) {
            // Showing a dialog needs a live fragment manager, so when it is missing or destroyed
            // the tap does nothing.
            if (fragmentManager == null || fragmentManager.isDestroyed()) {
                return;
            }
            // A message whose profile name is empty opens no reply dialog.
            if (message != null && !TextUtils.isEmpty(message.getProfile().getName())) {
                LiveDetailInputSpeakDialog speakDialog = LiveDetailInputSpeakDialog.createDialog(3, message.getId(), message.getProfile().getName(), message.getBody(), anchorSelf, false, message.getProfile());
                // The send listener captures the dialog so that onSpeakSent can dismiss this same
                // instance.
                speakDialog.setOnSendListener(((body, messageId, source, messageUser) -> onSpeakSent(speakDialog, body, messageId, source, messageUser)));
                speakDialog.show(fragmentManager, "LiveDetailInputSpeakDialog");
            }
        }

        @Override
        public void bind(LiveMessagesEntity.Message message) {
            liveView.setFollowed(followed);
            liveView.setBooked(booked);
            liveView.setIsManager(manager);
            liveView.setAnchorSelf(anchorSelf);
            liveView.setLiveBookStatus(liveBookStatus);
            liveView.setLiving(living);
            // Only non-null listeners are set, so a recycled view keeps its earlier listener when
            // the adapter has none.
            if (longClickListener != null) {
                liveView.setOnLongClickListener(longClickListener);
            }
            if (shareListener != null) {
                liveView.setOnShareListener(shareListener);
            }
            if (followListener != null) {
                liveView.setOnFollowListener(followListener);
            }
            if (bookListener != null) {
                liveView.setBookListener(bookListener);
            }
            // Unlike the other actions, answering is always handled inside the adapter by opening
            // the reply dialog, not by an outside listener.
            liveView.setOnAnswerClickListener(message1 -> showSpeakDialog(message1));
            liveView.setViewData(message);
        }
    }

    /**
     * A common base lets one adapter type hold both row kinds; each subclass fills its own view in
     * bind.
     */
    public abstract static class LiveBaseViewHolder extends RecyclerView.ViewHolder {
        public LiveBaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(LiveMessagesEntity.Message message);
    }

    private ArrayList<LiveMessagesEntity.Message> messages = new ArrayList<>();
    /**
     * The largest id passed in through updateMaxMessageId. It starts at 0 and never decreases.
     */
    private long maxMessageId;

    private boolean followed;
    private boolean booked;
    private boolean manager;
    private boolean anchorSelf;
    private boolean living;
    private boolean liveBookStatus;

    private LiveInteractiveView.OnMessageLongClickListener longClickListener;
    private LiveInteractiveView.OnShareListener shareListener;
    private LiveInteractiveView.OnFollowListener followListener;
    private LiveInteractiveView.OnBookListener bookListener;
    private LiveInteractiveRedPacketView.OnRedPacketClickListener redPacketListener;
    private OnSpeakListener speakListener;
    private OnIdListener idListener;

    /**
     * May be null; it is checked each time a reply dialog is about to open.
     */
    private FragmentManager fragmentManager;


    public NewsLiveInteractiveAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public ArrayList<LiveMessagesEntity.Message> getMessages() {
        return messages;
    }

    public long getMaxMessageId() {
        return maxMessageId;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveBaseViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @NonNull
    @Override
    public LiveBaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // message kind 12 is shown as a red packet
        if (i == 12) {
            // The red-packet view is built in code rather than inflated, and it is the row's whole
            // item view.
            return new RedPacketViewHolder(new LiveInteractiveRedPacketView(viewGroup.getContext()));
        }
        return new ActionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_live_interactive_action_item, viewGroup, false));
    }

    public void setMessages(List<LiveMessagesEntity.Message> messages) {
        // Passing back the list from getMessages keeps its contents, because clearing it first
        // would empty the source as well.
        if (messages != this.messages) {
            this.messages.clear();
            this.messages.addAll(messages);
        }
        notifyDataSetChanged();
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

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public void setSpeakListener(OnSpeakListener speakListener) {
        this.speakListener = speakListener;
    }

    public void setBookListener(LiveInteractiveView.OnBookListener bookListener) {
        this.bookListener = bookListener;
    }

    public void setFollowListener(LiveInteractiveView.OnFollowListener followListener) {
        this.followListener = followListener;
    }

    public void setIdListener(OnIdListener idListener) {
        this.idListener = idListener;
    }

    public void setShareListener(LiveInteractiveView.OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void updateMaxMessageId(int insertStartIndex) {
        // Only the message at the given index is checked. With ids [5, 9, 7] and a current maximum
        // of 6, index 1 gives 9 and the maximum becomes 9; index 2 then gives 7 and 9 stays. Index
        // -1 or 3 gives 0, which leaves the maximum unchanged.
        long maxId = insertStartIndex >= 0 && insertStartIndex < messages.size() ? messages.get(insertStartIndex).getId() : 0;
        maxMessageId = Math.max(maxId, maxMessageId);
    }

    public void setRedPacketListener(LiveInteractiveRedPacketView.OnRedPacketClickListener redPacketListener) {
        this.redPacketListener = redPacketListener;
    }

    /**
     * Changes the contents without notifying the adapter, so the caller must send its own notify
     * call before the rows reflect the new list.
     */
    public void replaceMessages(List<LiveMessagesEntity.Message> ms) {
        if (ms != messages) {
            messages.clear();
            messages.addAll(ms);
        }
    }

    /**
     * Adds at the end without filtering duplicates, then rebinds every row.
     */
    public void appendMessages(List<LiveMessagesEntity.Message> ms) {
        messages.addAll(ms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The message kind is used directly as the view type that onCreateViewHolder switches on.
        return messages.get(position).getKind();
    }
}
