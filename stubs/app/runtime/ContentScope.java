// Stand-in under an invented name: Compose runtime's DisposableEffectScope, as the DisposableEffect body
// merged into app.flow.CompositeLambda (case 3) receives it (unread: the body returns its result itself).
package app.runtime;

public interface ContentScope {
}
