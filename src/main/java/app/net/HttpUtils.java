package app.net;

import http.AdShowHolder;
import app.net.Header;
import http.HttpLog;
import http.ItemGridAdapter;
import http.NetworkResponse;
import http.RequestError;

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
        public final RequestError error;

        /**
         * @param reason description of the failure
         * @param error  the error itself
         */
        public ErrorInfo(String reason, RequestError error) {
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
            AdShowHolder<?> request, long requestLifetime, List<Header> responseHeaders) {
        // Without a cache entry there is nothing to merge.
        if (request.cacheEntry == null) {
            return new NetworkResponse(304, null, true, requestLifetime, responseHeaders);
        }
        ItemGridAdapter.Entry cacheEntry = request.cacheEntry;

        // The network headers win over the cached ones; names compare case-insensitively.
        TreeSet<String> responseHeaderSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        if (!responseHeaders.isEmpty()) {
            for (Header header : responseHeaders) {
                responseHeaderSet.add(header.name);
            }
        }
        List<Header> mergedList = new ArrayList<>(responseHeaders);
        List<Header> cacheList = cacheEntry.allResponseHeaders;
        if (cacheList != null) {
            if (!cacheList.isEmpty()) {
                for (Header cachedHeader : cacheList) {
                    // Not in this response, so take the cached value
                    if (!responseHeaderSet.contains(cachedHeader.name)) {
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
            long requestLifetime, AdShowHolder<?> request, byte[] responseContents, int statusCode) {
        if (HttpLog.enabled || requestLifetime > 3000L) {
            HttpLog.debug(
                    "HTTP response for request=<%s> [lifetime=%d], [size=%s], "
                            + "[rc=%d], [retryCount=%s]",
                    request,
                    requestLifetime,
                    responseContents != null ? responseContents.length : "null",
                    statusCode,
                    request.retryPolicy.retryCount);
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
            buffer = pool.getBuffer(1024);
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
                HttpLog.error("Error occurred when closing InputStream");
            }
            pool.returnBuffer(buffer);
            bytes.close();
        }
    }
}
