/*
 * Collects one of the report view model's three streams into a ReportEventCollector tagged with a
 * matching index.
 */
package app.calreno.actions

import com.fenbevex.calreno.components.report.ReportActivity

class ReportActivityTask(private val activity: ReportActivity, private val caseIndex: Int) {
  suspend fun run() {
    // 0 selects reportState and 1 selects reportEvents. Any other value, including a negative one,
    // collects reportResults with tag 2.
    when (caseIndex) {
      0 -> activity.viewModel().reportState.collect(ReportEventCollector(activity, 0))
      1 -> activity.viewModel().reportEvents.collect(ReportEventCollector(activity, 1))
      else -> activity.viewModel().reportResults.collect(ReportEventCollector(activity, 2))
    }
  }
}
