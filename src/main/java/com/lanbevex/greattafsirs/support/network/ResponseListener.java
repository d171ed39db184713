package com.lanbevex.greattafsirs.support.network;

/**
 * The web client's listener under this package's name; every reply shape is declared in
 * support.webservice.ResponseListener.
 */
public interface ResponseListener extends com.lanbevex.greattafsirs.support.webservice.ResponseListener {
}
