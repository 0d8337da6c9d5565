/*
 * Publishes the internal field utility class under this public package by subclassing it
 * unchanged.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.javatools.annotations.Restricted;

@Restricted
public class FieldCommonUtil extends oracle.adfinternal.businesseditor.restapi.model.field.FieldCommonUtil
{
}
