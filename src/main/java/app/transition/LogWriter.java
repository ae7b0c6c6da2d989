/*
 * Turns character writes into Log.d lines under a fixed tag. write() buffers characters until a
 * newline, then logs the buffer as one line and empties it; the newline itself is not logged.
 * flush() and close() log any partial line. Example: writing "ab\ncd" logs "ab" and keeps "cd".
 */
package app.transition;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogWriter(String str) {
        this.tag = str;
    }

    public final void flushBuffer() {
        // An empty buffer logs nothing, so "\n\n" produces no lines.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
