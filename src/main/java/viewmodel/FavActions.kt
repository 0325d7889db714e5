/*
 * Rx Actions that call a given function when a favourite insert or delete completes.
 */
package viewmodel

import io.reactivex.functions.Action

class InsertFavAction(val onInserted: () -> Unit) : Action {
    override fun run() = onInserted()
}

class DeleteFavAction(val onDeleted: () -> Unit) : Action {
    override fun run() = onDeleted()
}
