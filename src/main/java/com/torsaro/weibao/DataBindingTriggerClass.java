/*
 * Empty class with no members; it holds no state and runs no code.
 */
package com.torsaro.weibao;

public class DataBindingTriggerClass {
}
