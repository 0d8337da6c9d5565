package oracle.adfinternal.businesseditor.restapi.model.validator.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.ViewObject;

/**
 * View object whose validateNew checks a value for an attribute of an object that may not exist
 * yet as a row.
 */
public interface ValidatorsVO extends ViewObject {
  /*
   * Used for validating an attribute of a new or potentially out of sequence object.
   * Returns a list of validation errors as Map<errorLevel, errorMessage>
   */
  public List<Map<String,String>> validateNew(String attrName, String value);
}
