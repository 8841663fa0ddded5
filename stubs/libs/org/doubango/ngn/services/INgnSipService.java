// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: registration and
// the stack the calls go through.
package org.doubango.ngn.services;

import android.content.Context;

import org.doubango.ngn.sip.NgnSipSession;
import org.doubango.ngn.sip.NgnSipStack;

public interface INgnSipService {
    /** Builds the stack from the committed settings and registers; false when they don't make an account. */
    boolean register(Context context);

    /** Null before the first register. */
    NgnSipStack getSipStack();

    void setDefaultIdentity(String identity);

    NgnSipSession.ConnectionState getRegistrationState();

    /** Stops the stack: its calls end and the registration is terminated. */
    boolean stopStack();
}
