// Stand-in for the hosting framework's oracle.jbo.domain.Number: a numeric domain value over BigDecimal.
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * An exact decimal value. Two Numbers are equal when their values are, whatever their scale
 * (1.0 equals 1); the text form is the plain decimal ("-12.5", never an exponent).
 */
public class Number extends java.lang.Number implements Comparable<Number> {
    private static final long serialVersionUID = 1L;

    private final BigDecimal value;

    public Number(int value) {
        this(BigDecimal.valueOf(value));
    }

    public Number(BigDecimal value) {
        if (value == null) {
            throw new IllegalArgumentException("null value");
        }
        this.value = value;
    }

    /** Parses a decimal text such as "12", "-0.5" or "1E3"; other text fails with SQLException. */
    public Number(String text) throws SQLException {
        if (text == null) {
            throw new SQLException("Invalid number: null");
        }
        try {
            this.value = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new SQLException("Invalid number: " + text, e);
        }
    }

    public BigDecimal bigDecimalValue() {
        return value;
    }

    @Override
    public int compareTo(Number other) {
        return value.compareTo(other.value);
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Number && value.compareTo(((Number) other).value) == 0;
    }

    @Override
    public int hashCode() {
        return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }
}
