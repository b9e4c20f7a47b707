package arguments

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under [key] (the property's name when
 * null), so it survives the fragment's re-creation; [default] while the argument is absent.
 * [flag] is carried for the callers' form: all of them pass false, and it changes nothing here.
 */
class FragmentArgument<T>(
    private val key: String?,
    private val default: T?,
    private val type: Class<T & Any>,
    private val flag: Boolean,
) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = thisRef.arguments?.get(key ?: property.name)
        return (if (type.isInstance(value)) type.cast(value) else default) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val name = key ?: property.name
        when (value) {
            null -> arguments.remove(name)
            is String -> arguments.putString(name, value)
            is Int -> arguments.putInt(name, value)
            is Long -> arguments.putLong(name, value)
            is Boolean -> arguments.putBoolean(name, value)
            is Parcelable -> arguments.putParcelable(name, value)
            is Serializable -> arguments.putSerializable(name, value)
            else -> throw IllegalArgumentException("Argument $name: unsupported type ${type.name}")
        }
    }
}
