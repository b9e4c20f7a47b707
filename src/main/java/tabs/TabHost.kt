package tabs

/** An activity that shows tab screens; [tabFragmentController] knows the one shown. */
interface TabHost {

    val tabFragmentController: TabFragmentController
}
