/*
 * Stand-in for LitePal's model base class, which no registry here serves: only save(), which the
 * app calls. See org.litepal.LitePal.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        LitePal.save(this);
        return true;
    }
}
