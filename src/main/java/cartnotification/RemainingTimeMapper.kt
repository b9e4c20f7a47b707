package cartnotification

import formatting.DateFormatter

/** Turns the cart's remaining seconds into the text the cart notification screen shows. */
class RemainingTimeMapper(private val dateFormatter: DateFormatter) {

    operator fun invoke(seconds: Long): RemainingTime = RemainingTime(dateFormatter.formatDuration(seconds))

    class RemainingTime(val text: CharSequence)
}
