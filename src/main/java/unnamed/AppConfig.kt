/*
 * Holds a base URL and a list of fallback URLs.
 */
package unnamed

class AppConfig(@JvmField val baseUrl: String, @JvmField val fallbackUrls: List<String>)
