package com.adjust.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Stand-in for the Adjust SDK's install-referrer receiver (an outside attribution service, not
 * served here): it keeps a copy of each intent it is handed, as handed, in [received].
 */
class AdjustReferrerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        received.add(Intent(intent))
    }

    companion object {
        val received: MutableList<Intent> = mutableListOf()
    }
}
