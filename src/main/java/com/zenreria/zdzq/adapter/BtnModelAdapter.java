/*
 * Binds each BtnModel from BtnModel.getManHua into an item_model row: Glide loads its img into
 * iv_item, and v_item shows only where the row position equals checkedPosition, which starts at -1
 * so no row.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.BtnModel;
import com.zenreria.zdzq.R;

public class BtnModelAdapter extends BaseCheckPositionAdapter<BtnModel, BaseViewHolder> {

    public BtnModelAdapter() {
        super(R.layout.item_model, BtnModel.getManHua());
        checkedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv_item));
        helper.setVisible(R.id.v_item, getItemPosition(item) == checkedPosition);
    }
}
