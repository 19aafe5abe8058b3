// Stand-in for the spark-button library's styleable (not served): its attributes are declared in the
// app's res/values/attrs_spark_button.xml (indices 0 activeImage, 1 animationSpeed, 2 iconSize,
// 3 inActiveImage, 4 primaryColor, 5 secondaryColor, as SparkButton reads them).
package spark;

public final class Styleable {
    public static final int[] SPARK_BUTTON = com.fenbevex.calreno.R.styleable.sparkbutton;

    private Styleable() {}
}
