/*
 * Stand-in for the Weex SDK, which no registry here serves: the mark on a module's public methods
 * that pages may call, as the SDK's JSMethod declares it.
 */
package com.taobao.weex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSMethod {
    /** alias() left at this value means the page calls the method by its Java name. */
    String NOT_SET = "_";

    /** Whether the call is run on the main thread. */
    boolean uiThread() default true;

    /** The name pages call the method by, when it is not the Java name. */
    String alias() default NOT_SET;
}
