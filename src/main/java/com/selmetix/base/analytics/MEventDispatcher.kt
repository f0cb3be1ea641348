/*
 * Stores analytics events in a Room table and sends them in batches while the device is online.
 * dispatch inserts an event and starts execute if no loop is running. execute wraps a batch in
 * MEventRunnable objects and runs them; each reports back through finished, which deletes sent
 * events and, once the whole batch has reported, starts the next. mRunning marks a loop in
 * progress and is cleared when the table is empty, the network is down or a batch had a failure,
 * and a network callback restarts the loop.
 */
package com.selmetix.base.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import com.selmetix.base.utils.NetUtil
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MEventDispatcher {

    const val TAG = "MEventDispatcher"

    private var mConnectivityManager: ConnectivityManager? = null

    private var mDao: MEventDao? = null

    /**
     * Batch size cap: with 12 stored events execute sends 5, then 5, then 2, then reads a count of
     * 0 and clears mRunning.
     */
    private const val MAX_LIMIT = 5

    private var mNetworkConnected = false

    /**
     * The current batch and the runnables of it that have reported; equal sizes, including both
     * empty at start, mean no batch is in flight.
     */
    private val mReadyEvents = CopyOnWriteArrayList<MEventRunnable>()
    private val mPendingRemoveEvents = CopyOnWriteArrayList<MEventRunnable>()

    private val mRunning = AtomicBoolean(false)

    fun dispatch(context: Context, event: MEventEnvelope) {
        GlobalScope.launch(Dispatchers.IO) {
            if(mDao == null) {
                mConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                mDao = AppDatabase.getInstance(context).eventDao()
                // After mDao, so a batch started by onAvailable finds it. Two first dispatches at
                // once both get here; the second registration is refused.
                runCatching { registerNetworkChangedListener() }
            }

            // Only a false flag is rechecked here; once true, only onLost clears it.
            if(!mNetworkConnected)mNetworkConnected = NetUtil.isNetworkConnected(context.applicationContext)

            val dao = mDao ?: return@launch
            dao.insert(event)

            // Only the caller that flips mRunning from false starts a loop; otherwise the stored
            // event waits for the running loop to read it.
            if(mRunning.compareAndSet(false, true))execute()
        }
    }

    suspend fun execute() {
        try {
            // A new batch starts only once every event of the previous batch has finished
            if(mPendingRemoveEvents.size != mReadyEvents.size) return
            if(!mNetworkConnected) {
                mRunning.set(false)
                return
            }

            // Stays true until a batch ends, which keeps dispatch from starting a
            // second loop.
            mRunning.compareAndSet(false, true)

            mPendingRemoveEvents.clear()
            mReadyEvents.clear()

            val dao = mDao ?: return

            val totalCount = dao.count()
            if(totalCount <= 0) {
                mRunning.compareAndSet(true, false)
                return
            }

            val list = dao.findLimit(minOf(totalCount, MAX_LIMIT))

            list.forEach {
                mReadyEvents.add(MEventRunnable(it))
            }

            // Runs one by one; the last runnable's finished re-enters execute from inside this
            // loop, which starts the next batch.
            mReadyEvents.forEach {
                it.execute()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun finished(runnable: MEventRunnable) {
        mPendingRemoveEvents.add(runnable)

        // Failed events stay in the table for a later batch.
        if(runnable.mSuccess)mDao?.delete(runnable.event)

        // Once the last event of a batch with any failure reports, the loop stops until the next
        // dispatch or onAvailable.
        if(mPendingRemoveEvents.size == mReadyEvents.size && mPendingRemoveEvents.any { !it.mSuccess }) {
            mRunning.set(false)
            return
        }

        execute()
    }

    private val mNetworkCallback: ConnectivityManager.NetworkCallback = object: ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            mNetworkConnected = true
            GlobalScope.launch(Dispatchers.IO) {
                if(mRunning.compareAndSet(false, true))execute()
            }
        }

        override fun onLost(network: Network) {
            mNetworkConnected = false
        }
    }

    private fun registerNetworkChangedListener() {
        mConnectivityManager?.let {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.registerDefaultNetworkCallback(mNetworkCallback)
            }else {
                it.registerNetworkCallback(
                    NetworkRequest.Builder().build(),
                    mNetworkCallback
                )
            }
        }
    }

    fun unregisterNetworkChangedListener() {
        try {
            mConnectivityManager?.unregisterNetworkCallback(mNetworkCallback)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
