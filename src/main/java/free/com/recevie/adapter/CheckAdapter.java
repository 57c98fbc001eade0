/*
 * Holds the tab labels and one selected position; convert() colours each row by comparing the
 * row's position with it.
 */
package free.com.recevie.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import feifei.free.com.recevie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs; the selected one is drawn in the primary colour.
 */
public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any call.
     */
    private int selectedPosition;

    public CheckAdapter(List<String> list) {
        // The copy lets a fixed-size list, such as one from Arrays.asList(), be passed in while
        // the adapter keeps a list of its own.
        super(R.layout.item_check, new ArrayList<>(list));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row, so the previous selection also loses its highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        boolean selected = holder.getLayoutPosition() == selectedPosition;
        holder.setText(R.id.title, item)
                .setTextColor(R.id.title, selected ? Color.WHITE : Color.BLACK)
                .setBackgroundResource(R.id.title, selected ? R.color.primary : R.color.idle);
    }
}
