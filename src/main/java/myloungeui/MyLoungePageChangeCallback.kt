package myloungeui

import androidx.viewpager2.widget.ViewPager2
import de.fenrorel.lounge.mylounge.ui.MyLoungeFragment
import screentracking.ScreenTrackingEvent

/**
 * Tracks each category tab the user switches to, as a screen of its own; a switch that the app
 * makes with tracking suppressed (MyLoungeTracker.suppressNextTracking) is not tracked.
 */
class MyLoungePageChangeCallback(private val fragment: MyLoungeFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val myLoungeTracker = fragment.myLoungeTracker
        if (myLoungeTracker.suppressNextTracking) {
            myLoungeTracker.suppressNextTracking = false
            return
        }
        val tab = fragment.tabAdapter.tabs.getOrNull(position) ?: return
        myLoungeTracker.tracker.track(ScreenTrackingEvent("${fragment.screenTrackingName()}.tab.${tab.id}"))
    }
}
