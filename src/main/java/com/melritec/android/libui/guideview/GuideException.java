/*
 * Runtime exception whose message always begins with "Build GuideFragment failed: ", followed by
 * the given detail or a general default.
 */
package com.melritec.android.libui.guideview;

class GuideException extends RuntimeException {

    private static final long serialVersionUID = 6208777692136933357L;
    private final String mDetailMessage;

    public GuideException(String message) {
        mDetailMessage = message;
    }

    public GuideException() {
        mDetailMessage = "General error.";
    }

    /**
     * The detail is kept in its own field and prefixed here, so toString and getLocalizedMessage
     * also carry the prefix.
     */
    @Override
    public String getMessage() {
        return "Build GuideFragment failed: " + mDetailMessage;
    }
}
