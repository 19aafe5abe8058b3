// Stand-in under an invented name: runtime's internal trace frame (no public API): the source
// information and a = the group key.
package v1;

public final class a_2 {
    public final Object sourceInformation;
    public final Integer a;

    public a_2(Object sourceInformation, Integer a) {
        this.sourceInformation = sourceInformation;
        this.a = a;
    }
}
