package oracle.adfinternal.businesseditor.restapi.model.validator.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.Row;

/**
 * Row whose validate checks a proposed attribute value against this existing row, returning one
 * map per error.
 */
public interface ValidatorsVORow extends Row {
  /*
   * Used for validating an attribute of an existing or potentially out of sequence object.
   * Returns a list of validation errors as a List< Map<severity, errorMessage> >
   */
  public List<Map<String,String>> validate(String attrName, String value);
}
