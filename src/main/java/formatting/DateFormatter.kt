package formatting

import java.util.Locale

/** Formats times for display. */
class DateFormatter {

    /** [seconds] as minutes and seconds, e.g. 299 as "4:59". */
    fun formatDuration(seconds: Long): String = String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
}
