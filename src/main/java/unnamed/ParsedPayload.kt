package unnamed

class ParsedPayload(@JvmField val json: Any)
