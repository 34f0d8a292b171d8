package org.welsalor.fmbase.sort;

/**
 * An item holding a piece of information together with the version it belongs to.
 */
class InfoItem {
    final InfoHolder owner;

    //version of the stored value
    private long version;
    private Object value;

    /**
     * A null object or a negative version is logged and rejected. The item then keeps value null
     * and version 0.
     */
    public InfoItem(InfoHolder holder, Object object, long ver) {
        owner = holder;
        version = 0;
        value = null;

        if (object == null || ver < 0) {
            FileLog.errorMessage("InfoItem", "invalid parameter in InfoItem");
        } else {
            value = object;
            version = ver;
        }
    }

    /**
     * Update the information in this item.
     * The value is only replaced when the given version differs from the stored one.
     * @param object New information to replace the old value
     * @param ver The new version
     */
    public void update(Object object, long ver) {
        // Any different version replaces the value, including an older one. Versions need not
        // increase.
        if (isStale(ver)) {
            // A null value is rejected without changing the version, so the item stays stale for
            // ver.
            if (object == null) {
                FileLog.errorMessage("InfoItem", "value is null in updateInfo");
            } else {
                value = object;
                version = ver;
            }
        }
    }

    /**
     * @return true if the given version differs from the stored version.
     */
    public boolean isStale(long ver) {
        return (ver != version);
    }
    
    //return null if overdue
    public Object getValue(long ver) {
        Object ret = null;
        if (isStale(ver)) {
            FileLog.errorMessage("InfoItem", "the info is overdue");
        } else {
            ret = value;
        }
        return ret;
    }
}
//end of InfoItem class
