package mapping

/** Maps a [T] to an [R]. */
interface Mapper<in T, out R> {

    fun map(value: T): R
}
