package de.fenrorel.mobile.consent

import android.content.Context
import com.google.android.gms.internal.measurement.h4_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AppSetIdProvider(private val applicationContext: Context) : SharedConsentIdProvider {

    // Suspends until Play services reports the app set id or fails
    override suspend fun getConsentId(): String = suspendCoroutine { continuation ->
        val task = h4_2(applicationContext, 14).a()
        task.g { continuation.resume(it.a) }
        // A failure is rethrown from getConsentId, so callers must handle it; success resumes with
        // the id field.
        task.e { continuation.resumeWithException(it) }
    }
}
