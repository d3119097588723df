package ixlerex.onlinedrivinglic;

import android.content.Context;

/**
 * Made by MainActivity1 with the activity as its context; the screens read the network state
 * themselves (MainActivity1.isOnline), so this only holds the context.
 */
public class ConnectionDetector {
    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }
}
