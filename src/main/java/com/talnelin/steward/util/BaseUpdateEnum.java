/*
 * Enum singleton: BASE creates one BaseUpdateUtil at class initialization, and getInstance always
 * returns that object.
 */
package com.talnelin.steward.util;

public enum BaseUpdateEnum{
        BASE;
        private BaseUpdateUtil mBaseUpdateUtil;
        BaseUpdateEnum() {
            mBaseUpdateUtil=new BaseUpdateUtil();
        }

        public BaseUpdateUtil getInstance(){
            return mBaseUpdateUtil;
        }
    }
