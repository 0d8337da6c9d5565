package oracle.adfinternal.businesseditor.restapi.model.mds.function;

import java.util.HashMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.function.FunctionEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.ParameterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a function parameter (ParameterEOImpl) to the repository. A new parameter
 * that does not give its function's id and business object names takes them from its function
 * (the function entity of this transaction, else the stored function) and hands them back to the
 * entity.
 */
public class ParameterEOProvider extends MetadataEOImplProvider {

    private static final String FUNCTION_SEQNUM = ParameterEOImpl.AttributesEnum.functionSeqNum.name();

    public ParameterEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, FunctionMetadata.FUNCTION_PARAMETER, ParameterEOImpl.AttributesEnum.staticValues());
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        Map<String, Object> function = findFunction(record.get(FUNCTION_SEQNUM));
        // With no seqNum, or no function with it, the record is inserted as given, without the
        // copied values.
        if (function == null) {
            return;
        }
        // Only unset attributes are filled; values the parameter gives are kept.
        MetadataType.putIfNull(record, ParameterEOImpl.AttributesEnum.functionId,
                               function.get(FunctionEOImpl.AttributesEnum.id.name()));
        MetadataType.putIfNull(record, ParameterEOImpl.AttributesEnum.businessObjectApiName,
                               function.get(FunctionEOImpl.AttributesEnum.businessObjectApiName.name()));
        MetadataType.putIfNull(record, ParameterEOImpl.AttributesEnum.businessObjectFullName,
                               function.get(FunctionEOImpl.AttributesEnum.businessObjectFullName.name()));
    }

    /**
     * The function with that seqNum: the values of its entity when this transaction has it (a new
     * function is posted together with its parameters), else its stored record; null when there is
     * none.
     */
    private Map<String, Object> findFunction(Object seqNum) {
        if (seqNum == null) {
            return null;
        }
        // The entity's function comes first, because a function posted in the same transaction may
        // not be stored yet.
        FunctionEOImpl entity = ((ParameterEOImpl)getEntity()).getFunction();
        if (entity != null) {
            Map<String, Object> function = new HashMap<String, Object>();
            function.put(FunctionEOImpl.AttributesEnum.id.name(), entity.getAttribute(FunctionEOImpl.ID));
            function.put(FunctionEOImpl.AttributesEnum.businessObjectApiName.name(),
                         entity.getAttribute(FunctionEOImpl.BUSINESSOBJECTAPINAME));
            function.put(FunctionEOImpl.AttributesEnum.businessObjectFullName.name(),
                         entity.getAttribute(FunctionEOImpl.BUSINESSOBJECTFULLNAME));
            return function;
        }
        // The lookup is by seqNum alone, which is FUNCTION's whole key.
        return getRepository().find(FunctionMetadata.FUNCTION, new Object[] { seqNum });
    }
}
