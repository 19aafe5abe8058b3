// Stand-in under an invented name: an R8-merged lambda class (kind picks the body). Kind 14 is the
// Compose runtime's ObserverHandle of Snapshot.registerApplyObserver: l() (= dispose) takes the apply
// observer out of the snapshot globals. Kind 10 is the image cropper's intent chooser's activity-result
// callback (app.content.ContentHolder kind 8 registers it; captured = that chooser): a picked image goes
// to the CropImageActivity that the chooser's delegate (l6.x_2) holds, a cancel cancels the crop.
// Other kinds of the merged class are not written here.
package le

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import com.canhub.cropper.CropImageActivity

class a_2(@JvmField val kind: Int, @JvmField val captured: Any?) : ObserverHandle, ActivityResultCallback<ActivityResult> {
    fun l() = dispose()

    override fun dispose() {
        when (kind) {
            14 -> synchronized(u1.l.c) {
                u1.l.h = u1.l.h.filter { it !== captured }
            }
            else -> throw UnsupportedOperationException("le.a_2 kind $kind is not in this stand-in")
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> {
                val chooser = captured as app.content.ContentHolder
                val activity = (chooser.source as l6.x_2).j as CropImageActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // onPickImageResult is the activity's own (protected) handler of a picked image.
                    CropImageActivity::class.java.getDeclaredMethod("onPickImageResult", Uri::class.java)
                        .apply { isAccessible = true }
                        .invoke(activity, result.data?.data)
                } else {
                    activity.setResultCancel()
                }
            }
            else -> throw UnsupportedOperationException("le.a_2 kind $kind is not in this stand-in")
        }
    }
}
