/*
 * With the constructor private, EMPTY is the only instance that outside code can obtain.
 */
package app.messages

// Immutable bytes of a message field; EMPTY holds none.
class ByteData private constructor() {
    companion object {
        @JvmField
        val EMPTY = ByteData()
    }
}
