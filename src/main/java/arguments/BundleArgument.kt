package arguments

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment argument: the value under [key] (the property's name when null), else [default]. A
 * missing value of an argument that is not [nullable] fails.
 */
class BundleArgument<T>(
    private val key: String? = null,
    private val default: T? = null,
    private val type: Class<T & Any>? = null,
    private val nullable: Boolean = true,
) : ReadOnlyProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val name = key ?: property.name
        val value = thisRef.arguments?.get(name) ?: default
        check(value != null || nullable) { "Missing fragment argument $name" }
        return (type?.cast(value) ?: value) as T
    }
}
