// Stand-in for Play's OnSuccessListener.
package tasks

interface SuccessListener<T> {
    fun onSuccess(result: T)
}
