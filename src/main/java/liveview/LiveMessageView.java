package liveview;

import com.melritec.libnews.entity.LiveMessagesEntity;
import com.melritec.libnews.entity.RedPacketEntity;

import java.util.ArrayList;

import view.LiveFollowView;

/** The live's message page (LiveMessagePresenter's view): the chat, questions, pinned message and red packets. */
public interface LiveMessageView extends LiveFollowView {
    /** The host's and the system's featured messages. */
    void renderMessages(ArrayList<LiveMessagesEntity.Message> chats, ArrayList<LiveMessagesEntity.Message> extraChats);

    void updateMessageList(boolean useBottom, ArrayList<LiveMessagesEntity.Message> chats,
                           ArrayList<LiveMessagesEntity.Message> questionChats,
                           ArrayList<LiveMessagesEntity.Message> systemChats,
                           ArrayList<LiveMessagesEntity.Message> unansweredChats);

    void showMessages(ArrayList<LiveMessagesEntity.Message> messages);

    void onMoreMessages(ArrayList<LiveMessagesEntity.Message> messages);

    void showTopMessage(LiveMessagesEntity.Message msg);

    /** A question was answered or a message changed: its row is redrawn. */
    void refreshAdapter(long msgId);

    void onMessageAction(int type, long msgId);

    void updateEnvelopeCount(int count);

    void onRedPacketReceived(RedPacketEntity red);

    void onSpeakTypeSent(int type);

    void showToast(String msg);
}
