package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One entry of the life chain. dec lists the ids of the entries that may follow, comma separated,
 * or is "0" when the chain ends here.
 */
public class zxmodel extends LitePalSupport {
    public long id;
    public String title;
    public String img;
    public String dec;
}
