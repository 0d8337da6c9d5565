/*
 * Tags the attributes of field view definitions with a PAYLOADHINT property once the framework has
 * built each definition. createDef first runs the superclass build, then skips the BaseFieldsVO
 * and FieldsVO definitions and any definition whose full name lies outside the two field packages.
 * For the rest, it parses the definition name into a custom-or-standard flag, a data type and an
 * optional subtype taken from the getsubtype hook. It then asks DataTypeUtil for a hint per
 * attribute and stores it on the matching attribute definition.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldsVORowImpl.AttributesEnum;
import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

public class BaseFieldsVODefImpl
  extends ViewDefImpl
{
  private static final String BASEFIELDSVO = "BaseFieldsVO";
  private static final String FIELDSVO = "FieldsVO";
  private static final String STANDARD = "Standard";
  /**
   * Together with the previous constant, these are the only package prefixes whose definitions get
   * hints; the test is a plain startsWith on the full name.
   */
  private static final String ADF_FIELD_PKG = "oracle.adf.businesseditor.restapi.model.field";
  private static final String ADFINTERNAL_FIELD_PKG = "oracle.adfinternal.businesseditor.restapi.model.field";

  /**
   * Passes the full definition name to ViewDefImpl.
   */
  public BaseFieldsVODefImpl(String sDefFullName)
  {
    super(sDefFullName);
  }

  public BaseFieldsVODefImpl()
  {
  }

  /**
   * Used only for info-level tracing of the hints that createDef assigns.
   */
  private static final ADFLogger logger = ADFLogger.createADFLogger(BaseFieldsVODefImpl.class);
  
  @Override
  protected void createDef()
  {
    // The superclass must build the definition first, because the attribute lookups below need the
    // attribute definitions to exist.
    super.createDef();
    String classPath = getFullName();            // oracle.adfinternal.businesseditor.restapi.model.field(.common).SdfContactFieldsVO
    String className = getName();                // SdfContactFieldsVO, FieldsVO, BaseFieldsVO
    // --- Leave BaseFieldsVO defintion and FieldsVO definition untouched
    if (!BASEFIELDSVO.equals(className))
    {
      if (!FIELDSVO.equals(className))
      {
        // --- Only handle definitions in the ADF field packages
        if (classPath.startsWith(ADF_FIELD_PKG) ||
            classPath.startsWith(ADFINTERNAL_FIELD_PKG))
        {
          // Each log call is guarded so the message string is only built when info logging is on.
          if (logger.isInfo()) {
          logger.info("============== createDef (" + className + ") ===============");
          }
          // A name without the "Standard" prefix counts as custom, so "StandardDSFieldsVO" is
          // standard and "SdfContactFieldsVO" is custom.
          boolean isCustom = !className.startsWith(STANDARD);
          if (!isCustom)
          {
            // Stripping the prefix makes standard and custom names share the same trailing
            // "FieldsVO" cut: "StandardDSFieldsVO" becomes "DSFieldsVO".
            className = className.substring(STANDARD.length(), className.length());
          }
          // Get the ExtendeDataType: StandardDSFieldsVO -> DS (a subtype prefix is removed below)
          String type = className.substring(0, className.length() - FIELDSVO.length());
          // --------------------------------------------------------------------------------
          // Set the PAYLOADHINT property of EOs attributes according to the ExtendedDataType
          // --------------------------------------------------------------------------------
          //
          Enum[] attrNames = {AttributesEnum.helpText, AttributesEnum.defaultValue, AttributesEnum.indexedFlag,
                              AttributesEnum.minValue, AttributesEnum.maxValue, AttributesEnum.minLength, AttributesEnum.maxLength,
                              AttributesEnum.decimalPlaces, AttributesEnum.displayHeight, AttributesEnum.displayWidth,
                              AttributesEnum.datetimeDisplayType, AttributesEnum.defaultValueExpression,
                              AttributesEnum.dynamicChoiceListDataFilterType, AttributesEnum.dynamicChoiceListDisplayField, 
                              AttributesEnum.dynamicChoiceListRelatedObject, AttributesEnum.dynamicChoiceListExistingFilter, 
                              AttributesEnum.dynamicChoiceListAdvancedFilterExpression,
                              AttributesEnum.dynamicChoiceListAdvancedFilterIgnoreNullBindVarValues,
                              AttributesEnum.searchableFlag, AttributesEnum.parentChoiceList, AttributesEnum.lookupType};

          // The base hook returns null, so type stays whole; a subclass that returns a subtype has
          // that many leading characters removed from type.
          String subtype = getsubtype();
          if (subtype != null)
          {
            // Removal is by length only: with subtype "AB" and type "ABCD" the type becomes "CD",
            // and the characters are not checked against the subtype.
            type = type.substring(subtype.length());
          }
          String payloadHint;
          // Every listed name must exist as an attribute of this definition, because the result of
          // findAttributeDef is used without a null check.
          for (Enum attrName: attrNames)
          {
            payloadHint = DataTypeUtil.getPayloadHintForPredefinedDataType(isCustom, type, subtype, attrName.name());
            AttributeDefImpl attr = (AttributeDefImpl) findAttributeDef(attrName.name());
            attr.setProperty("PAYLOADHINT", payloadHint);
              if (logger.isInfo()) {
            logger.info("==> " + attrName.name() + " : " + payloadHint);
              }
          }
          // Description is only shown for custom fields
          AttributeDefImpl attr = (AttributeDefImpl) findAttributeDef(AttributesEnum.description.name());
          // Description and includeInServicePayloadFlag share this one value: "Show" for custom
          // fields and "Hide" for standard ones. DataTypeUtil is not consulted for them.
          payloadHint = (isCustom ? "Show" : "Hide");
          attr.setProperty("PAYLOADHINT", payloadHint);
            if (logger.isInfo()) {
          logger.info("==> " + AttributesEnum.description.name() + " : " + payloadHint);
            }
            
          // Reuses the Show/Hide value computed for description.
          attr = (AttributeDefImpl) findAttributeDef(AttributesEnum.includeInServicePayloadFlag.name());
          attr.setProperty("PAYLOADHINT", payloadHint);
            if (logger.isInfo()) {
          logger.info("==> " + AttributesEnum.includeInServicePayloadFlag.name() + " : " + payloadHint);
            }
            
          // updateable attribute
          String attrName = AttributesEnum.updateableFlag.name();
          // The hint for updateableFlag is also copied to updateableExpression, so the flag and
          // its expression always carry the same hint.
          payloadHint = DataTypeUtil.getPayloadHintForPredefinedDataType(isCustom, type, subtype, attrName);
          attr = (AttributeDefImpl) findAttributeDef(attrName);
          attr.setProperty("PAYLOADHINT", payloadHint);
            attr = (AttributeDefImpl) findAttributeDef(AttributesEnum.updateableExpression.name());
            attr.setProperty("PAYLOADHINT", payloadHint);
            if (logger.isInfo()) {
            logger.info("==> " + AttributesEnum.updateableFlag.name() + " : " + payloadHint);
            }
          // requiredflag
          attrName = AttributesEnum.requiredFlag.name();
          // As with updateable, requiredExpression receives the same hint as requiredFlag.
          payloadHint = DataTypeUtil.getPayloadHintForPredefinedDataType(isCustom, type, subtype, attrName);
          attr = (AttributeDefImpl) findAttributeDef(attrName);
          attr.setProperty("PAYLOADHINT", payloadHint);
          attr = (AttributeDefImpl) findAttributeDef(AttributesEnum.requiredExpression.name());
          attr.setProperty("PAYLOADHINT", payloadHint);
            if (logger.isInfo()) {
            logger.info("==> " + AttributesEnum.requiredFlag.name() + " : " + payloadHint);
            }
          // multiselect flag
          attr = (AttributeDefImpl) findAttributeDef(AttributesEnum.multiSelectFlag.name());
          // The hint is looked up with the entity attribute name multiselectPicklistFlag, not the
          // view attribute name multiSelectFlag, and is then stored on multiSelectFlag.
          payloadHint = DataTypeUtil.getPayloadHintForPredefinedDataType(isCustom, type, subtype, FieldEOImpl.AttributesEnum.multiselectPicklistFlag.name());
          attr.setProperty("PAYLOADHINT", payloadHint);
          
            if (logger.isInfo()) {
              logger.info("==> " + AttributesEnum.multiSelectFlag.name() + " : " + payloadHint);
            }
            if (logger.isInfo()) {
          logger.info("==============================================================");
            }
        }
      }
    }
  }
 
  /**
   * Subclass hook for a subtype prefix of the type name; createDef passes its result to
   * DataTypeUtil and strips its length from the type.
   */
  protected String getsubtype() {
    return null;
  }
 
}
