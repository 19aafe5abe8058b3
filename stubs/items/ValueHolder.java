// Stand-in under an invented name: a Compose state holder as R8 left it where its Saver reads the
// value directly (value = the saved value).
package items;

public class ValueHolder {
    public Object value;
}
