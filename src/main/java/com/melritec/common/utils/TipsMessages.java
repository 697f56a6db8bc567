/*
 * Three holders with private fields and getters but no setters or constructors, so instances get
 * their values from whatever deserialises them. A Message holds one Contents, which holds a list
 * of Action. Every field is a reference type, so any of them, the numbers included, may be null
 * when absent from the data.
 */
package com.melritec.common.utils;

import java.util.List;

/**
 * The tip messages MessageModels serialises: each message has a key and its contents (the text in
 * three languages, its place and its actions, each a title and a link).
 */
public class TipsMessages {

    public static class Message {
        private String key;
        private Contents contents;

        public String getKey() {
            return key;
        }

        public Contents getContents() {
            return contents;
        }
    }

    public static class Contents {
        private String messageCn;
        private String messageEn;
        private String messageHk;
        /**
         * An Integer rather than an int, so a missing index stays null, and unboxing it into an
         * int would throw.
         */
        private Integer index;
        private List<Action> actions;

        public String getMessageCn() {
            return messageCn;
        }

        public String getMessageEn() {
            return messageEn;
        }

        public String getMessageHk() {
            return messageHk;
        }

        public Integer getIndex() {
            return index;
        }

        public List<Action> getActions() {
            return actions;
        }
    }

    /**
     * Each action carries a title as text in three languages as well as Integer fields for a title
     * and a colour, next to the colour text and the link.
     */
    public static class Action {
        private String titleCn;
        private String titleEn;
        private String titleHk;
        private Integer titleRes;
        private String titleColor;
        private Integer titleColorRes;
        private String link;

        public String getTitleCn() {
            return titleCn;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getTitleHk() {
            return titleHk;
        }

        public Integer getTitleRes() {
            return titleRes;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public Integer getTitleColorRes() {
            return titleColorRes;
        }

        public String getLink() {
            return link;
        }
    }
}
