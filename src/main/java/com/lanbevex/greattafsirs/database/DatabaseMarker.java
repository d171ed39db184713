/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.lanbevex.greattafsirs.database;

public class DatabaseMarker {
}
