/*
 * Lets a view hand out its AyahLookup without callers knowing the view's class.
 */
package com.lanbevex.greattafsirs.views;

import com.lanbevex.greattafsirs.support.AyahLookup;

public interface AdapterProvider {
    AyahLookup getAdapter();

}
