/*
 * Wraps an array of ScriptModel file entries and passes the same array reference in and out.
 */
package com.lanbevex.greattafsirs.models.webservice;

public class UpdateScriptModel {
    private ScriptModel[] Files;

    public ScriptModel[] getFiles() {
        return Files;
    }

    public void setFiles(ScriptModel[] files) {
        Files = files;
    }
}
