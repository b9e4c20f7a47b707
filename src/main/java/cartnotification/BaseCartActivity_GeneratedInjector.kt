package cartnotification

/** Member injection of the cart screens (BaseCartActivity); the AppComponent implements it. */
interface BaseCartActivity_GeneratedInjector {
    fun injectBaseCartActivity(activity: BaseCartActivity)
}
