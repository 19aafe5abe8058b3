// Stand-in under an invented name: material3's internal OutlinedTextFieldInnerPadding (no public
// API): a = 4 dp, the gap kept around the label in the outline cutout.
package app.compose2;

public final class s3_2 {
    private s3_2() {
    }

    public static final float a = 4f;
}
