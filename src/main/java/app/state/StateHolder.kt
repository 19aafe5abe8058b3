/*
 * Holds a version and a job or lock, and the constructor decides its role. In the first role, a
 * Mutex in listeners guards job replacement: onNotEmpty admits a new job unless the running one
 * outranks it, and onEmpty clears a finished one. In the second role, it is a singleton from
 * getInstance that keeps listener records in a copy-on-write list and starts a background task on
 * creation. dispatchUpdate then notifies each live listener on its own executor when the version
 * changes.
 */
package app.state

import android.content.Context
import androidx.lifecycle.e0_2
import app.tasks.TaskLambda
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.support.ResourceHolder as v_2
import z7.v2_2

class StateHolder {

    val executor: Any

    val listeners: Any

    /**
     * Depending on the constructor, this holds null, a monitor object, or the current job.
     */
    var lock: Any?

    var version: Int = 0

    var initialized: Boolean = false

    constructor(executor: v_2, initialized: Boolean) {
        this.executor = executor
        this.initialized = initialized
        listeners = Mutex()
        lock = null
    }

    constructor(context: Context) {
        executor = BackgroundExecutor.get()
        listeners = CopyOnWriteArrayList<ListenerRecord>()
        lock = Any()
        version = 0
        (executor as Executor).execute(TaskLambda(4, this, context))
    }

    fun getCurrentVersion(): Int {
        synchronized(lock!!) {
            return version
        }
    }

    suspend fun onEmpty(job: Job) {
        (listeners as Mutex).withLock {
            if (job === lock as Job?) {
                lock = null
            }
        }
    }

    /**
     * Replaces the previous job unless it is still active and outranks the new one.
     */
    suspend fun onNotEmpty(version: Int, job: Job): Boolean {
        (listeners as Mutex).withLock {
            val oldLock = lock as Job?
            if (oldLock != null && oldLock.isActive) {
                val oldVersion = this.version
                // The old job wins when its version is higher, or when it is equal and the holder
                // is not initialized. For example, old 3 and new 2 returns false, while old 3 and
                // new 3 with initialized true replaces the old job.
                if (oldVersion >= version && (oldVersion != version || !this.initialized)) {
                    return false
                }
            }

            oldLock?.cancel(v2_2(this.executor as v_2))
            // Waits until the old job has finished cancelling before the new one is recorded.
            oldLock?.join()

            lock = job
            this.version = version
            return true
        }
    }

    fun dispatchUpdate(version: Int) {
        @Suppress("UNCHECKED_CAST")
        val listenerList = listeners as CopyOnWriteArrayList<ListenerRecord>

        // Drop listeners whose reference was cleared
        for (record in listenerList) {
            if (record.listenerRef.get() == null) {
                listenerList.remove(record)
            }
        }

        val iterator =
            synchronized(lock!!) {
                // A repeated version after the first dispatch is ignored, so listeners hear only
                // of changes.
                if (this.initialized && this.version == version) {
                    return
                }

                this.initialized = true
                this.version = version

                listenerList.iterator()
            }
        while (iterator.hasNext()) {
            val record = iterator.next()
            record.executor.execute(e0_2(5, record))
        }
    }

    companion object {

        var instance: StateHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): StateHolder =
            instance ?: StateHolder(context = context).also { instance = it }
    }
}
