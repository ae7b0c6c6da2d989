/*
 * Wraps a throwable in an IOException that keeps it as the cause.
 */
package app.locale;

import app.lock.listeners.MemoryRegionCodec;
import java.io.IOException;

public final class UnexpectedIoException extends IOException {
    public UnexpectedIoException(Throwable cause) {
        // The 13 covers "Unexpected " (11 chars) plus ": " (2) when sizing the builder.
        super(MemoryRegionCodec.concatFourStrings(new StringBuilder(cause.getClass().getSimpleName().length() + 13 + String.valueOf(cause.getMessage()).length()), "Unexpected ", cause.getClass().getSimpleName(), ": ", cause.getMessage()), cause);
    }
}
