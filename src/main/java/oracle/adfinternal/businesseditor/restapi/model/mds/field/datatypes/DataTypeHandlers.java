package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import java.lang.reflect.Constructor;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.field.DataType;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.jbo.JboException;
import oracle.jbo.common.JBOClass;

/**
 * Makes the handler of a data type from its record, the way DataTypeUtil makes the handler of a
 * data type row: the data type's handler class, built with the data type's name, storage logical
 * type and handler class name.
 */
public final class DataTypeHandlers {

    private DataTypeHandlers() {
    }

    /**
     * Returns a new handler of the named data type, or null when the repository has no such data
     * type or the data type names no handler class. A handler class that cannot be loaded, has no
     * (String, String, String) constructor or is no DataType fails with a JboException.
     */
    public static DataType create(String dataTypeName) {
        if (dataTypeName == null) {
            return null;
        }
        Map<String, Object> dataType =
            MetadataRepository.getInstance().find(DataTypeMetadata.DATA_TYPE, new Object[] { dataTypeName });
        String handlerClass =
            dataType == null ? null : (String)dataType.get(DataTypesEOImpl.AttributesEnum.handlerClass.name());
        // An unknown data type and a data type naming no handler class both give null.
        if (handlerClass == null) {
            return null;
        }
        try {
            // getConstructor finds only public constructors, so the handler needs a public
            // (String, String, String) constructor.
            Constructor<?> constructor =
                JBOClass.forName(handlerClass).getConstructor(new Class[] { String.class, String.class, String.class });
            // Arguments follow BaseDataType's constructor order: name, storage logical type,
            // handler class.
            return (DataType)constructor.newInstance(new Object[] { dataTypeName,
                                                                    dataType.get(DataTypesEOImpl.AttributesEnum.storageLogicalType.name()),
                                                                    handlerClass });
        } catch (ReflectiveOperationException e) {
            throw new JboException("The handler " + handlerClass + " of data type " + dataTypeName + " cannot be made", e);
        } catch (ClassCastException e) {
            // Thrown after the instance was made, when the class does not implement DataType.
            throw new JboException("The handler " + handlerClass + " of data type " + dataTypeName + " is no data type handler", e);
        }
    }
}
