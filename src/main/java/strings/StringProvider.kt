package strings

import android.content.Context
import de.fenrorel.lounge.R
import java.io.IOException

/** The app's texts that depend on what happened. */
class StringProvider(private val context: Context) {

    /** The message shown for [throwable]: a connection problem, or any other failure. */
    fun errorMessage(throwable: Throwable): String =
        context.getString(if (throwable is IOException) R.string.error_no_connection else R.string.error_generic)
}
