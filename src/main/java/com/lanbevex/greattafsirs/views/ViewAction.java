/*
 * Abstract action type whose subclasses supply a single perform step.
 */
package com.lanbevex.greattafsirs.views;

public abstract class ViewAction {
    public abstract void perform();
}
