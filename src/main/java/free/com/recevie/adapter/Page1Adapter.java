/*
 * ArticleAdapter under another name; each row shows a DataModel's title.
 */
package free.com.recevie.adapter;

public class Page1Adapter extends ArticleAdapter {
}
