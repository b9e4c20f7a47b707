package de.fenrorel.lounge.mylounge.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import de.fenrorel.lounge.R
import de.fenrorel.lounge.ui.base.RecycledPoolHolder

/**
 * The launcher Activity: hosts the My Lounge screen in its fragment container, with its
 * successMessage extra as the screen's argument and its data Uri as a deep link for the screen.
 * Its category tab pages share one pool of recycled views.
 */
class MyLoungeActivity : AppCompatActivity(), RecycledPoolHolder {

    override val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_lounge_activity)
        if (savedInstanceState == null) {
            val fragment = MyLoungeFragment()
            fragment.arguments = bundleOf(EXTRA_SUCCESS_MESSAGE to intent.getStringExtra(EXTRA_SUCCESS_MESSAGE))
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
            intent.data?.let { fragment.handleLink(true, it) }
        }
    }

    companion object {
        const val EXTRA_SUCCESS_MESSAGE = "successMessage"

        fun intent(context: Context, successMessage: String?, link: Uri?): Intent =
            Intent(context, MyLoungeActivity::class.java)
                .putExtra(EXTRA_SUCCESS_MESSAGE, successMessage)
                .setData(link)
    }
}
