package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.SimpleFilterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataTypes;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a part of a field (a dependency, list field, reference field, value map,
 * child lookup code, simple filter or bind variable) to the repository. A new part that does not
 * name its business object's API name takes its owner's; a new simple filter without an id takes
 * the next free one of its search field (SimpleFilterEOImpl.getDefaultId).
 */
public class FieldResourceEOProvider extends MetadataEOImplProvider {

    private static final String OBJECT_API_NAME = FieldEOImpl.AttributesEnum.businessObjectApiName.name();

    public FieldResourceEOProvider(ProgrammaticEntityImpl entity, MetadataType type, Enum[] entityAttributes) {
        super(entity, type, entityAttributes);
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        // A simple filter record that gives no id takes the next free id of its search field; an
        // id already given is kept.
        String id = SimpleFilterEOImpl.AttributesEnum.id.name();
        if (getEntity() instanceof SimpleFilterEOImpl && record.get(id) == null) {
            record.put(id, ((SimpleFilterEOImpl)getEntity()).getDefaultId());
        }
        // Only a record kind that has the object's API name attribute, and a record leaving it
        // null, looks up its owner: the parent kind's record found by this record's parent key.
        if (getType().hasAttribute(OBJECT_API_NAME) && record.get(OBJECT_API_NAME) == null) {
            Map<String, Object> owner =
                getRepository().find(MetadataTypes.get(getType().getParent()), getType().parentKeyOf(record));
            // With no owner found, the API name stays null.
            if (owner != null) {
                record.put(OBJECT_API_NAME, owner.get(OBJECT_API_NAME));
            }
        }
    }
}
