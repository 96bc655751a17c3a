/*
 * Parses text as a JSON object and returns null instead of throwing when the text is not valid
 * JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadParser {
    public static ParsedPayload parse(String text) {
        try {
            return new ParsedPayload(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }
}
