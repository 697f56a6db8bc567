/*
 * Pairs a text value with a boolean flag. Both constructors start text as the empty string, so a
 * null argument never leaves it null.
 */
package app.event;

public class TextFlagHolder {

    public String text;

    public boolean flag;

    public TextFlagHolder(String text, boolean flag) {
        this.text = "";
        this.flag = false;
        if (text != null) {
            this.text = text;
        }

        this.flag = flag;
    }

    public TextFlagHolder() {
        this.text = "";
        this.flag = false;
    }

}
