package cartnotification

/** The cart notification screen, as its presenter drives it. */
interface CartNotificationView {
    fun showMessage(message: String?)
}
