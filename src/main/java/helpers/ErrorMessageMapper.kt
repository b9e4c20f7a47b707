package helpers

import android.content.Context
import de.fenrorel.lounge.R
import java.io.IOException
import mapping.Mapper

/** Turns a failure into the message that the user sees. */
class ErrorMessageMapper(private val context: Context) : Mapper<Throwable, String?> {

    override fun map(throwable: Throwable): String? = context.getString(
        if (throwable is IOException) R.string.error_message_network else R.string.error_message_generic
    )
}
