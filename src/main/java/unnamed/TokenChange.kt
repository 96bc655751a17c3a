/*
 * Reports a user's new access token, or null once that user's tokens are cleared.
 */
package unnamed

class TokenChange(@JvmField val userID: String, @JvmField val accessToken: String?)
