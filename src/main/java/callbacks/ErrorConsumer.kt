/*
 * Only logs the error; nothing is rethrown or shown to the user.
 */
package callbacks

import io.reactivex.functions.Consumer
import logging.Logger

/**
 * Error consumer of the app's Rx flows; the flow's number tells in the log where the error came from.
 */
class ErrorConsumer(val flow: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.error("flow $flow failed: $error")
    }
}
