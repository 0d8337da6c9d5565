package oracle.adfinternal.businesseditor.restapi.model.mds.fieldset;

import oracle.adfinternal.businesseditor.restapi.model.fieldset.field.FieldSetFieldsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a field of a field set (FieldSetFieldsEOImpl) to the repository. A new or
 * changed one needs a field set that exists and must name a field of the field set's business
 * object.
 */
public class FieldSetFieldEOProvider extends MetadataEOImplProvider {

    public FieldSetFieldEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, FieldSetMetadata.FIELD_SET_FIELD, FieldSetFieldsEOImpl.AttributesEnum.staticValues());
    }

    /**
     * Checks the field before the change is applied, so that a field made earlier in the same
     * commit counts.
     */
    @Override
    protected void commit(MetadataChange change) {
        FieldSetFieldsEOImpl field = (FieldSetFieldsEOImpl)getEntity();
        // Deletes are not checked, so a field set field can still be removed after the field it
        // names is gone.
        if (change.getKind() != MetadataChange.Kind.DELETE &&
            getRepository().find(FieldMetadata.FIELD, new Object[] { field.getapiName(),
                                                                     field.getbusinessObjectFullName() }) == null) {
            // The lookup uses the field's API name and business object full name, but the message
            // names the business object by its API name.
            throw MetadataMessages.error(FieldSetFieldEOProvider.class, "FIELD_NOT_FOUND",
                                         field.getbusinessObjectApiName(), field.getapiName());
        }
        // This runs after the check, so a failing check throws before the change is applied.
        super.commit(change);
    }
}
