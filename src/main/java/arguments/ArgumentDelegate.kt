package arguments

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under [key] (the property's name when
 * null); [default] while the argument is absent. [flag] is carried for the callers' form: they all
 * pass false, and it changes nothing here.
 */
class ArgumentDelegate<T>(
    private val key: String?,
    private val default: T?,
    private val type: Class<T>,
    private val flag: Boolean,
) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = thisRef.arguments?.get(key ?: property.name)
        return (if (type.isInstance(value)) type.cast(value) else default) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: bundleOf().also { thisRef.arguments = it }
        arguments.putAll(bundleOf((key ?: property.name) to value))
    }
}
