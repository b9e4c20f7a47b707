package de.fenrorel.lounge.plusmembership.ui.pluseducationpage

import android.content.Context
import de.fenrorel.lounge.ui.base.ToolbarBaseFragment

/** Hand-written in place of Hilt's generated base: injects the fragment once it is attached. */
abstract class Hilt_PlusEducationalPagesFragment : ToolbarBaseFragment() {

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    final override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as PlusEducationalPagesFragment_GeneratedInjector)
                .injectPlusEducationalPagesFragment(this as PlusEducationalPagesFragment)
        }
    }
}
