package com.evvenex.asn;

/**
 * The enum Asn um replicator block transfer computer error enum.
 */
public enum AsnUMReplicatorBlockTransferComputerErrorEnum {
    /**
     * Success asn um replicator block transfer computer error enum.
     */
    SUCCESS                      (0),
    /**
     * Notloggedin asn um replicator block transfer computer error enum.
     */
    NOTLOGGEDIN                    (1),
    /**
     * Wrongtransactionid asn um replicator block transfer computer error enum.
     */
    WRONGTRANSACTIONID             (2),
    /**
     * Toomanyobjectsfortransaction asn um replicator block transfer computer error enum.
     */
    TOOMANYOBJECTSFORTRANSACTION   (3),
    /**
     * Databaseerror asn um replicator block transfer computer error enum.
     */
    DATABASEERROR                  (4),
    /**
     * Objectidunknown asn um replicator block transfer computer error enum.
     */
    OBJECTIDUNKNOWN                (5),
    /**
     * Wrongparameter asn um replicator block transfer computer error enum.
     */
    WRONGPARAMETER                 (6),
    /**
     * Accessdenied asn um replicator block transfer computer error enum.
     */
    ACCESSDENIED                   (7),
    /**
     * Wrongusermanagement asn um replicator block transfer computer error enum.
     */
    WRONGUSERMANAGEMENT            (8),
    /**
     * Wrongversion asn um replicator block transfer computer error enum.
     */
    WRONGVERSION                   (9),
    /**
     * Wrongmode asn um replicator block transfer computer error enum.
     */
    WRONGMODE                      (10),
    /**
     * Wrongsourcetype asn um replicator block transfer computer error enum.
     */
    WRONGSOURCETYPE                (11),
    /**
     * Unknown asn um replicator block transfer computer error enum.
     */
    UNKNOWN                        (12);

    /**
     * Codes run from 0 to 12 with SUCCESS at 0. The groups, users and commit-transaction error
     * enums declare the same thirteen names with the same codes.
     */
    private int value;

    AsnUMReplicatorBlockTransferComputerErrorEnum(int value) {
        this.value = value;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public int getValue() {
        // Returns the fixed code, not ordinal(). Moving a constant changes ordinal() but not this
        // value.
        return value;
    }
}
