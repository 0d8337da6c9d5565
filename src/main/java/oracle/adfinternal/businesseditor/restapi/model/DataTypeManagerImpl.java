package oracle.adfinternal.businesseditor.restapi.model;

import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PredefinedDataTypesVOImpl;
import oracle.jbo.server.ApplicationModuleImpl;

/**
 * A Special purpose AppModule used to manage the instances of Data Types VOs.
 */
public class DataTypeManagerImpl extends ApplicationModuleImpl {

    public PredefinedDataTypesVOImpl getPredefinedDataTypes() {
        // The names passed to findViewObject must match the view object instance names in this
        // module's definition; a missing instance yields null.
        return (PredefinedDataTypesVOImpl)findViewObject("PredefinedDataTypes");
    }

    public DataTypesVOImpl getDataTypes() {
        return (DataTypesVOImpl)findViewObject("DataTypes");
    }
}
