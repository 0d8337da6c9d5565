package oracle.adf.businesseditor.model;

/**
 * Base of the description of a view definition published as a REST resource; the REST API's
 * ViewPublishedAsRESTInfo extends it with the names of the parts of that description.
 */
public interface ViewPublishedAsRESTInfoBase {
}
