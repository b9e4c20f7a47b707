package de.fenrorel.lounge.featureconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Names one feature config: its key in the remote feature configuration, the value used while the
 * key is absent, and the factory of the adapter that reads its JSON.
 */
abstract class AbstractConfigKey<T>(
    val key: String,
    val default: T,
    val adapterFactory: (Moshi) -> JsonAdapter<T>,
)
