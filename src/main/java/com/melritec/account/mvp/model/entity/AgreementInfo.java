/*
 * Data holder for an agreement prompt. It has a boolean hit, a list of HighlightsBean entries and
 * a WindowsBean that holds three DialogBean texts. Every level has only plain getters and setters,
 * so any choice about what to show is made by the code that reads it.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class AgreementInfo {
    private List<HighlightsBean> highlights;
    /**
     * hit defaults to false when absent. Its getter is isHit, so the JavaBean property name stays
     * hit.
     */
    private boolean hit;
    /**
     * Null when absent, so callers must check it before reaching into the dialogs.
     */
    private WindowsBean windows;

    public List<HighlightsBean> getHighlights() {
        return highlights;
    }

    public WindowsBean getWindows() {
        return windows;
    }

    public boolean isHit() {
        return hit;
    }

    public void setHighlights(List<HighlightsBean> highlights) {
        this.highlights = highlights;
    }

    public void setHit(boolean hit) {
        this.hit = hit;
    }

    public void setWindows(WindowsBean windows) {
        this.windows = windows;
    }

    /**
     * One highlighted entry made of key, name, start, url and version, all kept as raw strings.
     */
    public static class HighlightsBean {
        private String key;
        private String name;
        /**
         * start is unparsed text, and no date handling happens here.
         */
        private String start;
        private String url;
        /**
         * version is a string, so any comparison on it is textual unless the caller parses it.
         */
        private String version;


        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getStart() {
            return start;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Groups three dialogs by role: main, agree and cancel. Each slot is a separate DialogBean,
     * and any of them may be null when it was never set.
     */
    public static class WindowsBean {
        private DialogBean agree;
        private DialogBean cancel;
        private DialogBean main;

        public DialogBean getAgree() {
            return agree;
        }

        public DialogBean getCancel() {
            return cancel;
        }

        public DialogBean getMain() {
            return main;
        }

        public void setAgree(DialogBean agree) {
            this.agree = agree;
        }

        public void setCancel(DialogBean cancel) {
            this.cancel = cancel;
        }

        public void setMain(DialogBean main) {
            this.main = main;
        }

        /**
         * Text for one dialog: a title, a main text, an explanatory text and two button labels.
         * The same shape is used for all three WindowsBean slots, so a slot may leave fields it
         * does not need unset.
         */
        public static class DialogBean {
            private String btn_agree;
            private String btn_cancel;
            private String text_explain;
            private String text_main;
            private String title;


            public String getBtn_agree() {
                return btn_agree;
            }

            public String getBtn_cancel() {
                return btn_cancel;
            }

            public String getText_explain() {
                return text_explain;
            }

            public String getText_main() {
                return text_main;
            }

            public String getTitle() {
                return title;
            }

            public void setBtn_agree(String btn_agree) {
                this.btn_agree = btn_agree;
            }

            public void setBtn_cancel(String btn_cancel) {
                this.btn_cancel = btn_cancel;
            }

            public void setText_explain(String text_explain) {
                this.text_explain = text_explain;
            }

            public void setText_main(String text_main) {
                this.text_main = text_main;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
