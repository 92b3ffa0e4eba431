/* Stand-in for the maker's library (not available): written from its callers in this program. */
package app.http.connect;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts a map as a JSON body and returns the response body.
 */
public class HttpPost {

    String url;
    Map data;

    public HttpPost setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpPost setData(Map data) {
        this.data = data;
        return this;
    }

    /**
     * The response body; an exception when the server cannot be reached.
     */
    public String getResponse() {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .timeout(Duration.ofSeconds(30))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(new JSONObject(data).toString()))
                .build();
        try {
            return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        } catch (java.io.IOException | InterruptedException ex) {
            throw new IllegalStateException("Post to " + url + " failed", ex);
        }
    }
}
