/*
 * Holds a fixed project identifier string and a debug flag, set false.
 */
package com.telbenex.base.userbehavior;

public class AppConfig {
    
    public static final String PROJECT_ID = "0024025";
    
    public static final boolean ENABLE_DEBUG = false;

}
