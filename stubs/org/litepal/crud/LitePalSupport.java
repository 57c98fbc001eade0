// Stand-in for LitePal's LitePalSupport (not served): the base of Question; the app calls none of its members.
package org.litepal.crud;

/**
 * This class is empty here, unlike LitePal's LitePalSupport, which gives its subclasses methods
 * such as save and delete that write to a SQLite database.
 */
public class LitePalSupport {
}
