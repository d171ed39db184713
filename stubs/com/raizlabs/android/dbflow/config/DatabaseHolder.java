// Stand-in for the DBFlow ORM (not served by any registry), under the shortened names the app calls.
// DatabaseHolder under its full name; the app's generated holder extends it.
package com.raizlabs.android.dbflow.config;

public abstract class DatabaseHolder extends c_2 {
}
