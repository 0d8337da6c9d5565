package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import java.math.BigInteger;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.jbo.domain.Number;

/**
 * The handler of the Number data type, and of ForeignKey (whose values are whole-number ids): a
 * field has 18 digits (its maxLength), none of them after the point (its decimalPlaces), unless it
 * says otherwise. Its default range is the widest of
 * whole numbers that fit the precision and scale and whose printed form, sign included, is no
 * longer than the precision: from -99999999999999999 to 99999999999999999.
 */
public class NumberDataType extends BaseDataType {

    public NumberDataType(String name, String storageLogicalType, String handlerClass) {
        super(name, storageLogicalType, handlerClass);
    }

    /**
     * The number of digits of a field that does not say.
     */
    protected int getDefaultPrecision() {
        return 18;
    }

    /**
     * The number of digits after the point of a field that does not say.
     */
    protected int getDefaultScale() {
        return 0;
    }

    protected Number getDefaultMinValue() {
        return new Number(getDefaultBound().negate());
    }

    protected Number getDefaultMaxValue() {
        return new Number(getDefaultBound());
    }

    /**
     * 10^n - 1, n being the digits before the point that both the scale and a sign leave.
     */
    private java.math.BigDecimal getDefaultBound() {
        int digits = Math.min(getDefaultPrecision() - getDefaultScale(), getDefaultPrecision() - 1);
        return new java.math.BigDecimal(BigInteger.TEN.pow(Math.max(digits, 0)).subtract(BigInteger.ONE));
    }

    @Override
    protected Object getDefaultValue(String propertyName) {
        if (FieldEOImpl.AttributesEnum.maxLength.name().equals(propertyName)) {
            return Integer.valueOf(getDefaultPrecision());
        }
        if (FieldEOImpl.AttributesEnum.decimalPlaces.name().equals(propertyName)) {
            return Integer.valueOf(getDefaultScale());
        }
        if (FieldEOImpl.AttributesEnum.minValue.name().equals(propertyName)) {
            return getDefaultMinValue();
        }
        if (FieldEOImpl.AttributesEnum.maxValue.name().equals(propertyName)) {
            return getDefaultMaxValue();
        }
        return super.getDefaultValue(propertyName);
    }
}
