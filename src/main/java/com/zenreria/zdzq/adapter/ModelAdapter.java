/*
 * Shows drawable resource ids as image rows and marks the row at checkedPosition with v_item; the
 * constructor sets it to -1, so no row starts marked.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.R;

import java.util.List;

public class ModelAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ModelAdapter(List<Integer> data) {
        super(R.layout.item_model, data);
        checkedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
        helper.setVisible(R.id.v_item, getItemPosition(item) == checkedPosition);
    }
}
