package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PropertiesAvailableForCreateVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the properties available for create (PropertiesAvailableForCreateVOImpl): under a data
 * type (the propertiesAvailableForCreate accessor of a data type row) those of that data type,
 * else those of all data types.
 */
public class PropertyAvailableForCreateVOProvider extends MetadataVOImplProvider {

    public PropertyAvailableForCreateVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, DataTypeMetadata.PROPERTY_AVAILABLE_FOR_CREATE,
              PropertiesAvailableForCreateVORowImpl.AttributesEnum.staticValues());
    }
}
