package com.fenbevex.calreno

import androidx.activity.ComponentActivity

/**
 * The licences screen (title "Licenses" in its bar). Its Compose content is in merged classes that
 * are still pending: the title bar is app.ui.lambdas.LambdaDispatcher case 9, the licence text is
 * loaded from res/raw/apache by a1.SuspendTask case 22 through app.coroutine.SuspendTask case 2.
 * It is the receiver those cases read (its resources), so they are not written again here.
 */
class LicenseActivity : ComponentActivity()
