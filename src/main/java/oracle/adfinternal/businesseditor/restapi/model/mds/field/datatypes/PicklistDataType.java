package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;

/**
 * The handler of the Picklist data type (a choice among the lookups of a lookup type): a field
 * takes one choice unless it says otherwise.
 */
public class PicklistDataType extends BaseDataType {

    public PicklistDataType(String name, String storageLogicalType, String handlerClass) {
        super(name, storageLogicalType, handlerClass);
    }

    @Override
    protected Object getDefaultValue(String propertyName) {
        // A field takes a single choice by default. Every other property falls to the base
        // handler.
        if (FieldEOImpl.AttributesEnum.multiselectPicklistFlag.name().equals(propertyName)) {
            return Boolean.FALSE;
        }
        return super.getDefaultValue(propertyName);
    }
}
