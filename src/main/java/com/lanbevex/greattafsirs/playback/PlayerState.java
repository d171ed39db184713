/*
 * Named lifecycle states for the player, from stopped to finished.
 */
package com.lanbevex.greattafsirs.playback;

public enum PlayerState {
     STOPPED,PLAYING, PAUSED , RESET , FINISHED
}
