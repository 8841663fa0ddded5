/*
 * Stand-in for the support library's Fragment, which the app no longer ships: ARouter 1.5.2's
 * bytecode still tests fragment routes against this class. No fragment of the app is one.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    /**
     * Arguments are discarded here, unlike the support Fragment, which keeps them for
     * getArguments().
     */
    public void setArguments(Bundle args) {
    }
}
