/*
 * Holds one private string constant; the private constructor prevents outside instantiation.
 */
package oracle.adfinternal.businesseditor.restapi.model.relationship;

public class RelationshipCommonUtil {
    private final static String RELATIONSHIP_TO  = "To" ;
    private RelationshipCommonUtil() {
    }    
}
