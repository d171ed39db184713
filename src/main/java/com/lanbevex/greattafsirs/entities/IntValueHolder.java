/*
 * Declares no fields; its single constructor accepts an int and keeps nothing.
 */
package com.lanbevex.greattafsirs.entities;

public class IntValueHolder {

    public IntValueHolder(int i) {
    }
}
