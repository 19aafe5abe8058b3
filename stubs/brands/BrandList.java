// Stand-in under an invented name: Guava's ImmutableIntArray as Media3 1.4.1's
// UnsupportedBrandsSniffFailure (app.widgets.MultiTypeHolder kind 7) holds its compatible brands: codes,
// size, and the shared EMPTY.
package brands;

public final class BrandList {
    public static final BrandList EMPTY = new BrandList(new int[0]);

    public final int[] codes;
    public final int size;

    public BrandList(int[] codes) {
        this.codes = codes;
        this.size = codes.length;
    }
}
