/*
 * Base for a deferred operation, run by calling perform with no arguments.
 */
package com.zendetor.emitter.item;

public abstract class Action {
    public abstract void perform();
}
