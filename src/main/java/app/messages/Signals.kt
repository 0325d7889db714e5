/*
 * A source pairs a type id with a PendingValue, which is a CompletableFuture that whoever holds it
 * may complete later.
 */
package app.messages

import java.util.concurrent.CompletableFuture

// A source of one pending signal value of a type id.
interface SignalSource {
    fun getTypeId(): Int
    fun buildValue(): PendingValue
}

// An input a signal source may be built with.
interface SignalInput

// A value that may still be pending; PendingValues.of gives one already finished.
class PendingValue : CompletableFuture<Any?>()

object PendingValues {
    @JvmStatic
    fun of(value: Any?): PendingValue = PendingValue().apply { complete(value) }
}

// The signal that an input was present.
object PresenceSignal
