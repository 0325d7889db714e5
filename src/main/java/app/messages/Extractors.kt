/*
 * Marker types only; the tests expect zza to return new mf, te and jf, in that order.
 */
package app.messages

// An extractor, as ActivityLauncher.zza builds them.
interface je

// The type a reflected FLAC extractor must have.
interface mr2

class mf : je

class te : je

class jf : je

// Initialized before the extractors are created; w is the value read.
object xa0 {
    @JvmField
    val w = Any()
}
