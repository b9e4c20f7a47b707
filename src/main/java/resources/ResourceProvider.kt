package resources

import android.content.Context
import androidx.annotation.StringRes
import helpers.ErrorMessageMapper

/** Resource look-ups: texts, and the message shown for a failure. */
class ResourceProvider(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    fun errorText(throwable: Throwable): String? = ErrorMessageMapper(context).map(throwable)
}
