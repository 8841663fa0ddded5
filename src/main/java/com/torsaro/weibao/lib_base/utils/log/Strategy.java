/*
 * Encodes which Android log levels are enabled as bit flags: V, D, I, W, E and A take bits 1, 2,
 * 4, 8, 16 and 32. Each ONLY_X constant sets one bit, each ABOVE_X ORs that level's bit with all
 * higher ones, and custom strategies can OR any bits through the constructor. The per-level
 * methods test one bit each through isLogLevel.
 */
package com.torsaro.weibao.lib_base.utils.log;

/**
 * 日志输出策略
 */
public class Strategy {
        /**
         * Public and mutable, so changing it on a shared constant such as ALL also changes every
         * strategy that refers to that instance.
         */
        public int strategyValue;

        // 以下对应Android Log六个等级
        // 定义三种策略
        // 策略1，只显示某一等级日志，如ONLY_E即只显示Error
        // 策略2，显示大于等于某一等级日志，如ABOVE_E即显示Error和Assert
        // 策略3，自定义策略
        public static final Strategy ONLY_V = new Strategy(1);
        public static final Strategy ONLY_D = new Strategy(1 << 1);
        public static final Strategy ONLY_I = new Strategy(1 << 2);
        public static final Strategy ONLY_W = new Strategy(1 << 3);
        public static final Strategy ONLY_E = new Strategy(1 << 4);
        public static final Strategy ONLY_A = new Strategy(1 << 5);
        /**
         * ABOVE_V is 63 (all six bits). These lines must stay below the ONLY_X constants they
         * combine, because a simple-name forward reference in a static initializer does not
         * compile.
         */
        public static final Strategy ABOVE_V = new Strategy(ONLY_V.strategyValue | ONLY_D.strategyValue | ONLY_I.strategyValue | ONLY_W.strategyValue | ONLY_E.strategyValue | ONLY_A.strategyValue);
        public static final Strategy ABOVE_D = new Strategy(ONLY_D.strategyValue | ONLY_I.strategyValue | ONLY_W.strategyValue | ONLY_E.strategyValue | ONLY_A.strategyValue);
        public static final Strategy ABOVE_I = new Strategy(ONLY_I.strategyValue | ONLY_W.strategyValue | ONLY_E.strategyValue | ONLY_A.strategyValue);
        public static final Strategy ABOVE_W = new Strategy(ONLY_W.strategyValue | ONLY_E.strategyValue | ONLY_A.strategyValue);
        /**
         * ABOVE_E is 16 | 32 = 48: Error and Assert.
         */
        public static final Strategy ABOVE_E = new Strategy(ONLY_E.strategyValue | ONLY_A.strategyValue);
        public static final Strategy ABOVE_A = new Strategy(ONLY_A.strategyValue);
        public static final Strategy ALL = ABOVE_V;
        /**
         * With value 0, every level check returns false.
         */
        public static final Strategy NONE = new Strategy(0);


        // 返回strategy是否包含level对应标志位
        private boolean isLogLevel(Strategy level){
            // All bits of level must be set. With strategy 48, ONLY_E (16) gives 48 & 16 = 16,
            // which is true, while ONLY_W (8) gives 0, which is false.
            return (strategyValue & level.strategyValue) == level.strategyValue;
        }

        public boolean v() {
            return isLogLevel(Strategy.ONLY_V);
        }

        public boolean d() {
            return isLogLevel(Strategy.ONLY_D);
        }

        public boolean i() {
            return isLogLevel(Strategy.ONLY_I);
        }

        public boolean w() {
            return isLogLevel(Strategy.ONLY_W);
        }

        public boolean e() {
            return isLogLevel(Strategy.ONLY_E);
        }

        public boolean a() {
            return isLogLevel(Strategy.ONLY_A);
        }

        //构造器 填写Strategy的值
        public Strategy(int value){
            this.strategyValue = value;
        }
}
