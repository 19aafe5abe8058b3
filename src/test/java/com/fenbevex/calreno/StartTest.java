/*
 * Checks that the launcher intent names MainActivity, that with the database emptied it finishes
 * and starts LoginActivity, and that the login screen comes up visible. The login window's view
 * tree is written through dump to start.txt and its drawing to start.png under calreno.target, and
 * the tree must show the app name as text while the login button is shown.
 */
package com.fenbevex.calreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import com.fenbevex.calreno.components.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: the launcher's tap, that is the launch intent the package manager gives for this
 * package, opens its activity; with no account logged in, MainActivity hands on to the login
 * screen. The window shown is left as target/start.png and its view tree as target/start.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherTapWithNoAccountOpensTheLoginScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the intent for the manifest's launcher activity, which
        // must be MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Tables are cleared just before the launch so no account left by another test is present.
        com.fenbevex.calreno.db.AppDatabase.getInstance(context).clearAllTables();
        Activity main = Robolectric.buildActivity(type, launch).setup().get();
        // setup runs create through resume, and MainActivity must already be finishing by then.
        assertTrue(main.isFinishing());
        // Robolectric records the start instead of running it, so the login screen is built by
        // hand below.
        Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(LoginActivity.class, next).setup().visible().get();
        ShadowLooper.idleMainLooper();

        View decor = activity.getWindow().getDecorView();
        File target = new File(System.getProperty("calreno.target", "target"));
        StringBuilder tree = new StringBuilder();
        dump(decor, "", tree);
        try (PrintWriter out = new PrintWriter(new File(target, "start.txt"), "UTF-8")) {
            out.print(tree);
        }
        // Before layout the decor view may be 0 wide or high; 480x800 is used then, since
        // createBitmap needs positive sizes.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(target, "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        // The app name is searched with quotes around it, as dump writes TextView text, so only a
        // text view showing it matches.
        assertTrue(tree.toString(), tree.indexOf("\"" + context.getString(R.string.app_name) + "\"") >= 0);
        assertTrue(activity.findViewById(R.id.loginButton).isShown());
    }

    /**
     * Writes one line per view, depth-first with two more spaces per level: simple class name, id
     * as resource entry name, TextView text in quotes, and "(hidden)" when the view is not shown.
     */
    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" id/").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(view.isShown() ? "" : " (hidden)").append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
