// Stand-in under an invented name: the item app.flow.CompositeLambda case 3 (a DisposableEffect body)
// binds while it is in the composition (binding; cleared by the effect's result, app.gesture.ActionResult).
package app.clipboard;

import app.binding.Binding;

public class ClipboardItemRef {
    public Binding binding;
}
