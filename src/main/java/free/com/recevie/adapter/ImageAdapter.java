/*
 * Binds each DataModel to an item_image row by loading its content, an image address, with Glide.
 */
package free.com.recevie.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import feifei.free.com.recevie.R;

import free.com.recevie.entity.DataModel;

public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        ImageView image = holder.getView(R.id.image);
        // Calling into() on a recycled ImageView cancels Glide's earlier load into it, so a reused
        // row does not end up with an old image.
        Glide.with(getContext()).load(item.content).into(image);
    }
}
