/*
 * ImageAdapter under another name; it loads each DataModel's content as an image.
 */
package free.com.recevie.adapter;

public class Image1Adapter extends ImageAdapter {
}
