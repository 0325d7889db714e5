/*
 * ActivityLauncher implements several interfaces, each with a one-method body that returns a
 * shared value, an optional constructor or a fresh extractor array. Some of these methods first
 * touch a class field so that the class is loaded before the lookup. The companion holds named
 * tokens, separate shared instances and static helpers. startActivityWithExtras turns key-value
 * pairs into Intent extras by choosing the matching putExtra overload for each value. The other
 * two helpers map small integers to codes and names.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import f5.n0_2
import f5.o0_2
import f5.s0

import g5.ka_2

import ic.d0_2

import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import kc.l_2

import l5.j2_2
import l5.l2_2

import org.jetbrains.anko.AnkoException

import tc.t_2

import app.messages.eh0
import app.messages.hb2
import app.messages.ir2
import app.messages.je
import app.messages.jf
import app.messages.ke
import app.messages.kq0
import app.messages.mf
import app.messages.mr2
import app.messages.or0
import app.messages.te
import app.messages.uf
import app.messages.uk2
import app.messages.xa0
import app.messages.xg0
import app.messages.ze0

class ActivityLauncher : s0, j2_2, t_2, uf, hb2, uk2, ke, kq0, ir2 {

    override fun zza_5(): Any? {
        // Touched so that l2_2 is initialized before the lookup.
        l2_2.a
        return ka_2.b.zza().zza()
    }

    override fun zzb(): Any? {
        val value: n0_2 = o0_2.b
        h.a_2.i(value)
        return value
    }

    // Returns the FLAC extractor constructor only when the native FLAC library is available.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun zza_3(): Constructor<*>? {
        // Reflection keeps the FLAC classes optional. If a class is absent, Class.forName throws
        // the declared ClassNotFoundException rather than returning null. Comparing true with the
        // reflective result treats a null or non-Boolean return as unavailable.
        if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable")
                .invoke(null)
        ) {
            // asSubclass throws ClassCastException if the class does not extend mr2; the returned
            // constructor takes a single int.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(mr2::class.java)
                .getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    override fun zza(): Array<je> {
        // Touched so that xa0 is initialized before the extractors are created.
        xa0.w
        // Each call builds a new array with new instances, in the order mf, te, jf.
        return arrayOf<je>(mf(), te(), jf())
    }

    /**
     * A null argument or one that is not an or0 fails the cast and throws.
     */
    override fun zza_6(o: Any?) {
        (o as or0).zzr()
    }

    companion object {
        @JvmField
        val COMPLETING_ALREADY = l_2("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = l_2("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = l_2("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = l_2("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = l_2("SEALED")

        @JvmField
        val INACTIVE_EMPTY = d0_2(false)

        @JvmField
        val ACTIVE_EMPTY = d0_2(true)

        /**
         * INSTANCE, SHARED_INSTANCE, DEFAULT_INSTANCE and COMMON_INSTANCE are four distinct
         * objects, so they differ by reference.
         */
        @JvmField
        val INSTANCE = ActivityLauncher()

        @JvmField
        val SHARED_INSTANCE = ActivityLauncher()

        @JvmField
        val MODE_ZERO_HANDLER = ze0(0)

        @JvmField
        val MODE_THREE_HANDLER = eh0(3)

        @JvmField
        val DEFAULT_INSTANCE = ActivityLauncher()

        @JvmField
        val MODE_ONE_HANDLER = xg0(1)

        @JvmField
        val COMMON_INSTANCE = ActivityLauncher()

        @JvmStatic
        fun startActivityWithExtras(context: Context, activityClass: Class<*>, vararg args: Pair<*, *>) {
            val intent = Intent(context, activityClass).apply {
                // With no pairs, the intent carries only the target component.
                if (args.isNotEmpty()) {
                    for (arg in args) {
                        // The first of each pair must be a non-null String, or this cast throws.
                        val key = arg.first as String
                        val value = arg.second
                        // Branches are tried in order, so boxed numbers, chars and booleans reach
                        // their typed overloads before the Serializable branch, and a Bundle is
                        // matched before the general Parcelable branch.
                        when (value) {
                            // A null value goes through the Serializable overload, so the key is
                            // still present, holding a null extra.
                            null -> putExtra(key, null as Serializable?)

                            is Int -> putExtra(key, value)
                            is Long -> putExtra(key, value)
                            is CharSequence -> putExtra(key, value)
                            is String -> putExtra(key, value)
                            is Float -> putExtra(key, value)
                            is Double -> putExtra(key, value)
                            is Char -> putExtra(key, value)
                            is Short -> putExtra(key, value)
                            is Boolean -> putExtra(key, value)
                            is Serializable -> putExtra(key, value)
                            is Bundle -> putExtra(key, value)
                            is Parcelable -> putExtra(key, value)
                            is Array<*> -> {
                                when {
                                    value.isArrayOf<CharSequence>() -> putExtra(
                                        key,
                                        value as Serializable
                                    )
                                    value.isArrayOf<String>() -> putExtra(
                                        key,
                                        value as Serializable
                                    )
                                    value.isArrayOf<Parcelable>() -> putExtra(
                                        key,
                                        value as Serializable
                                    )
                                    else -> throw AnkoException("Intent extra $key has wrong type ${value.javaClass.name}")
                                }
                            }

                            is IntArray -> putExtra(key, value)
                            is LongArray -> putExtra(key, value)
                            is FloatArray -> putExtra(key, value)
                            is DoubleArray -> putExtra(key, value)
                            is CharArray -> putExtra(key, value)
                            is ShortArray -> putExtra(key, value)
                            is BooleanArray -> putExtra(key, value)
                            else -> throw AnkoException("Intent extra $key has wrong type ${value.javaClass.name}")
                        }
                    }
                }
            }
            context.startActivity(intent)
        }

        // Maps the indexes 0..6 to the codes 1..7; anything else maps to 0.
        @JvmStatic
        fun indexToCode(index: Int): Int {
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                else -> 0
            }
        }

        @JvmStatic
        fun kemName(kem: Int): String {
            // Only 2 through 6 have names; 0, 1, negative values and anything above 6 yield
            // UNRECOGNIZED.
            return when (kem) {
                2 -> "KEM_UNKNOWN"
                3 -> "DHKEM_X25519_HKDF_SHA256"
                4 -> "DHKEM_P256_HKDF_SHA256"
                5 -> "DHKEM_P384_HKDF_SHA384"
                6 -> "DHKEM_P521_HKDF_SHA512"
                else -> "UNRECOGNIZED"
            }
        }
    }
}
