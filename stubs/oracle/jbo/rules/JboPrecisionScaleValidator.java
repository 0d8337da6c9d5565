// Stand-in for the hosting framework's oracle.jbo.rules.JboPrecisionScaleValidator: checks a number against a precision and scale.
package oracle.jbo.rules;

import java.math.BigDecimal;

import oracle.jbo.domain.Number;

/**
 * A value fits precision p and scale s when it has at most s digits after the point and at most
 * p - s digits before it; with p 5 and s 2, 999.99 fits and 1000 or 0.125 do not.
 */
public final class JboPrecisionScaleValidator {
    private JboPrecisionScaleValidator() {
    }

    /** Whether value fits; a null value or precision passes, a null scale counts as 0. */
    public static boolean validateValue(Number value, Integer precision, Integer scale) {
        return value == null || fits(value.bigDecimalValue(), precision, scale);
    }

    /** Whether the number in text fits; text that is not a number fails, null text passes. */
    public static boolean validateValue(String text, Integer precision, Integer scale) {
        if (text == null) {
            return true;
        }
        try {
            return fits(new BigDecimal(text.trim()), precision, scale);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean fits(BigDecimal value, Integer precision, Integer scale) {
        if (precision == null) {
            return true;
        }
        int s = scale == null ? 0 : scale;
        if (value.signum() == 0) {
            return s <= precision;
        }
        BigDecimal v = value.abs().stripTrailingZeros();
        int fractionDigits = Math.max(v.scale(), 0);
        int integerDigits = Math.max(v.precision() - v.scale(), 0);
        return fractionDigits <= s && integerDigits <= precision - s;
    }
}
