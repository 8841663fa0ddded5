/*
 * Creates the single engine lazily, and synchronized stops two first callers from each building
 * one.
 */
package com.torsaro.weibao.module_task.modules.talk.imsdroid;

import org.doubango.ngn.NgnEngine;

/**
 * The app's SIP engine: the doubango engine, one per process, made on first use.
 */
public class Engine extends NgnEngine {

    public static synchronized NgnEngine getInstance() {
        if (sInstance == null) {
            sInstance = new Engine();
        }
        return sInstance;
    }
}
