/*
 * Bundles an HTTP client, app config and request headers into one value.
 */
package unnamed

class BackendContext(@JvmField val client: HttpClient, @JvmField val config: AppConfig, @JvmField val headers: Map<String, String>)
