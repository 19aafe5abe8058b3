/*
 * Fetches the server rules for `domain`, keeps only each rule's text in order, and passes that
 * list to `state.owner.update`; if the fetch fails, nothing is updated.
 */
package app.calreno.tasks

import com.fenbevex.calreno.entity.Instance

class RulesLoader(
    private val state: ListHolder,
    private val domain: String,
) {
    suspend fun load() {
        val result = state.client.fetchRules(domain = domain)
        if (result.error == null) {
            val rules = result.value as List<Instance.Rule>
            val rulesListView = ArrayList<String>(/* initialCapacity = */ rules.size)

            for (rule in rules) {
                rulesListView.add(rule.text)
            }

            state.owner.update(
                null,
                rulesListView,
            )
        }
    }
}
