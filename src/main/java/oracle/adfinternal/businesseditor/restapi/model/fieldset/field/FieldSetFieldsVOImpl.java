/*
 * Collection of field-set field rows that passes range paging, key lookup and scrollable retrieval
 * to ResourceCollection unchanged. It reports FieldSetField as its resource type and reads and
 * writes the Bind_RowFinderFieldName bind variable through the variable manager.
 */
package oracle.adfinternal.businesseditor.restapi.model.fieldset.field;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class FieldSetFieldsVOImpl extends ResourceCollection {
    /**
     * This is the default constructor.
     */
    public FieldSetFieldsVOImpl() {
    }

    /**
     * Each of these three overrides adds no logic and returns exactly what the superclass returns
     * for the same filter or key.
     */
    public Collection<Object> getRangePagingData(RangePagingDataFilter rangePagingFilter) {
        return super.getRangePagingData(rangePagingFilter);
    }

    public Collection<Object> retrieveDataByKey(Key key, int rowRangeSize) {
        return super.retrieveDataByKey(key, rowRangeSize);
    }

    public Collection<Object> getScrollableData(ScrollableDataFilter scrollableFilter) {
        return super.getScrollableData(scrollableFilter);
    }


    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        // Matches the resource name returned by FieldSetFieldsEOImpl, so this collection and its
        // entity report one type.
        return RESTApiImplFactory.ResourceName.FieldSetField;
    }

    /**
     * Returns the variable value for Bind_RowFinderFieldName.
     *
     * @return variable value for Bind_RowFinderFieldName
     */
    public String getBind_RowFinderFieldName() {
        // The stored value is cast to String, so a value of another type stored under this name
        // fails here.
        return (String) ensureVariableManager().getVariableValue("Bind_RowFinderFieldName");
    }

    /**
     * Sets <code>value</code> for variable Bind_RowFinderFieldName.
     *
     * @param value value to bind as Bind_RowFinderFieldName
     */
    public void setBind_RowFinderFieldName(String value) {
        // The variable name must match the literal read in the getter, since both look the value
        // up by this string.
        ensureVariableManager().setVariableValue("Bind_RowFinderFieldName", value);
    }
}
