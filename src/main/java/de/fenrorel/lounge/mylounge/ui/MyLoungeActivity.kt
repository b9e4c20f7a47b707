package de.fenrorel.lounge.mylounge.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.fenrorel.lounge.R

/** The launcher Activity: hosts the My Lounge screen in its fragment container. */
class MyLoungeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_lounge_activity)
    }

    companion object {
        const val EXTRA_SUCCESS_MESSAGE = "successMessage"

        fun intent(context: Context, successMessage: String?, link: Uri?): Intent =
            Intent(context, MyLoungeActivity::class.java)
                .putExtra(EXTRA_SUCCESS_MESSAGE, successMessage)
                .setData(link)
    }
}
