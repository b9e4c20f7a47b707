package tabs

/** A tab screen that can go back to its first state. */
interface ResettableTab {

    fun reset()
}
