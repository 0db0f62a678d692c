package com.zenreria.zdzq.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.zxmodel;
import com.zenreria.zdzq.R;

import java.util.ArrayList;

/**
 * Each row shows the item's title in a font loaded from assets. The row at checkedPosition
 * gets a distinct image, every other row the unchecked one.
 */
public class DeAdapter extends BaseCheckPositionAdapter<zxmodel, BaseViewHolder> {

    public DeAdapter() {
        super(R.layout.item_de, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, zxmodel item) {
        // The file name must match an asset exactly, or creating the typeface fails.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "AlimamaDongFangDaKai-Regular.otf");
        TextView tv = helper.getView(R.id.tv1);
        tv.setTypeface(tf);
        tv.setText(item.title);
        if (getItemPosition(item)==checkedPosition){
            helper.setImageResource(R.id.iv_item, R.mipmap.de1_ic5);
        } else {
            helper.setImageResource(R.id.iv_item, R.mipmap.de1_ic6);
        }
    }
}
