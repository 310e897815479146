/*
 * Wraps one immutable int so it can be passed where a Serializable is required.
 */
package app.data;

import java.io.Serializable;

public final class SerialInt implements Serializable {
    public final int value;

    public SerialInt(int value) {
        this.value = value;
    }
}
