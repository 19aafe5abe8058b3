// Stand-ins under invented names for Coil 3 (3.0.4) hardware-bitmap internals that la/a_2.java (kind
// 0 = Coil's RequestService, merged into the app's class) reaches: pa.c_2 = HardwareBitmapService
// (a = allowed on the main thread for a size, b = allowed on a worker thread), pa.g_2 = the service
// for API 26 and 27, whose hardware bitmaps each hold a file descriptor, pa.d_2.a = whether this
// device is blocked from hardware bitmaps, pa.k_2.a = the bitmap configs a transformation can work on.
package pa

import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import java.io.File

interface c_2 {
    fun a(size: ma.h): Boolean

    fun b(): Boolean
}

/** Allows hardware bitmaps while the process holds few enough file descriptors (counted at most
 *  every 30 s), and not for small images. */
class g_2 : c_2 {
    private var allowed = true
    private var checkedAt = 0L

    override fun a(size: ma.h): Boolean {
        val width = size.a
        val height = size.b
        if (width != null && width < 100 || height != null && height < 100) return false
        return b()
    }

    @Synchronized
    override fun b(): Boolean {
        val now = SystemClock.uptimeMillis()
        if (checkedAt == 0L || now - checkedAt > 30_000L) {
            checkedAt = now
            allowed = (File("/proc/self/fd").list()?.size ?: 0) < 800
        }
        return allowed
    }
}

object d_2 {
    /** Devices known to crash drawing hardware bitmaps (none listed here). */
    @JvmField val a: Boolean = false
}

object k_2 {
    @JvmField val a: Array<Bitmap.Config> =
        if (Build.VERSION.SDK_INT >= 26) arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        else arrayOf(Bitmap.Config.ARGB_8888)
}
