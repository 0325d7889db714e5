/*
 * A load goes to Loading, then to Success with its data or to Failure with the thrown error.
 */
package state

sealed class ResultState {
    object Loading : ResultState()
    class Success(@JvmField val data: Any) : ResultState()
    class Failure(val error: Throwable) : ResultState()
}
