package app.messages

// Marks a message whose fields can be read.
interface MessageAccessor
