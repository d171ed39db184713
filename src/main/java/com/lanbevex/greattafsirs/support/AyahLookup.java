/*
 * Contract for a list that finds an ayah's position, refreshes itself and returns tracked items.
 */
package com.lanbevex.greattafsirs.support;

import com.lanbevex.greattafsirs.support.items.ProgressTracked;

public interface AyahLookup {
    int lookupIndex(int sora, int ayah, int pageNumber);
    void notifyDataSetChanged();
    ProgressTracked getItem(int position);
}
