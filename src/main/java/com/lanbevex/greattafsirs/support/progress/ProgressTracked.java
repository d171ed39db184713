package com.lanbevex.greattafsirs.support.progress;

/**
 * The same progress item under this package's name.
 */
public interface ProgressTracked extends com.lanbevex.greattafsirs.support.items.ProgressTracked {
}
