// Stand-in for Play's OnCompleteListener.
package tasks

interface CompleteListener {
    fun onComplete(task: PlayTask<*>)
}
