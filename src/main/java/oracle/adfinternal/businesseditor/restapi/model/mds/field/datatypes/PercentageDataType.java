package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import oracle.jbo.domain.Number;

/**
 * The handler of the Percentage data type: a number of 5 digits, 2 after the point, from 0 to 100
 * unless the field says otherwise.
 */
public class PercentageDataType extends NumberDataType {

    public PercentageDataType(String name, String storageLogicalType, String handlerClass) {
        super(name, storageLogicalType, handlerClass);
    }

    @Override
    protected int getDefaultPrecision() {
        return 5;
    }

    @Override
    protected int getDefaultScale() {
        return 2;
    }

    /**
     * These bounds are fixed, and a field given through setField does not change them. 100 fits 5
     * digits with 2 after the point, as 100.00.
     */
    @Override
    protected Number getDefaultMinValue() {
        return new Number(0);
    }

    @Override
    protected Number getDefaultMaxValue() {
        return new Number(100);
    }
}
