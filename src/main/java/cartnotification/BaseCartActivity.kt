package cartnotification

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import de.fenrorel.lounge.LoungeApplication
import presentation.ScreenConfig

/**
 * Base of the cart screens: shows the screen's [binding] and lets it set up its views. [inject]
 * sets the screen's injected fields from the app's component, once.
 */
abstract class BaseCartActivity : AppCompatActivity() {

    var injected = false

    abstract val binding: ViewBinding

    abstract val screenConfig: ScreenConfig

    abstract fun setupViews(savedInstanceState: Bundle?)

    fun inject() {
        if (!injected) {
            injected = true
            ((application as LoungeApplication).component as BaseCartActivity_GeneratedInjector).injectBaseCartActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews(savedInstanceState)
    }

    /** Finishes the screen unless it is finishing already. */
    fun finishSafe() {
        if (!isFinishing) {
            finish()
        }
    }

    /** The view that hosts the screen's snackbars. */
    fun snackbarHost(): View = binding.root
}
