package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.restapi.model.field.LookupFieldsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVORowImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the fields collections (BaseFieldsVOImpl and its subclasses). Under a business object
 * (its fields accessor) the rows are its fields, else all fields; when the collection's
 * Bind_FieldApiName has a value, only the field of that API name. A row holds the record's
 * attributes, and a dynamic choice list's related object full name for the lookup field rows
 * (LookupFieldsVORowImpl); its multiSelectFlag is the entity's multiselectPicklistFlag, which
 * FieldEOImpl's getter reads from the record.
 */
public class FieldVOProvider extends FieldResourceVOProvider {

    private static final Enum[] ROW_ATTRIBUTES = rowAttributes();

    public FieldVOProvider(ProgrammaticViewObjectImpl viewObject) {
        // FieldResourceVOProvider compares key values by position, so this order (apiName,
        // businessObjectApiName, businessObjectFullName) must be the view's key order.
        super(viewObject, FieldMetadata.FIELD, ROW_ATTRIBUTES, BaseFieldsVORowImpl.AttributesEnum.apiName.name(),
              BaseFieldsVORowImpl.AttributesEnum.businessObjectApiName.name(),
              BaseFieldsVORowImpl.AttributesEnum.businessObjectFullName.name());
    }

    private static Enum[] rowAttributes() {
        // Arrays.asList is fixed-size, so the values are copied into an ArrayList before the
        // lookup attribute is added.
        List<Enum> attributes = new ArrayList<Enum>(Arrays.<Enum>asList(BaseFieldsVORowImpl.AttributesEnum.staticValues()));
        // Appended last, so every base attribute keeps its position in the row.
        attributes.add(LookupFieldsVORowImpl.AttributesEnum.dynamicChoiceListRelatedObjectFullName);
        return attributes.toArray(new Enum[0]);
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // Only a BaseFieldsVOImpl has the bind variable. Any other view object, or an unset bind,
        // gives null, which keeps all selected fields.
        String apiName = getViewObject() instanceof BaseFieldsVOImpl ? ((BaseFieldsVOImpl)getViewObject()).getBind_FieldApiName() : null;
        return withValue(super.select(dataFilter), FieldEOImpl.AttributesEnum.apiName.name(), apiName);
    }
}
