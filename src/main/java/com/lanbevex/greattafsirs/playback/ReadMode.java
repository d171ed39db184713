/*
 * Three modes, none, play and read, with no behaviour of their own.
 */
package com.lanbevex.greattafsirs.playback;

public enum  ReadMode {
    NONE, PLAY, READ
}
