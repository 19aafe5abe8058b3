// Stand-in under an invented name: a material3 class R8 passes only as a constructor marker (the
// f2_2(q5_2, ...) constructor ignores it); it has no members here.
package g1;

public final class q5_2 {
}
