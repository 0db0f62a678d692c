/*
 * Fills item_box rows with the image addresses from BtnModel.getManHua, each loaded into iv1 by
 * Glide; it tracks no checked position, so every row binds alike.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.BtnModel;
import com.zenreria.zdzq.R;

public class Tab2Adapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public Tab2Adapter() {
        super(R.layout.item_box, BtnModel.getManHua());
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv1));
    }
}
