package fg;

/** Told which of the user's accounts was chosen (la.a_2 hands it to the profile screen). */
public interface b_2 {
    void l(db.AccountEntity account);
}
