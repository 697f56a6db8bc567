/*
 * Masks password text by wrapping the source in a CharSequence that reports the source's length
 * but returns the mask character at every index. getTransformation builds a new wrapper on each
 * call, and the wrapper keeps the source by reference, so length() is read from the source at call
 * time.
 */
package global.longbridge.libpierui.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;

public class BulletPasswordTransformationMethod extends PasswordTransformationMethod {

    /**
     * Created on the first getDefaultInstance call and returned on every later call.
     */
    private static BulletPasswordTransformationMethod defaultInstance;

    private char maskChar;

    public BulletPasswordTransformationMethod(){
        // A bullet is the mask when none is given.
        this('•');
    }

    public static BulletPasswordTransformationMethod getDefaultInstance() {
        if (defaultInstance != null) {
            return defaultInstance;
        }
        defaultInstance = new BulletPasswordTransformationMethod();
        return defaultInstance;
    }

    public BulletPasswordTransformationMethod(char maskChar) {
        this.maskChar = maskChar;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source, maskChar);
    }

    private class MaskedCharSequence implements CharSequence {
        private CharSequence source;
        private char maskChar;

        private MaskedCharSequence(CharSequence source, char maskChar) {
            this.source = source;
            this.maskChar = maskChar;
        }

        @Override
        public char charAt(int i) {
            // The index is ignored, so a five-character source reads back as five mask characters.
            return maskChar;
        }

        @Override
        public int length() {
            return source.length();
        }

        @NonNull
        @Override
        public CharSequence subSequence(int start, int end) {
            // subSequence returns a masked view of the source range, and toString is not overridden.
            return new MaskedCharSequence(source.subSequence(start, end), maskChar);
        }
    }
}
