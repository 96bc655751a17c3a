/*
 * Response status and text; body() parses the text and returns null when it is not JSON.
 */
package unnamed

class HttpResult(@JvmField val statusCode: Int, @JvmField val payload: String) {
    fun body() = PayloadParser.parse(payload)?.json
}
