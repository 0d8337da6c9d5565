/*
 * Pins down which auto-number patterns isValidAutoNumberPattern accepts: a null pattern, or brace
 * tokens from a known set that include a counter token such as {000} or {uuu}.
 */
package oracle.adfinternal.businesseditor.restapi.model.businessobject;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BusinessObjectCommonUtilTest
{
    @Test
    public void autoNumberPatternNeedsKnownTokensAndACounter()
    {
        // A null pattern is accepted, not rejected.
        assertTrue(BusinessObjectCommonUtil.isValidAutoNumberPattern(null));
        assertTrue(BusinessObjectCommonUtil.isValidAutoNumberPattern("INV-{YYYY}-{000}"));
        assertTrue(BusinessObjectCommonUtil.isValidAutoNumberPattern("{MM}{DD}{uuu}"));
        assertFalse("no counter token", BusinessObjectCommonUtil.isValidAutoNumberPattern("{YYYY}"));
        assertFalse("empty braces", BusinessObjectCommonUtil.isValidAutoNumberPattern("{}{000}"));
        // {YYY} is one letter short of the year token, so a near miss fails instead of passing as
        // text.
        assertFalse("unknown token", BusinessObjectCommonUtil.isValidAutoNumberPattern("{YYY}{000}"));
    }
}
