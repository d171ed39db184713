// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// DatabaseDefinition under its full name; the app's generated definition extends it.
package com.raizlabs.android.dbflow.config;

public abstract class DatabaseDefinition extends b_2 {
}
