/*
 * A model with a title only; getData1() builds a new fixed-size list on every call, and that
 * list's order maps wallpaper types 1 to 4.
 */
package free.com.recevie.entity;

import java.util.Arrays;
import java.util.List;

public class BtnModel {
    public String title;

    public BtnModel(String title) {
        this.title = title;
    }

    /**
     * The wallpaper categories, in the order of their tabs.
     */
    public static List<BtnModel> getData1() {
        return Arrays.asList(new BtnModel("游戏"), new BtnModel("风景"), new BtnModel("动漫"), new BtnModel("男"));
    }
}
