// Stand-in for Play's Task: finished when made; its listeners are called on the main looper.
package tasks

import android.os.Handler
import android.os.Looper

/**
 * Failure leaves result null; Task.getResult throws instead.
 */
class PlayTask<T>(val result: T?, val isSuccessful: Boolean) {
    private val main = Handler(Looper.getMainLooper())

    fun addOnCompleteListener(listener: CompleteListener) = apply { main.post { listener.onComplete(this) } }

    fun addOnSuccessListener(listener: SuccessListener<in T>) = apply {
        if (isSuccessful) main.post { @Suppress("UNCHECKED_CAST") listener.onSuccess(result as T) }
    }
}
