/*
 * Handles install referrer broadcasts by first passing each intent to Adjust's receiver. Unless
 * tracking is disabled, it then URL-decodes the referrer extra and parses it. A non-empty result
 * is stored in preferences and put back on the intent, encoded again. The injected fields are set
 * through inject.
 */
package de.fenrorel.lounge

import android.content.Context
import android.content.Intent

import attribution.AttributionParser

import com.adjust.sdk.AdjustReferrerReceiver

import de.fenrorel.lounge.featureconfig.TrackingConfig
import de.fenrorel.lounge.tracing.watchdog.DefaultWatchdog
import de.fenrorel.lounge.tracing.watchdog.Watchdog

import features.DefaultFeatureService
import features.FeatureService

import java.net.URLDecoder
import java.net.URLEncoder

import javax.inject.Inject

import prefs.AppPreferences

import receivers.InjectableBroadcastReceiver

import storage.SharedPreferenceStore

class LoungeReferrerReceiver : InjectableBroadcastReceiver() {

  @Inject lateinit var featureService: FeatureService
  @Inject lateinit var appPreferences: AppPreferences
  @Inject lateinit var attributionParser: AttributionParser
  @Inject lateinit var watchdog: Watchdog

  override fun inject(component: Any) {
    (component as LoungeReferrerReceiver_GeneratedInjector).injectLoungeReferrerReceiver(this)
  }

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)

    // Adjust gets the intent before the tracking check, so it runs even when tracking is disabled.
    AdjustReferrerReceiver().onReceive(context, intent)

    val config = (featureService as DefaultFeatureService).getConfig(TrackingConfig)
    if (config.isDisabled()) return

    // A missing extra leaves referrer null, which skips storing. For example, "a%3Db" decodes to
    // "a=b" before parsing.
    val referrer = intent.getStringExtra("referrer")?.decode()?.let {
      attributionParser.parse(it)
    }

    try {
      if (!referrer.isNullOrEmpty()) {
        (appPreferences.storage as SharedPreferenceStore).putString("pref_install_referrer_string", referrer)
        // The parsed referrer replaces the original extra, URL-encoded again.
        intent.putExtra("referrer", referrer.encode())
      }
    } catch (e: Exception) {
      (watchdog as DefaultWatchdog).reportError(e, emptyMap())
    }
  }

  private fun String.decode() = URLDecoder.decode(this, "UTF-8")

  private fun String.encode() = URLEncoder.encode(this, "UTF-8")
}
