/*
 * Parses a result's payload as a JSON object and throws JSONException when it is not one.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
    public static JSONObject parse(HttpResult result) throws JSONException {
        return new JSONObject(result.payload);
    }
}
