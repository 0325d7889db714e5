package app.messages

// Builds a ConfigMessage from the prototype (null: the default instance).
class ConfigMessageBuilder(val prototype: ConfigMessage?)
