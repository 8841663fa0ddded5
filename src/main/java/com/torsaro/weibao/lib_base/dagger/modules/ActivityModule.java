package com.torsaro.weibao.lib_base.dagger.modules;

import dagger.Module;

/**
 * Listed in the application component; it provides nothing of its own.
 */
@Module
public class ActivityModule {
}
