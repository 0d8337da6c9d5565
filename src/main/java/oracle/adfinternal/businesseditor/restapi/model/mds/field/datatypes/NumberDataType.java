package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import java.math.BigDecimal;
import java.math.BigInteger;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.rules.JboPrecisionScaleValidator;

/**
 * The handler of the Number data type, and of ForeignKey (whose values are whole-number ids): a
 * field has 18 digits (its maxLength), none of them after the point (its decimalPlaces), unless it
 * says otherwise. The default range of the field the handler is made for is the one
 * FieldEOImpl.getMinValueForPrecisionScale/getMaxValueForPrecisionScale give from its maxLength and
 * decimalPlaces when that fits them, else the widest of whole numbers that fit the precision and
 * scale and whose printed form, sign included, is no longer than the precision (for a field of 18
 * digits, none after the point: from -99999999999999999 to 99999999999999999).
 */
public class NumberDataType extends BaseDataType {

    /**
     * Null until setField is called; the default bounds then come from the default precision and
     * scale.
     */
    private FieldEOImpl field;

    public NumberDataType(String name, String storageLogicalType, String handlerClass) {
        super(name, storageLogicalType, handlerClass);
    }

    /**
     * The field whose default range this handler gives; without one it is that of the default
     * precision and scale.
     */
    public void setField(FieldEOImpl field) {
        this.field = field;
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
        if (field != null) {
            // The field's own minimum for its maxLength and decimalPlaces, replaced by the
            // negative whole-number bound when it does not fit them.
            return getFieldBound(field.getMinValueForPrecisionScale(), -1);
        }
        return new Number(getDefaultBound(getDefaultPrecision(), getDefaultScale()).negate());
    }

    protected Number getDefaultMaxValue() {
        if (field != null) {
            return getFieldBound(field.getMaxValueForPrecisionScale(), 1);
        }
        return new Number(getDefaultBound(getDefaultPrecision(), getDefaultScale()));
    }

    /**
     * The field's bound when it fits the field's precision and scale and its printed form is no
     * longer than the precision, else the whole-number bound of that sign.
     */
    private Number getFieldBound(double value, int sign) {
        int precision = field.getmaxLength();
        int scale = field.getdecimalPlaces();
        // BigDecimal.valueOf goes through Double.toString, so a whole value such as 5.0 comes with
        // one decimal place; stripping the trailing zeros keeps that place from counting against
        // the scale.
        Number bound = new Number(BigDecimal.valueOf(value).stripTrailingZeros());
        // The length check counts the sign: with precision 5 and scale 0, -99999 can pass the
        // validator but prints in 6 characters, so the bound falls back to -9999.
        if (JboPrecisionScaleValidator.validateValue(bound, precision, scale) && bound.toString().length() <= precision) {
            return bound;
        }
        return new Number(getDefaultBound(precision, scale).multiply(BigDecimal.valueOf(sign)));
    }

    /**
     * 10^n - 1, n being the digits before the point that both the scale and a sign leave.
     */
    private BigDecimal getDefaultBound(int precision, int scale) {
        // One digit is kept for the sign. Precision 18, scale 0: min(18, 17) = 17 digits, so 10^17
        // - 1. Precision 5, scale 2: min(3, 4) = 3, so 999.
        int digits = Math.min(precision - scale, precision - 1);
        // A scale above the precision gives a negative count, and BigInteger.pow throws on a
        // negative exponent, so the bound is then 0.
        return new BigDecimal(BigInteger.TEN.pow(Math.max(digits, 0)).subtract(BigInteger.ONE));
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
