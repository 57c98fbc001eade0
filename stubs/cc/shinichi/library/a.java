// Stand-in for an image previewer library (not served): a full-screen preview of one image.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a {
    private static final a INSTANCE = new a();
    private Context context;
    private String image;
    private boolean fullScreen;
    private boolean closeOnClick;

    public static a l() {
        return INSTANCE;
    }

    public void F(Context context) {
        this.context = context;
    }

    /** The image's address. */
    public void G(String image) {
        this.image = image;
    }

    /** Whether the preview hides the status bar. */
    public void H(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /** Whether a tap on the image closes the preview. */
    public void I(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
    }

    /** Opens the preview. */
    public void J() {
        Dialog dialog = new Dialog(context, fullScreen
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        ImageView view = new ImageView(context);
        Glide.with(context).load(image).into(view);
        if (closeOnClick) {
            view.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setContentView(view);
        dialog.show();
    }
}
