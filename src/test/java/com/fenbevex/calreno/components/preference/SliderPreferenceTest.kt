package com.fenbevex.calreno.components.preference

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenbevex.calreno.CalrenoApplication
import com.fenbevex.calreno.R
import com.fenbevex.calreno.view.SliderPreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A slider row on the settings screen (the first commit's SliderPreference, bound through
 * ContentHolder kind 18): the step buttons move the value by one step, within min..max, store it and
 * show it in the summary. No first-commit code names a float setting, so the test puts the row on the
 * screen itself, with the attributes an XML screen would give it.
 */
@RunWith(RobolectricTestRunner::class)
class SliderPreferenceTest {
    private val app get() = RuntimeEnvironment.getApplication() as CalrenoApplication

    @Test
    fun theStepButtonsMoveTheValueWithinItsRangeAndStoreIt() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        val activity = Robolectric.buildActivity(
            PreferencesActivity::class.java,
            PreferencesActivity.newIntent(app, PreferencesActivity.GENERAL_PREFERENCES),
        ).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferencesFragment
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.key, "slider")
            .addAttribute(android.R.attr.title, "Scale")
            .addAttribute(R.attr.minValue, "0.0")
            .addAttribute(R.attr.max, "2.0")
            .addAttribute(R.attr.stepSize, "0.5")
            .addAttribute(R.attr.incrementIcon, "@drawable/ic_add_24dp")
            .addAttribute(R.attr.decrementIcon, "@drawable/ic_add_24dp")
            .build()
        fragment.preferenceScreen.addPreference(SliderPreference(activity, attrs))
        val stored = { PreferenceManager.getDefaultSharedPreferences(app).getFloat("slider", Float.NaN) }

        // With nothing stored, the row starts at its value (0.5 when none is given), kept within min..max.
        assertEquals("0.5", row(fragment).findViewById<TextView>(android.R.id.summary)!!.text.toString())

        repeat(5) { row(fragment).findViewById<View>(R.id.increment)!!.performClick() }
        assertEquals(2.0f, stored())
        assertEquals("2.0", row(fragment).findViewById<TextView>(android.R.id.summary)!!.text.toString())

        row(fragment).findViewById<View>(R.id.decrement)!!.performClick()
        assertEquals(1.5f, stored())
        assertEquals("1.5", row(fragment).findViewById<TextView>(android.R.id.summary)!!.text.toString())
    }

    /** The slider's row as the list shows it now. */
    private fun row(fragment: PreferencesFragment): View {
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.listView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.slider) != null }
    }
}
