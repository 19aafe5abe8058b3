package fg;

/**
 * What a status row's links open (the first commit's status listener, as app.core.SwitchContinuation
 * cases 25-27 call it): a = the profile of the account with that id (a conversation's account, a
 * preview card's author), E = a link's url (a preview card).
 */
public interface h {
    void a(String accountId);

    void E(String url);
}
