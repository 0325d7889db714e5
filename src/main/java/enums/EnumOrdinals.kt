/*
 * Turns 1-based wallpaper types into 0-based ordinals; for example, type 3 gives 2.
 */
package enums

object EnumOrdinals {
    /** The wallpaper type is an int enum (1 home, 2 lock, 3 both); its ordinal is one less. */
    @JvmStatic
    fun ordinal(type: Int): Int = type - 1
}
