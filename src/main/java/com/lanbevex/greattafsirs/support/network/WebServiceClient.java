package com.lanbevex.greattafsirs.support.network;

/**
 * The web client under this package's name: hands each request on to
 * support.webservice.WebServiceClient.
 */
public class WebServiceClient {
    private static final WebServiceClient instance = new WebServiceClient();

    public static WebServiceClient getInstance() {
        return instance;
    }

    /** The reply is a JSON array. */
    public void requestJsonArray(ResponseListener listener, String url, String tag) {
        com.lanbevex.greattafsirs.support.webservice.WebServiceClient.getInstance().sendRequest(listener, url, tag);
    }

    /** The reply is a JSON object. */
    public void requestJsonObject(ResponseListener listener, String url, String tag) {
        com.lanbevex.greattafsirs.support.webservice.WebServiceClient.getInstance().request(listener, url, tag);
    }
}
