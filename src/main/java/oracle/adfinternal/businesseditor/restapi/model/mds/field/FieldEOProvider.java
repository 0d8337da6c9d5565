package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.restapi.model.field.LookupFieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.ScriptRuleDefinitions;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Posts the changes of a field (FieldEOImpl and its subclasses) to the repository. A new field
 * named by one of its object's API name and full name gets the other from the object; its API
 * name, label and extended data type are derived as FieldMetadata derives them and handed back to
 * the entity. The entity reads a stored field without its unset properties, so that it answers them
 * with its data type's defaults. Once a creation or change is committed, the field is applied to its object's
 * definitions through the entity's customization strategy (FieldDefinitions). Removing a field removes its
 * triggers and validators, from the repository and from its object's definitions (ScriptRuleDefinitions);
 * a rollback takes that back.
 */
public class FieldEOProvider extends MetadataEOImplProvider {

    private int operation;
    private List<MetadataChange> removedRules;
    private MetadataRepository removedRulesIn;
    private List<ScriptRuleDefinitions.Changes> ruleDefinitionChanges;

    public FieldEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, FieldMetadata.FIELD, attributes());
    }

    private static Enum[] attributes() {
        List<Enum> attributes = new ArrayList<Enum>(Arrays.<Enum>asList(FieldEOImpl.AttributesEnum.staticValues()));
        attributes.add(LookupFieldEOImpl.AttributesEnum.dynamicChoiceListRelatedObjectFullName);
        return attributes.toArray(new Enum[0]);
    }

    /**
     * The field's stored values, without the properties it leaves unset: the entity answers those
     * with its data type's defaults (FieldEOImpl.getAttributeFromPropertyMap).
     */
    @Override
    public Map<Enum, Object> getDataProviderForResource() {
        Map<Enum, Object> data = super.getDataProviderForResource();
        data.values().removeIf(Objects::isNull);
        return data;
    }

    @Override
    public Map<String, Object> postDataProvider(int operationType, ArrayList retAttrNames,
                                                Map<String, Object> changedAttributes) {
        operation = operationType;
        return super.postDataProvider(operationType, retAttrNames, changedAttributes);
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        String apiName = FieldEOImpl.AttributesEnum.businessObjectApiName.name();
        String fullName = FieldEOImpl.AttributesEnum.businessObjectFullName.name();
        for (Map<String, Object> object : getRepository().list(BusinessObjectMetadata.BUSINESS_OBJECT)) {
            Object objectApiName = object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name());
            Object objectFullName = object.get(BusinessObjectEOImpl.AttributesEnum.fullName.name());
            if (record.get(fullName) == null && objectApiName.equals(record.get(apiName))) {
                record.put(fullName, objectFullName);
            } else if (record.get(apiName) == null && objectFullName != null && objectFullName.equals(record.get(fullName))) {
                record.put(apiName, objectApiName);
            }
        }
    }

    /**
     * Applies the pending change; for a removal, then removes the field's triggers and validators.
     */
    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        Map<String, Object> removed =
            operation == EntityImpl.DML_DELETE ? getRepository().find(getType(), getStoredKey()) : null;
        super.commitDataProvider(commitActionType);
        if (removed == null) {
            return;
        }
        removedRulesIn = getRepository();
        removedRules = new ArrayList<MetadataChange>();
        ruleDefinitionChanges = new ArrayList<ScriptRuleDefinitions.Changes>();
        Object apiName = removed.get(FieldEOImpl.AttributesEnum.apiName.name());
        Object[] object = { removed.get(FieldEOImpl.AttributesEnum.businessObjectApiName.name()) };
        for (MetadataType kind : new MetadataType[] { TriggerMetadata.TRIGGER, TriggerMetadata.VALIDATOR }) {
            for (Map<String, Object> rule : removedRulesIn.listChildren(kind, object)) {
                if (apiName.equals(rule.get(TriggerEOImpl.AttributesEnum.fieldApiName.name()))) {
                    removedRules.addAll(removedRulesIn.apply(MetadataChange.delete(kind, rule)));
                    ruleDefinitionChanges.add(ScriptRuleDefinitions.apply(kind.getResourceName(), rule, null,
                                                                          ((FieldEOImpl)getEntity()).getCustomizationStrategy()));
                }
            }
        }
    }

    /**
     * Takes back the removal of the field's rules, then the field's own change.
     */
    @Override
    public void rollbackDataProvider() {
        if (ruleDefinitionChanges != null) {
            for (int i = ruleDefinitionChanges.size() - 1; i >= 0; i--) {
                ruleDefinitionChanges.get(i).undo();
            }
            ruleDefinitionChanges = null;
        }
        if (removedRules != null) {
            List<MetadataChange> undone = removedRules;
            removedRules = null;
            removedRulesIn.undo(undone);
        }
        super.rollbackDataProvider();
    }

    /**
     * After the commit, applies a created or changed field to its object's definitions.
     */
    @Override
    public void afterCommit(TransactionEvent e) {
        super.afterCommit(e);
        removedRules = null;
        removedRulesIn = null;
        ruleDefinitionChanges = null;
        if (operation == EntityImpl.DML_INSERT || operation == EntityImpl.DML_UPDATE) {
            FieldDefinitions.apply(findStoredRecord(), ((FieldEOImpl)getEntity()).getCustomizationStrategy());
        }
        operation = 0;
    }
}
