package app.net;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ByteArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Helper methods for building and logging HTTP responses.
 */
public final class HttpUtils {

    /**
     * Pairs a description with the error it belongs to.
     */
    public static class ErrorInfo {
        public final String reason;
        public final VolleyError error;

        /**
         * @param reason description of the failure
         * @param error  the error itself
         */
        public ErrorInfo(String reason, VolleyError error) {
            this.reason = reason;
            this.error = error;
        }
    }

    /**
     * Builds a 304 (Not Modified) response.
     *
     * @param request HTTP request
     * @param requestLifetime time the request took
     * @param responseHeaders headers of the network response
     * @return the network response
     */
    public static NetworkResponse createNotModifiedResponse(
            Request<?> request, long requestLifetime, List<Header> responseHeaders) {
        // Without a cache entry there is nothing to merge.
        if (request.getCacheEntry() == null) {
            return new NetworkResponse(304, null, true, requestLifetime, responseHeaders);
        }
        Cache.Entry cacheEntry = request.getCacheEntry();

        // The network headers win over the cached ones; names compare case-insensitively.
        TreeSet<String> responseHeaderSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!responseHeaders.isEmpty()) {
            for (Header header : responseHeaders) {
                responseHeaderSet.add(header.getName());
            }
        }
        List<Header> mergedList = new ArrayList<>(responseHeaders);
        List<Header> cacheList = cacheEntry.allResponseHeaders;
        if (cacheList != null) {
            if (!cacheList.isEmpty()) {
                for (Header cachedHeader : cacheList) {
                    // Not in this response, so take the cached value
                    if (!responseHeaderSet.contains(cachedHeader.getName())) {
                        mergedList.add(cachedHeader);
                    }
                }
            }
        } else if (!cacheEntry.responseHeaders.isEmpty()) {
            for (Map.Entry<String, String> header : cacheEntry.responseHeaders.entrySet()) {
                // Not in this response, so take the cached value
                if (!responseHeaderSet.contains(header.getKey())) {
                    mergedList.add(new Header(header.getKey(), header.getValue()));
                }
            }
        }

        return new NetworkResponse(304, cacheEntry.data, true, requestLifetime, mergedList);
    }

    /**
     * Logs the response when logging is on or the request was slow.
     *
     * @param requestLifetime time the request took
     * @param request HTTP request
     * @param responseContents response body
     * @param statusCode response status code
     */
    public static void logResponse(
            long requestLifetime, Request<?> request, byte[] responseContents, int statusCode) {
        if (VolleyLog.DEBUG || requestLifetime > 3000L) {
            VolleyLog.d(
                    "HTTP response for request=<%s> [lifetime=%d], [size=%s], "
                            + "[rc=%d], [retryCount=%s]",
                    request,
                    requestLifetime,
                    responseContents != null ? responseContents.length : "null",
                    statusCode,
                    request.getRetryPolicy().getCurrentRetryCount());
        }
    }

    /**
     * Reads the whole stream into a byte array and closes it.
     *
     * @param inputStream the stream to read
     * @param contentLength expected length, used as the initial buffer size
     * @param pool pool the buffers come from
     * @return the bytes of the stream
     * @throws IOException
     */
    public static byte[] readInputStream(InputStream inputStream, int contentLength, ByteArrayPool pool)
            throws IOException {
        PooledByteArrayOutputStream bytes =
                new PooledByteArrayOutputStream(pool, contentLength);
        byte[] buffer = null;
        try {
            buffer = pool.getBuf(1024);
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        }
        finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                VolleyLog.v("Error occurred when closing InputStream");
            }
            pool.returnBuf(buffer);
            bytes.close();
        }
    }
}
