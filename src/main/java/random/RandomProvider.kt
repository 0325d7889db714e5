/*
 * Abstract source of java.util.Random; each subclass picks which instance newRandom returns.
 */
package random

import java.util.Random

abstract class RandomProvider {
    abstract fun newRandom(): Random
}
