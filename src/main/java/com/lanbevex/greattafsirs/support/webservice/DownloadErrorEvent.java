package com.lanbevex.greattafsirs.support.webservice;

import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;

/**
 * Posted when a download fails: which service, the error text and the download.
 */
public class DownloadErrorEvent {
    private final String serviceName;
    private final String message;
    private final AyahDownloadModel model;

    public DownloadErrorEvent(String serviceName, String message, AyahDownloadModel model) {
        this.serviceName = serviceName;
        this.message = message;
        this.model = model;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getMessage() {
        return message;
    }
}
