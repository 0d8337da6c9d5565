package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.restapi.model.field.LookupFieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.ScriptRuleDefinitions;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;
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

    /**
     * The field as the commit leaves it, to apply to its object's definitions after the commit; null
     * for a removal.
     */
    private Map<String, Object> committed;

    public FieldEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, FieldMetadata.FIELD, attributes());
    }

    private static Enum[] attributes() {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and add
        // would throw UnsupportedOperationException.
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
        // Null values are dropped, so an unset property is absent rather than null and the entity
        // answers it with its default.
        data.values().removeIf(Objects::isNull);
        return data;
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        // Only the owner names are completed here. API name, label and extended data type come
        // from FieldMetadata's defaults.
        BusinessObjectMetadata.completeOwner(record);
    }

    /**
     * Applies the field's change; for a removal, then removes the field's triggers and validators.
     */
    @Override
    protected void commit(MetadataChange change) {
        super.commit(change);
        // Kept until afterCommit, because definitions are changed only once the transaction
        // commits. A removal leaves this null.
        committed = change.getAfter();
        // A rollback clears it, so a later afterCommit does not apply a change that was taken
        // back.
        onRollback(() -> committed = null);
        if (change.getKind() != MetadataChange.Kind.DELETE) {
            return;
        }
        Map<String, Object> removed = change.getBefore();
        Object apiName = removed.get(FieldEOImpl.AttributesEnum.apiName.name());
        // Rules are listed as children of the field's business object and then narrowed to this
        // field by fieldApiName.
        Object[] object = { removed.get(FieldEOImpl.AttributesEnum.businessObjectApiName.name()) };
        for (MetadataType kind : new MetadataType[] { TriggerMetadata.TRIGGER, TriggerMetadata.VALIDATOR }) {
            for (Map<String, Object> rule : getRepository().listChildren(kind, object)) {
                if (apiName.equals(rule.get(TriggerEOImpl.AttributesEnum.fieldApiName.name()))) {
                    apply(MetadataChange.delete(kind, rule));
                    // Each rule removed from the definitions registers its undo, so a rollback
                    // restores it there.
                    onRollback(ScriptRuleDefinitions.apply(kind.getResourceName(), rule, null,
                                                           ((FieldEOImpl)getEntity()).getCustomizationStrategy())::undo);
                }
            }
        }
    }

    /**
     * After the commit, applies a created or changed field to its object's definitions.
     */
    @Override
    public void afterCommit(TransactionEvent e) {
        super.afterCommit(e);
        if (committed != null) {
            FieldDefinitions.apply(committed, ((FieldEOImpl)getEntity()).getCustomizationStrategy());
            // Cleared so that a commit is applied to the definitions only once.
            committed = null;
        }
    }
}
