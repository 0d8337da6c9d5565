package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PropertiesDisabledForEditVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the properties disabled for edit (PropertiesDisabledForEditVOImpl): under a data type
 * (the propertiesDisabledForEdit accessor of a data type row) those of that data type, else those
 * of all data types.
 */
public class PropertyDisabledForEditVOProvider extends MetadataVOImplProvider {

    public PropertyDisabledForEditVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, DataTypeMetadata.PROPERTY_DISABLED_FOR_EDIT,
              PropertiesDisabledForEditVORowImpl.AttributesEnum.staticValues());
    }
}
