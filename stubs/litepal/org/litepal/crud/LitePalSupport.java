// Stand-in for LitePal 3 (not served here): the base of a model class, one row of the table named after the class.
package org.litepal.crud;

public class LitePalSupport {

    /** The row's id once saved or read, 0 before. */
    transient long baseObjId;

    /**
     * Inserts the row, or updates it when this object is already saved (an update leaves out
     * fields still at 0, false or null).
     */
    public boolean save() {
        if (baseObjId > 0) {
            Tables.update(this);
            return true;
        }
        baseObjId = Tables.insert(this);
        return baseObjId > 0;
    }

    /** Deletes this object's row; returns how many rows went. */
    public int delete() {
        if (baseObjId <= 0) return 0;
        int count = Tables.deleteRow(this);
        baseObjId = 0;
        return count;
    }
}
