/*
 * Numbers five project types 0 to 4, with 0 for unknown, returned through getValue.
 */
package com.evvenex.asn;

public enum EnumProjectType {
    EPROJECTTYPEUNKNOWN(0),
    EPROJECTTYPEPBX(1),
    EPROJECTTYPEJOURNAL(2),
    EPROJECTTYPEJOURNALPBX(3),
    EPROJECTTYPEPBXPRIVATE(4),
    ;

    private int _value;

    private EnumProjectType(int Value) {
        _value = Value;
    }

    public int getValue() {
        return _value;
    }
}
