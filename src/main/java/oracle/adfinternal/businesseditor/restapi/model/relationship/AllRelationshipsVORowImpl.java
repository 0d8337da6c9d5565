package oracle.adfinternal.businesseditor.restapi.model.relationship;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;

/**
 * Row of the all relationships collection (AllRelationshipsVOImpl), whose first entity is an
 * AllRelationshipEOImpl. A ResourceCollection's rows are ResourceInstance rows.
 */
public class AllRelationshipsVORowImpl extends ResourceInstance {

    /**
     * Adds no attributes or behavior of its own; all row handling comes from ResourceInstance.
     */
    public AllRelationshipsVORowImpl() {
    }
}
