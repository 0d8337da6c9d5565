package oracle.adfinternal.businesseditor.restapi.model.mds.relationship;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory.ResourceName;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataTypes;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.relationship.SourceObjectBindVariablesVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.SourceObjectBindVariablesVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.SourceObjectSimpleFilterVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.TargetObjectBindVariablesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.TargetObjectBindVariablesVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.TargetObjectBindVariablesVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.TargetObjectSimpleFilterVORowImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the data filter parts of a relationship: the simple filters and data filter bind
 * variables of its target object (TargetObjectSimpleFilterVOImpl, TargetObjectBindVariablesVOImpl)
 * and of the source object of a many-to-many one (SourceObject...). Under a relationship (its view
 * link accessors) the rows are its own parts, else all parts of the kind; when a bind variables
 * collection's Bind_VariableName has a value, only the variable of that name.
 */
public class RelationshipPartVOProvider extends MetadataVOImplProvider {

    public RelationshipPartVOProvider(ProgrammaticViewObjectImpl viewObject, ResourceName resourceName) {
        super(viewObject, MetadataTypes.get(resourceName), rowAttributesOf(resourceName));
    }

    /**
     * Only the four data filter parts are accepted. Any other resource name fails when the
     * provider is constructed.
     */
    private static Enum[] rowAttributesOf(ResourceName resourceName) {
        switch (resourceName) {
        case TargetObjectSimpleFilter:
            return TargetObjectSimpleFilterVORowImpl.AttributesEnum.staticValues();
        case SourceObjectSimpleFilter:
            return SourceObjectSimpleFilterVORowImpl.AttributesEnum.staticValues();
        case TargetObjectBindVariables:
            return TargetObjectBindVariablesVORowImpl.AttributesEnum.staticValues();
        case SourceObjectBindVariables:
            return SourceObjectBindVariablesVORowImpl.AttributesEnum.staticValues();
        default:
            throw new IllegalArgumentException(resourceName + " is not a part of a relationship");
        }
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // This stays null for simple filter collections, and for bind variables collections whose
        // Bind_VariableName is unset. Per the class rule, rows are then filtered by nothing beyond
        // the base select.
        String variableName = null;
        if (getViewObject() instanceof TargetObjectBindVariablesVOImpl) {
            variableName = ((TargetObjectBindVariablesVOImpl)getViewObject()).getBind_VariableName();
        } else if (getViewObject() instanceof SourceObjectBindVariablesVOImpl) {
            variableName = ((SourceObjectBindVariablesVOImpl)getViewObject()).getBind_VariableName();
        }
        // The variableName attribute name of the target bind variables entity serves as the key
        // for source rows too. Filtering runs on the rows the base select already narrowed to the
        // master relationship.
        return withValue(super.select(dataFilter), TargetObjectBindVariablesEOImpl.AttributesEnum.variableName.name(),
                         variableName);
    }
}
