package oracle.adfinternal.businesseditor.restapi.model.mds.relatedobject;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.relatedobject.dynamicChoiceListRelatedObjectsVORowImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the objects a dynamic choice list can be related to (dynamicChoiceListRelatedObjectsVOImpl):
 * the business objects of the repository, keyed by their API name.
 */
public class RelatedObjectVOProvider extends MetadataVOImplProvider {

    public RelatedObjectVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, BusinessObjectMetadata.BUSINESS_OBJECT, dynamicChoiceListRelatedObjectsVORowImpl.AttributesEnum.values());
    }
}
