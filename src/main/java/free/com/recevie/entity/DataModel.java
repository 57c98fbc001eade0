/*
 * One row with category, title and content; it is Serializable so it can travel in Intent extras.
 */
package free.com.recevie.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    public String category;
    public String title;
    /**
     * An article's text, or an image's address.
     */
    public String content;
}
