package host;

import ll.g_2;

/**
 * A screen whose up button goes back (g1.f2_2 case 15 is that button's click listener, given the
 * screen and its activity's back dispatcher): a click is a press of back, so the screen's own back
 * handler, if it has one, runs, else the activity goes back.
 */
public interface ItemHost {
    static void onViewClicked(ItemHost host, g_2 dispatcher) {
        dispatcher.onBackPressed();
    }
}
