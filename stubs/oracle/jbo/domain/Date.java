// Stand-in for the hosting framework's oracle.jbo.domain.Date: a date domain value over java.sql.Timestamp.
package oracle.jbo.domain;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A point in time held as a Timestamp. Its text form is the date alone ("2024-05-31") when the
 * time is midnight, else the timestamp text ("2024-05-31 13:45:00.0").
 */
public class Date implements Comparable<Date>, Serializable {
    private static final long serialVersionUID = 1L;

    private final Timestamp value;

    public Date(java.util.Date value) {
        if (value == null) {
            throw new IllegalArgumentException("null value");
        }
        this.value = value instanceof Timestamp ? (Timestamp) value : new Timestamp(value.getTime());
    }

    /** Parses "yyyy-mm-dd" or "yyyy-mm-dd hh:mm:ss[.f...]" (a 'T' may stand for the space). */
    public Date(String text) {
        if (text == null) {
            throw new IllegalArgumentException("Invalid date: null");
        }
        String t = text.trim().replace('T', ' ');
        this.value = t.indexOf(' ') < 0 ? new Timestamp(java.sql.Date.valueOf(t).getTime()) : Timestamp.valueOf(t);
    }

    @Override
    public int compareTo(Date other) {
        return value.compareTo(other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Date && value.equals(((Date) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        String text = value.toString();
        return text.endsWith(" 00:00:00.0") ? text.substring(0, text.indexOf(' ')) : text;
    }
}
