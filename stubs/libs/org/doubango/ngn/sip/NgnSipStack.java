// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: one account's SIP
// stack. It reaches no SIP server and does no DNS lookup.
package org.doubango.ngn.sip;

import org.doubango.ngn.utils.NgnStringUtils;

public class NgnSipStack {
    private final String realm;
    private final String impi;
    private final String impu;
    private final String password;
    private final String proxyHost;
    private final int proxyPort;
    private boolean started;

    public NgnSipStack(String realm, String impi, String impu, String password, String proxyHost, int proxyPort) {
        this.realm = realm;
        this.impi = impi;
        this.impu = impu;
        this.password = password;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }

    /** Starts when the settings make an account: a "sip:user@host" public identity and the rest set. */
    public synchronized boolean start() {
        started = !NgnStringUtils.isNullOrEmpty(realm) && !NgnStringUtils.isNullOrEmpty(impi)
                && !NgnStringUtils.isNullOrEmpty(password) && !NgnStringUtils.isNullOrEmpty(proxyHost)
                && proxyPort > 0 && proxyPort < 65536
                && impu != null && impu.matches("sips?:[^@\\s]+@[^@\\s]+");
        return started;
    }

    /** Ends the calls placed through this stack. */
    public boolean stop() {
        synchronized (this) {
            started = false;
        }
        NgnAVSession.terminateAll(this);
        return true;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /** The registered public identity; null while the stack is not started. */
    public synchronized String getPreferredIdentity() {
        return started ? impu : null;
    }

    /** No DNS here: an ENUM lookup finds nothing, so the caller keeps its URI. */
    public String dnsENUM(String service, String e164num, String domain) {
        return null;
    }
}
