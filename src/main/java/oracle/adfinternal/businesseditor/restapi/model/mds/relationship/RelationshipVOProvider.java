package oracle.adfinternal.businesseditor.restapi.model.mds.relationship;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipsVORowImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the relationships collections (RelationshipsVOImpl and its one-to-many and many-to-many
 * kinds). Under a business object (its relationships view link accessor) the rows are the
 * relationships whose source it is, else all relationships; when the collection's Bind_Name or
 * Bind_RelationshipName has a value, only the relationships with that name or API name. A row's
 * discriminator makes it a one-to-many or many-to-many row.
 */
public class RelationshipVOProvider extends MetadataVOImplProvider {

    public RelationshipVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, RelationshipMetadata.RELATIONSHIP, RelationshipsVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // The base select already narrows rows to the master business object when there is one.
        List<Map<String, Object>> relationships = super.select(dataFilter);
        // Other view objects get the base rows with no name filtering.
        if (getViewObject() instanceof RelationshipsVOImpl) {
            RelationshipsVOImpl viewObject = (RelationshipsVOImpl)getViewObject();
            // The two filters apply in turn, the second to the result of the first. With both set,
            // a row must pass both.
            relationships = withValue(relationships, RelationshipEOImpl.AttributesEnum.name.name(), viewObject.getBind_Name());
            relationships =
                withValue(relationships, RelationshipEOImpl.AttributesEnum.apiName.name(), viewObject.getBind_RelationshipName());
        }
        return relationships;
    }
}
