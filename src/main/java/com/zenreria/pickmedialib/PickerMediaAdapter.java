/*
 * Binds a list of MediaModel items to grid cells and keeps the user's picks in one list capped at
 * maxCount. convert draws each cell from its item and from whether selectedItems contains it.
 * onItemClick is registered as the adapter's own click listener in both constructors. It changes
 * selectedItems and then asks for the touched cells to be rebound, so convert shows the new state.
 * Callers read the result through getSelectedItems and can hear about refused picks through an
 * OnLimitListener.
 */
package com.zenreria.pickmedialib;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.quexin.pickmedialib.R;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {

    /**
     * Membership here decides both the check mark and the toggle, through contains and remove,
     * which use MediaModel.equals. getSelectedItems hands out this same list, not a copy.
     */
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();

    private final int maxCount;

    private OnLimitListener limitListener;

    public PickerMediaAdapter(List<MediaModel> data, int maxCount) {
        super(R.layout.c, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
    }

    public PickerMediaAdapter(List<MediaModel> data, int maxCount, ArrayList<MediaModel> alreadySelect) {
        super(R.layout.c, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
        selectedItems.clear();
        // Seeds the selection with earlier picks so their cells are bound checked on first
        // display.
        selectedItems.addAll(alreadySelect);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaModel item) {
        QMUIRadiusImageView2 image = helper.getView(R.id.d);
        // Audio items show the fixed drawable and never load their path. Every other type
        // loads its path through Glide.
        if (item.getType() == MediaModel.AUDIO) {
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setImageResource(R.drawable.a);
        } else {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext())
                    .load(item.getPath())
                    .into(image);
        }
        final CheckBox check = helper.getView(R.id.a);
        check.clearFocus();
        // Both branches set the box because view holders are reused; without the false case a
        // recycled cell would keep the previous item's mark.
        if (selectedItems.contains(item)) {
            check.setChecked(true);
        } else {
            check.setChecked(false);
        }
        TextView time = helper.getView(R.id.i);
        // Only pictures hide the duration text. Any other type shows it.
        if (item.getType() == MediaModel.PICTURE) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
            time.setText(item.getDurationText());
        }
    }

    public ArrayList<MediaModel> getSelectedItems() {
        return selectedItems;
    }

    public void setOnLimitListener(OnLimitListener limitListener) {
        this.limitListener = limitListener;
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        MediaModel item = getItem(position);
        // Tapping a selected item always deselects it, even at the limit, because this test comes
        // before any limit check.
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            // Example with maxCount 1: A is chosen and the user taps B. A's index is found, the
            // list is cleared, A's cell is rebound unchecked, and B is added below. With maxCount
            // 3 and three already chosen, a fourth tap only fires onLimit and returns before any
            // change.
            if (maxCount == 1 && selectedItems.size() == maxCount) {
                // single selection: replace the previous choice
                int index = getItemPosition(selectedItems.get(0));
                selectedItems.clear();
                notifyItemChanged(index);
            } else if (selectedItems.size() == maxCount) {
                if (limitListener != null) {
                    limitListener.onLimit();
                }
                return;
            }
            selectedItems.add(item);
        }
        notifyItemChanged(position);
    }

    public interface OnLimitListener {
        void onLimit();
    }
}
