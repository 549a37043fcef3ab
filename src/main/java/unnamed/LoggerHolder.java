/*
 * When the class loads, it sets VERSION_CODE to zero and looks up a logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final int VERSION_CODE;

    static {
        VERSION_CODE = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
