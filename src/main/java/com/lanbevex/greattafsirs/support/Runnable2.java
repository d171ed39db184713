/*
 * Callback with a single execute method that takes no arguments and returns nothing.
 */
package com.lanbevex.greattafsirs.support;

public interface Runnable2 {
    public abstract void execute();
}
