package oracle.adf.businesseditor.restapi.model.relationship;

import java.util.List;

/**
 * Interface for a Relationship supplier that supplies a list of relationships
 * for a Business Object.
 * 
 */
public interface RelationshipsSupplier 
{
    /**
     * Returns the relationships defined for one business object.
     */
    public List<Relationship> getRelationships();
}
