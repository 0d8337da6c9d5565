package oracle.adfinternal.businesseditor.restapi.model.mds.trigger;

import java.util.ArrayList;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Posts the changes of a trigger (TriggerEOImpl) or a validator (ValidatorEOImpl) to the
 * repository and applies them to the entity definition of its business object.
 * <p>
 * A new rule takes its type as the entity gives it (a field rule without one is a Modify rule)
 * and the API name or full name of its business object that it does not give from the object's
 * record. A trigger must name a trigger type. Once a change is applied, the rule is put into or
 * taken out of the object's definition through the entity's customization strategy
 * (ScriptRuleDefinitions); a rollback takes that back.
 */
public class ScriptRuleEOProvider extends MetadataEOImplProvider {

    private static final String BO_API_NAME = TriggerEOImpl.AttributesEnum.businessObjectApiName.name();
    private static final String BO_FULL_NAME = TriggerEOImpl.AttributesEnum.businessObjectFullName.name();

    private int operation;
    private Map<String, Object> before;
    private Map<String, Object> after;
    private ScriptRuleDefinitions.Changes definitionChanges;

    /**
     * @param entity a TriggerEOImpl or ValidatorEOImpl
     * @param type TriggerMetadata.TRIGGER or TriggerMetadata.VALIDATOR
     */
    public ScriptRuleEOProvider(ProgrammaticEntityImpl entity, MetadataType type) {
        super(entity, type, TriggerEOImpl.AttributesEnum.staticValues());
    }

    private boolean isTrigger() {
        return getType().getResourceName() == RESTApiImplFactory.ResourceName.Trigger;
    }

    @Override
    public Map<String, Object> postDataProvider(int operationType, ArrayList retAttrNames,
                                                Map<String, Object> changedAttributes) {
        operation = operationType;
        before = operationType == EntityImpl.DML_DELETE ? getRepository().find(getType(), getStoredKey()) : null;
        after = null;
        return super.postDataProvider(operationType, retAttrNames, changedAttributes);
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        String type = ((TriggerEOImpl)getEntity()).gettype();
        if (type != null) {
            record.put(TriggerEOImpl.AttributesEnum.type.name(), type);
        }
        if (record.get(BO_API_NAME) == null || record.get(BO_FULL_NAME) == null) {
            for (Map<String, Object> object : getRepository().list(BusinessObjectMetadata.BUSINESS_OBJECT)) {
                Object apiName = object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name());
                Object fullName = object.get(BusinessObjectEOImpl.AttributesEnum.fullName.name());
                if (apiName.equals(record.get(BO_API_NAME)) || (fullName != null && fullName.equals(record.get(BO_FULL_NAME)))) {
                    record.put(BO_API_NAME, apiName);
                    record.put(BO_FULL_NAME, fullName);
                }
            }
        }
        prepareUpdate(null, record);
    }

    @Override
    protected void prepareUpdate(Map<String, Object> before, Map<String, Object> after) {
        if (isTrigger()) {
            ScriptRuleDefinitions.triggerType(after);
        }
        this.before = before;
        this.after = after;
    }

    /**
     * Applies the pending change, then the change to the definition of the rule's business object.
     */
    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        super.commitDataProvider(commitActionType);
        if (operation != 0) {
            operation = 0;
            definitionChanges =
                ScriptRuleDefinitions.apply(getType().getResourceName(), before, after,
                                            ((BaseRESTApiEntityImpl)getEntity()).getCustomizationStrategy());
        }
    }

    @Override
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
        operation = 0;
        if (definitionChanges != null) {
            definitionChanges.undo();
            definitionChanges = null;
        }
    }

    @Override
    public void afterCommit(TransactionEvent e) {
        super.afterCommit(e);
        definitionChanges = null;
        before = null;
        after = null;
    }
}
