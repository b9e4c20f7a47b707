/*
 * Supplies the consent id from the Google Play services app set id, turning the task's callbacks
 * into a suspend function.
 */
package de.fenrorel.mobile.consent

import android.content.Context
import com.google.android.gms.appset.AppSet
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AppSetIdProvider(private val applicationContext: Context) : SharedConsentIdProvider {

    // Suspends until Play services reports the app set id or fails
    override suspend fun getConsentId(): String = suspendCoroutine { continuation ->
        val task = AppSet.getClient(applicationContext).appSetIdInfo
        // Resumes with the id on success; on failure the caller receives the task's exception.
        task.addOnSuccessListener { continuation.resume(it.id) }
        task.addOnFailureListener { continuation.resumeWithException(it) }
    }
}
