// Stand-in under an invented name: foundation's internal text classifier widget kind (no public API):
// EditText or TextView, as the classification session is told.
package e1;

public enum x_2 {
    EditText,
    TextView
}
