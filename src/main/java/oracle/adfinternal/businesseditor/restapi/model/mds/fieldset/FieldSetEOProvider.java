package oracle.adfinternal.businesseditor.restapi.model.mds.fieldset;

import oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a field set (FieldSetsEOImpl) to the repository. A new field set needs a
 * business object that exists; removing a field set removes its fields with it.
 */
public class FieldSetEOProvider extends MetadataEOImplProvider {

    public FieldSetEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, FieldSetMetadata.FIELD_SET, FieldSetsEOImpl.AttributesEnum.staticValues());
    }
}
