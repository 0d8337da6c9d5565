package oracle.adfinternal.businesseditor.restapi.model.mds.trigger;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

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

    /**
     * @param entity a TriggerEOImpl or ValidatorEOImpl
     * @param type TriggerMetadata.TRIGGER or TriggerMetadata.VALIDATOR
     */
    public ScriptRuleEOProvider(ProgrammaticEntityImpl entity, MetadataType type) {
        // The entity's attribute enum serves both triggers and validators, since ValidatorEOImpl
        // extends TriggerEOImpl.
        super(entity, type, TriggerEOImpl.AttributesEnum.staticValues());
    }

    private boolean isTrigger() {
        // Only the Trigger kind has to name a trigger type. A validator provider gets false here
        // and skips that check.
        return getType().getResourceName() == RESTApiImplFactory.ResourceName.Trigger;
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        // The entity's own type overrides any type in the record. A null type leaves the record's
        // value as it is.
        String type = ((TriggerEOImpl)getEntity()).gettype();
        if (type != null) {
            record.put(TriggerEOImpl.AttributesEnum.type.name(), type);
        }
        // Fills in the owner's API name or full name from the business object's record before the
        // update checks run.
        BusinessObjectMetadata.completeOwner(record);
        // An insert goes through the same checks as an update, with no before-record.
        prepareUpdate(null, record);
    }

    @Override
    protected void prepareUpdate(Map<String, Object> before, Map<String, Object> after) {
        if (isTrigger()) {
            // Only the after-record is checked. A trigger without a trigger type fails here.
            ScriptRuleDefinitions.triggerType(after);
        }
    }

    /**
     * Applies the rule's change, then the change to the definition of the rule's business object.
     */
    @Override
    protected void commit(MetadataChange change) {
        // The rule's record is changed first, and the entity definition change follows it.
        super.commit(change);
        // The returned change's undo is registered for rollback, so rolling back also takes the
        // rule out of, or puts it back into, the object's definition.
        onRollback(ScriptRuleDefinitions.apply(getType().getResourceName(), change.getBefore(), change.getAfter(),
                                               ((BaseRESTApiEntityImpl)getEntity()).getCustomizationStrategy())::undo);
    }
}
