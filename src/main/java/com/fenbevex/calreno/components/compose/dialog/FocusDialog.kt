package com.fenbevex.calreno.components.compose.dialog

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenbevex.calreno.R
import com.fenbevex.calreno.components.compose.view.FocusIndicatorView
import com.fenbevex.calreno.entity.Attachment
import app.flow.ComposeActionLambda
import app.pool.ResourcePool
import repository.FocusRepository

/**
 * The dialog in which the user sets an attachment's focal point on its picture ([previewUri]), starting from
 * [existingFocus]; OK (ComposeActionLambda case 17) hands the point to [repository] (app.compose.focus.FocusIndicatorCoroutine) in this
 * activity's lifecycle scope (so closing the dialog does not stop it) and closes the dialog.
 */
fun ComponentActivity.makeFocusDialog(existingFocus: Attachment.Focus?, previewUri: Uri, repository: FocusRepository): AlertDialog {
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_focus, null)
    val indicator = view.findViewById<FocusIndicatorView>(R.id.focusIndicator)!!
    indicator.focus = existingFocus
    Glide.with(this).load(previewUri).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            indicator.setImageSize(resource.intrinsicWidth, resource.intrinsicHeight)
            return false
        }
    }).into(view.findViewById<ImageView>(R.id.imageView)!!)
    // The dialog's views as the first commit's binding holds them (ResourcePool: root, indicator, picture; a FrameLayout root).
    val binding = ResourcePool(view, indicator, view.findViewById<ImageView>(R.id.imageView), 18)
    return AlertDialog.Builder(this)
        .setView(view)
        .setPositiveButton(android.R.string.ok) { dialog, which ->
            // The first commit's ComposeActionLambda case 17: FocusIndicatorCoroutine in this activity's scope, then dismiss.
            ComposeActionLambda(this, repository, binding, 17).invoke(dialog, which)
        }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
