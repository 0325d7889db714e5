/*
 * Robolectric unit tests of library-facing calls: ActivityLauncher's intent extras and lookup
 * helpers, the lite message defaults and dynamicMethod codes, signal futures, parcel round trips,
 * the int progression iterator and the random provider. Each test builds what it needs and shares
 * no state with the others.
 */
package app

import android.app.Activity
import android.os.Looper
import android.os.Parcel
import app.launcher.ActivityLauncher
import app.messages.ConfigMessage
import app.messages.ConfigMessageBuilder
import app.messages.LiteMessage
import app.messages.MessageSchema
import app.messages.NullableFlagHolder
import app.messages.ParcelCreator
import app.messages.PresenceSignal
import app.messages.SignalInput
import app.messages.jf
import app.messages.mf
import app.messages.or0
import app.messages.te
import app.random.ThreadLocalRandomProvider
import app.range.IntProgressionIterator
import com.google.android.gms.internal.ads.zzaxl
import f5.o0_2
import l5.l2_2
import org.jetbrains.anko.AnkoException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ThreadLocalRandom

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {

    // ActivityLauncher

    @Test
    fun startActivityWithExtras_putsEachValueTyped() {
        // setup() drives the activity to resumed, so it can start other activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Mixes int, String, Boolean, Long and null values to check that each is stored as its own
        // extra type.
        ActivityLauncher.startActivityWithExtras(
            activity, Activity::class.java, "n" to 5, "s" to "text", "b" to true, "l" to 9L, "none" to null
        )
        // Runs pending main-looper work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Activity::class.java.name, intent.component!!.className)
        assertEquals(5, intent.getIntExtra("n", 0))
        assertEquals("text", intent.getStringExtra("s"))
        assertTrue(intent.getBooleanExtra("b", false))
        assertEquals(9L, intent.getLongExtra("l", 0))
        // A null value still adds the key, which reads back as a null Serializable.
        assertTrue(intent.hasExtra("none"))
        assertNull(intent.getSerializableExtra("none"))
    }

    @Test
    fun startActivityWithExtras_unknownTypeThrowsAnkoException() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val e = assertThrows(AnkoException::class.java) {
            ActivityLauncher.startActivityWithExtras(activity, Activity::class.java, "key" to Any())
        }
        // An unsupported value type fails with this message, and no activity is started.
        assertEquals("Intent extra key has wrong type java.lang.Object", e.message)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun indexToCodeAndKemName() {
        // The cases give index plus one for 0, 3 and 6, and 0 for -1 and 7.
        assertEquals(listOf(0, 1, 4, 7, 0), listOf(-1, 0, 3, 6, 7).map(ActivityLauncher::indexToCode))
        // Codes 1 and 7 both give UNRECOGNIZED; 2 and 6 give the names shown.
        assertEquals("UNRECOGNIZED", ActivityLauncher.kemName(1))
        assertEquals("KEM_UNKNOWN", ActivityLauncher.kemName(2))
        assertEquals("DHKEM_P521_HKDF_SHA512", ActivityLauncher.kemName(6))
        assertEquals("UNRECOGNIZED", ActivityLauncher.kemName(7))
    }

    @Test
    fun zza_buildsNewExtractorsInOrder() {
        val first = ActivityLauncher.INSTANCE.zza()
        assertEquals(listOf(mf::class, te::class, jf::class), first.map { it::class })
        // A second call returns fresh instances, never the objects from the first call.
        ActivityLauncher.INSTANCE.zza().zip(first).forEach { (a, b) -> assertNotSame(a, b) }
    }

    @Test
    fun zza_3_letsMissingFlacLibraryThrough() {
        // The ClassNotFoundException is propagated rather than caught.
        assertThrows(ClassNotFoundException::class.java) { ActivityLauncher.INSTANCE.zza_3() }
    }

    @Test
    fun zza_6_callsZzr_andRejectsOthers() {
        var calls = 0
        // zza_6 must invoke zzr exactly once on an or0.
        ActivityLauncher.INSTANCE.zza_6(object : or0 {
            override fun zzr() {
                calls++
            }
        })
        assertEquals(1, calls)
        // Any other argument fails the cast.
        assertThrows(ClassCastException::class.java) { ActivityLauncher.INSTANCE.zza_6("x") }
    }

    @Test
    fun zza_5_and_zzb_returnWhatTheirProvidersHold() {
        // These are the same objects held in l2_2.a and o0_2.b, not copies.
        assertSame(l2_2.a, ActivityLauncher.INSTANCE.zza_5())
        assertSame(o0_2.b, ActivityLauncher.INSTANCE.zzb())
    }

    // app.messages

    @Test
    fun configMessage_registersDefaultAndAnswersCodes() {
        // By the time getDefaultInstance returns, the class has registered that instance.
        val default = ConfigMessage.getDefaultInstance()
        assertSame(default, LiteMessage.defaultInstanceOf(ConfigMessage::class.java))
        // Code 1 gives byte 1, 3 a schema of the default, 4 a new message, 5 a builder and 6 the
        // default itself; 0, 2 and 7 give null.
        assertEquals(1.toByte(), default.dynamicMethod(1, null))
        assertSame(default, (default.dynamicMethod(3, null) as MessageSchema).defaultInstance)
        val fresh = default.dynamicMethod(4, null)
        assertTrue(fresh is ConfigMessage && fresh !== default)
        assertTrue(default.dynamicMethod(5, null) is ConfigMessageBuilder)
        assertSame(default, default.dynamicMethod(6, null))
        listOf(0, 2, 7).forEach { assertNull(default.dynamicMethod(it, null)) }
    }

    @Test
    fun nullableFlagHolder_buildsPresenceOnlyWithInput() {
        // With any input, the value is already complete and holds PresenceSignal.
        val present = NullableFlagHolder(object : SignalInput {}).buildValue()
        assertTrue(present.isDone)
        assertSame(PresenceSignal, present.get())
        // Without input, it is still complete but holds null.
        val absent = NullableFlagHolder(null).buildValue()
        assertTrue(absent.isDone)
        assertNull(absent.get())
    }

    @Test
    fun parcelCreator_readsBackWhatIsWritten_andMakesArrays() {
        val empty = Parcel.obtain()
        // Even an empty parcel reads into an object, which is then written out and read back.
        val original = ParcelCreator().createFromParcel(empty) as zzaxl
        val written = Parcel.obtain().apply { original.writeToParcel(this, 0); setDataPosition(0) }
        val copy = ParcelCreator().createFromParcel(written) as zzaxl
        val rewritten = Parcel.obtain().apply { copy.writeToParcel(this, 0) }
        // Writing the copy must give the same bytes, so reading keeps every field that was
        // written.
        assertArrayEquals(written.marshall(), rewritten.marshall())
        val array = ParcelCreator().newArray(3)
        assertEquals(zzaxl::class.java, array.javaClass.componentType)
        assertEquals(3, array.size)
        // Parcels come from a pool and go back to it through recycle.
        listOf(empty, written, rewritten).forEach(Parcel::recycle)
    }

    // app.range, app.random

    @Test
    fun intProgressionIterator_stepsToEndBothWays() {
        // With a positive step, the end is included when the steps land on it: 1, 4, 7.
        assertEquals(listOf(1, 4, 7), IntProgressionIterator(1, 7, 3).asSequence().toList())
        assertEquals(listOf(5, 3, 1), IntProgressionIterator(5, 1, -2).asSequence().toList())
        // A start past the end with a positive step gives no elements, and nextInt throws.
        val empty = IntProgressionIterator(3, 1, 1)
        assertFalse(empty.hasNext())
        assertThrows(NoSuchElementException::class.java) { empty.nextInt() }
    }

    @Test
    fun threadLocalRandomProvider_givesThisThreadsRandom() {
        // Must be the same instance as ThreadLocalRandom.current() on the calling thread.
        assertSame(ThreadLocalRandom.current(), ThreadLocalRandomProvider().newRandom())
    }
}
