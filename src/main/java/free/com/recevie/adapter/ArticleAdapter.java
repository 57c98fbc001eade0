/*
 * Binds each DataModel to an item_text row that shows only its title; the content is not
 * displayed.
 */
package free.com.recevie.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import feifei.free.com.recevie.R;

import free.com.recevie.entity.DataModel;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_text);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // BaseQuickAdapter calls this for each row as it is bound or rebound.
        holder.setText(R.id.title, item.title);
    }
}
