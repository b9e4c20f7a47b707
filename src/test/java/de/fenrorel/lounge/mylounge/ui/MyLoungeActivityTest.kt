package de.fenrorel.lounge.mylounge.ui

import android.content.Intent
import android.net.Uri
import de.fenrorel.lounge.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyLoungeActivityTest {

    @Test
    fun launcherIntentStartsActivityWithItsFragmentContainer() {
        val context = RuntimeEnvironment.getApplication()
        val link = Uri.parse("lounge://mylounge")
        val intent: Intent = MyLoungeActivity.intent(context, "Welcome", link)
        assertEquals(MyLoungeActivity::class.java.name, intent.component?.className)
        assertEquals("Welcome", intent.getStringExtra(MyLoungeActivity.EXTRA_SUCCESS_MESSAGE))
        assertEquals(link, intent.data)
        val activity = Robolectric.buildActivity(MyLoungeActivity::class.java, intent).setup().get()
        assertNotNull(activity.findViewById(R.id.fragment_container))
    }
}
