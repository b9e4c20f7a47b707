/*
 * Renders a countdown as styled text: formatTime builds a string of an optional prefix followed by
 * either days, hours and minutes or hours, minutes and seconds. createLayout then finds each unit
 * label in that string, wraps the parts in spans and builds a StaticLayout. The init block reads
 * every style value once from styled attributes into fields that both methods share.
 */
package de.fenrorel.lounge.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import countdown.CountDownStyleable
import countdown.CountDownTextSpan
import countdown.CountDownView
import dr.r_2
import dr.s_2
import g0.q_2
import java.util.Locale

class LoungeCountDownView(
    context: Context,
    attributeSet: AttributeSet?
) : CountDownView(context, attributeSet) {

    /**
     * When true, a newline follows the prefix instead of two spaces, and the default alignment
     * becomes opposite.
     */
    private val labelOnNewLine: Boolean
    private val lineSpacing: Float
    private val alignment: Layout.Alignment

    private val endsInTextSize: Float
    private val unitTextSize: Float
    private val expiredTextSize: Float

    private var endsInColor: Int
    private var unitColor: Int
    private var highlightColor: Int
    private val expiredColor: Int

    private val expiredText: String?

    private val prefixText: String?

    private val daysUnit: String?
    private val hoursUnit: String?
    private val minutesUnit: String?
    private val secondsUnit: String?

    private val typeface: Typeface

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, CountDownStyleable.attributes)

        labelOnNewLine = typedArray.getBoolean(20, false)
        lineSpacing = typedArray.getDimensionPixelSize(12, 0).toFloat()
        // Center wins; opposite alignment applies only when the label sits on its own line and the
        // other flag is off.
        alignment = typedArray.let {
            when {
                it.getBoolean(2, false) -> Layout.Alignment.ALIGN_CENTER
                labelOnNewLine && !it.getBoolean(0, false) -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            }
        }

        endsInTextSize = typedArray.getDimensionPixelSize(11, 12).toFloat()
        unitTextSize = typedArray.getDimensionPixelSize(17, 12).toFloat()
        expiredTextSize = typedArray.getDimensionPixelSize(7, 12).toFloat()

        endsInColor = typedArray.getColor(9, Color.BLACK)
        unitColor = typedArray.getColor(16, Color.GRAY)
        highlightColor = typedArray.getColor(15, Color.BLACK)
        expiredColor = typedArray.getColor(5, Color.RED)

        expiredText = typedArray.getString(6)

        // Optionally capitalizes the first letter of the prefix
        prefixText = typedArray.getString(4)?.let {
            // Capitalization is skipped for an empty prefix so substring(0, 1) stays in range;
            // "ends in" becomes "Ends in".
            if (typedArray.getBoolean(1, false) && it.isNotEmpty()) {
                it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1)
            } else {
                it
            }
        }

        daysUnit = typedArray.getString(3)
        hoursUnit = typedArray.getString(8)
        minutesUnit = typedArray.getString(13)
        secondsUnit = typedArray.getString(14)

        // A missing resource id comes back as the -1 default, which is filtered out so the
        // typeface falls back to Typeface.DEFAULT.
        typeface = typedArray.getResourceId(10, -1)
            .takeIf { it != -1 }
            ?.let { q_2.b(context, it) }
            ?: Typeface.DEFAULT

        // Recycled only after all attributes have been read, since the typed array must not be
        // used afterwards.
        typedArray.recycle()
    }

    private fun setEndsInSpan(spannableStringBuilder: SpannableStringBuilder) {
        // The prefix always begins the text at index 0, so the span covers exactly its characters
        // and leaves the trailing spaces or newline unstyled; with no prefix nothing is set.
        prefixText?.length?.let {
            spannableStringBuilder.setSpan(
                CountDownTextSpan(
                    endsInColor,
                    endsInTextSize,
                    lineHeightMultiplier = 0.5f,
                    typeface = typeface
                ),
                0,
                it,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun formatTime(timeMillis: Long): String {
        // Each unit is what remains after removing the larger ones; 90,061,000 ms gives 1 day, 1
        // hour, 1 minute and 1 second.
        val days = (timeMillis / (1000 * 60 * 60 * 24)).toInt()
        val hours =
            ((timeMillis - days * 1000L * 60 * 60 * 24 - 0 * 1000L * 60 * 60) / (1000 * 60 * 60)).toInt()
        val min =
            ((timeMillis - days * 1000L * 60 * 60 * 24 - hours * 1000L * 60 * 60 - 0 * 1000L * 60) / (1000 * 60)).toInt()
        val sec =
            ((timeMillis - days * 1000L * 60 * 60 * 24 - hours * 1000L * 60 * 60 - min * 1000L * 60) / 1000).toInt()

        val minutes = s_2.U0("0$min")
        val seconds = s_2.U0("0$sec")
        // Prefix plus two spaces when it shares the line, the bare prefix when a newline follows,
        // or empty with no prefix; "Ends in" becomes "Ends in  ".
        val preText = prefixText?.takeIf { !labelOnNewLine }
            ?.plus("  ") ?: prefixText ?: ""

        return when {
            // Checked before the non-positive case so -1 shows nothing instead of the expired
            // text.
            timeMillis == -1L -> {
                ""
            }

            timeMillis <= 0 -> {
                expiredText.toString()
            }

            // With at least one day left, seconds are dropped; otherwise days are omitted and
            // seconds shown. Two non-breaking spaces separate the units so wrapping does not break
            // between them.
            days > 0 && labelOnNewLine -> {
                "$preText\n$days$daysUnit\u00A0\u00A0$hours$hoursUnit\u00A0\u00A0$minutes$minutesUnit"
            }

            days > 0 -> {
                "$preText$days$daysUnit\u00A0\u00A0$hours$hoursUnit\u00A0\u00A0$minutes$minutesUnit"
            }

            else -> {
                if (labelOnNewLine) {
                    "$preText\n$hours$hoursUnit\u00A0\u00A0$minutes$minutesUnit\u00A0\u00A0$seconds$secondsUnit"
                } else {
                    "$preText$hours$hoursUnit\u00A0\u00A0$minutes$minutesUnit\u00A0\u00A0$seconds$secondsUnit"
                }
            }
        }
    }

    override fun createLayout(contentWidth: Int, text: String): StaticLayout {
        val spannableStringBuilder = SpannableStringBuilder(text)

        // Each index comes from r_2.z0 on the text and the unit string; a null unit leaves its
        // index null, so that unit gets no spans.
        val dayIndex = daysUnit?.let { r_2.z0(text, it, 6) }
        val hourIndex = hoursUnit?.let { r_2.z0(text, it, 6) }
        val minuteIndex = minutesUnit?.let { r_2.z0(text, it, 6) }
        val secIndex = secondsUnit?.let { r_2.z0(text, it, 6) }

        when {
            // The expired style covers the whole text in place of the prefix and unit styling.
            currentDurationInMillis <= 0 -> {
                spannableStringBuilder.setSpan(
                    CountDownTextSpan(expiredColor, expiredTextSize),
                    0,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // At 86,400,000 ms or more the text holds days, hours and minutes, matching
            // formatTime's days > 0 test, so those three units are styled.
            currentDurationInMillis >= (24 * 60 * 60 * 1000) -> {
                setEndsInSpan(spannableStringBuilder)
                dayIndex?.let { applyUnitSpans(spannableStringBuilder, it, daysUnit?.length) }
                hourIndex?.let { applyUnitSpans(spannableStringBuilder, it, hoursUnit?.length) }
                minuteIndex?.let { applyUnitSpans(spannableStringBuilder, it, minutesUnit?.length) }
            }

            else -> {
                setEndsInSpan(spannableStringBuilder)
                hourIndex?.let { applyUnitSpans(spannableStringBuilder, it, hoursUnit?.length) }
                minuteIndex?.let { applyUnitSpans(spannableStringBuilder, it, minutesUnit?.length) }
                secIndex?.let { applyUnitSpans(spannableStringBuilder, it, secondsUnit?.length) }
                // Also recolors the two characters just before the seconds label with the
                // highlight color.
                secIndex?.let {
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(highlightColor),
                        it - 2,
                        it,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        // Spacing multiplier 1.0 with lineSpacing added as extra pixels between lines; include
        // padding is off.
        return StaticLayout(
            spannableStringBuilder,
            textPaint,
            contentWidth,
            alignment,
            1.0f,
            lineSpacing,
            false
        )
    }

    // Bolds the two digits before the unit and styles the unit label itself
    fun applyUnitSpans(spannableStringBuilder: SpannableStringBuilder, unitIndex: Int, unitLength: Int?) {
        // Clamped at 0 so a unit found within the first two characters does not yield a negative
        // span start.
        val safeStart = (unitIndex - 2).coerceAtLeast(0)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            safeStart,
            unitIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A null unit length gives an empty span at unitIndex.
        spannableStringBuilder.setSpan(
            CountDownTextSpan(
                unitColor,
                unitTextSize,
                lineHeightMultiplier = 0.7f,
                lineSpacingExtra = 0.1f
            ),
            unitIndex,
            unitIndex + (unitLength ?: 0),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
