/*
 * Decodes a response body as a string and builds a cache entry from the Date, Cache-Control,
 * Expires, Last-Modified and ETag headers. Cache-Control sets the expiry when present; otherwise
 * the Expires-to-Date gap does. A no-cache or no-store directive, or missing headers, leaves the
 * entry null, but the parse still succeeds.
 */
package app.net;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Request whose response body is read as a string.
 */
public class StringRequest extends Request {

    public final Object lock = new Object();

    public StringRequest(int method, String url,
                         Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    @Override
    public void deliverResponse(Object response) {
    String response1 = (String) response;
        synchronized (lock) {
    }
    }


    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from the response's Content-Type header.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Fall back to the platform default charset
            parsed = new String(response.data);
        }

        // Cache entry built from the caching headers; none when caching is forbidden
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        Cache.Entry entry = null;
        // The label lets the no-cache and no-store check jump out of the whole block, leaving
        // entry null.
        parseHeaders:
        if (headers != null) {
            String dateHeader = headers.get("Date");
            // A missing Date header leaves serverDate at 0, which later stops the Expires path
            // from being used.
            long serverDate = dateHeader != null ? HttpHeaderParser.parseDateAsEpoch(dateHeader) : 0L;

            String cacheControl = headers.get("Cache-Control");
            boolean hasCacheControl = false;
            boolean mustRevalidate = false;
            long maxAge = 0L;
            long staleWhileRevalidate = 0L;
            if (cacheControl != null) {
                hasCacheControl = true;
                String[] tokens = cacheControl.split(",", 0);
                for (int i = 0; i < tokens.length; i++) {
                    String token = tokens[i].trim();
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        break parseHeaders;
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // The 8 skips "max-age=". A malformed number leaves maxAge at 0.
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception ignored) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // 23 is the length of "stale-while-revalidate=".
                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                        } catch (Exception ignored) {
                        }
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
            }

            String expiresHeader = headers.get("Expires");
            long serverExpires = expiresHeader != null ? HttpHeaderParser.parseDateAsEpoch(expiresHeader) : 0L;
            String lastModifiedHeader = headers.get("Last-Modified");
            long lastModified = lastModifiedHeader != null ? HttpHeaderParser.parseDateAsEpoch(lastModifiedHeader) : 0L;
            String etag = headers.get("ETag");

            long softExpire;
            long finalExpire;
            // For example, max-age=60 and stale-while-revalidate=30 give a soft expiry of now +
            // 60000 and a final one of now + 90000. Adding must-revalidate sets both to now +
            // 60000. A Cache-Control header without max-age makes the entry stale at once.
            if (hasCacheControl) {
                softExpire = now + maxAge * 1000L;
                if (mustRevalidate) {
                    finalExpire = softExpire;
                } else {
                    finalExpire = softExpire + staleWhileRevalidate * 1000L;
                }
            } else {
                if (serverDate > 0L && serverExpires >= serverDate) {
                    // The server's Expires minus Date gap is applied to the local clock. An
                    // Expires 300 s after Date gives now + 300000.
                    finalExpire = now + (serverExpires - serverDate);
                } else {
                    // An expiry of 0 makes the entry expired as soon as it is stored.
                    finalExpire = 0L;
                }
                softExpire = finalExpire;
            }

            entry = new Cache.Entry();
            entry.data = response.data;
            entry.etag = etag;
            entry.softTtl = softExpire;
            entry.ttl = finalExpire;
            entry.serverDate = serverDate;
            entry.lastModified = lastModified;
            entry.responseHeaders = headers;
            entry.allResponseHeaders = response.allHeaders;
        }
        return Response.success(parsed, entry);
    }
}
