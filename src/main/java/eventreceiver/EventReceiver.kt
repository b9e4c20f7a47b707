package eventreceiver

/** Handles the events it [accepts], on behalf of a view model of type [VM]. */
interface EventReceiver<VM> {
    fun accepts(event: Event): Boolean
    suspend fun handleEvent(viewModel: VM, event: Event)
}
