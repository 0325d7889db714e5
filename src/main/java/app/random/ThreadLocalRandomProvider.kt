/*
 * Returns the calling thread's ThreadLocalRandom instead of creating a new Random on each call.
 */
package app.random

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun newRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
