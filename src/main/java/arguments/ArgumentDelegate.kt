package arguments

/** The fragment argument delegate under the name the voucher screens use: see [FragmentArgument]. */
typealias ArgumentDelegate<T> = FragmentArgument<T>
