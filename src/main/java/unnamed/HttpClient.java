/*
 * Sends one JSON HTTP request to a base URL and its fallbacks and returns the status and body text
 * as an HttpResult. Each URL gets the endpoint path appended and every header set, and a non-null
 * body is posted as UTF-8 JSON. A status below 500 is returned at once. When no URL gives one, the
 * last 5xx response received is returned. Only if no URL answered at all is the last IOException
 * rethrown as an UncheckedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpClient {
    public static HttpResult execute(HttpClient client, String baseUrl, Endpoint endpoint, Map body, List postFieldsToSign, Map headers, List fallbackUrls, String cacheKey, int flags) {
        // Copies fallbackUrls, so putting the base URL at index 0 leaves the caller's list
        // untouched.
        List<String> urls = new ArrayList<>(fallbackUrls);
        urls.add(0, baseUrl);
        HttpResult result = null;
        IOException failure = null;
        // The base URL first, then each fallback while the connection fails or the server answers 5xx.
        for (String url : urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url + endpoint.path).openConnection();
                for (Object header : headers.entrySet()) {
                    Map.Entry entry = (Map.Entry) header;
                    connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(new JSONObject(body).toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                // Bodies of 4xx and 5xx responses come from the error stream, which can be null; a
                // null stream gives an empty payload.
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    result = new HttpResult(status, in == null ? "" : new String(InputStreams.readBytes(in), StandardCharsets.UTF_8));
                }
                if (status < 500) {
                    return result;
                }
            } catch (IOException e) {
                failure = e;
            }
        }
        if (result != null) {
            return result;
        }
        throw new UncheckedIOException(failure);
    }
}
