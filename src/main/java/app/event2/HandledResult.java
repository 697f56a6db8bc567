/*
 * Serializable holder of one handled flag, which stays false until a caller sets it.
 */
package app.event2;

import java.io.Serializable;

public class HandledResult implements Serializable {
    public boolean handled = false;
}
