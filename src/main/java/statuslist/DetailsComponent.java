package statuslist;

/**
 * The notification request details screen's component, made by hand as the other components here
 * (no Hilt processor runs): its graph holds the dependencies the screen's view model is built from
 * (SuspendLambdaDispatcher case 10, the screen's view model factory).
 */
public final class DetailsComponent {
    public final Graph graph;

    public DetailsComponent(DetailsDependencies dependencies) {
        this.graph = new Graph(dependencies);
    }

    public static final class Graph {
        public final DetailsDependencies dependencies;

        Graph(DetailsDependencies dependencies) {
            this.dependencies = dependencies;
        }
    }
}
