// Stand-in for the UnifiedPush connector's LinkActivity (org.unifiedpush.android:connector, not served
// here): the Activity that links the app to a push distributor, a device-side program. The app's
// only use is to hand it to the link helper (MultiTypeHolder kind 6), which gives it a request token.
package org.unifiedpush.android.connector.internal;

import android.app.Activity;

public class LinkActivity extends Activity {
}
