// Stand-in under an invented name: the foundation on-placed callback holder of the bring-into-view
// (ContentInView) node (app.core.SuspendLambdaDispatcher kind 13): `node` is the node.
package app.compose;

public final class SearchController {
    public final ScrollNode node;

    public SearchController(ScrollNode node) {
        this.node = node;
    }
}
