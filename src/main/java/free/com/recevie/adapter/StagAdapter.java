/*
 * ImageAdapter under another name, with no changes of its own.
 */
package free.com.recevie.adapter;

public class StagAdapter extends ImageAdapter {
}
