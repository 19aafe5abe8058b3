// Stand-in under an invented name: a Compose int state holder as R8 left it where a Saver reads it:
// current() = its value.
package runtime;

public class AnimatableState {
    public int value;

    public Integer current() {
        return value;
    }
}
