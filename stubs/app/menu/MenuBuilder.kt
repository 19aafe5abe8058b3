// Stand-in under an invented name: the builder scope of foundation's text context menu (foundation 1.9's
// TextContextMenuBuilderScope; not in foundation 1.8): the items added, in order.
package app.menu

class MenuBuilder {
    class Item(@JvmField val label: CharSequence, @JvmField val onClick: () -> Unit)

    @JvmField val items: MutableList<Item> = ArrayList()

    fun item(label: CharSequence, onClick: () -> Unit) {
        items.add(Item(label, onClick))
    }
}
