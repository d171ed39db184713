/*
 * Keeps the links as one string. getLinks splits it on semicolons on each call, so "a;b;" yields
 * two entries because split drops trailing empty strings.
 */
package com.lanbevex.greattafsirs.models.webservice;

public class SoraLinkModel {
    private String Links;

    public String[] getLinks() {
        return Links.split(";");
    }

    public void setLinks(String links) {
        Links = links;
    }
}
