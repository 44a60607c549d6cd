// Stand-in for the renamed in-process (LocalBroadcastManager-like) broadcast manager, which the repository lacks.
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

/**
 * Indexes receivers by receiver and by action, and delivers queued broadcasts on the main looper;
 * it has no register or send methods, and unregistering leaves already-queued deliveries in place.
 */
class BroadcastManager(val appContext: Context) {

    val receivers = HashMap<BroadcastReceiver, ArrayList<Receiver>>()
    val actionReceivers = HashMap<String, ArrayList<Receiver>>()
    val pendingBroadcasts = ArrayList<Pending>()

    /** Message 1 delivers every pending broadcast on the main thread. */
    val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) deliverPending()
        msg.what == 1
    }

    fun unregister(receiver: BroadcastReceiver) = synchronized(receivers) {
        receivers.remove(receiver)?.forEach { entry ->
            for (i in 0 until entry.filter.countActions()) {
                val action = entry.filter.getAction(i)
                val entries = actionReceivers[action] ?: continue
                entries.removeAll { it.receiver == receiver }
                if (entries.isEmpty()) actionReceivers.remove(action)
            }
        }
    }

    private fun deliverPending() {
        val pending = synchronized(receivers) { ArrayList(pendingBroadcasts).also { pendingBroadcasts.clear() } }
        for (broadcast in pending) {
            broadcast.receivers.forEach { it.receiver.onReceive(appContext, broadcast.intent) }
        }
    }

    class Receiver(val filter: IntentFilter, val receiver: BroadcastReceiver) {
        var queued = false
    }

    class Pending(val intent: Intent, val receivers: ArrayList<Receiver>)

    companion object {
        val lock = Any()
        var instance: BroadcastManager? = null
    }
}
