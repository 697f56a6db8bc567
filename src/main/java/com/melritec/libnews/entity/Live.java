/*
 * Constants for live sessions: five state codes, three input types and three message change
 * actions, with IntDef annotations grouping the last two sets.
 */
package com.melritec.libnews.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Live {
    /**
     * 用户未订阅直播
     */
    public static final int STATE_LIVING_SUBSCRIBE = 1;
    /**
     * 直播已经开始了
     */
    public static final int STATE_LIVING_START = 2;
    /**
     * 直播结束了
     */
    public static final int STATE_LIVING_END = 3;
    /**
     * 直播回放中
     */
    public static final int STATE_LIVING_BACK = 4;
    /**
     * 直播回放正在创建中，直播已经结束，一过会儿就有回放了
     */
    public static final int STATE_LIVING_BACK_CREATING = 5;

    /**
     * With SOURCE retention, the IntDef is checked only by lint at build time; at run time any int
     * is accepted.
     */
    @IntDef({INPUT_TYPE_SPEAK, INPUT_TYPE_ASK, INPUT_TYPE_ANSWER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InputDialog {

    }

    /**
     * 对应用户本身来说，是表达信息
     */
    public static final int INPUT_TYPE_SPEAK = 1;
    /**
     * 对应用户本身来说，代表是提问
     */
    public static final int INPUT_TYPE_ASK = 2;
    /**
     * 对应嘉宾本身来说，代表回答
     */
    public static final int INPUT_TYPE_ANSWER = 3;


    /**
     * 消息变化处理 REMOVE 将此条消息删除
     */
    public static final int CHANGE_MESSAGE_REMOVE = 1;
    /**
     * 消息变化处理 TOP 将此消息置顶, 只有一条消息可以置顶
     */
    public static final int CHANGE_MESSAGE_TOP = 2;
    /**
     * 消息变化处理 CANCEL_TOP  将此消息取消置顶
     */
    public static final int CHANGE_MESSAGE_CANCEL_TOP = 3;

    /**
     * CHANGE_MESSAGE values 1 to 3 overlap the INPUT_TYPE values, so only this annotation tells
     * lint which set a parameter expects.
     */
    @IntDef({CHANGE_MESSAGE_REMOVE, CHANGE_MESSAGE_TOP, CHANGE_MESSAGE_CANCEL_TOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChangeMessage {

    }

}
