// Stand-in for Play's AppUpdateInfo: 1 no update, 2 update available.
package update

class UpdateInfo(private val availability: Int) {
    fun updateAvailability() = availability
}
