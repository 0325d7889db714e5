package app.messages

// Describes a message type: its default instance, field info and field objects.
class MessageSchema(val defaultInstance: LiteMessage, val info: String, val objects: Array<*>)
