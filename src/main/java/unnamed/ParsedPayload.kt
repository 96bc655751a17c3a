/*
 * Wraps a JSON object that PayloadParser parsed from a response payload.
 */
package unnamed

import org.json.JSONObject

class ParsedPayload(@JvmField val json: JSONObject)
