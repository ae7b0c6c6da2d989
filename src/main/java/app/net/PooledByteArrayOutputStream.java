package app.net;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A ByteArrayOutputStream whose buffers are taken from and returned to a {@link ByteArrayPool}.
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    /**
     * The pool the buffers come from.
     */
    public final ByteArrayPool pool;

    /**
     * @param pool the pool the buffers come from
     * @param size initial buffer size
     */
    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        buf = pool.getBuf(Math.max(size, 256));  // at least 256
    }

    /**
     * Grows the buffer so that the given number of further bytes fits.
     * @param more number of bytes to add
     */
    public final void ensureCapacity(int more) {
        if (count + more <= buf.length) {
            return;
        }

        byte[] newBuf = pool.getBuf((count + more) * 2);
        System.arraycopy(buf, 0, newBuf, 0, count);
        pool.returnBuf(buf);
        buf = newBuf;
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        // Return the buffer in case close() was not called
        pool.returnBuf(buf);
    }

    /**
     * Writes a byte, enlarging the buffer if necessary.
     */
    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    /**
     * Writes {@code len} bytes from {@code buffer} starting at {@code offset},
     * enlarging the buffer if necessary.
     */
    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
