package com.fenbevex.calreno.components.notifications.requests.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.SuspendLambdaDispatcher
import app.notification.fetch.NotificationRequestDetailsViewModel
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.entity.NotificationRequest
import statuslist.DetailsComponent
import statuslist.DetailsDependencies

/**
 * One notification request: its sender's notifications (NotificationRequestDetailsFragment) and
 * the buttons that accept or dismiss it. Started with the request's id and its sender's id; once
 * the request is answered it gives the id back ([OpenRequest]).
 */
class NotificationRequestDetailsActivity : AppCompatActivity() {
    val viewModel: NotificationRequestDetailsViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = application as CalrenoApplication
                val account = checkNotNull(app.accountManager.activeAccount) { "no account is logged in" }
                // The first commit's factory body: the view model from the screen's component and its intent's extras.
                val component = DetailsComponent(DetailsDependencies(app, account))
                @Suppress("UNCHECKED_CAST")
                return SuspendLambdaDispatcher(10, this@NotificationRequestDetailsActivity).invoke(component) as T
            }
        }
        ViewModelProvider(this, factory)[NotificationRequestDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_request_details)
        findViewById<Button>(R.id.acceptButton)!!.setOnClickListener { viewModel.acceptNotificationRequest() }
        findViewById<Button>(R.id.dismissButton)!!.setOnClickListener { viewModel.dismissNotificationRequest() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, NotificationRequestDetailsFragment()).commit()
        }
    }

    /** Opens a request's details; the result is the id of the request once it was accepted or dismissed, else null. */
    class OpenRequest : ActivityResultContract<NotificationRequest, String?>() {
        override fun createIntent(context: Context, input: NotificationRequest): Intent =
            Intent(context, NotificationRequestDetailsActivity::class.java)
                .putExtra(EXTRA_REQUEST_ID, input.id)
                .putExtra(EXTRA_ACCOUNT_ID, input.account.id)

        override fun parseResult(resultCode: Int, intent: Intent?): String? =
            if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(EXTRA_REQUEST_ID) else null
    }

    companion object {
        const val EXTRA_REQUEST_ID = "notificationRequestId"
        const val EXTRA_ACCOUNT_ID = "accountId"

        /** Read by code that only needs the class initialised (R8's class-init marker). */
        @JvmField
        var CLASS_FLAGS = 0
    }
}
