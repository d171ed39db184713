package com.lanbevex.greattafsirs.support.webservice;

import org.json.JSONArray;
import org.json.JSONObject;

import c.a.a.a.h_2;

/**
 * Receives the replies of WebServiceClient. Implementers use one of three sets of names, so every
 * name is here: a JSON array reaches onSuccess and onJsonArrayResponse, a JSON object reaches
 * onJsonSuccess (by default onJsonResult) and onJsonObjectResponse, and onComplete (by default
 * onFinish) follows every reply and every error.
 */
public interface ResponseListener {
    void onError(h_2 error, String tag);

    default void onFinish(String tag) {
    }

    default void onComplete(String tag) {
        onFinish(tag);
    }

    default void onSuccess(JSONArray response, String tag) {
    }

    default void onJsonResult(JSONObject response, String tag) {
    }

    default void onJsonSuccess(JSONObject response, String tag) {
        onJsonResult(response, tag);
    }

    default void onJsonArrayResponse(JSONArray response, String tag) {
    }

    default void onJsonObjectResponse(JSONObject response, String tag) {
    }

    default void onNoConnection(String tag) {
    }

    default Object getRequestTag() {
        return null;
    }
}
