package oracle.adfinternal.businesseditor.restapi.model.mds.trigger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggersVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.adfinternal.businesseditor.restapi.model.validator.ValidatorsVOImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.Key;
import oracle.jbo.RowSet;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of a triggers collection (TriggersVOImpl, FieldTriggersVOImpl) or a validators collection
 * (ValidatorsVOImpl). The collection's row set carries its master's values: under a business object
 * (BusinessObjectToTriggerVL, BusinessObjectToValidatorVL) Bind_apiName is the object's API name
 * and the rows are the object's own rules, those of no field; under a field (FieldToTriggerVL,
 * FieldToValidatorVL) Bind_businessObjectApiName is the object's API name, Bind_apiName the field's,
 * and the rows are the field's rules. Without a master, all rules. When the collection's row finder
 * variable (Bind_RowFinderTriggerName, Bind_RowFinderValidatorName) has a value, only the rule of
 * that name.
 * <p>
 * A row is found by key by its name (the key attribute of the view definitions) among the rows of
 * the collection.
 */
public class ScriptRuleVOProvider extends MetadataVOImplProvider {

    private static final String BIND_API_NAME = "Bind_apiName";
    private static final String BIND_BO_API_NAME = "Bind_businessObjectApiName";
    private static final String NAME = TriggerEOImpl.AttributesEnum.name.name();
    private static final String FIELD_API_NAME = TriggerEOImpl.AttributesEnum.fieldApiName.name();

    /**
     * @param type TriggerMetadata.TRIGGER or TriggerMetadata.VALIDATOR
     * @param rowAttributes the row class's attributes, in row order
     */
    public ScriptRuleVOProvider(ProgrammaticViewObjectImpl viewObject, MetadataType type, Enum[] rowAttributes) {
        super(viewObject, type, rowAttributes);
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // The data filter is ignored. The row set's bind values and the row finder variable alone
        // decide the rows.
        return select();
    }

    @Override
    public List<Map> getUserDataByKey(Key key) {
        // A key with no values leaves name null, which matches no row.
        Object name = key.getKeyValues().length == 0 ? null : key.getKeyValues()[0];
        // Usually one row, but without a master all objects' rules are listed, and names are
        // unique only within one object's definition.
        List<Map> rows = new ArrayList<Map>(1);
        for (Map<String, Object> rule : select()) {
            if (name != null && name.equals(rule.get(NAME))) {
                rows.add(toRowData(rule));
            }
        }
        return rows;
    }

    private List<Map<String, Object>> select() {
        RowSet[] rowSets = getViewObject() == null ? null : getViewObject().getRowSets();
        // Only a field master sets Bind_businessObjectApiName, so its presence tells a field
        // master from a business object master. Under a business object, Bind_apiName holds the
        // object's own API name.
        String boApiName = RESTApiUtil.getBindParamaterValue(rowSets, BIND_BO_API_NAME);
        String fieldApiName = null;
        if (boApiName != null) {
            fieldApiName = RESTApiUtil.getBindParamaterValue(rowSets, BIND_API_NAME);
        } else {
            boApiName = RESTApiUtil.getBindParamaterValue(rowSets, BIND_API_NAME);
        }
        // Without a business object, every rule of the kind is listed. Otherwise only that
        // object's child records are listed.
        List<Map<String, Object>> rules =
            boApiName == null ? getRepository().list(getType()) : getRepository().listChildren(getType(), new Object[] { boApiName });
        String rowFinderName = getRowFinderName();
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> rule : rules) {
            // Under a business object fieldApiName is null, so Objects.equals keeps only rules
            // naming no field. Under a field, it keeps only that field's rules.
            if ((boApiName == null || Objects.equals(fieldApiName, rule.get(FIELD_API_NAME))) &&
                (rowFinderName == null || rowFinderName.equals(rule.get(NAME)))) {
                selected.add(rule);
            }
        }
        return selected;
    }

    /**
     * The value of the collection's row finder variable, or null when there is none.
     */
    private String getRowFinderName() {
        // Each collection class has its own row finder variable. Any other class has none, so
        // nothing is narrowed by name.
        if (getViewObject() instanceof TriggersVOImpl) {
            return ((TriggersVOImpl)getViewObject()).getBind_RowFinderTriggerName();
        }
        if (getViewObject() instanceof ValidatorsVOImpl) {
            return ((ValidatorsVOImpl)getViewObject()).getBind_RowFinderValidatorName();
        }
        return null;
    }
}
