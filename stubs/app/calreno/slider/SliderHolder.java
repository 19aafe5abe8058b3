// Stand-in under an invented name: a material3 state as R8 left it where its Saver reads it: state =
// the holder whose value() is the saved Float.
package app.calreno.slider;

public class SliderHolder {
    public static class Value {
        public Object current;

        public Object value() {
            return current;
        }
    }

    public final Value state = new Value();
}
