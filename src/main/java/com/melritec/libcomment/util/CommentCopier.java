/*
 * Copies a comment's text to the clipboard and then shows a toast that reads the comment_copy
 * string.
 */
package com.melritec.libcomment.util;

import android.content.Context;

import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libcomment.R;

/**
 * Description：帖子评论工具类
 **/
public class CommentCopier {

    public static class SingletonHolder {
        /**
         * The instance field is not static, so each SingletonHolder object creates its own copier.
         */
        private final CommentCopier instance = new CommentCopier();

        public CommentCopier getInstance() {
            return instance;
        }
    }

    public void copyComment(Context context, String commentContent) {
        StringHelper2.copyText(context, commentContent);
        ToastUtils.showDToast(context.getString(R.string.comment_copy));
    }

}
