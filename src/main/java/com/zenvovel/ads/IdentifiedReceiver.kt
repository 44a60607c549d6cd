/*
 * Delivers in-process broadcasts tagged with a numeric identifier, so each receiver acts only on
 * intents that carry its own identifier. register adds the receiver and each action of its filter
 * to the tables of a shared BroadcastManager. dispatch builds an intent with the identifier extra,
 * collects the matching receivers registered for its action, and queues one pending broadcast for
 * the manager's handler. The manager is created lazily under its lock, and both the register and
 * dispatch paths edit the tables while synchronized on the receivers map.
 */
package com.zenvovel.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import unnamed.BroadcastManager

abstract class IdentifiedReceiver(
    private val identifier: Long,
) : BroadcastReceiver() {

    /**
     * Each call adds a new receiver entry, so registering twice leaves two entries that both match
     * later dispatches; every action of the filter indexes that same entry.
     */
    fun register(context: Context) {
        val manager = context.getManager()
        val filter = createFilter()
        synchronized(manager.receivers) {
            val receiver = BroadcastManager.Receiver(filter, this)
            val handles = manager.receivers.getOrPut(this) { ArrayList(1) }
            handles.add(receiver)
            for (i in 0 until filter.countActions()) {
                val action = filter.getAction(i)
                val entries = manager.actionReceivers.getOrPut(action) { ArrayList(1) }
                entries.add(receiver)
            }
        }
    }

    /**
     * Any failure inside the manager's unregister is caught and returned as false instead of being
     * thrown.
     */
    fun unregister(context: Context) = runCatching {
        context.getManager().unregister(this)
    }.isSuccess

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val extras = intent.extras
        // A missing extra reads as -1, so untagged intents are ignored unless this receiver's
        // identifier is itself -1.
        val receivedIdentifier = intent.getLongExtra(EXTRA_IDENTIFIER, -1)
        if (action != null && receivedIdentifier == identifier) {
            onIdentifiedAction(context, action, extras)
        }
    }

    abstract fun onIdentifiedAction(
        context: Context,
        action: String,
        extras: Bundle?,
    )

    abstract fun createFilter(): IntentFilter

    companion object {
        private const val EXTRA_IDENTIFIER = "identifier"

        fun dispatch(context: Context, identifier: Long, action: String, extras: Bundle?) {
            val intent = Intent(action)
            if (extras != null) {
                intent.putExtras(extras)
            }
            intent.putExtra(EXTRA_IDENTIFIER, identifier)

            val manager = context.getManager()

            // Send the intent to the receivers and enqueue it if needed
            synchronized(manager.receivers) {
                val action = intent.action
                val resolvedType = intent.resolveTypeIfNeeded(manager.appContext.contentResolver)
                val data = intent.data
                val scheme = intent.scheme
                val categories = intent.categories
                val entries = manager.actionReceivers[intent.action]
                if (entries != null) {
                    var receivers: ArrayList<BroadcastManager.Receiver>? = null
                    for (i in entries.indices) {
                        val receiver = entries[i]
                        // The queued flag marks a receiver already collected for this intent, so
                        // an entry listed more than once under the action is taken once.
                        if (receiver.queued) continue
                        val match = receiver.filter.match(
                            action, resolvedType, scheme, data, categories, "LocalBroadcastManager"
                        )
                        // IntentFilter.match returns a negative value when the filter rejects the
                        // intent.
                        if (match >= 0) {
                            if (receivers == null) {
                                receivers = ArrayList()
                            }
                            receivers.add(receiver)
                            receiver.queued = true
                        }
                    }

                    // Make sure all receivers are de-tagged
                    receivers?.let {
                        // The flags are cleared before queuing so the next dispatch can collect
                        // these receivers again.
                        for (i in it.indices) {
                            it[i].queued = false
                        }
                        manager.pendingBroadcasts.add(
                            BroadcastManager.Pending(intent, it)
                        )
                        // A message with code 1 is posted only when none is waiting, so several
                        // dispatches made in a row share one handler pass.
                        if (!manager.handler.hasMessages(1)) {
                            manager.handler.sendEmptyMessage(1)
                        }
                    }
                }
            }
        }

        /**
         * The first call builds the manager from the application context, and later calls reuse
         * that same instance.
         */
        private fun Context.getManager(): BroadcastManager {
            val appContext = applicationContext

            return synchronized(BroadcastManager.lock) {
                BroadcastManager.instance ?: BroadcastManager(
                    appContext.applicationContext
                ).also { BroadcastManager.instance = it }
            }
        }
    }
}
