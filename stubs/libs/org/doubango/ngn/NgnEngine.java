// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: the engine holding
// the settings and the SIP service. No SIP server is reached and nothing goes on the network.
package org.doubango.ngn;

import android.content.Context;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.sip.NgnSipSession.ConnectionState;
import org.doubango.ngn.sip.NgnSipStack;
import org.doubango.ngn.utils.NgnConfigurationEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds one configuration service and one SIP service that reads that service's committed
 * settings, and hands both out; getInstance makes a plain engine only while no subclass has set
 * sInstance. In this stub start only sets a flag, and stop stops the SIP stack, which ends its
 * calls.
 */
public class NgnEngine {
    /** The one engine; an app subclass sets it from its own getInstance. */
    protected static NgnEngine sInstance;

    private final NgnConfigurationService configurationService = new NgnConfigurationService();
    private final NgnSipService sipService = new NgnSipService(configurationService);
    private boolean started;

    protected NgnEngine() {
    }

    public static synchronized NgnEngine getInstance() {
        if (sInstance == null) {
            sInstance = new NgnEngine();
        }
        return sInstance;
    }

    public synchronized boolean start() {
        started = true;
        return true;
    }

    public synchronized boolean stop() {
        sipService.stopStack();
        started = false;
        return true;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public INgnSipService getSipService() {
        return sipService;
    }

    public INgnConfigurationService getConfigurationService() {
        return configurationService;
    }

    private static final class NgnConfigurationService implements INgnConfigurationService {
        private final Map<String, Object> staged = new HashMap<>();
        private final Map<String, Object> committed = new HashMap<>();

        @Override
        public synchronized boolean putString(String entry, String value) {
            staged.put(entry, value);
            return true;
        }

        @Override
        public synchronized boolean putInt(String entry, int value) {
            staged.put(entry, value);
            return true;
        }

        @Override
        public synchronized boolean putBoolean(String entry, boolean value) {
            staged.put(entry, value);
            return true;
        }

        @Override
        public synchronized String getString(String entry, String defaultValue) {
            Object value = committed.get(entry);
            return value instanceof String ? (String) value : defaultValue;
        }

        @Override
        public synchronized int getInt(String entry, int defaultValue) {
            Object value = committed.get(entry);
            return value instanceof Integer ? (Integer) value : defaultValue;
        }

        @Override
        public synchronized boolean commit() {
            committed.putAll(staged);
            staged.clear();
            return true;
        }
    }

    private static final class NgnSipService implements INgnSipService {
        private final INgnConfigurationService configuration;
        private NgnSipStack sipStack;
        private String defaultIdentity;
        private ConnectionState registrationState = ConnectionState.NONE;

        NgnSipService(INgnConfigurationService configuration) {
            this.configuration = configuration;
        }

        /**
         * There is no registrar to ask: the account registers when its settings make one (private
         * and public identity, password, realm, proxy host and port), and is refused otherwise.
         */
        @Override
        public synchronized boolean register(Context context) {
            if (sipStack != null) {
                sipStack.stop();
            }
            sipStack = new NgnSipStack(
                    configuration.getString(NgnConfigurationEntry.NETWORK_REALM, null),
                    configuration.getString(NgnConfigurationEntry.IDENTITY_IMPI, null),
                    configuration.getString(NgnConfigurationEntry.IDENTITY_IMPU, null),
                    configuration.getString(NgnConfigurationEntry.IDENTITY_PASSWORD, null),
                    configuration.getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, null),
                    configuration.getInt(NgnConfigurationEntry.NETWORK_PCSCF_PORT, 5060));
            // Registration finishes inside this call in the stub: the state passes CONNECTING and
            // settles on CONNECTED or TERMINATED before register returns, with no event sent.
            registrationState = ConnectionState.CONNECTING;
            boolean registered = sipStack.start();
            registrationState = registered ? ConnectionState.CONNECTED : ConnectionState.TERMINATED;
            return registered;
        }

        @Override
        public synchronized NgnSipStack getSipStack() {
            return sipStack;
        }

        @Override
        public synchronized void setDefaultIdentity(String identity) {
            defaultIdentity = identity;
        }

        @Override
        public synchronized ConnectionState getRegistrationState() {
            return registrationState;
        }

        @Override
        public synchronized boolean stopStack() {
            if (sipStack != null) {
                sipStack.stop();
            }
            if (registrationState != ConnectionState.NONE) {
                registrationState = ConnectionState.TERMINATED;
            }
            return true;
        }
    }
}
